package cz.quanetra.android.cipher;

/**
 * Builds the static reference pages shown for each cipher theory. Every public get* method returns
 * a complete HTML document that opens with HTML_HEADER and closes with HTML_FOOTER, and most also
 * wrap their content in HTML_TABLE_HEADER and HTML_TABLE_FOOTER. The class holds no state besides
 * constants, so each call builds its page again from scratch.
 */
public class CipherTheory {

	/**
	 * Ids run from 0 to 26 without gaps, and getTheoryId returns them. -1 is kept for an unknown
	 * name, so no constant may take that value.
	 */
	public static final int THEORY_ALPHABET = 0;
	public static final int THEORY_ASCII = 1;
	public static final int THEORY_BRAILLE = 2;
	public static final int THEORY_NUMERALS = 3;
	public static final int THEORY_HEBREW_CROSS = 4;
	public static final int THEORY_HEBREW_ATBASH = 5;
	public static final int THEORY_LETTER_FREQUENCY = 6;
	public static final int THEORY_SANDORF = 7;
	public static final int THEORY_MAYS = 8;
	public static final int THEORY_MILL = 9;
	public static final int THEORY_MOBILE = 10;
	public static final int THEORY_MORSE = 11;
	public static final int THEORY_BIG_POLISH_CROSS = 12;
	public static final int THEORY_POLISH_CROSS = 13;
	public static final int THEORY_POLYBIUS = 14;
	public static final int THEORY_PRIME_NUMBERS = 15;
	public static final int THEORY_ROMAN_NUMBERS = 16;
	public static final int THEORY_ROT13 = 17;
	public static final int THEORY_SEMAPHORE = 18;
	public static final int THEORY_SCIFI = 19;
	public static final int THEORY_SPELLING_TABLE = 20;
	public static final int THEORY_SUMMER = 21;
	public static final int THEORY_VIGENERE = 22;
	public static final int THEORY_WINGDINGS = 23;
	public static final int THEORY_BACONIAN = 24;
	public static final int THEORY_NUMBER_FORMAT = 25;
	public static final int THEORY_FLAGS = 26;
	
	/**
	 * The tokens __COLOR_BODY__, __COLOR_TEXT__ and __COLOR_BORDER__ stay in this string as they
	 * are. Nothing in this class replaces them, so every page returned here still contains them,
	 * and renaming one changes what ends up in the page. The same holds for the class name
	 * __COLOR_RIGHT__ used in the Roman numeral and Atbash cells. The CSS classes defined here
	 * (border_*, w100, w150, tab, bigtab, gray, bigfont and so on) are the only ones the builders
	 * below use.
	 */
	private static final String HTML_HEADER = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\"><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=windows-1250\"><style type=\"text/css\"><!--body {font-family:monospace;background-color:__COLOR_BODY__;color:__COLOR_TEXT__;}table {border:0px;}.pad4 {padding:4px;}.bold {font-weight:bold;}.bigfont {font-size:130%}.right {text-align:right;}.center {text-align:center;}.left {text-align:left;}.tab {padding-right:20px;}.bigtab {padding-right:40px;}.gray {color:#A5A5A5;}.nopad {padding:0.5px;}.border_top {border-top:thin solid;border-color:__COLOR_BORDER__;}.border_bottom {border-bottom:thin solid;border-color:__COLOR_BORDER__;}.border_left {border-left:thin solid;border-color:__COLOR_BORDER__;}.border_right {border-right:thin solid;border-color:__COLOR_BORDER__;}.w100 {width:50px;}.w150 {width:100px;}//--></style></head><body>";
	private static final String HTML_FOOTER = "</body></html>";
	private static final String HTML_TABLE_HEADER = "<center><table border=\"0\" cellspacing=\"1\" cellpadding=\"4\">";
	private static final String HTML_TABLE_FOOTER = "</table></center>";
	
	public static int getTheoryId(String theory) {
		if ((theory.equalsIgnoreCase("Alphabet")) || (theory.equalsIgnoreCase("Abeceda"))) {
			return THEORY_ALPHABET;
		}
		if ((theory.equalsIgnoreCase("Ascii table")) || (theory.equalsIgnoreCase("Ascii tabulka"))) {
			return THEORY_ASCII;
		}
		if ((theory.equalsIgnoreCase("Braille")) || (theory.equalsIgnoreCase("Braillovo p\u00edsmo"))) {
			return THEORY_BRAILLE;
		}
		if ((theory.equalsIgnoreCase("Digits")) || (theory.equalsIgnoreCase("\u010C\u00EDslice"))) {
			return THEORY_NUMERALS;
		}
		if ((theory.equalsIgnoreCase("Hebrew cross")) || (theory.equalsIgnoreCase("Hebrejsk\u00FD k\u0159\u00ED\u017E"))) {
			return THEORY_HEBREW_CROSS;
		}
		if ((theory.equalsIgnoreCase("Hebrew Atbash")) || (theory.equalsIgnoreCase("Hebrejsk\u00FD Atbash"))) {
			return THEORY_HEBREW_ATBASH;
		}
		if ((theory.equalsIgnoreCase("Letter frequency")) || (theory.equalsIgnoreCase("\u010Cetnost p\u00EDsmen"))) {
			return THEORY_LETTER_FREQUENCY;
		}
		// Both alternatives are the same text, so this theory has one name in either language.
		if ((theory.equalsIgnoreCase("Mathias Sandorf")) || (theory.equalsIgnoreCase("Mathias Sandorf"))) {
			return THEORY_SANDORF;
		}
		if ((theory.equalsIgnoreCase("Mayan numbers")) || (theory.equalsIgnoreCase("Maysk\u00E9 \u010d\u00EDslice"))) {
			return THEORY_MAYS;
		}
		if ((theory.equalsIgnoreCase("Mill")) || (theory.equalsIgnoreCase("Ml\u00FDn"))) {
			return THEORY_MILL;
		}
		if ((theory.equalsIgnoreCase("Mobile keyboard")) || (theory.equalsIgnoreCase("Mobiln\u00ED kl\u00E1vesnice"))) {
			return THEORY_MOBILE;
		}
		if ((theory.equalsIgnoreCase("Morse")) || (theory.equalsIgnoreCase("Morseova abeceda"))) {
			return THEORY_MORSE;
		}
		if ((theory.equalsIgnoreCase("Polish cross Big")) || (theory.equalsIgnoreCase("Polsk\u00fd k\u0159\u00ed\u017e velk\u00FD"))) {
			return THEORY_BIG_POLISH_CROSS;
		}
		if ((theory.equalsIgnoreCase("Polish cross small")) || (theory.equalsIgnoreCase("Polsk\u00fd k\u0159\u00ed\u017e mal\u00FD"))) {
			return THEORY_POLISH_CROSS;
		}
		if ((theory.equalsIgnoreCase("Polybius square")) || (theory.equalsIgnoreCase("Polybius \u010dtverec"))) {
			return THEORY_POLYBIUS;
		}
		if ((theory.equalsIgnoreCase("Prime numbers")) || (theory.equalsIgnoreCase("Prvo\u010d\u00EDsla"))) {
			return THEORY_PRIME_NUMBERS;
		}
		if ((theory.equalsIgnoreCase("Roman numbers")) || (theory.equalsIgnoreCase("\u0158\u00EDmsk\u00E1 \u010d\u00EDsla"))) {
			return THEORY_ROMAN_NUMBERS;
		}
		// ROT13, Sci-fi, Vigenere, Wingdings and Baconian accept a single name shared by both
		// languages.
		if (theory.equalsIgnoreCase("ROT13")) {
			return THEORY_ROT13;
		}
		if ((theory.equalsIgnoreCase("Semaphore")) || (theory.equalsIgnoreCase("Semafor"))) {
			return THEORY_SEMAPHORE;
		}
		if (theory.equalsIgnoreCase("Sci-fi")) {
			return THEORY_SCIFI;
		}
		if ((theory.equalsIgnoreCase("Spelling table")) || (theory.equalsIgnoreCase("Hl\u00E1skovac\u00ED tabulka"))) {
			return THEORY_SPELLING_TABLE;
		}
		if ((theory.equalsIgnoreCase("Sumerian")) || (theory.equalsIgnoreCase("Sumersk\u00E9 p\u00EDsmo"))) {
			return THEORY_SUMMER;
		}
		if (theory.equalsIgnoreCase("Vigenere")) {
			return THEORY_VIGENERE;
		}
		if (theory.equalsIgnoreCase("Wingdings")) {
			return THEORY_WINGDINGS;
		}
		if (theory.equalsIgnoreCase("Baconian")) {
			return THEORY_BACONIAN;
		}
		if ((theory.equalsIgnoreCase("Numeral system")) || (theory.equalsIgnoreCase("\u010C\u00EDseln\u00E1 soustava"))) {
			return THEORY_NUMBER_FORMAT;
		}
		if ((theory.equalsIgnoreCase("Flags")) || (theory.equalsIgnoreCase("Vlajky"))) {
			return THEORY_FLAGS;
		}
		// navrat neplatnou hodnotu
		return -1;
	}
	
	/**
	 * Vraci jmeno Teorie na zaklade jeji ID
	 * 
	 * @param theories - pole jednotlivych jmen
	 * @param theoryId - ID Teorie
	 * @return
	 */
	public static String getTheoryTitle(String[] theories, int theoryId) {
		// Returns the first name in theories whose getTheoryId equals theoryId. It returns "" when
		// nothing matches or the array is empty. A null array throws, and so does a null element
		// reached before the match. Unknown names map to -1, so passing -1 returns the first
		// unrecognized name rather than "".
		String result = "";
		
		// cyklus, co ve foru :-) prohleda jednotliva Jmena Teorii a pokud se ID Jmena shoduje s hledanym ID, navratim nalezene Jmeno
		for (String item : theories) {
			// ma je ID na tomto prvku prave to hledane ID?
			if (getTheoryId(item) == theoryId) {
				// ANO
				// prirad vysledek hodnotu aktualne iterovaneho prvku
				result = item;
				// vyskoc ze smycky
				break;
			}
		}
		
		// An empty string, never null, means that no name matched.
		return result;
	}

	/**
	 * Vrací HTML stránku s obrázky vlajek pro znaky anglické abecedy (a-z) a číslice (0-9)
	 * 
	 * @param width - šířka displaye
	 * @return
	 */
	public static final String getFlags(int width) {
		// výchozí stav obsahu stránkz
		String html = "";
		// proměnná spravující počet sloupců tabulky (pro zobrazení se bude generovat vždy stejný počet sloupců/řádků)
		int colsRowsCount = width / 71 / 2;
		// jestliže je šířka displeje větší než 1100px
		if (width > 1100) {
			// Flags per table row are width / 71 / 2 in integer division, plus one above 1100 px.
			// For example, width 720 gives 720 / 71 = 10, then 10 / 2 = 5. Width 1200 gives 16 / 2
			// = 8, plus 1 = 9. Widths under 142 give 0, and getRowForFlags then closes the row
			// after every cell, so each flag sits on its own row.
			colsRowsCount += 1;
		}
		html += HTML_HEADER;
		// The range 97..123 is 'a' to 'z' and 48..58 is '0' to '9', both with an exclusive upper
		// end. Each call starts its own counter and opens a new "<tr>", so the digits begin on a
		// fresh row and never fill the last letter row.
		html +=	HTML_TABLE_HEADER;
		// generuje řádky tabulky (obsahově pouze vlajky pro znaky a-z)
		html += getRowForFlags(97, 123, colsRowsCount);
		// generuje řádky tabulky (obsahově pouze vlajky pro číslice 0-9)
		html += getRowForFlags(48, 58, colsRowsCount);
		html +=	HTML_TABLE_FOOTER;
		html +=	HTML_FOOTER;
		// vrací vygenerovaný výsledek
		return html;
	}

	/**
	 * Vrací HTML stránku s tabulkou číselných soustav pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getNumberFormatPortrait() {
		// Rows 0 to 65. Binary and octal go through YUtils.fixLenString with widths 6 and 3 and
		// the string "0". 64 (1000000) and 65 (1000001) have seven binary digits, more than the
		// width passed. Octal never needs more than three digits here, since 65 is 101. Hex is
		// uppercased and follows a small 0x.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html +=	"<tr><td class=\"right tab bold bigfont\">INT</td><td class=\"right tab bold bigfont\">BIN</td><td class=\"right tab bold bigfont\">OCT</td><td class=\"right bold bigfont\">HEX</td></tr>";
		// cyklus, co generuje obsah tabulky (celkem 66 číslic)
		for (int i = 0; i < 66; i++) {
			html += 
				"<tr>" +
				"<td class=\"right tab bigfont\">" + i + "</td>" +
				"<td class=\"right tab bigfont\">" + YUtils.fixLenString(6, false, "0", Integer.toBinaryString(i).toString()) + "</td>" +
				"<td class=\"right tab bigfont\">" + YUtils.fixLenString(3, false, "0", Integer.toOctalString(i).toString()) + "</td>" +
				"<td class=\"right bigfont\"><small>0x</small>" + Integer.toHexString(i).toUpperCase() + "</td>" +
				"</tr>";
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrací vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou číselných soustav pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getNumberFormatLandScape() {
		// This is the same 0..65 table, split into two halves side by side. Row i shows i on the
		// left and i + 33 on the right, so 33 rows cover 0..32 and 33..65. The first row pairs 0
		// with 33, and the last pairs 32 with 65.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		// The header repeats the four column titles once per half, so it must stay at eight cells
		// to match each data row. The left HEX cell carries bigtab to leave space before the
		// second half.
		html +=	"<tr>" +
				"<td class=\"right bold bigfont\">INT</td>" +
				"<td class=\"right bold bigfont\">BIN</td>" +
				"<td class=\"right bold bigfont\">OCT</td>" +
				"<td class=\"right bigtab bold bigfont\">HEX</td>" +
				"<td class=\"right bold bigfont\">INT</td>" +
				"<td class=\"right bold bigfont\">BIN</td>" +
				"<td class=\"right bold bigfont\">OCT</td>" +
				"<td class=\"right bold bigfont\">HEX</td>" +
				"</tr>";
		// cyklus, co generuje obsah tabulky (celkem 33 řádků)
		for (int i = 0; i < 33; i++) {
			html += "<tr>";
			html += 
				"<td class=\"right bigfont\">" + i + "</td>" +
				"<td class=\"right bigfont\">" + YUtils.fixLenString(6, false, "0", Integer.toBinaryString(i).toString()) + "</td>" +
				"<td class=\"right bigfont\">" + YUtils.fixLenString(3, false, "0", Integer.toOctalString(i).toString()) + "</td>" +
				"<td class=\"right bigtab bigfont\"><small>0x</small>" + Integer.toHexString(i).toUpperCase() + "</td>";
			// číslo pro druhou polovinu řádku (33 až 65)
			int num2 = i + 33;
			html += 
				"<td class=\"right bigfont\">" + num2 + "</td>" +
				"<td class=\"right bigfont\">" + YUtils.fixLenString(6, false, "0", Integer.toBinaryString(num2).toString()) + "</td>" +
				"<td class=\"right bigfont\">" + YUtils.fixLenString(3, false, "0", Integer.toOctalString(num2).toString()) + "</td>" +
				"<td class=\"right bigfont\"><small>0x</small>" + Integer.toHexString(num2).toUpperCase() + "</td>";
			html += "</tr>";
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrací vygenerovaný výsledek
		return html;
	}

	/**
	 * Vrací HTML stránku s tabulkou překladu písmen anglcké abecedy na baconovskou abecedu pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getBaconianPortrait() {
		// The Baconian table has 24 entries, because I/J and U/V each share one code. Each code is
		// five A/B letters read as a binary number with A = 0 and B = 1, counting the entries in
		// order with each shared pair as one. For example, K is the tenth entry, index 9, and
		// ABAAB = 01001 = 9. Z is 10111 = 23. The left columns run A to M and the right columns N
		// to Z.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html += getRowForBaconianPortrait("A", "AAAAA", "N", "ABBAA");
		html += getRowForBaconianPortrait("B", "AAAAB", "O", "ABBAB");
		html += getRowForBaconianPortrait("C", "AAABA", "P", "ABBBA");
		html += getRowForBaconianPortrait("D", "AAABB", "Q", "ABBBB");
		html += getRowForBaconianPortrait("E", "AABAA", "R", "BAAAA");
		html += getRowForBaconianPortrait("F", "AABAB", "S", "BAAAB");
		html += getRowForBaconianPortrait("G", "AABBA", "T", "BAABA");
		html += getRowForBaconianPortrait("H", "AABBB", "U/V", "BAABB");
		html += getRowForBaconianPortrait("I/J", "ABAAA", "W", "BABAA");
		html += getRowForBaconianPortrait("K", "ABAAB", "X", "BABAB");
		html += getRowForBaconianPortrait("L", "ABABA", "Y", "BABBA");
		html += getRowForBaconianPortrait("M", "ABABB", "Z", "BABBB");
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrací vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací Html stránku s tabulkou baconovské abecedy pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getBaconianLandScape() {
		// The same 24 codes in four column pairs of six rows, read down: A-F, G-M, N-S and T-Z.
		// Six rows times four pairs must stay at 24.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html += getRowForBaconianLandScape("A", "AAAAA", "G", "AABBA", "N", "ABBAA", "T", "BAABA");
		html += getRowForBaconianLandScape("B", "AAAAB", "H", "AABBB", "O", "ABBAB", "U/V", "BAABB");
		html += getRowForBaconianLandScape("C", "AAABA", "I/J", "ABAAA", "P", "ABBBA", "W", "BABAA");
		html += getRowForBaconianLandScape("D", "AAABB", "K", "ABAAB", "Q", "ABBBB", "X", "BABAB");
		html += getRowForBaconianLandScape("E", "AABAA", "L", "ABABA", "R", "BAAAA", "Y", "BABBA");
		html += getRowForBaconianLandScape("F", "AABAB", "M", "ABABB", "S", "BAAAB", "Z", "BABBB");
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrací vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací html stránku s tabulkou prvočísel (podle předaných parametrů)
	 * 
	 * @param columns - počet sloupců v tabulce
	 * @param endNumber - maximální číslo tabulky
	 * @return
	 */
	public static final String getPrimeNumbers(int columns, int endNumber) {
		// Lists the numbers below endNumber (exclusive) that YUtils.isPrime accepts, placing
		// columns of them per row. An endNumber of 1 or less yields an empty table. The counter
		// resets only when it equals columns. With columns 0 or less it never does, so all primes
		// land in one row. With columns 1, each prime gets its own row.
		String html = "";
		// pomocná proměnná - slouží jako počítadlo počtu vykreslených prvodčísel na řádek 
		int row = 1;
		html += HTML_HEADER;
		html += HTML_TABLE_HEADER;
		// projede cyklus od jedničky do zadaného limitu
		for (long i = 1; i < endNumber; i++) {
			// ověří, jestli aktuální číslo je prvočíslo. jestli ne, jde se na další číslo
			if (YUtils.isPrime(i)) {
				// zjistí, jestli se jedná o nově vložený řádek (row == 1)
				if (row == 1) {
					// vygeneruje html kód pro nový řádek
					html += "<tr>";
				}
				// The row counter runs from 1 to columns. "<tr>" is written before the first cell
				// and "</tr>" after the columns-th cell. For example, columns 5 closes rows after
				// the 5th, 10th and 15th prime.
				html += "<td class=\"bold bigfont center\">" + i + "</td>";
				// zjistí jestli právě nedošlo k vygenreování posledního prvu na řádku)
				if (row == columns) {
					// ano - má se přidat na konce řádku zakončení řádku tabulky
					html += "</tr>";
					// zresetuje pomoocnou proměnnou k opakování řádku 
					row = 1;
				} else {
					// nope, jenom přidá +1 pro gerenrování dalšího prvo na řádku
					row++;
				}
			}
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou písmen anglické abecedy pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getAlphabetPortrait() {
		// 13 rows. The i loop walks codes 65..77 ('A'..'M'), and each row also shows the letter 13
		// places further on, i + 13 = 78..90 ('N'..'Z'). The two positions always add up to 27.
		// The first row shows 1 A 26 and 14 N 13. The last row shows 13 M 14 and 26 Z 1.
		String html = "";
		// pořadí písmene od začátku abecedy (1 až 13)
		int positionFromStart = 1;
		// pořadí písmene od konce abecedy (26 až 14)
		int positionFromEnd = 26;
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		// cyklus který generuje veškerý obsah stránky (kódy znaků 65 až 77, tedy prvních 13 znaků abecedy)
		for (int i = 65; i < 78; i++) {
			// začátek řádku tabulky
			html += "<tr>" +
					// 1. sloupec tabulky - pořadí písmene od začátku abecedy
					"<td class=\"right\">" + positionFromStart + "</td>" +
					// 2. sloupec tabulky - samotné písmeno
					"<td class=\"bold bigfont center\">" + Character.toString((char)i) + "</td>" +
					// 3. sloupec tabulky - pořadí písmene od konce abecedy
					"<td class=\"left bigfont bigtab\">" + positionFromEnd + "</td>" +
					// 4. sloupec tabulky - pořadí písmene o 13 dál od začátku abecedy
					"<td class=\"right bigfont\">" + (positionFromStart + 13) + "</td>" +
					// 5. sloupec tabulky - písmeno o 13 dál
					"<td class=\"bold center bigfont\">" + Character.toString((char)(i + 13)) + "</td>" +
					// 6. sloupec tabulky - pořadí tohoto písmene od konce abecedy (3. sloupec - 13)
					"<td class=\"left bigfont\">" + (positionFromEnd - 13) + "</td>" +
					// konec řádku tabulky
					"</tr>";
			// přidá +1 pro další řádek tabulky
			positionFromStart += 1;
			// odejme jednu pro další řádek tabulky
			positionFromEnd -= 1;
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou písmen anglické abecedy pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getAlphabetLandScape() {
		// Seven rows with four groups at offsets 0, 7, 14 and 21. Rows 1 to 7 give A-G, H-N and
		// O-U, and for the first five rows only, V-Z, since 26 = 3 × 7 + 5.
		String html = "";
		// pořadí písmene od začátku abecedy (1 až 7)
		int positionFromStart = 1;
		// pořadí písmene od konce abecedy (26 až 20)
		int positionFromEnd = 26;
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		// cyklus který generuje veškerý obsah stránky (kódy znaků 65 až 71, tedy prvních 7 znaků abecedy)
		for (int i = 65; i < 72; i++) {
			// začátek řádku tabulky 
			html += "<tr>" +
					// 1. sloupec tabulky - pořadí písmene od začátku abecedy
					"<td class=\"right bigfont\">" + positionFromStart + "</td>" +
					// 2. sloupec tabulky - samotné písmeno
					"<td class=\"bold center bigfont\">" + Character.toString((char)i) + "</td>" +
					// 3. sloupec tabulky - pořadí písmene od konce abecedy
					"<td class=\"left bigtab bigfont\">" + positionFromEnd + "</td>" +

					// 4. sloupec tabulky - pořadí písmene o 7 dál
					"<td class=\"right bigfont\">" + (positionFromStart + 7) + "</td>" +
					// 5. sloupec tabulky - písmeno o 7 dál
					"<td class=\"bold center bigfont\">" + Character.toString((char)(i + 7)) + "</td>" +
					// 6. sloupec tabulky - pořadí tohoto písmene od konce abecedy
					"<td class=\"left bigtab bigfont\">" + (positionFromEnd - 7) + "</td>" +
					
					// 7. sloupec tabulky - pořadí písmene o 14 dál
					"<td class=\"right bigfont\">" + (positionFromStart + 14) + "</td>" +
					// 8. sloupec tabulky - písmeno o 14 dál
					"<td class=\"bold center bigfont\">" + Character.toString((char)(i + 14)) + "</td>" +
					// 9. sloupec tabulky - pořadí tohoto písmene od konce abecedy
					"<td class=\"left bigtab bigfont\">" + (positionFromEnd - 14) + "</td>";
			// čtvrtá trojice sloupců jen pokud písmeno o 21 dál ještě patří do abecedy (26 písmen)
			if ((positionFromStart + 21) < 27) {
				// The fourth group is added only while positionFromStart + 21 is at most 26, that is rows 1
				// to 5 (V to Z). Rows 6 and 7 end after nine cells. Row 5, for example, shows 26 Z
				// 1.
				html +=
						// 10. sloupec tabulky - pořadí písmene o 21 dál
						"<td class=\"right bigfont\">" + (positionFromStart + 21) + "</td>" +
						// 11. sloupec tabulky - písmeno o 21 dál
						"<td class=\"bold center bigfont\">" + Character.toString((char)(i + 21)) + "</td>" +
						// 12. sloupec tabulky - pořadí tohoto písmene od konce abecedy
						"<td class=\"left bigfont\">" + (positionFromEnd - 21) + "</td>";
			}
			// konec řádku tabulky
			html += "</tr>";
			// přičte jednu pro posunutí na další řádek v další iteraci
			positionFromStart += 1;
			// pro pokles jednotek
			positionFromEnd -= 1;
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s analýzou četnosti písmen české abecedy
	 * 
	 * @return
	 */
	public static final String getLetterFrequencyCsPortrait() {
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html +=	"<tr><td class=\"right tab\">11%</td><td class=\"bold\">E</td></tr>" +
				"<tr><td class=\"right tab\">9%</td><td class=\"bold\">A</td></tr>" +
				"<tr><td class=\"right tab\">8%</td><td class=\"bold\">O, I</td></tr>" +
				"<tr><td class=\"right tab\">7%</td><td class=\"bold\">N</td></tr>" +
				"<tr><td class=\"right tab\">5%</td><td class=\"bold\">S, T</td></tr>" +
				"<tr><td class=\"right tab\">4%</td><td class=\"bold\">L, R, U, V</td></tr>" +
				"<tr><td class=\"right tab\">3%</td><td class=\"bold\">D, K, M, P, Y</td></tr>" +
				"<tr><td class=\"right tab\">2%</td><td class=\"bold\">C, B, J, Z</td></tr>" +
				"<tr><td class=\"right tab\">1%</td><td class=\"bold\">Č, H, Ř, Š, Ž</td></tr>" +
				"<tr><td class=\"right tab\">&lt;1%</td><td class=\"bold\">F, G, Q, W, X, Ď, Ť, Ň</td></tr>";
		html += HTML_TABLE_FOOTER;
		// The bigram and trigram lists sit outside the table, after HTML_TABLE_FOOTER, so they are
		// not centred with it.
		html += "<br/>" + "<u><b>Bigram:</b></u><br/>&nbsp;ST PO OV RO EN NA JE PR TE<br/>";
		html += "<u><b>Trigram:</b></u><br/>&nbsp;PRO OST STA TER OVA POD KTE";
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s analýzou četnosti písmen české abecedy
	 * 
	 * @return
	 */
	public static final String getLetterFrequencyCsLandScape() {
		// The ten bands of the portrait page split into two columns read down: the first five
		// bands on the left and the last five on the right.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html +=	"<tr>" +
				"<td class=\"right tab\">11%</td><td class=\"bold bigtab\">E</td>" +
				"<td class=\"right tab\">4%</td><td class=\"bold\">L, R, U, V</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"right tab\">9%</td><td class=\"bold bigtab\">A</td>" +
				"<td class=\"right tab\">3%</td><td class=\"bold\">D, K, M, P, Y</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"right tab\">8%</td><td class=\"bold bigtab\">O, I</td>" +
				"<td class=\"right tab\">2%</td><td class=\"bold\">C, B, J, Z</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"right tab\">7%</td><td class=\"bold bigtab\">N</td>" +
				"<td class=\"right tab\">1%</td><td class=\"bold\">Č, H, Ř, Š, Ž</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"right tab\">5%</td><td class=\"bold bigtab\">S, T</td>" +
				"<td class=\"right tab\">&lt;1%</td><td class=\"bold\">F, G, Q, W, X, Ď, Ť, Ň</td>" +
				"</tr>";
		html += HTML_TABLE_FOOTER;
		html += "<br/>" + "<u><b>Bigram:</b></u><br/>&nbsp;ST PO OV RO EN NA JE PR TE<br/>";
		html += "<u><b>Trigram:</b></u><br/>&nbsp;PRO OST STA TER OVA POD KTE";
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s analýzou četnosti písmen anglické abecedy
	 * 
	 * @return
	 */
	public static final String getLetterFrequencyEnPortrait() {
		// English frequencies. The left column runs E to U in descending order and the right
		// column M to Z, so the 26 letters fill 13 rows.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html +=	"<tr><td class=\"bold\">E</td><td class=\"right bigtab\">12.4%</td>" +
				"<td class=\"bold\">M</td><td class=\"right\">2.8%</td></tr>" +
				"<tr><td class=\"bold\">T</td><td class=\"right bigtab\">9.7%</td>" + 
				"<td class=\"bold\">F</td><td class=\"right\">2.4%</td></tr>" + 
				"<tr><td class=\"bold\">A</td><td class=\"right bigtab\">8.2%</td>" + 
				"<td class=\"bold\">P</td><td class=\"right\">2.0%</td></tr>" + 
				"<tr><td class=\"bold\">I</td><td class=\"right bigtab\">7.7%</td>" + 
				"<td class=\"bold\">Y</td><td class=\"right\">1.9%</td></tr>" + 
				"<tr><td class=\"bold\">N</td><td class=\"right bigtab\">7.6%</td>" + 
				"<td class=\"bold\">G</td><td class=\"right\">1.8%</td></tr>" +
				"<tr><td class=\"bold\">O</td><td class=\"right bigtab\">7.1%</td>" + 
				"<td class=\"bold\">W</td><td class=\"right\">1.4%</td></tr>" +
				"<tr><td class=\"bold\">S</td><td class=\"right bigtab\">7.0%</td>" + 
				"<td class=\"bold\">V</td><td class=\"right\">1.2%</td></tr>" +
				"<tr><td class=\"bold\">R</td><td class=\"right bigtab\">6.7%</td>" + 
				"<td class=\"bold\">B</td><td class=\"right\">1.0%</td></tr>" +
				"<tr><td class=\"bold\">L</td><td class=\"right bigtab\">4.5%</td>" + 
				"<td class=\"bold\">K</td><td class=\"right\">0.4%</td></tr>" +
				"<tr><td class=\"bold\">D</td><td class=\"right bigtab\">3.6%</td>" + 
				"<td class=\"bold\">X</td><td class=\"right\">0.2%</td></tr>" +
				"<tr><td class=\"bold\">H</td><td class=\"right bigtab\">3.5%</td>" + 
				"<td class=\"bold\">J</td><td class=\"right\">0.2%</td></tr>" +
				"<tr><td class=\"bold\">C</td><td class=\"right bigtab\">3.4%</td>" + 
				"<td class=\"bold\">Q</td><td class=\"right\">0.1%</td></tr>" +
				"<tr><td class=\"bold\">U</td><td class=\"right bigtab\">2.9%</td>" + 
				"<td class=\"bold\">Z</td><td class=\"right\">0.1%</td></tr>";
		html += HTML_TABLE_FOOTER;
		html += "<br/>" + "<u><b>Bigram:</b></u><br/>&nbsp;TH ER ON AN RE HE IN ED AT<br/>";
		html += "<u><b>Trigram:</b></u><br/>&nbsp;THE AND THA ENT ION FOR";
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s analýzou četnosti písmen anglické abecedy
	 * 
	 * @return
	 */
	public static final String getLetterFrequencyEnLandScape() {
		// The same 26 values in four columns read down: E-S, R-M, F-B and K-Z, holding 7, 7, 7 and
		// 5 letters. The last two rows fill the fourth column with &nbsp; cells.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		html +=	"<tr><td class=\"bold\">E</td><td class=\"right bigtab\">12.4%</td>" +
				"<td class=\"bold\">R</td><td class=\"right bigtab\">6.7%</td>" +
				
				"<td class=\"bold\">F</td><td class=\"right bigtab\">2.4%</td>" + 
				"<td class=\"bold\">K</td><td class=\"right\">0.4%</td></tr>" +
				
				"<tr><td class=\"bold\">T</td><td class=\"right bigtab\">9.7%</td>" + 
				"<td class=\"bold\">L</td><td class=\"right bigtab\">4.5%</td>" +
				"<td class=\"bold\">P</td><td class=\"right bigtab\">2.0%</td>" + 
				"<td class=\"bold\">X</td><td class=\"right\">0.2%</td></tr>" + 
				
				"<tr><td class=\"bold\">A</td><td class=\"right bigtab\">8.2%</td>" + 
				"<td class=\"bold\">D</td><td class=\"right bigtab\">3.6%</td>" +
				"<td class=\"bold\">Y</td><td class=\"right bigtab\">1.9%</td>" + 
				"<td class=\"bold\">J</td><td class=\"right\">0.2%</td></tr>" + 
				
				"<tr><td class=\"bold\">I</td><td class=\"right bigtab\">7.7%</td>" + 
				"<td class=\"bold\">H</td><td class=\"right bigtab\">3.5%</td>" +
				"<td class=\"bold\">G</td><td class=\"right bigtab\">1.8%</td>" + 
				"<td class=\"bold\">Q</td><td class=\"right\">0.1%</td></tr>" +
				
				"<tr><td class=\"bold\">N</td><td class=\"right bigtab\">7.6%</td>" + 
				"<td class=\"bold\">C</td><td class=\"right bigtab\">3.4%</td>" +
				"<td class=\"bold\">W</td><td class=\"right bigtab\">1.4%</td>" + 
				"<td class=\"bold\">Z</td><td class=\"right\">0.1%</td></tr>" +
				
				"<tr><td class=\"bold\">O</td><td class=\"right bigtab\">7.1%</td>" + 
				"<td class=\"bold\">U</td><td class=\"right bigtab\">2.9%</td>" +
				"<td class=\"bold\">V</td><td class=\"right bigtab\">1.2%</td>" + 
				"<td>&nbsp;</td><td>&nbsp;</td></tr>" +
				
				"<tr><td class=\"bold\">S</td><td class=\"right bigtab\">7.0%</td>" + 
				"<td class=\"bold\">M</td><td class=\"right bigtab\">2.8%</td>" +
				"<td class=\"bold\">B</td><td class=\"right bigtab\">1.0%</td>" + 
				"<td>&nbsp;</td><td>&nbsp;</td></tr>";
		html += HTML_TABLE_FOOTER;
		html += "<br/>" + "<u><b>Bigram:</b></u><br/>&nbsp;TH ER ON AN RE HE IN ED AT<br/>";
		html += "<u><b>Trigram:</b></u><br/>&nbsp;THE AND THA ENT ION FOR";
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}

	/**
	 * Vrací Html stránku s tabulkou ASCII kódů pro orientaci na výšku obrazovky
	 * 
	 * @param asciiTitle - text pro první sloupec
	 * @return
	 */
	public static final String getAsciiCodePortrait(String asciiTitle) {
		// One row per code from 33 to 127. Code 32, the space, is skipped, and 127 is the DEL
		// control character. Binary is given width 6, though every code from 64 up has seven
		// binary digits. asciiTitle goes into the first header cell unchanged.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td class=\"center bold bigfont\">" + asciiTitle + "</td>" +
				"<td class=\"right bold bigfont\">INT</td>" +
				"<td class=\"right bold bigfont\">BIN</td>" +
				"<td class=\"right bold bigfont\">OCT</td>" +
				"<td class=\"right bold bigfont\">HEX</td>" +
				"</tr>";

		// projede cyklus od 33 do 127 (vynecháno 32, protože to je Space)
		for (int i = 33; i < 128; i++) {
			// převede ID znaky (počet cyklu aktuální iteraci cyklu) na samotný znak
			// bude potřeba přetypovat na charakter (char)
			String num1String = Character.toString((char) i);

			html += "<tr>" + 
					"<td class=\"center bold bigfont\">" + num1String + "</td>" + 
					"<td class=\"right bigfont\">" + i + "</td>" + 
					"<td class=\"right bigfont\">" + YUtils.fixLenString(6, false, "0", Integer.toBinaryString(i).toString()) + "</td>" +
					"<td class=\"right bigfont\">" + YUtils.fixLenString(3, false, "0", Integer.toOctalString(i).toString()) + "</td>" +
					"<td class=\"right bigfont\"><small>0x</small>" + Integer.toHexString(i).toUpperCase() + "</td>" +
					"</tr>";
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou ASCII kódů pro orientaci na šířku obrazovky
	 * 
	 * @param asciiTitle - text pro první sloupec
	 * @return
	 */
	public static final String getAsciiCodeLandScape(String asciiTitle) {
		// Each row holds two halves. The left half runs i from 33 to 80 and the right half runs i
		// + 48, from 81 to 127, giving 48 rows. For example, the first row pairs 33 ('!') with 81
		// ('Q'), and the last row holds 80 ('P') alone.
		String html = "";
		html += HTML_HEADER;
		html += HTML_TABLE_HEADER;
		
		// asciiTitle heads both halves, so the header needs ten cells to match each data row. A
		// null title prints as "null" through string concatenation.
		html += "<tr><td class=\"center bold bigfont\">" + asciiTitle + "</td>" +
				"<td class=\"right bold bigfont\">INT</td>" +
				"<td class=\"right bold bigfont\">BIN</td>" +
				"<td class=\"right bold bigfont\">OCT</td>" +
				"<td class=\"right bold bigfont\">HEX</td>" +
				
				"<td class=\"center bold bigfont\">" + asciiTitle + "</td>" +
				"<td class=\"right bold bigfont\">INT</td>" +
				"<td class=\"right bold bigfont\">BIN</td>" +
				"<td class=\"right bold bigfont\">OCT</td>" +
				"<td class=\"right bold bigfont\">HEX</td>" +
				"</tr>";

		// projede cyklus od 33 do 80 (vynecháno 32, protože to je Space)
		for (int i = 33; i < 81; i++) {
			// další řádek tabulky
			html += "<tr>";
			// převede ID znaky (počet cyklu aktuální iteraci cyklu) na samotný znak
			// bude potřeba přetypovat na charakter (char)
			String num1String = Character.toString((char) i);

			// napíše první znak a následně jeho počítané ekvivalenty
			html += "<td class=\"center bold bigfont\">" + num1String + "</td>" + 
					"<td class=\"right bigfont\">" + i + "</td>" + 
					"<td class=\"right bigfont\">" + Integer.toBinaryString(i) + "</td>" + 
					"<td class=\"right bigfont\">" + YUtils.fixLenString(3, false, "0", Integer.toOctalString(i).toString()) + "</td>" +
					"<td class=\"right bigfont\"><small>0x</small>" + Integer.toHexString(i).toUpperCase() + "</td>";

			int num2Int = i + 48;

			// num1String is reused here for the right-hand character of the row.
			num1String = Character.toString((char) num2Int);
			// napíše druhý znak a následně jeho počítané ekvivalenty
			if (num2Int < 128) html += "<td class=\"center bold bigfont\">" + num1String + "</td>" + 
					"<td class=\"right bigfont\">" + num2Int + "</td>" + 
					"<td class=\"right bigfont\">" + YUtils.fixLenString(6, false, "0", Integer.toBinaryString(num2Int).toString()) + "</td>" + 
					"<td class=\"right bigfont\">" + YUtils.fixLenString(3, false, "0", Integer.toOctalString(num2Int).toString()) + "</td>" + 
					"<td class=\"right bigfont\"><small>0x</small>" + Integer.toHexString(num2Int).toUpperCase() + "</td>";
			html +="</tr>";
		}
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s kombinací písmen a číslic na tláčitcích mobilních telefonů
	 * 
	 * @return
	 */
	public static final String getMobileCipher() {
		// A phone keypad of 4 rows of 3 keys. Lines are drawn only between keys: outer cells carry
		// no border on their outer side. The middle column gets its vertical lines from its
		// neighbours' border_right and border_left. The line above the last row comes from that
		// row's border_top, not from a bottom border on the row above.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr>";
		html += "<td class=\"border_bottom border_right bold bigfont\">1</td>";
		html += "<td class=\"border_bottom bold bigfont\">2 ABC</td>";
		html += "<td class=\"border_bottom border_left bold bigfont\">3 DEF</td>";
		html += "</tr><tr>";
		html += "<td class=\"border_bottom border_right bold bigfont\">4 GHI</td>";
		html += "<td class=\"border_bottom bold bigfont\">5 JKL</td>";
		html += "<td class=\"border_bottom border_left bold bigfont\">6 MNO</td>";
		html += "</tr><tr>";
		html += "<td class=\"border_right bold bigfont\">7 PQRS</td>";
		html += "<td class=\"bold bigfont\">8 TUV</td>";
		html += "<td class=\"border_left bold bigfont\">9 WXYZ</td>";
		html += "</tr><tr>";
		html += "<td class=\"border_top border_right bold bigfont\">* +</td>";
		html += "<td class=\"border_top bold bigfont\">0</td>";
		html += "<td class=\"border_top border_left bold bigfont\">#</td>";
		html += "</tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou Morseovy abecedy pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getMorseCodePortrait() {
		// The left pair holds 26 letters plus CH, and the right pair holds digits and punctuation.
		// The right list ends at '/', so rows X, Y and Z get a single empty cell instead of the
		// right pair.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td class=\"right bigfont bold\">A</td><td class=\"right bigtab bigfont bold\">.-</td><td class=\"right bigfont bold\">1</td><td class=\"right bigfont bold\">.----</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">B</td><td class=\"right bigtab bigfont bold\">-...</td><td class=\"right bigfont bold\">2</td><td class=\"right bigfont bold\">..---</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">C</td><td class=\"right bigtab bigfont bold\">-.-.</td><td class=\"right bigfont bold\">3</td><td class=\"right bigfont bold\">...--</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">D</td><td class=\"right bigtab bigfont bold\">-..</td><td class=\"right bigfont bold\">4</td><td class=\"right bigfont bold\">....-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">E</td><td class=\"right bigtab bigfont bold\">.</td><td class=\"right bigfont bold\">5</td><td class=\"right bigfont bold\">.....</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">F</td><td class=\"right bigtab bigfont bold\">..-.</td><td class=\"right bigfont bold\">6</td><td class=\"right bigfont bold\">-....</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">G</td><td class=\"right bigtab bigfont bold\">--.</td><td class=\"right bigfont bold\">7</td><td class=\"right bigfont bold\">--...</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">H</td><td class=\"right bigtab bigfont bold\">....</td><td class=\"right bigfont bold\">8</td><td class=\"right bigfont bold\">---..</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">CH</td><td class=\"right bigtab bigfont bold\">----</td><td class=\"right bigfont bold\">9</td><td class=\"right bigfont bold\">----.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">I</td><td class=\"right bigtab bigfont bold\">..</td><td class=\"right bigfont bold\">0</td><td class=\"right bigfont bold\">-----</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">J</td><td class=\"right bigtab bigfont bold\">.---</td><td class=\"right bigfont bold\">.</td><td class=\"right bigfont bold\">.-.-.-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">K</td><td class=\"right bigtab bigfont bold\">-.-</td><td class=\"right bigfont bold\">,</td><td class=\"right bigfont bold\">--..--</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">L</td><td class=\"right bigtab bigfont bold\">.-..</td><td class=\"right bigfont bold\">?</td><td class=\"right bigfont bold\">..--..</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">M</td><td class=\"right bigtab bigfont bold\">--</td><td class=\"right bigfont bold\">!</td><td class=\"right bigfont bold\">--...-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">N</td><td class=\"right bigtab bigfont bold\">-.</td><td class=\"right bigfont bold\">;</td><td class=\"right bigfont bold\">-.-.-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">O</td><td class=\"right bigtab bigfont bold\">---</td><td class=\"right bigfont bold\">:</td><td class=\"right bigfont bold\">---...</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">P</td><td class=\"right bigtab bigfont bold\">.--.</td><td class=\"right bigfont bold\">=</td><td class=\"right bigfont bold\">-...-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">Q</td><td class=\"right bigtab bigfont bold\">--.-</td><td class=\"right bigfont bold\">(</td><td class=\"right bigfont bold\">-.--.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">R</td><td class=\"right bigtab bigfont bold\">.-.</td><td class=\"right bigfont bold\">)</td><td class=\"right bigfont bold\">-.--.-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">S</td><td class=\"right bigtab bigfont bold\">...</td><td class=\"right bigfont bold\">\"</td><td class=\"right bigfont bold\">.-..-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">T</td><td class=\"right bigtab bigfont bold\">-</td><td class=\"right bigfont bold\">-</td><td class=\"right bigfont bold\">-....-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">U</td><td class=\"right bigtab bigfont bold\">..-</td><td class=\"right bigfont bold\">_</td><td class=\"right bigfont bold\">..--.-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">V</td><td class=\"right bigtab bigfont bold\">...-</td><td class=\"right bigfont bold\">@</td><td class=\"right bigfont bold\">.--.-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">W</td><td class=\"right bigtab bigfont bold\">.--</td><td class=\"right bigfont bold\">/</td><td class=\"right bigfont bold\">-..-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">X</td><td class=\"right bigtab bigfont bold\">-..-</td><td></td></tr>";
		html += "<tr><td class=\"right bigfont bold\">Y</td><td class=\"right bigtab bigfont bold\">-.--</td><td></td></tr>";
		html += "<tr><td class=\"right bigfont bold\">Z</td><td class=\"right bigtab bigfont bold\">--..</td><td></td></tr>";

		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}

	/**
	 * Vrací HTML stránku s tabulkou Morseovy abecedy pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getMorseCodeLandScape() {
		// The same codes over 13 rows of four pairs, read down. The columns are A to L with CH
		// after H, then M to Y, then Z, 1 to 0, '.' and ','. The fourth column holds the remaining
		// punctuation. It has only twelve entries, so the last row leaves its final pair empty.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td class=\"right bigfont bold\">A</td><td class=\"right bigtab bigfont bold\">.-</td><td class=\"right bigfont bold\">M</td><td class=\"right bigtab bigfont bold\">--</td><td class=\"right bigfont bold\">Z</td><td class=\"right bigtab bigfont bold\">--..</td><td class=\"right bigfont bold\">?</td><td class=\"right bigfont bold\">..--..</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">B</td><td class=\"right bigtab bigfont bold\">-...</td><td class=\"right bigfont bold\">N</td><td class=\"right bigtab bigfont bold\">-.</td><td class=\"right bigfont bold\">1</td><td class=\"right bigtab bigfont bold\">.----</td><td class=\"right bigfont bold\">!</td><td class=\"right bigfont bold\">--...-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">C</td><td class=\"right bigtab bigfont bold\">-.-.</td><td class=\"right bigfont bold\">O</td><td class=\"right bigtab bigfont bold\">---</td><td class=\"right bigfont bold\">2</td><td class=\"right bigtab bigfont bold\">..---</td><td class=\"right bigfont bold\">;</td><td class=\"right bigfont bold\">-.-.-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">D</td><td class=\"right bigtab bigfont bold\">-..</td><td class=\"right bigfont bold\">P</td><td class=\"right bigtab bigfont bold\">.--.</td><td class=\"right bigfont bold\">3</td><td class=\"right bigtab bigfont bold\">...--</td><td class=\"right bigfont bold\">:</td><td class=\"right bigfont bold\">---...</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">E</td><td class=\"right bigtab bigfont bold\">.</td><td class=\"right bigfont bold\">Q</td><td class=\"right bigtab bigfont bold\">--.-</td><td class=\"right bigfont bold\">4</td><td class=\"right bigtab bigfont bold\">....-</td><td class=\"right bigfont bold\">=</td><td class=\"right bigfont bold\">-...-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">F</td><td class=\"right bigtab bigfont bold\">..-.</td><td class=\"right bigfont bold\">R</td><td class=\"right bigtab bigfont bold\">.-.</td><td class=\"right bigfont bold\">5</td><td class=\"right bigtab bigfont bold\">.....</td><td class=\"right bigfont bold\">(</td><td class=\"right bigfont bold\">-.--.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">G</td><td class=\"right bigtab bigfont bold\">--.</td><td class=\"right bigfont bold\">S</td><td class=\"right bigtab bigfont bold\">...</td><td class=\"right bigfont bold\">6</td><td class=\"right bigtab bigfont bold\">-....</td><td class=\"right bigfont bold\">)</td><td class=\"right bigfont bold\">-.--.-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">H</td><td class=\"right bigtab bigfont bold\">....</td><td class=\"right bigfont bold\">T</td><td class=\"right bigtab bigfont bold\">-</td><td class=\"right bigfont bold\">7</td><td class=\"right bigtab bigfont bold\">--...</td><td class=\"right bigfont bold\">\"</td><td class=\"right bigfont bold\">.-..-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">CH</td><td class=\"right bigtab bigfont bold\">----</td><td class=\"right bigfont bold\">U</td><td class=\"right bigtab bigfont bold\">..-</td><td class=\"right bigfont bold\">8</td><td class=\"right bigtab bigfont bold\">---..</td><td class=\"right bigfont bold\">-</td><td class=\"right bigfont bold\">-....-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">I</td><td class=\"right bigtab bigfont bold\">..</td><td class=\"right bigfont bold\">V</td><td class=\"right bigtab bigfont bold\">...-</td><td class=\"right bigfont bold\">9</td><td class=\"right bigtab bigfont bold\">----.</td><td class=\"right bigfont bold\">_</td><td class=\"right bigfont bold\">..--.-</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">J</td><td class=\"right bigtab bigfont bold\">.---</td><td class=\"right bigfont bold\">W</td><td class=\"right bigtab bigfont bold\">.--</td><td class=\"right bigfont bold\">0</td><td class=\"right bigtab bigfont bold\">-----</td><td class=\"right bigfont bold\">@</td><td class=\"right bigfont bold\">.--.-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">K</td><td class=\"right bigtab bigfont bold\">-.-</td><td class=\"right bigfont bold\">X</td><td class=\"right bigtab bigfont bold\">-..-</td><td class=\"right bigfont bold\">.</td><td class=\"right bigtab bigfont bold\">.-.-.-</td><td class=\"right bigfont bold\">/</td><td class=\"right bigfont bold\">-..-.</td></tr>";
		html += "<tr><td class=\"right bigfont bold\">L</td><td class=\"right bigtab bigfont bold\">.-..</td><td class=\"right bigfont bold\">Y</td><td class=\"right bigtab bigfont bold\">-.--</td><td class=\"right bigfont bold\">,</td><td class=\"right bigtab bigfont bold\">--..--</td><td></td><td></td></tr>";

		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou římských čísel pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getRomanCipherPortrait() {
		// Each row pairs two numerals, shown as numeral = value. The left column counts 1 to 20.
		// The right column steps by tens, then hundreds, then 1000, 1500 and 2000, so it is not a
		// running sequence.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += getRowForRomanNumbersPortrait("I", "1", "XXX", "30");
		html += getRowForRomanNumbersPortrait("II", "2", "XL", "40");
		html += getRowForRomanNumbersPortrait("III", "3", "L", "50");
		html += getRowForRomanNumbersPortrait("IV", "4", "LX", "60");
		html += getRowForRomanNumbersPortrait("V", "5", "LXX", "70");
		html += getRowForRomanNumbersPortrait("VI", "6", "LXXX", "80");
		html += getRowForRomanNumbersPortrait("VII", "7", "XC", "90");
		html += getRowForRomanNumbersPortrait("VIII", "8", "C", "100");
		html += getRowForRomanNumbersPortrait("IX", "9", "CL", "150");
		html += getRowForRomanNumbersPortrait("X", "10", "CC", "200");
		html += getRowForRomanNumbersPortrait("XI", "11", "CCC", "300");
		html += getRowForRomanNumbersPortrait("XII", "12", "CD", "400");
		html += getRowForRomanNumbersPortrait("XIII", "13", "D", "500");
		html += getRowForRomanNumbersPortrait("XIV", "14", "DC", "600");
		html += getRowForRomanNumbersPortrait("XV", "15", "DCC", "700");
		html += getRowForRomanNumbersPortrait("XVI", "16", "DCCC", "800");
		html += getRowForRomanNumbersPortrait("XVII", "17", "CM", "900");
		html += getRowForRomanNumbersPortrait("XVIII", "18", "M", "1000");
		html += getRowForRomanNumbersPortrait("XIX", "19", "MD", "1500");
		html += getRowForRomanNumbersPortrait("XX", "20", "MM", "2000");
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou římských čísel pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getRomanCipherLandScape() {
		// The same 40 values in four pairs of ten rows, read down: 1-10, 11-20, 30-200 and
		// 300-2000.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += getRowForRomanNumbersLandscape("I", "1", "XI", "11", "XXX", "30", "CCC", "300");
		html += getRowForRomanNumbersLandscape("II", "2", "XII", "12", "XL", "40", "CD", "400");
		html += getRowForRomanNumbersLandscape("III", "3", "XIII", "13", "L", "50", "D", "500");
		html += getRowForRomanNumbersLandscape("IV", "4", "XIV", "14", "LX", "60", "DC", "600");
		html += getRowForRomanNumbersLandscape("V", "5", "XV", "15", "LXX", "70", "DCC", "700");
		html += getRowForRomanNumbersLandscape("VI", "6", "XVI", "16", "LXXX", "80", "DCCC", "800");
		html += getRowForRomanNumbersLandscape("VII", "7", "XVII", "17", "XC", "90", "CM", "900");
		html += getRowForRomanNumbersLandscape("VIII", "8", "XVIII", "18", "C", "100", "M", "1000");
		html += getRowForRomanNumbersLandscape("IX", "9", "XIX", "19", "CL", "150", "MD", "1500");
		html += getRowForRomanNumbersLandscape("X", "10", "XX", "20", "CC", "200", "MM", "2000");

		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou ROT13 šifry
	 * 
	 * @return
	 */
	public static final String getROT13() {
		// Two rows of 13 cells, A-M above N-Z, so each letter sits directly above its ROT13
		// partner, for example A over N. Every cell but the last in a row has a right border. Only
		// the first row has a bottom border, which draws the line between the two rows.
		String html = "";
		html += HTML_HEADER;
		html += HTML_TABLE_HEADER;
		
		html += "<tr>";
		html += getRowForTable(false, true, false, true, "A");
		html += getRowForTable(false, true, false, true, "B");
		html += getRowForTable(false, true, false, true, "C");
		html += getRowForTable(false, true, false, true, "D");
		html += getRowForTable(false, true, false, true, "E");
		html += getRowForTable(false, true, false, true, "F");
		html += getRowForTable(false, true, false, true, "G");
		html += getRowForTable(false, true, false, true, "H");
		html += getRowForTable(false, true, false, true, "I");
		html += getRowForTable(false, true, false, true, "J");
		html += getRowForTable(false, true, false, true, "K");
		html += getRowForTable(false, true, false, true, "L");
		// The last cell of the row passes right as false, so no line is drawn after M. Z below
		// does the same.
		html += getRowForTable(false, false, false, true, "M");
		html += "</tr><tr>";
		html += getRowForTable(false, true, false, false, "N");
		html += getRowForTable(false, true, false, false, "O");
		html += getRowForTable(false, true, false, false, "P");
		html += getRowForTable(false, true, false, false, "Q");
		html += getRowForTable(false, true, false, false, "R");
		html += getRowForTable(false, true, false, false, "S");
		html += getRowForTable(false, true, false, false, "T");
		html += getRowForTable(false, true, false, false, "U");
		html += getRowForTable(false, true, false, false, "V");
		html += getRowForTable(false, true, false, false, "W");
		html += getRowForTable(false, true, false, false, "X");
		html += getRowForTable(false, true, false, false, "Y");
		html += getRowForTable(false, false, false, false, "Z");
		html += "</tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou velke polské abecedy
	 * 
	 * @return
	 */
	public static final String getBigPolishCross() {
		// A 3×3 grid with three letters per cell, 27 symbols in all, with Ch between H and I.
		// Inner lines come from border_bottom, border_top, border_left and border_right on
		// adjacent cells, as on the keypad.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td class=\"w150 center border_bottom border_right bigfont bold\">A B C</td><td class=\"w150 center border_bottom bigfont bold\">D E F</td><td class=\"w150 center border_bottom border_left bigfont bold\">G H Ch</td></tr>" +
		        "<tr><td class=\"w150 center border_right bigfont bold\">I J K</td><td class=\"w150 center bigfont bold\">L M N</td><td class=\"w150 center border_left bigfont bold\">O P Q</td></tr>" +
				"<tr><td class=\"w150 center border_top border_right bigfont bold\">R S T</td><td class=\"w150 center border_top bigfont bold\">U V W</td><td class=\"w150 center border_top border_left bigfont bold\">X Y Z</td>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou malé polské abecedy
	 * 
	 * @return
	 */
	public static final String getSmallPolishCross() {
		// Two 3×3 grids side by side, A-I and J-R. The second grid has a gray * under its middle
		// column. The first grid has &nbsp; cells in that row, so both grids have four rows.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"4\">" +
				"<tr>" +
				"<td class=\"w100 center bold border_bottom border_right\">A</td>" +
				"<td class=\"w100 center bold border_bottom\">B</td>" +
				"<td class=\"w100 center bold border_bottom border_left\">C</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"w100 center bold border_right\">D</td>" +
				"<td class=\"w100 center bold\">E</td>" +
				"<td class=\"w100 center bold border_left\">F</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"w100 center bold border_top border_right\">G</td>" +
				"<td class=\"w100 center bold border_top\">H</td>" +
				"<td class=\"w100 center bold border_top border_left\">I</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"w100\">&nbsp;</td>" +
				"<td class=\"w100\">&nbsp;</td>" +
				"<td class=\"w100\">&nbsp;</td>" +
				"</table>";
		html += "</td><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"4\">" +
				"<tr>" +
				"<td class=\"w100 center bold border_bottom border_right\">J</td>" +
				"<td class=\"w100 center bold border_bottom\">K</td>" +
				"<td class=\"w100 center bold border_bottom border_left\">L</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"w100 center bold border_right\">M</td>" +
				"<td class=\"w100 center bold\">N</td>" +
				"<td class=\"w100 center bold border_left\">O</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"w100 center bold border_top border_right\">P</td>" +
				"<td class=\"w100 center bold border_top\">Q</td>" +
				"<td class=\"w100 center bold border_top border_left\">R</td>" +
				"</tr>" +
				"<tr>" +
				"<td class=\"w100\">&nbsp;</td>" +
				"<td class=\"w100 center gray bold\">*</td>" +
				"<td class=\"w100\">&nbsp;</td>" +
				"</table>";
		html += "</td></tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou hebrejského kříže pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getHebrewCrossPortrait() {
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"8\">";
		html += "<tr>";
		html += "<td class=\"w100 center border_bottom border_right bigfont bold\">A</td>";
		html += "<td class=\"w100 center border_bottom bigfont bold\">B</td>";
		html += "<td class=\"w100 center border_bottom border_left bigfont bold\">C</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_bottom border_right bigfont bold\">D</td>";
		html += "<td class=\"center border_bottom bigfont bold\">E</td>";
		html += "<td class=\"center border_bottom border_left bigfont bold\">F</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_right bigfont bold\">G</td>";
		html += "<td class=\"center bigfont bold\">H</td>";
		html += "<td class=\"center border_left bigfont bold\">Ch</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td>&nbsp;</td>";
		html += "<td>&nbsp;</td>";
		html += "<td>&nbsp;</td>";
		html += "</tr>";
		html += "</table>";
		html += "</td></tr><tr><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"8\">";
		html += "<tr>";
		html += "<td class=\"w100 center border_bottom border_right bigfont bold\">I</td>";
		html += "<td class=\"w100 center border_bottom bigfont bold\">J</td>";
		html += "<td class=\"w100 center border_bottom border_left bigfont bold\">K</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_bottom border_right bigfont bold\">L</td>";
		html += "<td class=\"center border_bottom bigfont bold\">M</td>";
		html += "<td class=\"center border_bottom border_left bigfont bold\">N</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_right bigfont bold\">O</td>";
		html += "<td class=\"center bigfont bold\">P</td>";
		html += "<td class=\"center border_left bigfont bold\">Q</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td></td>";
		html += "<td class=\"center gray bigfont bold\">*</td>";
		html += "<td></td>";
		html += "</tr>";
		html += "</table>";
		html += "</td></tr><tr><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"8\">";
		html += "<tr>";
		html += "<td class=\"w100 center border_bottom border_right bigfont bold\">R</td>";
		html += "<td class=\"w100 center border_bottom bigfont bold\">S</td>";
		html += "<td class=\"w100 center border_bottom border_left bigfont bold\">T</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_bottom border_right bigfont bold\">U</td>";
		html += "<td class=\"center border_bottom bigfont bold\">V</td>";
		html += "<td class=\"center border_bottom border_left bigfont bold\">W</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_right bigfont bold\">X</td>";
		html += "<td class=\"center bigfont bold\">Y</td>";
		html += "<td class=\"center border_left bigfont bold\">Z</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td></td>";
		html += "<td class=\"center gray bigfont bold\">**</td>";
		html += "<td></td>";
		html += "</tr>";
		html += "</table>";
		html += "</td></tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou hebrejského kříže pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getHebrewCrossLandScape() {
		// The same three grids as the portrait page, placed in one row of three outer cells
		// instead of being stacked.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"8\">";
		html += "<tr>";
		html += "<td class=\"w100 center border_bottom border_right bigfont bold\">A</td>";
		html += "<td class=\"w100 center border_bottom bigfont bold\">B</td>";
		html += "<td class=\"w100 center border_bottom border_left bigfont bold\">C</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_bottom border_right bigfont bold\">D</td>";
		html += "<td class=\"center border_bottom bigfont bold\">E</td>";
		html += "<td class=\"center border_bottom border_left bigfont bold\">F</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_right bigfont bold\">G</td>";
		html += "<td class=\"center bigfont bold\">H</td>";
		html += "<td class=\"center border_left bigfont bold\">Ch</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td>&nbsp;</td>";
		html += "<td>&nbsp;</td>";
		html += "<td>&nbsp;</td>";
		html += "</tr>";
		html += "</table>";
		html += "</td><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"8\">";
		html += "<tr>";
		html += "<td class=\"w100 center border_bottom border_right bigfont bold\">I</td>";
		html += "<td class=\"w100 center border_bottom bigfont bold\">J</td>";
		html += "<td class=\"w100 center border_bottom border_left bigfont bold\">K</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_bottom border_right bigfont bold\">L</td>";
		html += "<td class=\"center border_bottom bigfont bold\">M</td>";
		html += "<td class=\"center border_bottom border_left bigfont bold\">N</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_right bigfont bold\">O</td>";
		html += "<td class=\"center bigfont bold\">P</td>";
		html += "<td class=\"center border_left bigfont bold\">Q</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td></td>";
		html += "<td class=\"center gray bigfont bold\">*</td>";
		html += "<td></td>";
		html += "</tr>";
		html += "</table>";
		html += "</td><td>";
		html += "<table border=\"0\" cellspacing=\"1\" cellpadding=\"8\">";
		html += "<tr>";
		html += "<td class=\"w100 center border_bottom border_right bigfont bold\">R</td>";
		html += "<td class=\"w100 center border_bottom bigfont bold\">S</td>";
		html += "<td class=\"w100 center border_bottom border_left bigfont bold\">T</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_bottom border_right bigfont bold\">U</td>";
		html += "<td class=\"center border_bottom bigfont bold\">V</td>";
		html += "<td class=\"center border_bottom border_left bigfont bold\">W</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td class=\"center border_right bigfont bold\">X</td>";
		html += "<td class=\"center bigfont bold\">Y</td>";
		html += "<td class=\"center border_left bigfont bold\">Z</td>";
		html += "</tr>";
		html += "<tr>";
		html += "<td></td>";
		html += "<td class=\"center gray bigfont bold\">**</td>";
		html += "<td></td>";
		html += "</tr>";
		html += "</table>";
		html += "</td></tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou hebrejského atbashe pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getHebrewAtbashPortrait() {
		// row starts at 90 ('Z') and goes down as i goes up from 65 ('A'), so each pair adds up to
		// 155. For example, the first row shows A = Z and N = M (78 + 77). The 13 rows cover all
		// 26 letters.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		// kód písmene od konce abecedy (začíná na 'Z')
		int row = 90;

		for (int i = 65; i < 78; i++) {
			html += "<tr><td class=\"bold bigfont\">" + Character.toString((char)i) + "</td><td class=\"__COLOR_RIGHT__\"> = </td><td class=\"bold bigfont bigtab\">" + Character.toString((char)row) + "</td>";
			html += "<td class=\"bold bigfont\">" + Character.toString((char)(i + 13)) + "</td><td class=\"__COLOR_RIGHT__\"> = </td><td class=\"bold bigfont\">" + Character.toString((char)(row - 13)) + "</td>";
			html += "</tr>";
			// Decremented once per row so that it stays the mirror of i.
			row--;
		}
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}

	/**
	 * Vrací HTML stránku s tabulkou hebrejského atbashe pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getHebrewAtbashLandScape() {
		// Seven rows with four groups at offsets 0, 7, 14 and 21 on both sides, and every pair
		// still adds up to 155. For example, the first row shows A = Z, H = S, O = L and V = E.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		// kód písmene od konce abecedy (začíná na 'Z')
		int row = 90;

		for (int i = 65; i < 72; i++) {
			html += "<tr>";
			html += "<td class=\"bold bigfont\">" + Character.toString((char)i) + "</td><td class=\"__COLOR_RIGHT__\"> = </td><td class=\"bold bigfont bigtab\">" + Character.toString((char)row) + "</td>";
			html += "<td class=\"bold bigfont\">" + Character.toString((char)(i + 7)) + "</td><td class=\"__COLOR_RIGHT__\"> = </td><td class=\"bold bigfont bigtab\">" + Character.toString((char)(row - 7)) + "</td>";
			html += "<td class=\"bold bigfont\">" + Character.toString((char)(i + 14)) + "</td><td class=\"__COLOR_RIGHT__\"> = </td><td class=\"bold bigfont bigtab\">" + Character.toString((char)(row - 14)) + "</td>";
			// The fourth group exists only while i + 21 stays within 'Z' (90). That means i from
			// 65 to 69, so rows A to E get it and rows F and G end after three groups.
			if ((i + 21) < 91) {
				html += "<td class=\"bold bigfont\">" + Character.toString((char)(i + 21)) + "</td><td class=\"__COLOR_RIGHT__\"> = </td><td class=\"bold bigfont\">" + Character.toString((char)(row - 21)) + "</td>";
			}
			html += "</tr>";
			row--;
		}

		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou Polybiovy šifry
	 * 
	 * @return
	 */
	public static final String getPolybiusSquare() {
		// A 5×5 grid with a header row and a header column of digits 1 to 5. A letter's code is
		// its row digit followed by its column digit, so K is 31 and Z is 55. The grid holds 25
		// letters, and W does not appear in it.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		// Arguments to getRowForTable are (left, right, top, bottom). Columns one to four of each
		// row draw a right border, except the fourth. The line after the fourth comes from the
		// fifth column's left border instead. The header row and letter rows 1 to 3 draw a bottom
		// border. Row 4 draws none, and row 5 draws a top border instead, so each inner line is
		// drawn from one side only.
		html += "<tr>";
		html += getRowForTable(false, true, false, true, "&nbsp;");
		html += getRowForTable(false, true, false, true, "1");
		html += getRowForTable(false, true, false, true, "2");
		html += getRowForTable(false, true, false, true, "3");
		html += getRowForTable(false, false, false, true, "4");
		html += getRowForTable(true, false, false, true, "5");
		html += "</tr>";
		
		html += "<tr>";
		html += getRowForTable(false, true, false, true, "1");
		html += getRowForTable(false, true, false, true, "A");
		html += getRowForTable(false, true, false, true, "B");
		html += getRowForTable(false, true, false, true, "C");
		html += getRowForTable(false, false, false, true, "D");
		html += getRowForTable(true, false, false, true, "E");
		html += "</tr><tr>";
		html += getRowForTable(false, true, false, true, "2");
		html += getRowForTable(false, true, false, true, "F");
		html += getRowForTable(false, true, false, true, "G");
		html += getRowForTable(false, true, false, true, "H");
		html += getRowForTable(false, false, false, true, "I");
		html += getRowForTable(true, false, false, true, "J");
		html += "</tr><tr>";
		html += getRowForTable(false, true, false, true, "3");
		html += getRowForTable(false, true, false, true, "K");
		html += getRowForTable(false, true, false, true, "L");
		html += getRowForTable(false, true, false, true, "M");
		html += getRowForTable(false, false, false, true, "N");
		html += getRowForTable(true, false, false, true, "O");
		html += "</tr><tr>";
		html += getRowForTable(false, true, false, false, "4");
		html += getRowForTable(false, true, false, false, "P");
		html += getRowForTable(false, true, false, false, "Q");
		html += getRowForTable(false, true, false, false, "R");
		html += getRowForTable(false, false, false, false, "S");
		html += getRowForTable(true, false, false, false, "T");
		html += "</tr><tr>";
		html += getRowForTable(false, true, true, false, "5");
		html += getRowForTable(false, true, true, false, "U");
		html += getRowForTable(false, true, true, false, "V");
		html += getRowForTable(false, true, true, false, "X");
		html += getRowForTable(false, false, true, false, "Y");
		html += getRowForTable(true, false, true, false, "Z");
		html += "</tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}

	/**
	 * Vrací HTML stránku s tabulkou hláskovací abecedy (Č/CZ) pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getSpellingTableCsPortrait() {
		// Czech spelling table with 34 entries, including CH as its own letter between H and I.
		// The left column runs A to N and the right column Ň to Ž, over 17 rows. The letters and
		// words are literal non-ASCII characters, like the Czech frequency page.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += getRowForSpellingPortrait("A", "Adam", "Ň", "Nina");
		html += getRowForSpellingPortrait("B", "Božena", "O", "Oto");
		html += getRowForSpellingPortrait("C", "Cyril", "P", "Petr");
		html += getRowForSpellingPortrait("Č", "Čeněk", "Q", "Quido");
		html += getRowForSpellingPortrait("D", "David", "R", "Rudolf");
		html += getRowForSpellingPortrait("Ď", "Ďáblice", "Ř", "Řehoř");
		html += getRowForSpellingPortrait("E", "Emil", "S", "Svatopluk");
		html += getRowForSpellingPortrait("F", "František", "Š", "Šimon");
		html += getRowForSpellingPortrait("G", "Gustav", "T", "Tomáš");
		html += getRowForSpellingPortrait("H", "Helena", "Ť", "Těšnov");
		html += getRowForSpellingPortrait("CH", "Chrudim", "U", "Urban");
		html += getRowForSpellingPortrait("I", "Ivan", "V", "Václav");
		html += getRowForSpellingPortrait("J", "Josef", "W", "Dvojité V");
		html += getRowForSpellingPortrait("K", "Karel", "X", "Xaver");
		html += getRowForSpellingPortrait("L", "Ludvík", "Y", "Ypsilon");
		html += getRowForSpellingPortrait("M", "Marie", "Z", "Zuzana");
		html += getRowForSpellingPortrait("N", "Norbert", "Ž", "Žofie");
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou hláskovací abecedy (Č/CZ) pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getSpellingTableCsLandScape() {
		// The same 34 entries in four column pairs read down: A-H, CH-P, Q-W and X-Ž, with 10, 10,
		// 10 and 4 entries. From the fifth row on, the fourth pair is filled with &nbsp; cells and
		// both flags false.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr>";
		// Flags are (rightBold1, tab1). The fourth pair passes false for tab1 because no column
		// follows it.
		html += getRowForSpellingLandscape(true, true, "A", "Adam");
		html += getRowForSpellingLandscape(true, true, "CH", "Chrudim");
		html += getRowForSpellingLandscape(true, true, "Q", "Quido");
		html += getRowForSpellingLandscape(true, false, "X", "Xaver");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "B", "Božena");
		html += getRowForSpellingLandscape(true, true, "I", "Ivan");
		html += getRowForSpellingLandscape(true, true, "R", "Rudolf");
		html += getRowForSpellingLandscape(true, false, "Y", "Ypsilon");

		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "C", "Cyril");
		html += getRowForSpellingLandscape(true, true, "J", "Josef");
		html += getRowForSpellingLandscape(true, true, "Ř", "Řehoř");
		html += getRowForSpellingLandscape(true, false, "Z", "Zuzana");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "Č", "Čeněk");
		html += getRowForSpellingLandscape(true, true, "K", "Karel");
		html += getRowForSpellingLandscape(true, true, "S", "Svatopluk");
		html += getRowForSpellingLandscape(true, false, "Ž", "Žofie");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "D", "David");
		html += getRowForSpellingLandscape(true, true, "L", "Ludvík");
		html += getRowForSpellingLandscape(true, true, "Š", "Šimon");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "Ď", "Ďáblice");
		html += getRowForSpellingLandscape(true, true, "M", "Marie");
		html += getRowForSpellingLandscape(true, true, "T", "Tomáš");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "E", "Emil");
		html += getRowForSpellingLandscape(true, true, "N", "Norbert");
		html += getRowForSpellingLandscape(true, true, "Ť", "Těšnov");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "F", "František");
		html += getRowForSpellingLandscape(true, true, "Ň", "Nina");
		html += getRowForSpellingLandscape(true, true, "U", "Urban");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "G", "Gustav");
		html += getRowForSpellingLandscape(true, true, "O", "Oto");
		html += getRowForSpellingLandscape(true, true, "V", "Václav");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "H", "Helena");
		html += getRowForSpellingLandscape(true, true, "P", "Petr");
		html += getRowForSpellingLandscape(true, true, "W", "Dvojité V");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou hláskovací abecedy (EN) pro orientaci na výšku obrazovky
	 * 
	 * @return
	 */
	public static final String getSpellingTableEnPortrait() {
		// 26 entries, A-M on the left and N-Z on the right, over 13 rows.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += getRowForSpellingPortrait("A", "Alpha", "N", "November");
		html += getRowForSpellingPortrait("B", "Bravo", "O", "Oscar");
		html += getRowForSpellingPortrait("C", "Charlie", "P", "Papa");
		html += getRowForSpellingPortrait("D", "Delta", "Q", "Quebec");
		html += getRowForSpellingPortrait("E", "Echo", "R", "Romeo");
		html += getRowForSpellingPortrait("F", "Foxtrot", "S", "Sierra");
		html += getRowForSpellingPortrait("G", "Golf", "T", "Tango");
		html += getRowForSpellingPortrait("H", "Hotel", "U", "Uniform");
		html += getRowForSpellingPortrait("I", "India", "V", "Victor");
		html += getRowForSpellingPortrait("J", "Juliett", "W", "Whisky");
		html += getRowForSpellingPortrait("K", "Kilo", "X", "X-Ray");
		html += getRowForSpellingPortrait("L", "Lima", "Y", "Yankee");
		html += getRowForSpellingPortrait("M", "Mike", "Z", "Zulu");
		// This call adds one more row of four empty cells after M and Z.
		html += getRowForSpellingPortrait("", "", "", "");
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s tabulkou hláskovací abecedy (EN) pro orientaci na šířku obrazovky
	 * 
	 * @return
	 */
	public static final String getSpellingTableEnLandScape() {
		// Four pairs read down: A-G, H-N, O-U and V-Z. The fourth pair has five entries, so rows 6
		// and 7 end with an &nbsp; pair.
		String html = "";
		html += HTML_HEADER;
		html +=	HTML_TABLE_HEADER;
		
		html += "<tr>";
		html += getRowForSpellingLandscape(true, true, "A", "Alpha");
		html += getRowForSpellingLandscape(true, true, "H", "Hotel");
		html += getRowForSpellingLandscape(true, true, "O", "Oscar");
		html += getRowForSpellingLandscape(true, false, "V", "Victor");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "B", "Bravo");
		html += getRowForSpellingLandscape(true, true, "I", "India");
		html += getRowForSpellingLandscape(true, true, "P", "Papa");
		html += getRowForSpellingLandscape(true, false, "W", "Whisky");

		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "C", "Charlie");
		html += getRowForSpellingLandscape(true, true, "J", "Juliett");
		html += getRowForSpellingLandscape(true, true, "Q", "Quebec");
		html += getRowForSpellingLandscape(true, false, "X", "X-Ray");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "D", "Delta");
		html += getRowForSpellingLandscape(true, true, "K", "Kilo");
		html += getRowForSpellingLandscape(true, true, "R", "Romeo");
		html += getRowForSpellingLandscape(true, false, "Y", "Yankee");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "E", "Echo");
		html += getRowForSpellingLandscape(true, true, "L", "Lima");
		html += getRowForSpellingLandscape(true, true, "S", "Sierra");
		html += getRowForSpellingLandscape(true, false, "Z", "Zulu");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "F", "Foxtrot");
		html += getRowForSpellingLandscape(true, true, "M", "Mike");
		html += getRowForSpellingLandscape(true, true, "T", "Tango");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr><tr>";
		html += getRowForSpellingLandscape(true, true, "G", "Golf");
		html += getRowForSpellingLandscape(true, true, "N", "November");
		html += getRowForSpellingLandscape(true, true, "U", "Uniform");
		html += getRowForSpellingLandscape(false, false, "&nbsp;", "&nbsp;");
		
		html += "</tr>";
		
		html += HTML_TABLE_FOOTER;
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací HTML stránku s Vigeneriho šifrovací tabulkou
	 * 
	 * @return
	 */
	public static final String getVigenere() {
		// The square comes from CipherVigenere.getSquareInHtml and is only centred here. The table
		// wrapper of this class is not added.
		String html = "";
		html += HTML_HEADER;
		html += "<center>";
		html += CipherVigenere.getSquareInHtml();
		html += "</center>";
		html += HTML_FOOTER;
		// vrátí vygenerovaný výsledek
		return html;
	}
	
	/**
	 * Vrací řádky HTML tabulky s obrázky vlajek pro znaky v zadaném rozmezí ASCII kódů
	 * 
	 * @param from - číslo ASCII znaku počátečního znaku
	 * @param to - číslo ASCII znaku za konečným znakem
	 * @param rows - počet sloupců tabulky
	 * @return
	 */
	private static String getRowForFlags(int from, int to, int rows) {
		// výchozí stav generovené HTML tabulky
		String html = "";
		// výchozí stav ověřovací proměnné stávajícího na počtu sloupců tabulky (pro zobrazení se bude generovat vždy stejný počet sloupců/řádků)
		int flag = 1;
		for (int i = from; i < to; i++) {
			if (flag == 1) {
				html += "<tr>";
			}
			// převede hodnotu aktuální iterace cyklu na ASCII znak a pod něj vloží obrázek vlajky
			html += "<td class=\"bold bigfont center\">" + Character.toString((char)i).toUpperCase() + "<br/>" +									
					"<img src=\"file:///android_res/drawable/flag_" + Character.toString((char)i) + ".png\" border=\"1\"/></td>";
			// flag counts from 1 to rows, and the row is closed after the rows-th cell before the
			// count restarts. For example, rows 5 with the 26 letters gives five rows of 5 and a
			// last row holding z alone. When rows is 0 or less, flag < rows is never true, so
			// every cell closes its own row.
			if (flag < rows) {
				flag++;
			} else {
				html += "</tr>";
				flag = 1;
			}
		}
		// vrátí vygenerovanou hodnotu
		return html;
	}
	
	/**
	 * Vrací řádek tabulky baconovské abecedy
	 * 
	 * @param letter1 - první znak
	 * @param letter2 - druhý znak
	 * @param letter3 - třetí znak
	 * @param letter4 - čtvrtý znak
	 * 
	 * @return
	 */
	private static String getRowForBaconianPortrait(String letter1, String letter2, String letter3, String letter4) {
		// Two letter-and-code pairs per row: the letter cell is bold and the code cell plain.
		// Arguments are inserted unchanged.
		return "<tr>" +
				"<td class=\"bold bigfont center\">" + letter1 + "</td><td class=\"center\">" + letter2 + "</td>" +
				"<td class=\"bold bigfont center\">" + letter3 + "</td><td class=\"center\">" + letter4 + "</td>" +
         		"</tr>";
	}
	
	/**
	 * Vrací řádek tabulky baconovské abecedy
	 * 
	 * @param letter1 - první znak
	 * @param letter2 - druhý znak
	 * @param letter3 - třetí znak
	 * @param letter4 - čtvrtý znak
	 * @param letter5 - 5. znak
	 * @param letter6 - 6. znak
	 * @param letter7 - 7. znak
	 * @param letter8 - 8. znak
	 * 
	 * @return
	 */
	private static String getRowForBaconianLandScape(String letter1, String letter2, String letter3, String letter4, String letter5, String letter6, String letter7, String letter8) {
		// Four letter-and-code pairs per row, in the same cell layout as the portrait row.
		return "<tr>" +
				"<td class=\"bold bigfont center\">" + letter1 + "</td><td class=\"center\">" + letter2 + "</td>" +
				"<td class=\"bold bigfont center\">" + letter3 + "</td><td class=\"center\">" + letter4 + "</td>" +
				"<td class=\"bold bigfont center\">" + letter5 + "</td><td class=\"center\">" + letter6 + "</td>" +
				"<td class=\"bold bigfont center\">" + letter7 + "</td><td class=\"center\">" + letter8 + "</td>" +
         		"</tr>";
	}
	
	/**
	 * Vrací řádek tabulky s předaenou ID řady znaků
	 * 
	 * @param letter1 - první znak
	 * @param letter2 - druhý znak
	 * @param letter3 - třetí znak
	 * @param letter4 - čtvrtý znak
	 * 
	 * @return
	 */
	private static String getRowForRomanNumbersPortrait(String letter1, String letter2, String letter3, String letter4) {
		// Two numeral and value pairs per row, joined by '=' cells with the class __COLOR_RIGHT__.
		// Only the first value gets tab, which leaves the gap between the pairs.
		return "<tr>" +
				"<td class=\"bold right bigfont\">" + letter1 + "</td><td class=\"__COLOR_RIGHT__\">=</td><td class=\"bold right tab bigfont\">" + letter2 + "</td>" +
				"<td class=\"bold right bigfont\">" + letter3 + "</td><td class=\"__COLOR_RIGHT__\">=</td><td class=\"bold right bigfont\">" + letter4 + "</td>" +
				"</tr>";
	}
	
	/**
	 * Vrací řádek tabulky s předaenou ID řady znaků
	 * 
	 * @param letter1 - první znak
	 * @param letter2 - druhý znak
	 * @param letter3 - třetí znak
	 * @param letter4 - čtvrtý znak
	 * @param letter5 - 5. znak
	 * @param letter6 - 6. znak
	 * @param letter7 - 7. znak
	 * @param letter8 - 8. znak
	 * 
	 * @return
	 */
	private static String getRowForRomanNumbersLandscape(String letter1, String letter2, String letter3, String letter4, String letter5, String letter6, String letter7, String letter8) {
		// Every value except the last gets tab, so the four pairs stay apart.
		return "<tr>" +
				"<td class=\"bold right bigfont\">" + letter1 + "</td><td class=\"__COLOR_RIGHT__\">=</td><td class=\"bold right tab bigfont\">" + letter2 + "</td>" +
				"<td class=\"bold right bigfont\">" + letter3 + "</td><td class=\"__COLOR_RIGHT__\">=</td><td class=\"bold right tab bigfont\">" + letter4 + "</td>" +
				"<td class=\"bold right bigfont\">" + letter5 + "</td><td class=\"__COLOR_RIGHT__\">=</td><td class=\"bold right tab bigfont\">" + letter6 + "</td>" +
				"<td class=\"bold right bigfont\">" + letter7 + "</td><td class=\"__COLOR_RIGHT__\">=</td><td class=\"bold right bigfont\">" + letter8 + "</td>" +
				"</tr>";
	}
	
	/**
	 * Vrací buňku tabulky s definicí toho, jaké ohraničení se na ní bude nacházet (slouží pro některé šifry - tabulkové).
	 * 
	 * @param left - Levý okraj?
	 * @param right - Pravý okraj?
	 * @param top - Horní okraj?
	 * @param bottom - Dolní okraj?
	 * @param letter - znak
	 * 
	 * @return Výsledek v podobě buňky tabulky HTML (kompletní se strukturou <td ...>...</td>
	 */
	private static String getRowForTable(boolean left, boolean right, boolean top, boolean bottom, String letter) {
        // Builds one cell. The base classes are w100 center bigfont bold, followed by one border
        // class per true flag in the fixed order left, right, top, bottom. letter goes in
        // unchanged, so entities such as &nbsp; pass through.
        String lineRow = "<td class=\"w100 center bigfont bold";

        if (left) {
            lineRow += " border_left";
        }
        if (right) {
            lineRow += " border_right";
        }
        if (top) {
            lineRow += " border_top";
        }
        if (bottom) {
        	lineRow += " border_bottom";
        }
        
        lineRow += "\">" + letter + "</td>";
        return lineRow;
    }
	
	/**
	 * Vrací řádek tabulky s předaenou ID řady znaků
	 * 
	 * @param letter1 - první znak
	 * @param letter2 - druhý znak
	 * @param letter3 - třetí znak
	 * @param letter4 - čtvrtý znak
	 * 
	 * @return
	 */
	private static String getRowForSpellingPortrait(String letter1, String letter2, String letter3, String letter4) {
		// Letters are right-aligned and bold. Only the first word gets tab, which separates the
		// two pairs.
		return "<tr>" +
				"<td class=\"right bold bigfont\">" + letter1 + "</td><td class=\"tab bigfont\">" + letter2 + "</td>" +
				"<td class=\"right bold bigfont\">" + letter3 + "</td><td class=\"bigfont\">" + letter4 + "</td>" +
				"</tr>";
	}
	
	/**
	 * Vrací dvojici buněk tabulky (písmeno a slovo)
	 * 
	 * @param rightBold1 - zarovnat písmeno doprava?
	 * @param tab1 - odsadit slovo?
	 * @param letter1 - písmeno
	 * @param letter2 - slovo
	 * 
	 * @return
	 */
	private static String getRowForSpellingLandscape(boolean rightBold1, boolean tab1, String letter1, String letter2) {
		// Returns two cells, not a whole row, so callers open and close the <tr>. bold bigfont is
		// always applied to the letter. rightBold1 only adds "right", and tab1 adds "tab" to the
		// word cell.
		String html = "";
		html += "<td class=\"";
		/*
		 * podle promněné hodnoty dojde na klíč a provedou se následující činnosti
		 */
		if (rightBold1) html += "right ";																// "right" na 1. písmo
		// This line closes the class attribute of the letter cell, so the "right " class must be
		// added before it.
		html += "bold bigfont\">" + letter1 + "</td><td class=\"";										// + "bold bigfont" 1.písmo + třeba nové buňky a ohraničení
		if (tab1) html += "tab ";																		// "tab" na 2. slovo
      	html += "bigfont\">" + letter2 + "</td>";														// + "bigfont" + 2. slovo/písmeno
		return html;
	}

}
