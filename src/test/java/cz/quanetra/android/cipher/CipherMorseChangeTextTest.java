/*
 * Tests of the three-character Morse reading. With "aaaaca bbb", a as dot, c as gap and b as dash
 * give ".... . / ---", read as "HE O". Text with two characters gives nothing.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CipherMorseChangeTextTest {

	@Test
	public void spacesPartWords() {
		assertTrue(CipherMorseChangeText.changeTextToMorse("aaaaca bbb").contains("a = .  c = gap  b = -: HE O"));
	}

	@Test
	public void textWithOtherThanThreeCharactersGivesNothing() {
		assertEquals("", CipherMorseChangeText.changeTextToMorse("Hello World"));
		assertEquals("", CipherMorseChangeText.changeTextToMorse("ab ab"));
	}
}
