/*
 * Checks the settings screen and what its settings change elsewhere. List summaries show the
 * chosen entry in brackets and update while the screen is open. TextType changes the case of the
 * output, and each Theme sets the window background of the home screen, a cipher screen and the
 * solve list.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Reads a preference's summary text by key; the preference must exist, or the call fails.
	 */
	private static String summary(Preferences screen, String key) {
		Preference preference = screen.findPreference(key);
		return preference.getSummary().toString();
	}

	@Test
	public void listsShowTheirValuesInTheSummaries() {
		Preferences screen = start(Preferences.class);
		assertEquals("(Dark) colours of the screens", summary(screen, "Theme"));
		assertEquals("(Unchanged) case of the decoded text", summary(screen, "TextType"));
		assertEquals("(List every reading) what the solve-all dialog does with the text", summary(screen, "SolveAll"));

		// The main looper is run after the commit so that the change listener refreshes the
		// summaries of the screen that is already open.
		prefs().edit().putString("Theme", "3").putString("SolveAll", "1").commit();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("(Halloween) colours of the screens", summary(screen, "Theme"));
		assertEquals("(Put the text on the clipboard) what the solve-all dialog does with the text", summary(screen, "SolveAll"));
	}

	@Test
	public void upperCaseTextType() {
		// TextType "3" makes the ROT Example come out in upper case.
		prefs().edit().putString("TextType", "3").commit();
		assertEquals("URYYB JBEYQ", example(LayoutTextToRot.class));
	}

	@Test
	public void everyThemeOpensTheHomeScreenACipherScreenAndTheSolveList() {
		// Theme values 1 to 5 map to these colours, indexed by theme − 1.
		int[] backgrounds = {R.color.black, R.color.white, R.color.hw_darkner_orange, R.color.dk_light_blue, R.color.gc_green};
		for (int theme = 1; theme <= 5; theme++) {
			prefs().edit().putString("Theme", String.valueOf(theme)).commit();
			int color = RuntimeEnvironment.getApplication().getColor(backgrounds[theme - 1]);
			Activity[] screens = {start(Main.class), start(LayoutTextToVigenere.class),
					start(LayoutSolve.class, new Intent().putExtra("ENTRY", "abc").putExtra("KEY", ""))};
			for (Activity screen : screens) {
				ColorDrawable background = (ColorDrawable) screen.getWindow().getDecorView().getBackground();
				assertEquals(screen + " theme " + theme, color, background.getColor());
			}
		}
	}
}
