package cz.quanetra.android.cipher;

import android.content.Context;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class YUtils
{
	public static void setTheme(int theme, Context context, Window window)
	{
		// The light, Halloween, winter and GC web codes pick their theme; any other value falls
		// back to dark. setDividerTheme uses the same codes and colours.
		switch (theme)
		{
			case YConst.THEME_LIGHT:
				context.setTheme(R.style.Theme_Light);
				window.setBackgroundDrawableResource(R.color.white);
				break;

			case YConst.THEME_HALLOWEEN:
				context.setTheme(R.style.Theme_Halloween);
				window.setBackgroundDrawableResource(R.color.hw_darkner_orange);
				break;

			case YConst.THEME_WINTER:
				context.setTheme(R.style.Theme_Winter);
				window.setBackgroundDrawableResource(R.color.dk_light_blue);
				break;

			case YConst.THEME_GCWEB:
				context.setTheme(R.style.Theme_GcWeb);
				window.setBackgroundDrawableResource(R.color.gc_green);
				break;
				
			default:
				context.setTheme(R.style.Theme_Dark);
				window.setBackgroundDrawableResource(R.color.black);
				break;
		}
	}

	public static void setDividerTheme(int theme, Context context, Window window, ListView lv)
	{
		switch (theme)
		{
			case YConst.THEME_LIGHT:
				lv.setDivider(context.getResources().getDrawable(R.drawable.css_list_divider_light));
				window.setBackgroundDrawableResource(R.color.white);
				break;

			case YConst.THEME_HALLOWEEN:
				lv.setDivider(context.getResources().getDrawable(R.drawable.css_list_divider_halloween));
				window.setBackgroundDrawableResource(R.color.hw_darkner_orange);
				break;

			case YConst.THEME_WINTER:
				lv.setDivider(context.getResources().getDrawable(R.drawable.css_list_divider_winter));
				window.setBackgroundDrawableResource(R.color.dk_light_blue);
				break;

			case YConst.THEME_GCWEB:
				lv.setDivider(context.getResources().getDrawable(R.drawable.css_list_divider_gcweb));
				window.setBackgroundDrawableResource(R.color.gc_green);
				break;
				
			default:
				lv.setDivider(context.getResources().getDrawable(R.drawable.css_list_divider_dark));
				window.setBackgroundDrawableResource(R.color.black);
				break;
		}
	}
	
	
	/**
	 * generate random number in interval
	 * @param min
	 * @param max
	 * @return random integer
	 */
	public static int getRandomInt(int min, int max)
	{
    	// The 2 ms pause makes two quick calls read different millisecond clock values, so they
    	// get different seeds. An interrupt is only printed, and a number is still returned.
    	try
    	{
			Thread.sleep(2);
		}
    	catch (InterruptedException ex)
    	{
			ex.printStackTrace();
		}

		Random randomizer = new Random(System.currentTimeMillis());
		// The result lies in min..max inclusive; for example min 1 and max 6 gives nextInt(6) + 1,
		// so 1..6. The bound must be positive, so max below min throws.
		return randomizer.nextInt((max - min) + 1) + min;
	}

	
	/**
	 * Round input value to decimal places
	 * @param value input value
	 * @param decimalPlace place count
	 * @return out value
	 */
	public static double round(double value, int decimalPlace)
	{
		double power_of_ten = 1;
		while (decimalPlace-- > 0)
		{
			power_of_ten *= 10.0;
		}
		// Math.round rounds half up. For example, round(2.35, 1) gives 23.5, which rounds to 24, so
		// 2.4, and round(2.346, 1) gives 23.46, so 2.3. A negative decimalPlace acts as 0.
		return Math.round(value * power_of_ten) / power_of_ten;
	}
	
	
	/**
	 * return counts of each lowercase letter, uppercase letter and digit
	 * @param text : input text
	 * @return count text
	 */
	public static String getCharsCount(String text)
	{
		String ch1 = "";
		String ch2 = "";
		String ch3 = "";
		String out = "";
		int j = 0;
		int count1 = 0;
		int count2 = 0;
		int count3 = 0;
		
		// One row per letter A..Z, showing lowercase, uppercase, then a digit. The j = i - 17
		// offset maps A..J to 0..9, for example 65 to 48 ('0').
		for (int i = 65; i < 91; i++) // uppercase
	    {
			j = i-17; ch1 = Character.toString((char)i); ch2 = Character.toString((char)(i+32));
			// A limit of -1 keeps trailing empty pieces, so pieces minus one equals the number of
			// occurrences. Letters and digits have no regex meaning here.
			count1 = text.split(ch1, -1).length -1; count2 = text.split(ch2, -1).length -1;
			if ((j<58) & (j>47))
			{
				ch3 = Character.toString((char)j); count3 = text.split(ch3, -1).length -1;
			} else {count3 = 0;}
			
			if (count2 > 0)
			{
				out += ch2 + " " + fixLenString(3, false, " ", String.valueOf(count2));
			} else { out += ch2 + "    "; }
			
			out += " | ";
			
			if (count1 > 0)
			{
				out += ch1 + " " + fixLenString(3, false, " ", String.valueOf(count1));
			} else { out += ch1 + "    "; }
			
			out += " | ";
			
			if (count3 > 0)
			{
				out += ch3 + " " + fixLenString(3, false, " ", String.valueOf(count3));
			} else 
			{ 
				// A digit with no occurrences is printed bare. Rows from K onward get no digit
				// column.
				if ((j<58) & (count3 == 0))
				{
					out += ch3;
				}
			}
			
			out += "\n";
	    }
		
		return out;
	}
	
	 
	public static String getCharsWords(String text)
	{
		
		// Runs of spaces part words, and empty text or spaces alone hold none.
		int count = text.trim().isEmpty() ? 0 : text.trim().split(" +").length;
		
		return String.valueOf(count);
	}
	
	
	/**
	 * return FrequencyInText
	 * @param source :input text
	 * @param title1 :titles#1
	 * @param title2 :titles#2
	 * @return out : output text
	 */
	public static String countFreqChar(String source, final String title1, final String title2)
	{
		// Empty input returns "" before any division by the total count.
		if (source.length() != 0) 
		{
			Map<String, Integer> map = new TreeMap<String, Integer>();

			int counter = 0; int counterLetters = 0; Character curr;
			String out = "";
			
			for (int i = 0; i < source.length(); i++)
			{
				counter++;
				
				curr = source.charAt(i);
				if (map.get(curr.toString()) == null) 
				{
					map.put(curr.toString(), 1);
					// counterLetters counts distinct characters, while counter counts all
					// characters.
					counterLetters++;
				} else
				{
					map.put(curr.toString(), map.get(curr.toString()) + 1);
				}
			}
			
			out += title1 +" "+ counterLetters + "\n";
			out += title2 +" "+ counter +"\n" + "\n";

			for (Map.Entry<String, Integer> entry : map.entrySet())
			{
				// TreeMap order lists characters by code. For example "aab" gives a: 2 at 66.7%.
				out += entry.getKey() +": "+ fixLenString(3, false, " ", String.valueOf(entry.getValue())) +"\t"+ fixLenString(6, false, " ", String.valueOf(round(((double)entry.getValue()/counter*100), 1))) + "%" +"\n";
			}

			return out;
		}
		else
		{
			return "";
		}
	}
	
	/**
	 * Pads with chr on the left unless right is true. Text of length max or longer is returned
	 * unchanged and never cut.
	 */
	public static String fixLenString(int max, boolean right, String chr, String text)
	{
		String out = "";
		
		int len = text.length();
		
		if (len < max)
		{
			if (right == false)
			{
				for (int i = 0; i < (max-len); i++)
				{
					out += chr;
				}
				out += text;
			}
			else
			{
				out += text;
				for (int i = 0; i < (max-len); i++)
				{
					out += chr;
				}
			}
		}
		else
		{
			out = text;
		}
		
		return out;
	}

	public static String removeAccents(String text)
	{ 
		// Input is trimmed first. Characters not in the map are kept as they are.
		char[] entry = text.trim().toCharArray();
		String out = "";
		     
	    Map<Character, Character> map = new HashMap<Character, Character>();
	    map.put('\u011B', 'e');//ě
	    map.put('\u00E9', 'e');//é
	    map.put('\u00EB', 'e');//ë
	    map.put('\u0161', 's');//š
	    map.put('\u010D', 'c');//č
	    map.put('\u0159', 'r');//ř
	    map.put('\u017E', 'z');//ž
	    map.put('\u00FD', 'y');//ý
	    map.put('\u00E1', 'a');//á
	    map.put('\u00E4', 'a');//ä
	    map.put('\u00ED', 'i');//í
	    map.put('\u00F6', 'o');//ö
	    map.put('\u00F3', 'o');//ó
	    map.put('\u010F', 'd');//ď
	    map.put('\u00FC', 'u');//ü
	    map.put('\u00FA', 'u');//ú
	    map.put('\u016F', 'u');//ů
	    map.put('\u0165', 't');//ť
	    map.put('\u0148', 'n');//ň
	    
	    map.put('\u011A', 'E');//Ě
	    map.put('\u00C9', 'E');//É
	    map.put('\u00CB', 'E');//Ë
	    map.put('\u0160', 'S');//Š
	    map.put('\u010C', 'C');//Č
	    map.put('\u0158', 'R');//Ř
	    map.put('\u017D', 'Z');//Ž
	    map.put('\u00DD', 'Y');//Ý
	    map.put('\u00C1', 'A');//Á
	    map.put('\u00C4', 'A');//Ä
	    map.put('\u00CD', 'I');//Í
	    map.put('\u00D6', 'O');//Ö
	    map.put('\u00D3', 'O');//Ó
	    map.put('\u010E', 'D');//Ď
	    map.put('\u00DC', 'U');//Ü
	    map.put('\u00DA', 'U');//Ú
	    map.put('\u016E', 'U');//Ů
	    map.put('\u0164', 'T');//Ť
	    map.put('\u0147', 'N');//Ň
	    
	    
	    for (char current : entry)
		{
	    	if (map.get(current) != null)
			{
				out += map.get(current);
			}
			else
			{
				out += current;
			}
		}
	
	    return out;
	}
	
	/**
	 * Format input text
	 * @param text : input text
	 * @param format : 1 keep, 2 lowercase, 3 uppercase, 4 capitalize words; any other value gives empty text
	 * @return formated text
	 */
	public static String formatText(String text, int format)
	{
		String out = "";
		
		text = text.trim();
		
		if (text.length() == 0)
		{
			text = "";
		}
		else
		{
					
			switch (format)
			{
				
			case YConst.TEXT_TYPE_WITHOUT_CHANGE: return text;
			case YConst.TEXT_TYPE_ALL_SMALL: return text.toLowerCase();
			case YConst.TEXT_TYPE_ALL_UPPER: return text.toUpperCase();
			case YConst.TEXT_TYPE_ALL_EACH_FIRST: 
				
				// Empty pieces from repeated spaces are skipped, so runs of spaces collapse to
				// one.
				String[] words = text.split(" ");
				
				
				for (String word : words)
				{
					if (word.length() == 1)
					{
						out += word.toUpperCase() +" ";
					} 
					else if (word.length() > 1)
					{
						out += word.substring(0, 1).toUpperCase() + word.substring(1, word.length()) +" ";
					}
				}
				
				text = out.trim();
				
				break;
			// Unknown format codes return "" because out is still empty here.
			default: text = out.trim();
			}
				
		}
		
		return text;
	}
	
	public static boolean isPrime(long number)
	{
		if (number < 2) return false;
		if (number == 2) return true;
		if (number % 2 == 0) return false;
		// Only odd divisors up to the square root are tried, since even numbers were rejected
		// above.
		for (long i = 3; i <= Math.sqrt(number); i += 2)
		{
	       if (number % i == 0) return false; 
		}
		return true;
	}
	
	/**
	 * show Toast alert
	 * @param context
	 * @param msg string resource id
	 */
	public static void showToast(Context context, int msg)
	{
		String text = context.getString(msg);
		showToast(context, text);
	}

	/**
	 * show Toast alert
	 * @param context
	 * @param msg string text
	 */
	public static void showToast(Context context, String msg)
	{
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}
}
