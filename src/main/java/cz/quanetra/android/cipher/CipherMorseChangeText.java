package cz.quanetra.android.cipher;

/**
 * Reads a text written with exactly three characters (spaces aside, which part words) as Morse.
 * Which character is the dot, the dash and the letter gap is unknown, so all six readings are
 * given, one line each.
 */
public class CipherMorseChangeText {

	private static final int[][] ROLES = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};
	private static final String[] ROLE_NAMES = {".", "-", "gap"};
	private static final char[] ROLE_CODES = {'.', '-', ' '};

	/**
	 * Each line reads like "a = .  b = -  c = gap: HELLOWORLD"; text with other than three
	 * characters gives "".
	 */
	public static String changeTextToMorse (String text)
	{
		String chars = "";
		for (char c : text.toCharArray())
		{
			if (c != ' ' && chars.indexOf(c) < 0) chars += c;
		}
		if (chars.length() != 3) return "";

		StringBuilder out = new StringBuilder();
		for (int[] roles : ROLES)
		{
			StringBuilder morse = new StringBuilder();
			for (char c : text.toCharArray())
			{
				if (c == ' ') morse.append(" / ");
				else morse.append(ROLE_CODES[roles[chars.indexOf(c)]]);
			}
			if (out.length() > 0) out.append("\n");
			for (int i = 0; i < 3; i++)
			{
				out.append(chars.charAt(i)).append(" = ").append(ROLE_NAMES[roles[i]]).append(i < 2 ? "  " : ": ");
			}
			out.append(CipherMorse.stringFromMorse(morse.toString(), false));
		}
		return out.toString();
	}
}
