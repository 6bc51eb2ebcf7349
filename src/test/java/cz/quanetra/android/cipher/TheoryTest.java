/*
 * Robolectric tests for the theory screen, which is opened with a topic index in the "Theory"
 * extra or from stored preferences. Each test reads back the title, the visible image or the HTML
 * handed to the WebView, and checks the topic menu, language switch, theme colours and web search.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TheoryTest {

	/**
	 * Must stay sorted ascending, because Arrays.binarySearch on it is only valid for sorted
	 * input.
	 */
	private static final int[] PICTURES = {2, 3, 7, 8, 9, 13, 18, 19, 21, 23};

	private static LayoutTheory open(int topic) {
		return start(LayoutTheory.class, new Intent().putExtra("Theory", topic));
	}

	private static String page(LayoutTheory screen) {
		// Returns the HTML last passed to loadDataWithBaseURL on the output WebView, so it
		// reflects the page after each reload.
		return shadowOf((WebView) screen.findViewById(R.id.box_output_text)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void everyTopicOpensAsAPageOrAPicture() {
		String[] names = string(R.string.label_theory_select).split(",");
		// The comma-separated label list must have exactly as many entries as the 27 topic indices
		// looped over below.
		assertEquals(27, names.length);
		for (int topic = 0; topic < 27; topic++) {
			LayoutTheory screen = open(topic);
			// The title text before " - " must map back to the same index: "Letter frequency -
			// English" gives "Letter frequency", which should give 6.
			assertEquals(topic, CipherTheory.getTheoryId(screen.getTitle().toString().split(" - ")[0]));
			if (Arrays.binarySearch(PICTURES, topic) >= 0) {
				assertEquals(View.VISIBLE, screen.findViewById(R.id.box_image).getVisibility());
				assertNotNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
			} else {
				assertEquals(View.GONE, screen.findViewById(R.id.box_image).getVisibility());
				// Under the default theme the page gets black background and white text, and no
				// __COLOR placeholder may be left in the page.
				assertTrue(page(screen).contains("background-color:#000000;color:#FFFFFF;"));
				assertFalse(page(screen).contains("__COLOR"));
			}
		}
	}

	@Test
	public void themesFillTheirColours() {
		// The theme is stored as a string, not an int.
		prefs().edit().putString("Theme", "4").commit();
		assertTrue(page(open(17)).contains("background-color:#BFE0FF;color:#000000;"));
	}

	@Test
	public void flagsPageShowsTheFlagPictures() {
		String flags = page(open(26));
		// Checks the first and last letter and digit flags, both as image links in the page and as
		// packaged drawables.
		for (char c : "az09".toCharArray()) {
			assertTrue(flags.contains("file:///android_res/drawable/flag_" + c + ".png"));
			assertTrue(drawableId("flag_" + c) != 0);
		}
	}

	private static int drawableId(String drawable) {
		// getIdentifier returns 0 when no drawable has that name.
		return RuntimeEnvironment.getApplication().getResources()
				.getIdentifier(drawable, "drawable", "cz.quanetra.android.cipher");
	}

	@Test
	public void pickedTopicIsShownAndRemembered() {
		LayoutTheory screen = start(LayoutTheory.class);
		assertEquals("Mathias Sandorf", screen.getTitle().toString());
		menu(screen, R.id.select);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Morse is found by its label, so reordering the list does not break the test.
		int morse = Arrays.asList(shadowOf(dialog).getItems()).indexOf("Morse");
		pick(morse);
		assertEquals("Morse", screen.getTitle().toString());
		assertTrue(page(screen).contains(".-"));
		// A fresh screen with no extra reopens the last picked topic.
		assertEquals("Morse", start(LayoutTheory.class).getTitle().toString());
	}

	@Test
	public void languageSwitchesTheTables() {
		LayoutTheory screen = open(6);
		assertEquals("Letter frequency - English", screen.getTitle().toString());
		String english = page(screen);
		menu(screen, R.id.select_lang);
		pick(1);
		assertEquals("Letter frequency - Czech", screen.getTitle().toString());
		assertFalse(english.equals(page(screen)));
		// The chosen language index is saved under "TheoryFreq".
		assertEquals(1, prefs().getInt("TheoryFreq", 0));
	}

	@Test
	public void webSearchLooksUpTheTopic() {
		LayoutTheory screen = open(22);
		menu(screen, R.id.web_search);
		Intent search = started(screen);
		assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
		assertEquals("Vigenere", search.getStringExtra(SearchManager.QUERY));
	}

	@Test
	public void anUnknownStoredTopicLeavesTheTitlePlain() {
		// 99 is outside the 0 to 26 topic range, so no topic name is added to the title.
		prefs().edit().putInt("Theory", 99).commit();
		assertEquals(string(R.string.title_theory), start(LayoutTheory.class).getTitle().toString());
	}
}
