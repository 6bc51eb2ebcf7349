package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherRomanTest {

	@Test
	public void convertsBothWays() {
		assertEquals("MCMXCIX", CipherRoman.toRoman(1999));
		assertEquals("MMMMMMMMMMMMCCCXLV", CipherRoman.toRoman(12345));
		assertEquals(1999, CipherRoman.toLong("mcmxcix"));
		assertEquals(550, CipherRoman.toLong("LLLD"));
		assertEquals(999999, CipherRoman.toLong(CipherRoman.toRoman(999999)));
	}

	@Test
	public void chronogramSumsAndSortsTheNumerals() {
		assertEquals(650, CipherRoman.toChronogram("LLLD"));
		assertEquals("DLLL", CipherRoman.sortForChronogram("LLLD"));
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
