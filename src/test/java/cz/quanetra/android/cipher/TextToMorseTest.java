/*
 * Checks the Morse encoding screen. It covers the international and Czech code tables, vibration
 * of the code, which is handed to the Vibrator as CipherMorse's pattern, and tone playback. Both
 * vibration and tones run off the main thread, so the case polls and sleeps before reading what
 * was played.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.ToneGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class TextToMorseTest {

	@Test
	public void givesTheCodeInBothTables() {
		LayoutTextToMorse screen = start(LayoutTextToMorse.class);
		menu(screen, R.id.example);
		assertEquals(".... . .-.. .-.. --- / .-- --- .-. .-.. -..", text(screen, R.id.box_output_text));
		type(screen, R.id.box_input_text, "chata");
		assertEquals("-.-. .... .- - .-", text(screen, R.id.box_output_text));
		// With the Czech table, "ch" becomes the single code "----" instead of c followed by h.
		click(screen, R.id.radio_czech);
		assertEquals("---- .- - .-", text(screen, R.id.box_output_text));
	}

	@Test
	public void vibrateAndTonePlayTheCode() throws InterruptedException {
		LayoutTextToMorse screen = start(LayoutTextToMorse.class);
		type(screen, R.id.box_input_text, "et");
		menu(screen, R.id.play_vibrate);
		menu(screen, R.id.play_tone);
		long[] pattern = vibration();
		// The vibration pattern must equal the one CipherMorse derives from the shown code.
		assertArrayEquals(CipherMorse.getPattern(text(screen, R.id.box_output_text)), pattern);
		type(screen, R.id.box_input_text, "s");
		menu(screen, R.id.play_vibrate);
		// The wait gives a second vibration request time to take effect if it were going to; the
		// first pattern must remain.
		Thread.sleep(200);
		assertArrayEquals("a running pattern is not restarted", pattern, vibration());
		// Polls for up to about five seconds until two tones are recorded. The first recorded tone
		// must be TONE_DTMF_1.
		for (int i = 0; i < 500 && ShadowToneGenerator.getPlayedTones().size() < 2; i++) Thread.sleep(10);
		assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
		assertEquals(ToneGenerator.TONE_DTMF_1, ShadowToneGenerator.getPlayedTones().get(0).type());
	}
}
