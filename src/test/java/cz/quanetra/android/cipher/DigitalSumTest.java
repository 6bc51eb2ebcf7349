/*
 * Robolectric test of the digit sum screen: the example output, and input with non-digits, where
 * "1-2 9" counts only 1, 2 and 9 for a sum of 12 and a root of 3.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigitalSumTest {

	@Test
	public void exampleAndNonDigitsLeftOut() {
		LayoutDigitalSum screen = start(LayoutDigitalSum.class);
		menu(screen, R.id.example);
		assertEquals("Digit sum: 27\nDigital root: 9", text(screen, R.id.box_output_text));
		type(screen, R.id.box_input_text, "1-2 9");
		assertEquals("Digit sum: 12\nDigital root: 3", text(screen, R.id.box_output_text));
	}
}
