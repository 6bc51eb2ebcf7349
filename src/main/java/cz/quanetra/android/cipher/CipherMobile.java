/*
 * Converts between letters and phone keypad digits: each letter is its key's digit, repeated by
 * the letter's place on that key. fromMobileCipher decodes space-separated groups. toMobileCipher
 * encodes text after removing accents and spaces.
 */
package cz.quanetra.android.cipher;

public class CipherMobile {
	
	public static String fromMobileCipher (String text)
	{ 

		String[] deliText;
		String newText = "";
		
		deliText = text.split(" ");
	    
		for (int i = 0; i < deliText.length; i++)
	    {
	    	// Longer runs are replaced before shorter runs of the same digit, so a run splits into
	    	// letters from left to right. For example, "555555" becomes "LL" and "4433" becomes
	    	// "HE"; 1 and 0 become spaces.
	    	String replText =
	    		deliText[i].replace("9999","Z").
	    		replace("999","Y").
	    		replace("99","X").
	    		replace("9","W").
	    		replace("888","V").
	    		replace("88","U").
	    		replace("8","T").
	    		replace("7777","S").
	    		replace("777","R").
	    		replace("77","Q").
	    		replace("7","P").
	    		replace("666","O").
	    		replace("66","N").
	    		replace("6","M").
	    		replace("555","L").
	    		replace("55","K").
	    		replace("5","J").
	    		replace("444","I").
	    		replace("44","H").
	    		replace("4","G").
	    		replace("333","F").
	    		replace("33","E").
	    		replace("3","D").
	    		replace("222","C").
	    		replace("22","B").
	    		replace("2","A").
	    		replace("1"," ").
	    		replace("0"," ");
  	    		    	
	    	// Groups are joined with no separator, so a space only ends a run.
	    	newText = newText + replText;
	    }
		
		return newText;
	}

	public static String toMobileCipher (String text)
	{
		int textLen;
		String newText, s1;
			
		newText = "";
		
		text = YUtils.removeAccents(text).replace(" ","").toUpperCase(java.util.Locale.ROOT);
			
		textLen = text.length();
		
		for (int i = 0; i < textLen; i++)
		{
			 // At most one replacement can match a single character; other characters, such as
			 // digits, pass through unchanged.
			 s1 =	 
				 	String.valueOf(text.charAt(i)).
				 	replace("Z","9999").
			    	replace("Y","999").
			    	replace("X","99" ).
			    	replace("W","9"  ).
			    	replace("V","888").
			    	replace("U","88" ).
			    	replace("T","8"  ).
			    	replace("S","7777").
			    	replace("R","777").
			    	replace("Q","77" ).
			    	replace("P","7"  ).
			    	replace("O","666").
			    	replace("N","66" ).
			    	replace("M","6"  ).
			    	replace("L","555").
			    	replace("K","55" ).
			    	replace("J","5"  ).
			    	replace("I","444").
			    	replace("H","44" ).
			    	replace("G","4"  ).
			    	replace("F","333").
			    	replace("E","33" ).
			    	replace("D","3"  ).
			    	replace("C","222").
			    	replace("B","22" ).
			    	replace("A","2"  ).
			    	replace(" ","1"  );

			    // Example: "BA" gives "22", then "2", so the result is "22 2". If either character
			    // is not a digit, parseInt throws and the code is appended without a space.
			    try
			    {
			    	// separate codes of the same key with a space
			    	if ((newText.length() > 0) && (Integer.parseInt(newText.substring(newText.length()-1,newText.length())) == Integer.parseInt(s1.substring(0,1))))
			    	{
			    		newText = newText + " " + s1;
			    	}else{
			    		newText = newText + s1;
			    	}
			    }catch (Exception e){
			    	newText = newText + s1;
			    }		
		}
		return newText;
	}
}
