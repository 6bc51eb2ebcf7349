package cz.quanetra.android.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CipherMorseTest {

	private static final String HELLO_WORLD = ".... . .-.. .-.. --- / .-- --- .-. .-.. -..";

	@Test
	public void textToMorseInBothTables() {
		assertEquals(HELLO_WORLD, CipherMorse.stringToMorse("Hello  World!", true));
		assertEquals("-.-. .... .- - .-", CipherMorse.stringToMorse("chata", true));
		assertEquals("---- .- - .-", CipherMorse.stringToMorse("chata", false));
	}

	@Test
	public void morseToTextKeepsCodesTheTableLacks() {
		assertEquals("HELLO WORLD", CipherMorse.stringFromMorse(".... .   .-.. .-.. ---/.-- --- .-. .-.. -..", true));
		assertEquals("CHATA", CipherMorse.stringFromMorse("---- .- - .-", false));
		assertEquals("----ATA", CipherMorse.stringFromMorse("---- .- - .-", true));
	}

	@Test
	public void everyModeReadsItsExample() {
		String[] examples = {HELLO_WORLD,
				"hell h hEll hEll HEL / hEL HEL hEl hEll Hel",
				"HELL H HeLL HeLL hel / Hel hel HeL HeLL hEL",
				"Hell o W3or l6dH 863 / e56 872 l1l o9Wo 2rl",
				"1678 5 4G32 4G33 AND / 1QD SOS 1A2 1B23 M62",
				"2466 8 2344 6542 971 / 011 111 238 4960 720",
				"3577 9 3455 7653 082 / 122 222 349 5071 831",
				"dpsk b hell bell aia / see aia bet bell end",
				"ioae a aloo emaa thx / and brd oko idea sea",
				"---- - -.-- -.-- ... / -.. ... -.- -.-- .--"};
		for (int mode = 0; mode < examples.length; mode++) {
			assertEquals("mode " + mode, "HELLO WORLD",
					CipherMorse.stringFromMorse(CipherMorse.getMorseFromText(mode, examples[mode], ""), false));
		}
	}

	@Test
	public void keyCharactersAreLetterGapsAndOtherCharactersAreLeftOut() {
		assertEquals(".... .", CipherMorse.getMorseFromText(1, "hell,h!", ","));
		assertEquals("..", CipherMorse.getMorseFromText(5, "2a4", ""));
	}

	@Test
	public void patternFollowsTheToneTimings() {
		assertArrayEquals(new long[] {450, 150, 150, 300, 450, 150, 900, 300}, CipherMorse.getPattern(".- . / -"));
	}
}
