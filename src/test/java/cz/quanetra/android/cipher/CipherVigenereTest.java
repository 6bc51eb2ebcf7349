/*
 * Tests of the Vigenere shift and of the square's HTML.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CipherVigenereTest {

	@Test
	public void keyMovesOnOnlyAtLettersAndSkipsItsOtherCharacters() {
		// The key reduces to SECRETKEY, and H plus S (18) gives Z. The comma and the space take no
		// key letter, so W meets T.
		assertEquals("Zincs, Pyvjv!", CipherVigenere.getEncodeVigenere("Hello, World!", "Secret Key1"));
	}

	@Test
	public void squareHasTheAlphabetAsHeaders() {
		String html = CipherVigenere.getSquareInHtml();
		assertTrue(html.startsWith("<table"));
		assertTrue(html.contains("<td class=\"bold border_right\">B</td><td>B</td><td>C</td>"));
		assertTrue(html.contains("<td class=\"bold border_right\">Z</td><td>Z</td><td>A</td>"));
	}
}
