/*
 * Checks the hex screens' Examples and how the decoding screen handles whatever is on the
 * clipboard when it opens.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexScreensTest {

	@Test
	public void hexToTextExample() {
		assertEquals("Hello World", example(LayoutHexToText.class));
	}

	@Test
	public void hexToTextPastesAClipboardInHexOnOpening() {
		// The clipboard is filled before the screen starts because the screen reads it on opening;
		// "48 65" becomes the input and decodes to "He".
		clipboard().setText("48 65");
		assertEquals("He", text(start(LayoutHexToText.class), R.id.box_output_text));
	}

	@Test
	public void hexToTextWarnsOfAClipboardInTheWrongFormat() {
		// "4 8" holds single-digit groups, so the screen shows the wrong-format toast and leaves
		// its input empty.
		clipboard().setText("4 8");
		LayoutHexToText screen = start(LayoutHexToText.class);
		assertEquals(string(R.string.warning_wrong_format), toast());
		assertEquals("", text(screen, R.id.box_input_text));
	}

	@Test
	public void textToHexExample() {
		assertEquals("48 65 6c 6c 6f 20 57 6f 72 6c 64", example(LayoutTextToHex.class));
	}
}
