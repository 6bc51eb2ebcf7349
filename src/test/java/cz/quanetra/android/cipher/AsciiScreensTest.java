/*
 * Robolectric tests of the two ASCII screens. They cover the example output in both directions and
 * the warning when the clipboard holds no codes. One test runs the copy, paste, share, theory and
 * clear menu items of the text-to-codes screen in sequence on a single screen, so each step starts
 * from the state the last one left.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsciiScreensTest {

	@Test
	public void asciiToTextExample() {
		assertEquals("Hello World", example(LayoutAsciiToText.class));
	}

	@Test
	public void asciiToTextWarnsOfAClipboardInTheWrongFormat() {
		// The clipboard is filled before the screen starts. The expected warning and the empty
		// input mean that text which is no list of codes is refused.
		clipboard().setText("Hello");
		LayoutAsciiToText screen = start(LayoutAsciiToText.class);
		assertEquals(string(R.string.warning_wrong_format), toast());
		assertEquals("", text(screen, R.id.box_input_text));
	}

	@Test
	public void textToAsciiExample() {
		assertEquals("72 101 108 108 111 32 87 111 114 108 100", example(LayoutTextToAscii.class));
	}

	@Test
	public void menuCopiesPastesClearsSharesAndOpensTheory() {
		LayoutTextToAscii screen = start(LayoutTextToAscii.class);
		menu(screen, R.id.copy);
		assertEquals(string(R.string.warning_no_text), toast());

		clipboard().setText("AB");
		menu(screen, R.id.paste);
		assertEquals("65 66", text(screen, R.id.box_output_text));
		// The clipboard is emptied first, so the "65 66" read back can only come from the copy
		// item.
		clipboard().setText("");
		menu(screen, R.id.copy);
		assertEquals("65 66", clipboard().getText().toString());
		assertEquals(string(R.string.warning_text_into_clipboard), toast());

		menu(screen, R.id.share);
		Intent chooser = started(screen);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("65 66", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

		menu(screen, R.id.theory);
		Intent theory = started(screen);
		assertEquals(LayoutTheory.class.getName(), theory.getComponent().getClassName());
		assertEquals(1, theory.getIntExtra("Theory", -1));

		menu(screen, R.id.clear);
		assertEquals("", text(screen, R.id.box_input_text));
		assertEquals("", text(screen, R.id.box_output_text));
	}
}
