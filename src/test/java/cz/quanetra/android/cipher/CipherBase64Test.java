package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherBase64Test {

	@Test
	public void encodesAndDecodesUtf8() {
		assertEquals("SGVsbG8gV29ybGQ=", CipherBase64.encodeString("Hello World"));
		assertEquals("Hello World", CipherBase64.decodeString("SGVsbG8gV29ybGQ="));
		assertEquals("kůň", CipherBase64.decodeString(CipherBase64.encodeString("kůň")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void decodeThrowsOnTextThatIsNotBase64() {
		CipherBase64.decodeString("Hello World!");
	}
}
