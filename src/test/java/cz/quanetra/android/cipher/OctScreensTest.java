/*
 * Checks that each octal screen turns its Example into the expected output, "Hello World" when
 * decoding and space-separated octal codes when encoding.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OctScreensTest {

	@Test
	public void octToTextExample() {
		assertEquals("Hello World", example(LayoutOctToText.class));
	}

	@Test
	public void textToOctExample() {
		assertEquals("110 145 154 154 157 40 127 157 162 154 144", example(LayoutTextToOct.class));
	}
}
