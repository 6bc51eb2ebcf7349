/*
 * Checks the Playfair screens. Each Example output starts with the key square, and a key that has
 * no letters gives no output.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayFairScreensTest {

	/**
	 * The 5×5 key square that both Examples print, one row per line, followed by a blank line
	 * before the text.
	 */
	private static final String SQUARE = "s e c r t\nk y a b d\nf g h i l\nm n o p q\nu v w x z\n\n";

	@Test
	public void playFairToTextExample() {
		assertEquals(SQUARE + "helxloworldx", example(LayoutPlayFairToText.class));
	}

	@Test
	public void textToPlayFairExampleAndEmptyKey() {
		LayoutTextToPlayFair screen = start(LayoutTextToPlayFair.class);
		menu(screen, R.id.example);
		assertEquals(SQUARE + "gcizhqcwtibz", text(screen, R.id.box_output_text));
		// The key "123" has no letters, so the encoder shows nothing.
		type(screen, R.id.box_input_key, "123");
		assertEquals("", text(screen, R.id.box_output_text));
	}
}
