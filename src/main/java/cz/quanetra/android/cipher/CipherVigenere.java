package cz.quanetra.android.cipher;

/**
 * Vigenere cipher: A-Z and a-z shift by the key's letters in turn (A = 0); the key moves on only at
 * letters of the text, and key characters that are no letters are ignored.
 */
public class CipherVigenere {

	public static String getEncodeVigenere (String text, String key)
	{
		return translate(text, key, 1);
	}

	public static String getDecodeVigenere (String text, String key)
	{
		return translate(text, key, -1);
	}

	private static String translate (String text, String key, int direction)
	{
		String shifts = key.toUpperCase().replaceAll("[^A-Z]", "");
		if (shifts.length() == 0) return text;

		StringBuilder out = new StringBuilder();
		int k = 0;
		for (char c : text.toCharArray())
		{
			char base;
			if (c >= 'A' && c <= 'Z') base = 'A';
			else if (c >= 'a' && c <= 'z') base = 'a';
			else
			{
				out.append(c);
				continue;
			}
			int shift = (shifts.charAt(k % shifts.length()) - 'A') * direction;
			out.append((char) (base + ((c - base + shift) % 26 + 26) % 26));
			k++;
		}
		return out.toString();
	}

	/**
	 * The 26 x 26 square as an HTML table, the alphabet as header row and column.
	 */
	public static String getSquareInHtml ()
	{
		StringBuilder html = new StringBuilder("<table border=\"0\" cellspacing=\"1\" cellpadding=\"2\"><tr><td></td>");
		for (int col = 0; col < 26; col++)
		{
			html.append("<td class=\"bold border_bottom\">").append((char) ('A' + col)).append("</td>");
		}
		html.append("</tr>");
		for (int row = 0; row < 26; row++)
		{
			html.append("<tr><td class=\"bold border_right\">").append((char) ('A' + row)).append("</td>");
			for (int col = 0; col < 26; col++)
			{
				html.append("<td>").append((char) ('A' + (row + col) % 26)).append("</td>");
			}
			html.append("</tr>");
		}
		return html.append("</table>").toString();
	}
}
