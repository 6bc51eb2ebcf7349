/*
 * Robolectric tests of the binary screens: the example in both directions, and the error for input
 * whose digits are not whole bytes.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinScreensTest {

	@Test
	public void binToTextExample() {
		assertEquals("HelloWorld", example(LayoutBinToText.class));
	}

	@Test
	public void binToTextWantsWholeBytes() {
		LayoutBinToText screen = start(LayoutBinToText.class);
		// Seven digits are one short of a byte, so the screen must show the error string instead
		// of a decoding.
		type(screen, R.id.box_input_text, "0100100");
		assertEquals(string(R.string.err_bin_not_divide_by_eight), text(screen, R.id.box_output_text));
	}

	@Test
	public void textToBinExample() {
		assertEquals("01001000 01100101 01101100 01101100 01101111 00100000 01010111 01101111 01110010 01101100 01100100",
				example(LayoutTextToBin.class));
	}
}
