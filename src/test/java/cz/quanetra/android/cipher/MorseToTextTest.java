/*
 * Checks the Morse decoding screen across its modes, which are kept in the "MorseMode" preference.
 * The cases cover each mode's Example, key-separated letters, the on-screen keypad, the mode
 * dialog, vibration and returning to the screen. startIn saves the mode before the screen starts,
 * and the mode dialog saves it again. The vibration cases rely on Screens.vibration polling,
 * because the pattern starts on another thread.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MorseToTextTest {

	/**
	 * The mode has to be stored before start because the form, including whether the key box
	 * shows, is built while the screen opens.
	 */
	private static LayoutMorseToText startIn(int mode) {
		prefs().edit().putInt("MorseMode", mode).commit();
		return start(LayoutMorseToText.class);
	}

	@Test
	public void everyModeReadsItsOwnExample() {
		// Modes 0 to 9 must each decode their own Example to "HELLO WORLD". Mode 10 instead lists
		// readings, one of them ending ": HELLOWORLD", and hides the key box.
		for (int mode = 0; mode < 10; mode++) {
			LayoutMorseToText screen = startIn(mode);
			menu(screen, R.id.example);
			assertEquals("mode " + mode, "HELLO WORLD", text(screen, R.id.box_output_text));
		}
		LayoutMorseToText screen = startIn(10);
		menu(screen, R.id.example);
		assertTrue(text(screen, R.id.box_output_text).contains(": HELLOWORLD\n"));
		assertEquals(View.GONE, screen.findViewById(R.id.box_input_key).getVisibility());
	}

	@Test
	public void keyCharactersPartLetters() {
		LayoutMorseToText screen = startIn(1);
		type(screen, R.id.box_input_text, "hell,h");
		// In mode 1 the key "," splits the input into the groups "hell" and "h", which read as
		// "HE".
		type(screen, R.id.box_input_key, ",");
		assertEquals("HE", text(screen, R.id.box_output_text));
	}

	@Test
	public void keypadBuildsACodeThatIsDecoded() {
		LayoutMorseToText screen = startIn(0);
		// Four dots, a slash, dash-dot-dash, a space and a dash are entered; del_last then removes
		// the trailing dash, leaving ".... / -.- ", which reads "H K".
		for (int i = 0; i < 4; i++) click(screen, R.id.button_add_point);
		click(screen, R.id.button_add_slash);
		click(screen, R.id.button_add_dash);
		click(screen, R.id.button_add_point);
		click(screen, R.id.button_add_dash);
		click(screen, R.id.button_add_space);
		click(screen, R.id.button_add_dash);
		click(screen, R.id.button_del_last);
		assertEquals(".... / -.- ", text(screen, R.id.box_input_text));
		assertEquals("H K", text(screen, R.id.box_output_text));
	}

	@Test
	public void modeDialogSavesTheModeAndRebuildsTheForm() {
		LayoutMorseToText screen = startIn(0);
		menu(screen, R.id.mode);
		// Position 7 of the dialog stores mode 7 and shows the key box at once, without reopening
		// the screen.
		pick(7);
		assertEquals(7, prefs().getInt("MorseMode", 0));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.box_input_key).getVisibility());
		type(screen, R.id.box_input_text, "dpsk b");
		assertEquals("HE", text(screen, R.id.box_output_text));
	}

	@Test
	public void vibrateHandsTheVibratorThePattern() throws InterruptedException {
		LayoutMorseToText screen = startIn(7);
		type(screen, R.id.box_input_text, "hell b / b");
		menu(screen, R.id.play_vibrate);
		// The pattern is compared as it stands, without working out what each duration means.
		long[] pattern = vibration();
		assertArrayEquals(new long[] {450, 150, 150, 300, 150, 150, 150, 150, 450, 150, 900, 150}, pattern);
		type(screen, R.id.box_input_text, "b");
		menu(screen, R.id.play_vibrate);
		// The pause gives a second vibration request time to take effect if it were going to. The
		// pattern must still be the first one, because a running pattern is not replaced.
		Thread.sleep(200);
		assertArrayEquals("a running pattern is not restarted", pattern, vibration());
	}

	@Test
	public void returningToTheScreenShowsTheOutputAgain() {
		prefs().edit().putInt("MorseMode", 7).commit();
		ActivityController<LayoutMorseToText> controller = Robolectric.buildActivity(LayoutMorseToText.class).setup();
		type(controller.get(), R.id.box_input_text, "dpsk b");
		// After pause, stop, restart and resume the output box again shows the decoded input.
		controller.pause().stop().restart().resume();
		assertEquals("HE", text(controller.get(), R.id.box_output_text));
	}
}
