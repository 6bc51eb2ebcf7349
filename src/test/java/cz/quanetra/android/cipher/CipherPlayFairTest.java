/*
 * Checks that accents, spaces and punctuation are removed and that J becomes i.
 */
package cz.quanetra.android.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherPlayFairTest {

	@Test
	public void correctTextKeepsLowerCaseLettersWithIForJ() {
		assertEquals("iestereknes", CipherPlayFair.correctText("Ještě řekněš!"));
	}
}
