/*
 * Tests of Morse in both directions, and of one mode of reading text as Morse.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherMorseTest {

	@Test
	public void charactersWithNoCodeAreLeftOut() {
		assertEquals(".... . .-.. .-.. --- / .-- --- .-. .-.. -..", CipherMorse.stringToMorse("Hello  World!", true));
		// Mode 5 reads even digits as dots, so 2 and 4 give dots, while the letter a is dropped.
		assertEquals("..", CipherMorse.getMorseFromText(5, "2a4", ""));
	}

	@Test
	public void morseToTextReadsChAndKeepsCodesTheTableLacks() {
		// Extra spaces between codes still part letters only, and "/" parts words with or without
		// spaces around it.
		assertEquals("HELLO WORLD", CipherMorse.stringFromMorse(".... .   .-.. .-.. ---/.-- --- .-. .-.. -..", false));
		assertEquals("CHA........", CipherMorse.stringFromMorse("---- .- ........", false));
	}
}
