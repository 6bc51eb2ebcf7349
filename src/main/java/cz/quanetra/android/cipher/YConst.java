/*
 * Holds constants shared across the app: the keys under which settings are stored in shared
 * preferences, the numeric codes that those list settings store (each set starting at 1), and
 * regular expressions for checking input formats.
 */
package cz.quanetra.android.cipher;

public class YConst {
	public final static String NEW_LINE = "\n";
	public final static String NEW_TAB = "\t";

	public static final String PREF_THEORY = "Theory";
	public static final String PREF_THEORY_FREQ = "TheoryFreq";
	public static final String PREF_THEME = "Theme";
	public static final String PREF_AUTO_PASTE = "AutoPaste";
	public static final String PREF_TEXT_TYPE = "TextType";
	public static final String PREF_SOLVE_ALL = "SolveAll";
	public static final String PREF_SOLVE_ALL_ROT = "SolveAllRot";
	public static final String PREF_SHOW_TOAST = "DisableToast";
	public static final String PREF_SHOW_SW_KEYB = "ShowSwKeyboard";

	public static final int PREF_TEXT_TYPE_DEF = 1;

	/**
	 * Codes start at 1 because Preferences maps a code to its label with array[code - 1], so the
	 * order of each set here must match the order of its string array.
	 */
	public final static int THEME_DARK = 1;
	public final static int THEME_LIGHT = 2;
	public final static int THEME_HALLOWEEN = 3;
	public final static int THEME_WINTER = 4;
	public final static int THEME_GCWEB = 5;

	public final static int TEXT_TYPE_WITHOUT_CHANGE = 1;
	public final static int TEXT_TYPE_ALL_SMALL = 2;
	public final static int TEXT_TYPE_ALL_UPPER = 3;
	public final static int TEXT_TYPE_ALL_EACH_FIRST = 4;

	public final static int SOLVE_ALL_INSERT = 1;
	public final static int SOLVE_ALL_BULK = 2;

	/**
	 * Patterns ending in "*" also match the empty string.
	 */
	public final static String REGEX_IS_LOWER_CASE = "[a-z]*";
	public final static String REGEX_IS_UPPER_CASE = "[A-Z]*";
	public final static String REGEX_IS_LOWER_CASE_WITH_SPACE = "[a-z ]*";
	public final static String REGEX_IS_UPPER_CASE_WITH_SPACE = "[A-Z ]*";
	public final static String REGEX_IS_ONE_NUMBER = "^\\d$";
	public final static String REGEX_IS_INTEGER = "^\\d+$";
	/**
	 * Requires single spaces between numbers and none at the ends: "12 345" matches, but "12  345"
	 * and "12 " do not.
	 */
	public final static String REGEX_IS_INTEGER_WITH_SPACE = "^(\\d+[ ])*(\\d+)$";
	public final static String REGEX_IS_NUMBERS_FOR_MORSE = "^[0-9\\./ ]*$";
	public final static String REGEX_IS_ONE_CHAR = "^[a-zA-Z]$";
	public final static String REGEX_IS_ONLY_TEXT = "^[a-zA-Z]*$";
	public final static String REGEX_IS_ONLY_TEXT_WITH_SPACE = "^[a-zA-Z ]*$";
	public final static String REGEX_IS_TEXT_AND_NUMBERS_FOR_MORSE = "^[a-zA-Z0-9\\./ ]*$";
	public final static String REGEX_IS_TEXT_FOR_MORSE = "^[a-zA-Z\\./ ]*$";
	public final static String REGEX_IS_MORSE = "^[\\.\\-/ ]*$";

	public final static String REGEX_IS_ROMAN = "[MDCLIXVmdclixv]*";
	public final static String REGEX_IS_BIN = "[01]*";
	/**
	 * Groups of two or three digits separated by single spaces, so "72 101" fits and "7" does not;
	 * REGEX_IS_ASCII is the same pattern.
	 */
	public final static String REGEX_IS_OCT = "(\\d{2,3}[ ])*(\\d{2,3})$";
	/**
	 * Groups of exactly two hex digits in either case, separated by single spaces: a whole input
	 * such as "4a 6F" fits, while "4a6F" as a whole does not.
	 */
	public final static String REGEX_IS_HEX = "([a-fA-F0-9]{2}[ ])*([a-fA-F0-9]{2})$";
	public final static String REGEX_IS_ASCII = "(\\d{2,3}[ ])*(\\d{2,3})$";

	public static final String URL_PAYPAL = "https://www.paypal.com/cgi-bin/webscr?cmd=_donations&business=donations%40mail%2eexample&lc=CZ&currency_code=USD";
}
