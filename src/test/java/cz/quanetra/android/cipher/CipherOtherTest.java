package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CipherOtherTest {

	@Test
	public void rotMovesLettersBothWaysWrappingAndKeepingCase() {
		assertEquals("Hello World", CipherOther.translateROT(CipherOther.ROT.DECODE, 13, "Uryyb Jbeyq"));
		assertEquals("Uryyb Jbeyq", CipherOther.translateROT(CipherOther.ROT.ENCODE, 13, "Hello World"));
		assertEquals("Abz-1", CipherOther.translateROT(CipherOther.ROT.ENCODE, 1, "Zay-1"));
		assertEquals("Zay", CipherOther.translateROT(CipherOther.ROT.DECODE, 1, "Abz"));
		assertEquals("Zay", CipherOther.translateROT(CipherOther.ROT.ENCODE, 26, "Zay"));
	}

	@Test
	public void numberCodesEncodeAndDecode() {
		assertEquals("72 101 108 108 111 32 87 111 114 108 100", CipherOther.getEncodeAscii("Hello World"));
		assertEquals("Hello World", CipherOther.getDecodeAscii("72 101 108 108 111 32 87 111 114 108 100", " "));
		assertEquals("01001000 01100101", CipherOther.getEncodeBinary("He"));
		assertEquals("HelloWorld", CipherOther.getDecodeBinary("01001000011001010110110001101100011011110101011101101111011100100110110001100100"));
		assertEquals("He", CipherOther.getDecodeBinary("01001000 01100101"));
		assertEquals("110 145 154 154 157 40 127 157 162 154 144", CipherOther.getEncodeOct("Hello World"));
		assertEquals("Hello World", CipherOther.getDecodeOct("110 145 154 154 157 40 127 157 162 154 144"));
		assertEquals("48 65 6c 6c 6f 20 57 6f 72 6c 64", CipherOther.getEncodeHex("Hello World"));
		assertEquals("Hello World", CipherOther.getDecodeHex("48 65 6C 6c 6f 20 57 6f 72 6c 64"));
	}

	@Test
	public void decodersSkipWhatTheyCannotRead() {
		assertEquals("HW", CipherOther.getDecodeAscii("72 x  87 99999999999", " "));
		assertEquals("H", CipherOther.getDecodeBinary("01001000 0110"));
		assertEquals("H", CipherOther.getDecodeBinary("01001000 01201111"));
		assertEquals("H", CipherOther.getDecodeOct("110 9"));
		assertEquals("H", CipherOther.getDecodeHex("48 zz"));
		assertEquals("", CipherOther.getDecodeHex(""));
	}

	@Test
	public void frontToBackWorksWordByWord() {
		assertEquals("Hlole Wrdlo", CipherOther.getEncodeFrontToBack("Hello World"));
		assertEquals("Hello World", CipherOther.getDecodeFrontToBack("Hlole Wrdlo"));
		assertEquals("abcdef", CipherOther.getDecodeFrontToBack(CipherOther.getEncodeFrontToBack("abcdef")));
	}

	@Test
	public void reverseTurnsWordsOrTheWholeText() {
		assertEquals("olleH dlroW", CipherOther.getTextReverse("Hello World", true));
		assertEquals("Hello World", CipherOther.getTextReverse("dlroW olleH", false));
	}

	@Test
	public void fakeLettersHideTheTextBehindTheKey() {
		assertEquals("HeLlOwoRlD", CipherOther.getDecodeFakeLetters(
				"ZAWJxHENLXehuUsRPkxLfERRPXlMWTXOQDbwFDBXwMUrRBAYXowgxRFCMKLjxlTRXD", "x"));
		String hidden = CipherOther.getEncodeFakeLetters("Hello xX", "Xy", 7);
		assertEquals("HelloxX", CipherOther.getDecodeFakeLetters(hidden, "xy"));
		assertEquals(-1, hidden.replaceAll("(?i)xy.", "").toLowerCase().indexOf('x'));
		assertEquals(-1, hidden.replaceAll("(?i)xy.", "").toLowerCase().indexOf('y'));
		assertNotEquals(0, hidden.length());
		assertEquals("", CipherOther.getDecodeFakeLetters("abc", ""));
	}
}
