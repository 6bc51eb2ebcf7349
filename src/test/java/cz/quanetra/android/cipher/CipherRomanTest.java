/*
 * Tests of Roman numerals: 12345 gives twelve M then CCCXLV, 999999 round-trips, and empty text or
 * a non-numeral such as A throws.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherRomanTest {

	@Test
	public void largeNumbersRepeatMAndRoundTrip() {
		assertEquals("MMMMMMMMMMMMCCCXLV", CipherRoman.toRoman(12345));
		assertEquals(999999, CipherRoman.toLong(CipherRoman.toRoman(999999)));
	}

	@Test(expected = NumberFormatException.class)
	public void toLongThrowsOnTextWithNoNumeral() {
		CipherRoman.toLong("");
	}

	@Test(expected = NumberFormatException.class)
	public void toLongThrowsOnAnotherCharacter() {
		CipherRoman.toLong("MCA");
	}
}
