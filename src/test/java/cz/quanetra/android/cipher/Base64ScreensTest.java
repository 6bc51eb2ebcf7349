/*
 * Robolectric tests of the Base64 screens: each screen's example output, and an empty output for
 * input that decoding refuses.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64ScreensTest {

	@Test
	public void base64ToTextExampleAndTextThatIsNoBase64() {
		LayoutBase64ToText screen = start(LayoutBase64ToText.class);
		menu(screen, R.id.example);
		assertEquals("Hello World", text(screen, R.id.box_output_text));
		// The space and "!" are outside the Base64 alphabet, so the decoder throws and the screen
		// is expected to show nothing.
		type(screen, R.id.box_input_text, "Hello World!");
		assertEquals("", text(screen, R.id.box_output_text));
	}

	@Test
	public void textToBase64Example() {
		assertEquals("SGVsbG8gV29ybGQ=", example(LayoutTextToBase64.class));
	}
}
