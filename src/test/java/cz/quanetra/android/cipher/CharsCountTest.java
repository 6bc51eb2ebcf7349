/*
 * Robolectric tests of the character count screen: the totals heading of the example, and the
 * per-character lines with count and percentage.
 */
package cz.quanetra.android.cipher;

import static cz.quanetra.android.cipher.Screens.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharsCountTest {

	@Test
	public void exampleCountsEachCharacter() {
		String counts = example(LayoutCharsCount.class);
		assertTrue(counts, counts.startsWith("Different characters: 8\nAll characters: 11\n"));
		assertTrue(counts, counts.contains("l:   3\t  27.3%"));
	}

	@Test
	public void percentagesRoundOnce() {
		LayoutCharsCount screen = start(LayoutCharsCount.class);
		type(screen, R.id.box_input_text, "abcdefghijklmnopqrstuv");
		// One in 22 is 4.5454...%, so rounding once to one decimal gives 4.5; rounding first to
		// 4.55 would end at 4.6.
		assertTrue(text(screen, R.id.box_output_text).contains("a:   1\t   4.5%"));
	}
}
