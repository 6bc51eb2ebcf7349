/*
 * Robolectric tests of the About screens: the tab host with its two tabs, the info screen's
 * version label and donate button, and the changelog text.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void twoTabsNameInfoAndChangelog() {
		// Each tab is made current in turn so that the shadow reports its spec. The label and the
		// target class of the content intent must both match the same index in titles and screens.
		TabHost tabs = (TabHost) start(About.class).findViewById(android.R.id.tabhost);
		String[] titles = {string(R.string.about_app), string(R.string.changelog_title)};
		Class<?>[] screens = {AboutInfo.class, AboutChangeLog.class};
		for (int i = 0; i < 2; i++) {
			tabs.setCurrentTab(i);
			TabHost.TabSpec spec = shadowOf(tabs).getCurrentTabSpec();
			assertEquals(titles[i], shadowOf(spec).getIndicatorLabel());
			assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void infoShowsTheVersionAndDonateOpensTheBrowser() {
		AboutInfo info = start(AboutInfo.class);
		assertEquals("Version 1.0", text(info, R.id.label_version));
		click(info, R.id.button_donate);
		// The donate click must start a view intent whose data uses the https scheme.
		Intent browser = started(info);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https", browser.getData().getScheme());
	}

	@Test
	public void changelogIsShown() {
		assertEquals(Html.fromHtml(string(R.string.changelog)).toString(), text(start(AboutChangeLog.class), R.id.about));
	}
}
