/*
 * Exercises both fake-letter screens through the shared Screens helpers. Each case starts a
 * screen, feeds it text through the Example menu item or by typing into its boxes, and reads the
 * output box back.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FakeScreensTest {

	@Test
	public void fakeToTextExample() {
		assertEquals("HeLlOwoRlD", example(LayoutFakeToText.class));
	}

	@Test
	public void textToFakeExampleDecodesBackWithTheSameKey() {
		String hidden = example(LayoutTextToFake.class);
		// Decoding the screen's encoded example with CipherOther and the key "X" must give the
		// plain text again, so the screen and that decoder have to agree on the same key.
		assertEquals("HelloWorld", CipherOther.getDecodeFakeLetters(hidden, "X"));
	}

	@Test
	public void bothShowNothingWhileTheKeyIsEmpty() {
		LayoutFakeToText decode = start(LayoutFakeToText.class);
		type(decode, R.id.box_input_text, "xHxi");
		assertEquals("", text(decode, R.id.box_output_text));
		LayoutTextToFake encode = start(LayoutTextToFake.class);
		type(encode, R.id.box_input_text, "Hi");
		// A key made only of a space is treated like an empty key, so the output stays blank.
		type(encode, R.id.box_input_key, " ");
		assertEquals("", text(encode, R.id.box_output_text));
	}
}
