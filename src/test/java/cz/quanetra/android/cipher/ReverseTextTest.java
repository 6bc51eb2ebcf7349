/*
 * Checks that the reversing screen's output is recomputed from whichever radio is checked,
 * whenever the input or the radio changes.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReverseTextTest {

	@Test
	public void outputFollowsTheCheckedRadio() {
		LayoutReverseText screen = start(LayoutReverseText.class);
		menu(screen, R.id.example);
		assertEquals("Hello World", text(screen, R.id.box_output_text));
		// Checking the word radio recomputes the current output at once. Typed input and a later
		// Example are then handled under that same radio.
		click(screen, R.id.radio_word);
		assertEquals("World Hello", text(screen, R.id.box_output_text));
		type(screen, R.id.box_input_text, "abc def");
		assertEquals("cba fed", text(screen, R.id.box_output_text));
		menu(screen, R.id.example);
		assertEquals("World Hello", text(screen, R.id.box_output_text));
	}
}
