package cz.quanetra.android.cipher;

/**
 * Lays out text or numbers as lines, groups, row-by-row squares or clockwise spiral squares.
 */
public class CipherMatrix {
	
	private static final String SEPARATOR = ";";
	private static final String NEW_LINE = "\n";
	private static final String NEW_TAB = "\t";
	private static final String SPACE = " ";
	private static final String NO_SPACE = "";
	// separator regexp to get every single character in String
	private static final String REGEX_ALL_CHARS = "(?<=\\G.{1})";
	
	public static final int MODE_TEXT_IN_LINES = 0;
	public static final int MODE_SQUARE_WITH_TEXT = 1;
	public static final int MODE_SQUARE_WITH_NUMBERS = 2;
	public static final int MODE_SNAKE_WITH_TEXT = 3;
	public static final int MODE_SNAKE_WITH_NUMBERS = 4;
	
	/*
	 * checking if string length is a square number
	 * e.g. square 4x4, square 5x5, square 6x6, .. square 64 x 64
	 * returns size of side of square, or 0 if it is not a square
	 *  4, 5, 6, 7 ..
	 */
	public static int getSquareSize(String text)
	{
	        int len = text.length();

	        double sqrt = Math.sqrt(len);
	        
	        // Length 25 gives 5, 20 gives 0 and 1 gives 1; empty text gives 0 because 0 % 0.0 is
	        // NaN.
	        return (len % sqrt == 0 && len == Math.pow((int)sqrt, 2)) ? (int)sqrt :  0;
	        
	}
	
	/*
	 * getting text and split at every size
	 */
    public static String getTextWithNewLines (String text, int size)
    {
            // Spaces are removed first; a newline follows every size characters, also after the
            // last one when the length divides evenly: "ABCDE" with 2 gives "AB\nCD\nE". A size of
            // 0 or less never equals j, so no breaks are added.
            String tmp = "";
            String result = "";
            int j = 1;
           
            tmp = removeSpaceFromText(text); //first we remove spaces from text
           
            for (int i = 0; i < tmp.length(); i++)
            {
                    result = result + tmp.substring(i, i + 1);
                   
                    if (j == size)
                    {
                            result = result + NEW_LINE; //new line after size characters
                            j = 1;
                    }else{
                            j++;
                    }
            }
            return result;
    }
    
    //getting text and split at every size in multiples
    public static String getTextWithSpaces (String text, int size)
    {
            // Same rule with a space: "ABCD" with 2 gives "AB CD " with a trailing space.
            String tmp = "";
            String result = "";
            int j = 1;
           
            tmp = removeSpaceFromText(text); //first we remove spaces from text
           
            for (int i = 0; i < tmp.length(); i++)
            {
                    result = result + tmp.substring(i, i + 1);
                   
                    if (j == size)
                    {
                    		result = result + SPACE; //space after size characters
                            j = 1;
                    }else{
                            j++;
                    }
            }
            return result;
    }
    
    public static String getTextWithSpacesAndLines (String text, int sizeWord, int sizeLine)
    {
            // With sizeWord > 0, text is grouped into sizeWord characters and every sizeLine-th
            // group ends with a newline, the others with a space: "ABCDEFGH", 2, 2 gives "AB
            // CD\nEF GH\n"; sizeLine <= 0 then gives spaces only. With sizeWord <= 0 and sizeLine
            // > 0, a newline follows every sizeLine characters.
            String tmp = "";
            String result = "";
            int j = 1;
            int k = 1;
           
            tmp = removeSpaceFromText(text); //first we remove spaces from text
           
            for (int i = 0; i < tmp.length(); i++)
            {
                    result = result + tmp.substring(i, i + 1);
                   
                    if (sizeWord > 0)
                    {
	                    if (j == sizeWord)
	                    {
	                    	j = 1;
	                    	
	                    	if(k == sizeLine)
	                    	{
	                    		result = result + NEW_LINE; //new line after size characters
		                        j = 1;
		                        k = 1;
	                    	}else{
	                    		result = result + SPACE; //space after size characters
		                        k++;
	                    	}
	                    }else{
	                    	j++;
	                    }
                    }else if (sizeLine > 0){
                    	if (k == sizeLine)
                    	{
                    		result = result + NEW_LINE; //new line after size characters
	                        k = 1;
                    	}else{
                    		k++;
                    	}
                    	
                    }else{
                    	// Overwrites the partial result on each pass, so the final value is the
                    	// whole space-free text with no separators.
                    	result = tmp;
                    }
            }
            return result;
    }
 
    public static String getSnakeWithNumbers (int size)
    {
    	// Labels 1 to size² are joined with ';' and split back; split drops the trailing empty
    	// entry, so exactly size² labels remain. Size 0 yields "" because the single empty label
    	// is rejected and no rows are read.
    	int squareLen = (int) Math.pow(size, 2);
        String [] text = new String[squareLen];
        String [][] modSquare;
        String result ="";
        int i;
        
        for (i=0; i<squareLen; i++)
        {
        	result = result + (i+1) + SEPARATOR;
        }

        text = result.split(SEPARATOR);

        modSquare = createSnake(size,text); //getting string array with snake
        result = squareDataToText(modSquare,size,true); //text from this array
        
        return result;
    }
    
    /*
    * getting text and returns matrix as text
    */
    public static String getSnakeWithText (String text)
    {
            String tmp = "";
            String [][] modSquare;
            String [] textCh;
            int textLen;
            int sizeMatrix;
                    
            tmp = removeSpaceFromText(text); //first we remove spaces from text
           
            // Pads to the next square length with '#'; for example 10 characters become 16.
            tmp = checkLength(tmp,"#"); //check if text length is a square number, if not add append character
            
            textLen = tmp.length(); //length of prepared text
            sizeMatrix = (int)Math.sqrt(textLen); //size of square
             
            // Empty text stays empty, splits into one empty string and fails the count check, so
            // null is returned.
            textCh = tmp.split(REGEX_ALL_CHARS); // split into single characters
            
            modSquare = createSnake(sizeMatrix, textCh); //getting string array with snake
            
            if (modSquare == null)
            {
            	return null;
            }else{
            	tmp = squareDataToText(modSquare,sizeMatrix,false); //text from this array
            }
            
            return tmp;
    }  
    
    public static String getSquareWithNumbers (int size)
    {
    	// Same labelling as getSnakeWithNumbers, laid out row by row instead of as a spiral.
    	int squareLen = (int) Math.pow(size, 2);
        String [] text = new String[squareLen];
        String [][] modSquare;
        String result ="";
        int i;
        
        for (i=0; i<squareLen; i++)
        {
        	result = result + (i+1) + SEPARATOR;
        }

        text = result.split(SEPARATOR);

        modSquare = createSquare(size,text); //getting string array with square
        result = squareDataToText(modSquare,size,true); //text from this array
        
        return result;
    }
    
    // getting text and returns square matrix as text
    public static String getSquareWithText (String text)
    {
            String tmp = "";
            String [][] modSquare;
            String [] textCh;
            int textLen;
            int sizeMatrix;
                    
            tmp = removeSpaceFromText(text); //first we remove spaces from text
            tmp = checkLength(tmp, "#"); //check if text length is a square number, if not add append character
           
            textLen = tmp.length(); //length of prepared text
            sizeMatrix = (int)Math.sqrt(textLen); //size of square
             
            textCh = tmp.split(REGEX_ALL_CHARS); // split into single characters
            modSquare = createSquare(sizeMatrix, textCh);
            
            if (modSquare == null)
            {
            	return null;
            }else{
            	tmp = squareDataToText(modSquare,sizeMatrix,false);
            }
            return tmp;
    }
    
    /*
    * getting text and returns square 6x6 key for Mathias Sandorf method
    */
    public static String getMathiasSandorfText (String text)
    {
            String tmp = "";
            String [][] modSquare;
            String [] textCh;
            int textLen;
            int sizeMatrix;
                     
            tmp = removeSpaceFromText(text); //first we remove spaces from text
           
            textLen = tmp.length(); //length of prepared text
            sizeMatrix = 6; //size of square MUST be 6x6 for Mathias Sandorf
              
            // Exactly 36 characters are required after removing spaces; any other length returns
            // null.
            if (textLen != 36)
            {
                    return null;
            }
            
            textCh = tmp.split(REGEX_ALL_CHARS); // split into single characters
            modSquare = createSquare(sizeMatrix, textCh);
            
            if (modSquare == null)
            {
            	return null;
            }else{
            	// Each of the 36 cells is read exactly once in this fixed order, so the result
            	// always has 36 characters.
            	tmp = NO_SPACE; //text from this array
                tmp = tmp + modSquare[0][1];
                tmp = tmp + modSquare[0][3];
                tmp = tmp + modSquare[0][5];
                tmp = tmp + modSquare[1][4];
                tmp = tmp + modSquare[2][2];
                tmp = tmp + modSquare[3][1];
                tmp = tmp + modSquare[3][4];
                tmp = tmp + modSquare[4][5];
                tmp = tmp + modSquare[5][3];
                tmp = tmp + modSquare[1][2];
                tmp = tmp + modSquare[1][5];
                tmp = tmp + modSquare[2][3];
                tmp = tmp + modSquare[3][0];
                tmp = tmp + modSquare[3][5];
                tmp = tmp + modSquare[4][2];
                tmp = tmp + modSquare[4][4];
                tmp = tmp + modSquare[5][1];
                tmp = tmp + modSquare[5][5];
                tmp = tmp + modSquare[0][2];
                tmp = tmp + modSquare[1][0];
                tmp = tmp + modSquare[2][1];
                tmp = tmp + modSquare[2][4];
                tmp = tmp + modSquare[3][3];
                tmp = tmp + modSquare[4][1];
                tmp = tmp + modSquare[5][0];
                tmp = tmp + modSquare[5][2];
                tmp = tmp + modSquare[5][4];
                tmp = tmp + modSquare[0][0];
                tmp = tmp + modSquare[0][4];
                tmp = tmp + modSquare[1][1];
                tmp = tmp + modSquare[1][3];
                tmp = tmp + modSquare[2][0];
                tmp = tmp + modSquare[2][5];
                tmp = tmp + modSquare[3][2];
                tmp = tmp + modSquare[4][0];
                tmp = tmp + modSquare[4][3];
            }
            return tmp;  
    }
    
    private static String checkLength (String text, String appendCh)
    {
            String tmp = text;
            int textLen = text.length();
            // A length that is not a perfect square is padded to the next square: 10 gives sqrt 3,
            // so 16; 16 stays 16.
            int sizeMatrix = (int)Math.sqrt(textLen); //size of square
            int len = sizeMatrix * sizeMatrix;
           
            if (len != textLen)
            {
                    //text has bad square length, so add append string
                    tmp = YUtils.fixLenString(((sizeMatrix+1) * (sizeMatrix+1)), true,appendCh, text);
            }

            return tmp;
    }

    private static String removeSpaceFromText (String text)
    {
    	// Only ' ' characters are removed throughout; trim then strips other whitespace, such as
    	// tabs or newlines, from the ends only.
    	return text.replaceAll(SPACE, NO_SPACE).trim();
    }
    
	private static String [][] createSquare(int sizeMatrix, String [] text)
	{
		String[][] modSquare = new String[sizeMatrix][sizeMatrix];
		int i;
		double squareLen = Math.pow(sizeMatrix, 2);
		
		// Returns null unless there is exactly one element per cell; cells are filled row by row.
		if (text.length == 0 || squareLen != text.length)
		{
			return null;
		}
		
		i = 0;
		
		for (int row=0; row<sizeMatrix;row++)
			{
				for (int col=0;col<sizeMatrix;col++)
				{
					modSquare[row][col] = text[i];
					i++;
				}
			}
		return modSquare;
	}

	/**
	 * Fills clockwise in a spiral from the top-left corner, ring by ring; size 3 gives rows 1 2 3
	 * / 8 9 4 / 7 6 5. row and col are 1-based and reduced by 1 when indexing.
	 */
	private static String [][] createSnake(int sizeMatrix, String [] text)
	{
		String[][] modSquare = new String[sizeMatrix][sizeMatrix];
		int i, row, col;
		double squareLen = Math.pow(sizeMatrix, 2);
		
		if (text.length == 0 || squareLen != text.length)
		{
			return null;
		}
		
		row=1;
		col=0;
		i = 0;
		int n;
		
		// Each pass fills one ring of side n: the top row left to right, the right side down, the
		// bottom row right to left, then the left side up. n drops by 2, and for n == 1 only the
		// top run fills the centre cell.
		for(n = sizeMatrix; n>=1; n-=2) {  // meat of spiral
			int maxcol = col + n;
			for(col++; col<=maxcol; col++) {
				modSquare[row-1][col-1] = text[i];
				i++;
			}
			
			col--;
			int maxrow = row + n-1;
			
			for(row++; row<=maxrow; row++) {
				modSquare[row-1][col-1] = text[i];
				i++;
			}
			
			row--;
			maxcol = col - n + 1;
			
			for(col--; col>=maxcol; col--) {
				modSquare[row-1][col-1] = text[i];
				i++;
			}
			
			col++;
			maxrow = row - n + 2;
			
			for(row--; row>=maxrow; row--) {
				modSquare[row-1][col-1] = text[i];
				i++;
			}
			row++;
		}
			    
		return modSquare;
	}
	
	
	//get result of matrix createSquare or createSnake
	private static String squareDataToText(String [][] matrixData, int sizeMatrix, boolean useSpaces)
	{
		String result = NO_SPACE;
		
		for (int i = 0; i < sizeMatrix ; i++)
		{
			for (int j = 0; j < sizeMatrix ; j++)
			{
				if(matrixData[i][j] != null)
				{
					String k = matrixData[i][j];

					if(useSpaces)
					{
						switch (k.length())
						{
							case 1:
								if (j > 0)
								{
									result = result + "   ";
								}else{
									result = result + "  ";
								}
								break;
							case 2:
								if (j > 0)
								{
									result = result + "  ";
								}else{
									result = result + " ";
								}
								break;
							case 3:
								if (j > 0)
								{
									result = result + " ";
								}
								break;
						}
						result = result + k;
					}else{
						result = result + k + NEW_TAB;
					}
				}
			}
			result = result + NEW_LINE;
		}
		
		return result;
	}
}
