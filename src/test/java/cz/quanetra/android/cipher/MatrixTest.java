/*
 * Checks the matrix screen in all five of its forms, chosen by the "TextMode" preference. It
 * covers the Example output of each form, the size buttons, and switching forms through the mode
 * dialog. Forms 0, 1 and 3 lay out text, while the expectations for forms 2 and 4 are number
 * grids. A size of 0 reached in one form carries over to another form.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatrixTest {

	/**
	 * The preference is written before the screen starts because the screen picks its form when it
	 * opens.
	 */
	private static LayoutMatrix startIn(int mode) {
		prefs().edit().putInt("TextMode", mode).commit();
		return start(LayoutMatrix.class);
	}

	private static String exampleIn(int mode) {
		LayoutMatrix screen = startIn(mode);
		menu(screen, R.id.example);
		return text(screen, R.id.box_output_text);
	}

	@Test
	public void everyModeOnItsExample() {
		// Form 2 fills a 5×5 grid with 1 to 25 row by row, and form 4 fills it in a clockwise
		// spiral (1–5 across the top, then 6–9 down the right side).
		assertEquals("He ll\noW or\nld ", exampleIn(0));
		assertEquals("H\te\tl\tl\t\no\tW\to\tr\t\nl\td\tH\te\t\nl\tl\to\t.\t\n", exampleIn(1));
		assertEquals("  1   2   3   4   5\n  6   7   8   9  10\n 11  12  13  14  15\n 16  17  18  19  20\n 21  22  23  24  25\n",
				exampleIn(2));
		assertEquals("H\te\tl\tl\t\ne\tl\tl\to\t\nH\t.\to\tW\t\nd\tl\tr\to\t\n", exampleIn(3));
		assertEquals("  1   2   3   4   5\n 16  17  18  19   6\n 15  24  25  20   7\n 14  23  22  21   8\n 13  12  11  10   9\n",
				exampleIn(4));
	}

	@Test
	public void sizeButtonsOfEachForm() {
		LayoutMatrix lines = startIn(0);
		menu(lines, R.id.example);
		// In form 0 the Example shows two-letter groups, two per line. One more group per line and
		// one letter less per group give "H e l" lines of three one-letter groups.
		click(lines, R.id.button_increment_size_lines);
		click(lines, R.id.button_decrement_size_word);
		assertEquals("H e l\nl o W\no r l\nd ", text(lines, R.id.box_output_text));

		LayoutMatrix numbers = startIn(4);
		// Opened fresh in form 4, one increment gives a 3×3 spiral. Three decrements then go 2, 1
		// and wrap to 26.
		click(numbers, R.id.button_increment);
		assertEquals("  1   2   3\n  8   9   4\n  7   6   5\n", text(numbers, R.id.box_output_text));
		click(numbers, R.id.button_decrement);
		click(numbers, R.id.button_decrement);
		click(numbers, R.id.button_decrement);
		assertEquals("26", text(numbers, R.id.size));
	}

	@Test
	public void modeDialogSwitchesTheForm() {
		LayoutMatrix screen = startIn(0);
		menu(screen, R.id.mode);
		// Position 1 of the mode dialog is the square-with-text form; picking it retitles the
		// screen and saves 1. The typed "abcd" is then laid out as a 2×2 tab-separated grid.
		pick(1);
		assertEquals("Matrix :: Square with text", screen.getTitle().toString());
		assertEquals(1, prefs().getInt("TextMode", 0));
		type(screen, R.id.box_input_text, "abcd");
		assertEquals("a\tb\t\nc\td\t\n", text(screen, R.id.box_output_text));
	}

	@Test
	public void sizeZeroFromLinesModeWrapsOnDecrementInANumberMode() {
		LayoutMatrix screen = startIn(0);
		// Two decrements take the line count to 0, a value the number forms then receive
		// unchanged.
		click(screen, R.id.button_decrement_size_lines);
		click(screen, R.id.button_decrement_size_lines);
		assertEquals("0", text(screen, R.id.size_lines));
		menu(screen, R.id.mode);
		pick(2);
		assertEquals("0", text(screen, R.id.size));
		// Decrementing from 0 wraps to 26, and the output matches CipherMatrix's own 26-square.
		click(screen, R.id.button_decrement);
		assertEquals("26", text(screen, R.id.size));
		assertEquals(CipherMatrix.getSquareWithNumbers(26), text(screen, R.id.box_output_text));
	}

	@Test
	public void clearAndPasteInANumberModeOpenedFresh() {
		// Pasting and then clearing in a number form opened fresh leaves an empty output.
		LayoutMatrix screen = startIn(2);
		clipboard().setText("Hello");
		menu(screen, R.id.paste);
		menu(screen, R.id.clear);
		assertEquals("", text(screen, R.id.box_output_text));
	}
}
