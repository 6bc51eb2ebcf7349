/*
 * Checks that each direction of the front-back screen turns its own Example input into the
 * expected output: plain "Hello World" when decoding, and a letter-shuffled form of it when
 * encoding.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrontBackScreensTest {

	@Test
	public void frontBackToTextExample() {
		assertEquals("Hello World", example(LayoutFrontBackToText.class));
	}

	@Test
	public void textToFrontBackExample() {
		assertEquals("Hlole Wrdlo", example(LayoutTextToFrontBack.class));
	}
}
