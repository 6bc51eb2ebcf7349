/*
 * Checks that Czech letters survive an encode and decode through UTF-8, and that decoding text
 * outside the Base64 alphabet throws.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherBase64Test {

	@Test
	public void roundTripKeepsUtf8() {
		assertEquals("kůň", CipherBase64.decodeString(CipherBase64.encodeString("kůň")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void decodeThrowsOnTextThatIsNotBase64() {
		CipherBase64.decodeString("Hello World!");
	}
}
