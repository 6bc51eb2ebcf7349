/*
 * Checks the phone-keypad screens: the Example in each direction, and Czech accented letters in
 * the encoder.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileScreensTest {

	@Test
	public void mobileToTextExample() {
		assertEquals("HELLOWORLD", example(LayoutMobileToText.class));
	}

	@Test
	public void textToMobileExampleAndCzechAccents() {
		LayoutTextToMobile screen = start(LayoutTextToMobile.class);
		menu(screen, R.id.example);
		assertEquals("4433555 55566696667775553", text(screen, R.id.box_output_text));
		// "kůň" encodes as "558866", the same digits the typed keys would give for k, u and n
		// without accents.
		type(screen, R.id.box_input_text, "kůň");
		assertEquals("558866", text(screen, R.id.box_output_text));
	}
}
