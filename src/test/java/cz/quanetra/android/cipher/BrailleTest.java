/*
 * Robolectric tests of the Braille input screen, where dots are tapped and Yes confirms a cell.
 * The cases cover the live preview, a blank cell as a space, the capital and number signs, and a
 * capital word ended by a sign.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrailleTest {

	/**
	 * Index 0 is unused so that dots 1 to 6 index the array directly.
	 */
	private static final int[] DOTS = {0, R.id.button_braille_1, R.id.button_braille_2, R.id.button_braille_3,
			R.id.button_braille_4, R.id.button_braille_5, R.id.button_braille_6};

	/** Taps the given dots of one cell, then Yes. */
	private static void cell(LayoutBrailleToText screen, int... dots) {
		for (int dot : dots) click(screen, DOTS[dot]);
		click(screen, R.id.button_yes);
	}

	@Test
	public void letterCapitalAndNumbers() {
		LayoutBrailleToText screen = start(LayoutBrailleToText.class);
		click(screen, DOTS[1]);
		assertEquals("a", text(screen, R.id.box_output_preview));
		click(screen, DOTS[2]);
		click(screen, R.id.button_yes);
		cell(screen);
		cell(screen, 6);
		cell(screen, 1, 2);
		cell(screen, 3, 4, 5, 6);
		cell(screen, 1);
		cell(screen, 1, 2);
		assertEquals("b B12", text(screen, R.id.box_output_text));
	}

	@Test
	public void capitalWordLastsUntilASign() {
		LayoutBrailleToText screen = start(LayoutBrailleToText.class);
		// Dots 5 and 6 start the capital word: each later letter is upper case until the dot 3
		// sign, after which dots 1, 3, 5 give a lower-case o.
		cell(screen, 5, 6);
		cell(screen, 1, 2, 5);
		cell(screen, 1, 5);
		cell(screen, 1, 2, 3);
		cell(screen, 1, 2, 3);
		cell(screen, 1, 3, 5);
		cell(screen, 3);
		cell(screen, 1, 3, 5);
		assertEquals("HELLO.o", text(screen, R.id.box_output_text));
	}
}
