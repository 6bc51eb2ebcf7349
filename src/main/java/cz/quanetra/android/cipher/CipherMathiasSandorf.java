/*
 * Applies a transposition to 36-character blocks. encode pads the text with '#' to a multiple of
 * 36, then takes the blocks from last to first and writes each block's characters in the order of
 * a permutation table. decode accepts only multiples of 36 and reorders each block with a second
 * permutation table. It then strips '#' from both ends and returns the text reversed. Both tables
 * permute 0 to 35, so every block keeps its length.
 */
package cz.quanetra.android.cipher;

public class CipherMathiasSandorf {

	static final int BLOCK_LAST_INDEX = 35;
	static final String APPEND = "#";
	static final int MATHIAS_SANDORF_LENGTH = 36;
	
	
	/**
	 * Rounds the length up to a multiple of 36, never below 36, by filling with the given string
	 * through YUtils.fixLenString. Example: 10 characters become 36, 50 become 72, and 72 stays as
	 * it is.
	 */
	public static String setTextLength (String text, String append)
	{
		int i;
		int textLength = text.length();
		
		if (textLength < MATHIAS_SANDORF_LENGTH)
		{
			i = MATHIAS_SANDORF_LENGTH;
			text = YUtils.fixLenString(i,false,append,text);
		}else if (textLength % MATHIAS_SANDORF_LENGTH != 0){
							
			i =((textLength / MATHIAS_SANDORF_LENGTH) +1);
			i =(i * MATHIAS_SANDORF_LENGTH);
			
			text = YUtils.fixLenString(i,false,append,text);
		}
		
		return text;
	}
	
	public static String encode (String text)
	{
		int [] cipherOrder = new int[MATHIAS_SANDORF_LENGTH];
		
		cipherOrder[0] = 8;
		cipherOrder[1] = 35;
		cipherOrder[2] = 17;
		cipherOrder[3] = 34;
		cipherOrder[4] = 7;
		cipherOrder[5] = 33;
		cipherOrder[6] = 16;
		cipherOrder[7] = 6;
		cipherOrder[8] = 26;
		cipherOrder[9] = 5;
		cipherOrder[10] = 32;
		cipherOrder[11] = 25;
		cipherOrder[12] = 4;
		cipherOrder[13] = 15;
		cipherOrder[14] = 31;
		cipherOrder[15] = 24;
		cipherOrder[16] = 14;
		cipherOrder[17] = 3;
		cipherOrder[18] = 23;
		cipherOrder[19] = 30;
		cipherOrder[20] = 2;
		cipherOrder[21] = 13;
		cipherOrder[22] = 29;
		cipherOrder[23] = 22;
		cipherOrder[24] = 1;
		cipherOrder[25] = 12;
		cipherOrder[26] = 21;
		cipherOrder[27] = 0;
		cipherOrder[28] = 20;
		cipherOrder[29] = 28;
		cipherOrder[30] = 11;
		cipherOrder[31] = 19;
		cipherOrder[32] = 10;
		cipherOrder[33] = 27;
		cipherOrder[34] = 9;
		cipherOrder[35] = 18;
		
		
		int length,start,index;
		String txtCipher,text2;
		txtCipher = "";
		String block;
		
		text2 = setTextLength(text, APPEND);
		
		length = text2.length();
		
		//loop back
		for (int i = (length-1); i > -1; i = i - MATHIAS_SANDORF_LENGTH)
			{
			
				// Blocks are taken last to first; start never goes negative because text2's length
				// is a multiple of 36.
				start = i - BLOCK_LAST_INDEX;
				block = text2.substring(start,start+MATHIAS_SANDORF_LENGTH);

				for (int j = 0; j < MATHIAS_SANDORF_LENGTH; j++)
					{
						// Output position j takes the block's character at cipherOrder[j]. For
						// example, every block's first output character is its character at index
						// 8.
						index = cipherOrder[j];
						txtCipher = txtCipher + block.substring(index, index + 1);
							
					}
			}
		
		return txtCipher;

	}
	
	public static String decode (String text)
	{
		// Same reading order that CipherMatrix.getMathiasSandorfText uses on a 6x6 grid, with each
		// entry equal to row*6+col.
		int [] cipherOrder = new int[MATHIAS_SANDORF_LENGTH];
		
		cipherOrder[0] = 1;
		cipherOrder[1] = 3;
		cipherOrder[2] = 5;
		cipherOrder[3] = 10;
		cipherOrder[4] = 14;
		cipherOrder[5] = 19;
		cipherOrder[6] = 22;
		cipherOrder[7] = 29;
		cipherOrder[8] = 33;
		cipherOrder[9] = 8;
		cipherOrder[10] = 11;
		cipherOrder[11] = 15;
		cipherOrder[12] = 18;
		cipherOrder[13] = 23;
		cipherOrder[14] = 26;
		cipherOrder[15] = 28;
		cipherOrder[16] = 31;
		cipherOrder[17] = 35;
		cipherOrder[18] = 2;
		cipherOrder[19] = 6;
		cipherOrder[20] = 13;
		cipherOrder[21] = 16;
		cipherOrder[22] = 21;
		cipherOrder[23] = 25;
		cipherOrder[24] = 30;
		cipherOrder[25] = 32;
		cipherOrder[26] = 34;
		cipherOrder[27] = 0;
		cipherOrder[28] = 4;
		cipherOrder[29] = 7;
		cipherOrder[30] = 9;
		cipherOrder[31] = 12;
		cipherOrder[32] = 17;
		cipherOrder[33] = 20;
		cipherOrder[34] = 24;
		cipherOrder[35] = 27;

		int index,stop;
		String txtDecodeTmp,txtDecode;
		txtDecode = "";
		String block;
		
		txtDecodeTmp = "";
		
		// A length that is not a multiple of 36 returns an empty string; empty input passes this
		// check and also ends as an empty string.
		if (text.length() % MATHIAS_SANDORF_LENGTH  == 0)
		{

			for (int i = 0; i < text.length(); i = i + MATHIAS_SANDORF_LENGTH)
			{
		
				stop = (i+(MATHIAS_SANDORF_LENGTH));
				block = text.substring(i,stop);

				for (int j = 0; j < MATHIAS_SANDORF_LENGTH; j++)
					{
						index = cipherOrder[j];
						txtDecode = txtDecode + block.substring(index, index + 1);
							
					}
			}
		}else{
			return "";
		}
		
		//trimming# from left
		for (;txtDecode.startsWith("#");)
		{
			txtDecode = txtDecode.substring(1);
		}
		

		StringBuffer sb = new StringBuffer(txtDecode);

		// Reversing brings the trailing '#' to the front, so replaceFirst can drop them; trim then
		// removes whitespace at both ends.
		txtDecodeTmp = sb.reverse().toString();

		txtDecode = txtDecodeTmp.replaceFirst("#*", "").trim();
		
		return txtDecode;

	}
}
