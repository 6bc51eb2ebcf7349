package cz.quanetra.android.cipher;

import java.util.regex.Pattern;

/**
 * Small ciphers of the text screens: ROT, number codes (ASCII, binary, octal, hex), front to back,
 * reverse and fake letters. The decoders skip what they cannot read and never throw.
 */
public class CipherOther {

	public enum ROT { ENCODE, DECODE }

	private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Moves A-Z and a-z by shift places, forward or back, wrapping and keeping the case; shift 26
	 * gives the text back.
	 */
	public static String translateROT (ROT direction, int shift, String text)
	{
		int move = ((shift % 26) + 26) % 26;
		if (direction == ROT.DECODE) move = (26 - move) % 26;
		StringBuilder out = new StringBuilder();

		for (char c : text.toCharArray())
		{
			if (c >= 'A' && c <= 'Z') out.append((char) ('A' + (c - 'A' + move) % 26));
			else if (c >= 'a' && c <= 'z') out.append((char) ('a' + (c - 'a' + move) % 26));
			else out.append(c);
		}
		return out.toString();
	}

	public static String getEncodeAscii (String text)
	{
		return encodeCodes(text, 10, 0);
	}

	public static String getDecodeAscii (String text, String separator)
	{
		return decodeCodes(text.split(Pattern.quote(separator)), 10);
	}

	public static String getEncodeBinary (String text)
	{
		return encodeCodes(text, 2, 8);
	}

	/**
	 * Spaces are dropped and the digits read 8 at a time; an unfinished last byte is skipped.
	 */
	public static String getDecodeBinary (String text)
	{
		String bits = text.replaceAll("\\s", "");
		String[] bytes = new String[bits.length() / 8];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = bits.substring(i * 8, i * 8 + 8);
		}
		return decodeCodes(bytes, 2);
	}

	public static String getEncodeOct (String text)
	{
		return encodeCodes(text, 8, 0);
	}

	public static String getDecodeOct (String text)
	{
		return decodeCodes(text.trim().split("\\s+"), 8);
	}

	public static String getEncodeHex (String text)
	{
		return encodeCodes(text, 16, 2);
	}

	public static String getDecodeHex (String text)
	{
		return decodeCodes(text.trim().split("\\s+"), 16);
	}

	/**
	 * Character codes in the given radix, left-padded with zeros to width, joined by single spaces.
	 */
	private static String encodeCodes (String text, int radix, int width)
	{
		StringBuilder out = new StringBuilder();
		for (char c : text.toCharArray())
		{
			if (out.length() > 0) out.append(" ");
			out.append(YUtils.fixLenString(width, false, "0", Integer.toString(c, radix)));
		}
		return out.toString();
	}

	/**
	 * A part that is no number of the radix, or no character code, is left out.
	 */
	private static String decodeCodes (String[] codes, int radix)
	{
		StringBuilder out = new StringBuilder();
		for (String code : codes)
		{
			try
			{
				int value = Integer.parseInt(code.trim(), radix);
				if (value >= 0 && value <= Character.MAX_VALUE) out.append((char) value);
			}
			catch (NumberFormatException e) {}
		}
		return out.toString();
	}

	/**
	 * Word by word: the characters at even positions in order, then those at odd positions from
	 * last to first. "Hello World" gives "Hlole Wrdlo".
	 */
	public static String getEncodeFrontToBack (String text)
	{
		String[] words = text.split(" ", -1);
		for (int w = 0; w < words.length; w++)
		{
			StringBuilder front = new StringBuilder();
			StringBuilder back = new StringBuilder();
			for (int i = 0; i < words[w].length(); i++)
			{
				if (i % 2 == 0) front.append(words[w].charAt(i));
				else back.insert(0, words[w].charAt(i));
			}
			words[w] = front.append(back).toString();
		}
		return String.join(" ", words);
	}

	public static String getDecodeFrontToBack (String text)
	{
		String[] words = text.split(" ", -1);
		for (int w = 0; w < words.length; w++)
		{
			String word = words[w];
			int front = (word.length() + 1) / 2;
			StringBuilder out = new StringBuilder();
			for (int i = 0; i < front; i++)
			{
				out.append(word.charAt(i));
				if (word.length() - 1 - i >= front) out.append(word.charAt(word.length() - 1 - i));
			}
			words[w] = out.toString();
		}
		return String.join(" ", words);
	}

	/**
	 * wrap true reverses each word in its place, false the whole text.
	 */
	public static String getTextReverse (String text, boolean wrap)
	{
		if (!wrap) return new StringBuilder(text).reverse().toString();

		String[] words = text.split(" ", -1);
		for (int w = 0; w < words.length; w++)
		{
			words[w] = new StringBuilder(words[w]).reverse().toString();
		}
		return String.join(" ", words);
	}

	/**
	 * Spaces are dropped; each character gets a run of 0 to most random letters that are not in
	 * the key, in either case, then the key, then the character itself.
	 */
	public static String getEncodeFakeLetters (String text, String key, int most)
	{
		String lowerKey = key.toLowerCase();
		StringBuilder fakes = new StringBuilder();
		for (char c : LETTERS.toCharArray())
		{
			if (lowerKey.indexOf(Character.toLowerCase(c)) < 0) fakes.append(c);
		}

		StringBuilder out = new StringBuilder();
		for (char c : text.replace(" ", "").toCharArray())
		{
			int count = fakes.length() == 0 ? 0 : YUtils.getRandomInt(0, most);
			for (int i = 0; i < count; i++)
			{
				out.append(fakes.charAt(YUtils.getRandomInt(0, fakes.length() - 1)));
			}
			out.append(key).append(c);
		}
		return out.toString();
	}

	/**
	 * Keeps the character after each occurrence of the key, found in either case.
	 */
	public static String getDecodeFakeLetters (String text, String key)
	{
		StringBuilder out = new StringBuilder();
		if (key.length() == 0) return "";

		int i = 0;
		while (i + key.length() < text.length())
		{
			if (text.regionMatches(true, i, key, 0, key.length()))
			{
				out.append(text.charAt(i + key.length()));
				i += key.length() + 1;
			}
			else
			{
				i++;
			}
		}
		return out.toString();
	}
}
