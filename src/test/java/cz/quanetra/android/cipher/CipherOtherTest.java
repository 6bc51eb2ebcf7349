/*
 * Tests of the small ciphers: the ROT wrap in both directions, the number decoders' skipping of
 * unreadable parts, the front-to-back round trip, and fake letters with a mixed-case key.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherOtherTest {

	@Test
	public void rotWrapsBothWaysKeepingCaseAndOtherCharacters() {
		assertEquals("Abz-1", CipherOther.translateROT(CipherOther.ROT.ENCODE, 1, "Zay-1"));
		assertEquals("Zay", CipherOther.translateROT(CipherOther.ROT.DECODE, 1, "Abz"));
		assertEquals("Zay", CipherOther.translateROT(CipherOther.ROT.ENCODE, 26, "Zay"));
	}

	@Test
	public void decodersReadSpacedAndUpperCaseCodesAndSkipWhatTheyCannotRead() {
		assertEquals("He", CipherOther.getDecodeBinary("01001000 01100101"));
		assertEquals("Hl", CipherOther.getDecodeHex("48 6C"));
		// Splitting on one space leaves an empty part between the two spaces. That part, the "x"
		// and the number too large for an int all fail to parse and are skipped.
		assertEquals("HW", CipherOther.getDecodeAscii("72 x  87 99999999999", " "));
		assertEquals("H", CipherOther.getDecodeBinary("01001000 0110"));
		assertEquals("H", CipherOther.getDecodeBinary("01001000 01201111"));
		assertEquals("H", CipherOther.getDecodeOct("110 9"));
		assertEquals("H", CipherOther.getDecodeHex("48 zz"));
		assertEquals("", CipherOther.getDecodeHex(""));
	}

	@Test
	public void frontToBackTurnsBackAWordOfEvenLength() {
		assertEquals("abcdef", CipherOther.getDecodeFrontToBack(CipherOther.getEncodeFrontToBack("abcdef")));
	}

	@Test
	public void fakeLettersKeepTheKeyOutOfTheFillAndReadItInEitherCase() {
		String hidden = CipherOther.getEncodeFakeLetters("Hello xX", "Xy", 7);
		assertEquals("HelloxX", CipherOther.getDecodeFakeLetters(hidden, "xy"));
		// Once each key-and-character triple is removed, only fill letters remain, and none of
		// them may be an x or a y in either case.
		assertEquals(-1, hidden.replaceAll("(?i)xy.", "").toLowerCase().indexOf('x'));
		assertEquals(-1, hidden.replaceAll("(?i)xy.", "").toLowerCase().indexOf('y'));
	}
}
