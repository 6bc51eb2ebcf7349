/*
 * Sums the digits of text and reports the sum and its digital root.
 */
package cz.quanetra.android.cipher;

public class CipherDigitalSum {
	
	public static String calculate (String text, String titleDigitRoot, String titleDigitSum)
	{		
		int textLen = text.length();
		int num, sum, rdZero;
		
		sum=0;
		
		for (int i = 0; i < textLen; i++)
			{
				num = Integer.parseInt(String.valueOf(text.charAt(i)));
				sum = sum + num;
			}
		
		// Example: sum 28 gives (27 % 9) + 1 = 1. Empty text gives sum 0 and root 0.
		rdZero = ((sum-1) % 9) + 1;
		return titleDigitSum + ": " + sum + "\n" + titleDigitRoot + ": " + rdZero;
	}
}
