package cz.quanetra.android.cipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Morse code with the international table, or the Czech one, which adds CH as "----". Letters are
 * parted by one space and words by " / ".
 */
public class CipherMorse {

	private static final String CH = "CH";
	private static final String CH_CODE = "----";
	private static final String VOWELS = "aeiouy";

	private static final Map<String, String> TO_MORSE = new HashMap<String, String>();
	private static final Map<String, String> FROM_MORSE = new HashMap<String, String>();

	static
	{
		String[] codes = {
			"A", ".-", "B", "-...", "C", "-.-.", "D", "-..", "E", ".", "F", "..-.", "G", "--.",
			"H", "....", "I", "..", "J", ".---", "K", "-.-", "L", ".-..", "M", "--", "N", "-.",
			"O", "---", "P", ".--.", "Q", "--.-", "R", ".-.", "S", "...", "T", "-", "U", "..-",
			"V", "...-", "W", ".--", "X", "-..-", "Y", "-.--", "Z", "--..",
			"0", "-----", "1", ".----", "2", "..---", "3", "...--", "4", "....-",
			"5", ".....", "6", "-....", "7", "--...", "8", "---..", "9", "----."};
		for (int i = 0; i < codes.length; i += 2)
		{
			TO_MORSE.put(codes[i], codes[i + 1]);
			FROM_MORSE.put(codes[i + 1], codes[i]);
		}
	}

	/**
	 * Letters and digits in either case; characters with no code are left out. international
	 * false takes the Czech table.
	 */
	public static String stringToMorse (String text, boolean international)
	{
		StringBuilder out = new StringBuilder();
		for (String word : text.toUpperCase().trim().split("\\s+"))
		{
			List<String> letters = new ArrayList<String>();
			for (int i = 0; i < word.length(); i++)
			{
				if (!international && word.startsWith(CH, i))
				{
					letters.add(CH_CODE);
					i++;
				}
				else if (TO_MORSE.containsKey(word.substring(i, i + 1)))
				{
					letters.add(TO_MORSE.get(word.substring(i, i + 1)));
				}
			}
			if (letters.isEmpty()) continue;
			if (out.length() > 0) out.append(" / ");
			out.append(String.join(" ", letters));
		}
		return out.toString();
	}

	/**
	 * Codes are split on spaces and "/" parts words. A code that the table lacks stays in the
	 * output as it is.
	 */
	public static String stringFromMorse (String morse, boolean international)
	{
		StringBuilder out = new StringBuilder();
		String[] words = morse.trim().split("\\s*/\\s*", -1);
		for (int w = 0; w < words.length; w++)
		{
			if (w > 0) out.append(" ");
			for (String code : words[w].trim().split("\\s+"))
			{
				if (!international && code.equals(CH_CODE)) out.append(CH);
				else if (FROM_MORSE.containsKey(code)) out.append(FROM_MORSE.get(code));
				else out.append(code);
			}
		}
		return out.toString();
	}

	/**
	 * Turns text into Morse: mode 0 takes the text as Morse already, modes 1 to 9 read two classes
	 * of characters as dot and dash (mode 9 swaps dots and dashes). Spaces, "/" and each character
	 * of key stay gaps; other characters are left out.
	 */
	public static String getMorseFromText (int mode, String text, String key)
	{
		if (mode == 0) return text;

		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray())
		{
			if (key.indexOf(c) >= 0 || c == ' ')
			{
				out.append(' ');
			}
			else if (c == '/')
			{
				out.append('/');
			}
			else
			{
				Boolean dot = isDot(mode, c);
				if (dot != null) out.append(dot ? '.' : '-');
			}
		}
		return out.toString();
	}

	/**
	 * True for a dot, false for a dash, null for a character that the mode does not read.
	 */
	private static Boolean isDot (int mode, char c)
	{
		boolean letter = Character.isLetter(c);
		boolean digit = c >= '0' && c <= '9';
		boolean vowel = VOWELS.indexOf(Character.toLowerCase(c)) >= 0;
		switch (mode)
		{
			case 1: return letter ? Character.isLowerCase(c) : null;
			case 2: return letter ? Character.isUpperCase(c) : null;
			case 3: return letter ? Boolean.TRUE : digit ? Boolean.FALSE : null;
			case 4: return digit ? Boolean.TRUE : letter ? Boolean.FALSE : null;
			case 5: return digit ? (c - '0') % 2 == 0 : null;
			case 6: return digit ? (c - '0') % 2 == 1 : null;
			case 7: return letter ? !vowel : null;
			case 8: return letter ? vowel : null;
			case 9: return c == '-' ? Boolean.TRUE : c == '.' ? Boolean.FALSE : null;
			default: return null;
		}
	}

	/**
	 * Vibration pattern (off, on, off, on ...): 450 ms off first, a dot 150 ms on, a dash 300 ms
	 * on, 150 ms off between signals, 450 ms off for a space and 900 ms for " / ".
	 */
	public static long[] getPattern (String morse)
	{
		List<Long> pattern = new ArrayList<Long>();
		long pause = 450;
		for (char c : morse.trim().replace(" / ", "/").toCharArray())
		{
			if (c == '.' || c == '-')
			{
				pattern.add(pause);
				pattern.add(c == '.' ? 150L : 300L);
				pause = 150;
			}
			else if (c == ' ')
			{
				pause = 450;
			}
			else if (c == '/')
			{
				pause = 900;
			}
		}
		if (pattern.isEmpty()) pattern.add(pause);

		long[] out = new long[pattern.size()];
		for (int i = 0; i < out.length; i++)
		{
			out[i] = pattern.get(i);
		}
		return out;
	}
}
