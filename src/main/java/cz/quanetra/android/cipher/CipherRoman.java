package cz.quanetra.android.cipher;

/**
 * Roman numerals: thousands are written as repeated M, so numbers up to 999 999 convert.
 */
public class CipherRoman {

	private static final String NUMERALS = "MDCLXVI";
	private static final long[] VALUES = {1000, 500, 100, 50, 10, 5, 1};

	private static final String[] ROMAN = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
	private static final long[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};

	public static String toRoman (long number)
	{
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < ROMAN.length; i++)
		{
			while (number >= ROMAN_VALUES[i])
			{
				out.append(ROMAN[i]);
				number -= ROMAN_VALUES[i];
			}
		}
		return out.toString();
	}

	/**
	 * Either case; a smaller numeral before a larger one subtracts, so "LLLD" gives 550. Text with
	 * no numeral, or with any other character, throws NumberFormatException.
	 */
	public static long toLong (String text)
	{
		String roman = text.toUpperCase();
		if (roman.length() == 0) throw new NumberFormatException("No Roman numeral");

		long sum = 0;
		for (int i = 0; i < roman.length(); i++)
		{
			long value = valueOf(roman.charAt(i));
			if (value == 0) throw new NumberFormatException("Not a Roman numeral: " + roman.charAt(i));
			if (i + 1 < roman.length() && value < valueOf(roman.charAt(i + 1))) sum -= value;
			else sum += value;
		}
		return sum;
	}

	/**
	 * The plain sum of all numerals, order ignored: "LLLD" gives 650.
	 */
	public static long toChronogram (String text)
	{
		long sum = 0;
		for (char c : text.toUpperCase().toCharArray())
		{
			sum += valueOf(c);
		}
		return sum;
	}

	/**
	 * The numerals from highest to lowest: "LLLD" gives "DLLL".
	 */
	public static String sortForChronogram (String text)
	{
		String roman = text.toUpperCase();
		StringBuilder out = new StringBuilder();
		for (char numeral : NUMERALS.toCharArray())
		{
			for (char c : roman.toCharArray())
			{
				if (c == numeral) out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * An upper-case numeral's value; 0 for a character that is no Roman numeral.
	 */
	private static long valueOf (char numeral)
	{
		int index = NUMERALS.indexOf(numeral);
		return index < 0 ? 0 : VALUES[index];
	}
}
