/*
 * Robolectric checks of the Vigenere screens in both directions: each one's example output, and an
 * encoding key of only a space clearing the output.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VigenereScreensTest {

	@Test
	public void vigenereToTextExample() {
		assertEquals("Hello World", example(LayoutVigenereToText.class));
	}

	@Test
	public void textToVigenereExampleAndEmptyKey() {
		LayoutTextToVigenere screen = start(LayoutTextToVigenere.class);
		menu(screen, R.id.example);
		assertEquals("Zincs Pyvjv", text(screen, R.id.box_output_text));
		// A key of a single space gives an empty result instead of the example text.
		type(screen, R.id.box_input_key, " ");
		assertEquals("", text(screen, R.id.box_output_text));
	}
}
