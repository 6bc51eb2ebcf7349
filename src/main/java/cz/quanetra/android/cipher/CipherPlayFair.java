package cz.quanetra.android.cipher;

/**
 * Classic Playfair on a 5 x 5 square without j: a pair of equal letters gets an x between them,
 * and an odd length a final x.
 */
public class CipherPlayFair {

	private final char[][] square = new char[5][5];

	/**
	 * The square is filled from the key's letters, then the rest of the alphabet without j.
	 */
	public CipherPlayFair (String key)
	{
		String letters = "";
		for (char c : (correctText(key) + "abcdefghiklmnopqrstuvwxyz").toCharArray())
		{
			if (letters.indexOf(c) < 0) letters += c;
		}
		for (int i = 0; i < 25; i++)
		{
			square[i / 5][i % 5] = letters.charAt(i);
		}
	}

	/**
	 * Accents removed, letters only, lower case, j read as i.
	 */
	public static String correctText (String text)
	{
		return YUtils.removeAccents(text).toLowerCase().replaceAll("[^a-z]", "").replace('j', 'i');
	}

	/**
	 * Five lines of five letters separated by spaces.
	 */
	public String matrix ()
	{
		StringBuilder out = new StringBuilder();
		for (int row = 0; row < 5; row++)
		{
			if (row > 0) out.append("\n");
			for (int col = 0; col < 5; col++)
			{
				if (col > 0) out.append(" ");
				out.append(square[row][col]);
			}
		}
		return out.toString();
	}

	public String encrypt (String text)
	{
		return translate(text, 1);
	}

	public String decrypt (String text)
	{
		return translate(text, 4);
	}

	/**
	 * shift 1 encrypts and 4 (one back, modulo 5) decrypts.
	 */
	private String translate (String text, int shift)
	{
		String letters = correctText(text);
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < letters.length())
		{
			char a = letters.charAt(i);
			char b = 'x';
			if (i + 1 < letters.length() && letters.charAt(i + 1) != a)
			{
				b = letters.charAt(i + 1);
				i += 2;
			}
			else
			{
				i++;
			}
			int[] pa = find(a);
			int[] pb = find(b);
			if (pa[0] == pb[0])
			{
				out.append(square[pa[0]][(pa[1] + shift) % 5]).append(square[pb[0]][(pb[1] + shift) % 5]);
			}
			else if (pa[1] == pb[1])
			{
				out.append(square[(pa[0] + shift) % 5][pa[1]]).append(square[(pb[0] + shift) % 5][pb[1]]);
			}
			else
			{
				out.append(square[pa[0]][pb[1]]).append(square[pb[0]][pa[1]]);
			}
		}
		return out.toString();
	}

	private int[] find (char letter)
	{
		for (int row = 0; row < 5; row++)
		{
			for (int col = 0; col < 5; col++)
			{
				if (square[row][col] == letter) return new int[] {row, col};
			}
		}
		return new int[] {0, 0};
	}
}
