package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherPlayFairTest {

	@Test
	public void squareComesFromTheKeyThenTheAlphabetWithoutJ() {
		assertEquals("s e c r t\nk y a b d\nf g h i l\nm n o p q\nu v w x z", new CipherPlayFair("secretkey").matrix());
	}

	@Test
	public void encryptsAndDecryptsPairs() {
		CipherPlayFair playFair = new CipherPlayFair("secretkey");
		assertEquals("gcizhqcwtibz", playFair.encrypt("helloworld"));
		assertEquals("helxloworldx", playFair.decrypt("gcizhqcwtibz"));
	}

	@Test
	public void correctTextKeepsLowerCaseLettersWithIForJ() {
		assertEquals("iestereknes", CipherPlayFair.correctText("Ještě řekněš!"));
	}
}
