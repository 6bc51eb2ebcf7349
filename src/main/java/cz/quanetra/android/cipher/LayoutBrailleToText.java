/*
 * Lets the user enter Braille one six-dot cell at a time and builds plain text from it. Each dot
 * toggle sets a 0/1 flag. checkBraille then joins the six flags into a pattern string such as
 * "110000" and shows its lookup in mapBraille as a preview. Pressing Yes runs setBraille, which
 * either records a prefix cell (capital letter, capital string, lowercase, number) in the mode
 * flags or appends the preview to the output; clearBraille then resets the dots. The modes left by
 * one committed cell shape the preview of the next, so preview, commit and clear must run in that
 * order.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.HashMap;
import java.util.Map;

public class LayoutBrailleToText extends Activity {

	private ClipboardManager clipboard;

	private TextView lblOutput;
	private TextView lblPreview;

	private ToggleButton braille_1;
	private ToggleButton braille_2;
	private ToggleButton braille_3;
	private ToggleButton braille_4;
	private ToggleButton braille_5;
	private ToggleButton braille_6;

	/**
	 * Dot states 1 to 6, each 0 or 1, kept in step with the toggle buttons and read in order by
	 * checkBraille.
	 */
	private int check_1 = 0;
	private int check_2 = 0;
	private int check_3 = 0;
	private int check_4 = 0;
	private int check_5 = 0;
	private int check_6 = 0;

	/**
	 * True only when the cell just committed was a prefix cell; setBraille then appends nothing to
	 * the output.
	 */
	private boolean prefix = false;
	/**
	 * Case and number modes. Each prefix cell sets one of them and clears the other three.
	 * prefixUpperLetter lasts for one letter, prefixUpperString and prefixNumber last until a
	 * sign, a space or another prefix, and prefixLowerLetter lasts until another prefix.
	 */
	private boolean prefixUpperLetter = false;
	private boolean prefixUpperString = false;
	private boolean prefixLowerLetter = false;
	private boolean prefixNumber = false;

	/**
	 * Six characters of dot flags, dot 1 first; "000000" (no dots raised) is the space cell.
	 */
	private String pattern = "";

	/**
	 * Maps a pattern to an uppercase letter, a sign or one of four prefix names. setBraille
	 * compares the names with ==, which matches only because these same string literals are stored
	 * here.
	 */
	private Map<String, String> mapBraille = new HashMap<String, String>();
	/**
	 * Letters A to J mapped to digits 1 to 9 and 0, used for the preview while number mode is on.
	 */
	private Map<String, String> mapBrailleNumbers = new HashMap<String, String>();

	private int theme = YConst.THEME_DARK;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The theme preference is stored as a string and parsed to an int, with the dark theme as
		// default.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));

		YUtils.setTheme(theme, this, getWindow());
		setContentView(R.layout.cipher_braille);
		setTitle(getString(R.string.title_braille));

		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

		lblOutput = (TextView) findViewById(R.id.box_output_text);
		lblPreview = (TextView) findViewById(R.id.box_output_preview);

		// Generate Braille Codes
		setBrailleHashMaps();

		// Starts as the empty cell, so pressing Yes before any toggle appends a space.
		pattern = "000000";

		// Button Braille_1
		braille_1 = (ToggleButton) findViewById(R.id.button_braille_1);
		braille_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror the toggle into its dot flag, then rebuild the pattern and preview at
				// once; the other five buttons do the same for their dot.
				if (((ToggleButton) v).isChecked()) { check_1 = 1; } else { check_1 = 0; }
				checkBraille();
			}
		});

		// Button Braille_2
		braille_2 = (ToggleButton) findViewById(R.id.button_braille_2);
		braille_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((ToggleButton) v).isChecked()) { check_2 = 1; } else { check_2 = 0; }
				checkBraille();
			}
		});

		// Button Braille_3
		braille_3 = (ToggleButton) findViewById(R.id.button_braille_3);
		braille_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((ToggleButton) v).isChecked()) { check_3 = 1; } else { check_3 = 0; }
				checkBraille();
			}
		});

		// Button Braille_4
		braille_4 = (ToggleButton) findViewById(R.id.button_braille_4);
		braille_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((ToggleButton) v).isChecked()) { check_4 = 1; } else { check_4 = 0; }
				checkBraille();
			}
		});

		// Button Braille_5
		braille_5 = (ToggleButton) findViewById(R.id.button_braille_5);
		braille_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((ToggleButton) v).isChecked()) { check_5 = 1; } else { check_5 = 0; }
				checkBraille();
			}
		});

		// Button Braille_6
		braille_6 = (ToggleButton) findViewById(R.id.button_braille_6);
		braille_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((ToggleButton) v).isChecked()) { check_6 = 1; } else { check_6 = 0; }
				checkBraille();
			}
		});

		// Button Yes
		Button yes = (Button) findViewById(R.id.button_yes);
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Commit whatever cell is currently raised.
				setBraille();
			}
		});

	}

	/**
	 * Fills both tables; it runs in onCreate before any button listener is attached, so every
	 * lookup sees complete tables.
	 */
	private void setBrailleHashMaps() {
		mapBrailleNumbers.put("A", "1");
		mapBrailleNumbers.put("B", "2");
		mapBrailleNumbers.put("C", "3");
		mapBrailleNumbers.put("D", "4");
		mapBrailleNumbers.put("E", "5");
		mapBrailleNumbers.put("F", "6");
		mapBrailleNumbers.put("G", "7");
		mapBrailleNumbers.put("H", "8");
		mapBrailleNumbers.put("I", "9");
		mapBrailleNumbers.put("J", "0");
		// Letters
		mapBraille.put("100000", "A");
		mapBraille.put("110000", "B");
		mapBraille.put("100100", "C");
		mapBraille.put("100110", "D");
		mapBraille.put("100010", "E");
		mapBraille.put("110100", "F");
		mapBraille.put("110110", "G");
		mapBraille.put("110010", "H");
		mapBraille.put("010100", "I");
		mapBraille.put("010110", "J");
		mapBraille.put("101000", "K");
		mapBraille.put("111000", "L");
		mapBraille.put("101100", "M");
		mapBraille.put("101110", "N");
		mapBraille.put("101010", "O");
		mapBraille.put("111100", "P");
		mapBraille.put("111110", "Q");
		mapBraille.put("111010", "R");
		mapBraille.put("011100", "S");
		mapBraille.put("011110", "T");
		mapBraille.put("101001", "U");
		mapBraille.put("111001", "V");
		mapBraille.put("010111", "W");
		mapBraille.put("101101", "X");
		mapBraille.put("101111", "Y");
		mapBraille.put("101011", "Z");
		// Special Characters
		mapBraille.put("000000", " ");
		mapBraille.put("001000", ".");
		mapBraille.put("010000", ",");
		mapBraille.put("010010", ":");
		mapBraille.put("011000", ";");
		mapBraille.put("001001", "-");
		mapBraille.put("010011", "+");
		mapBraille.put("110111", "/");
		mapBraille.put("010001", "?");
		mapBraille.put("011010", "!");
		mapBraille.put("011011", "\"");
		mapBraille.put("011001", "(");
		mapBraille.put("001011", ")");
		mapBraille.put("001010", "*");
		mapBraille.put("000111", "|");
		mapBraille.put("000100", "'");
		mapBraille.put("011011", "\"");
		// Prefix Characters
		mapBraille.put("000001", "UpperLetter");
		mapBraille.put("000011", "UpperString");
		mapBraille.put("000010", "LowerLetter");
		mapBraille.put("001111", "Number");
	}

	/**
	 * Set Braille to Text
	 */
	private void setBraille() {
		// Check prefix
		if (mapBraille.get(pattern) == null) {
			// Unknown pattern: the preview is empty, so the commit below adds nothing.
			prefix = false;
		} else if (mapBraille.get(pattern) == "UpperLetter") {
			// A prefix cell only switches mode, clearing the other three modes.
			prefix = true;
			prefixUpperLetter = true;
			prefixUpperString = false;
			prefixLowerLetter = false;
			prefixNumber = false;
		} else if (mapBraille.get(pattern) == "UpperString") {
			prefix = true;
			prefixUpperString = true;
			prefixUpperLetter = false;
			prefixLowerLetter = false;
			prefixNumber = false;
		} else if (mapBraille.get(pattern) == "LowerLetter") {
			prefix = true;
			prefixLowerLetter = true;
			prefixUpperLetter = false;
			prefixUpperString = false;
			prefixNumber = false;
		} else if (mapBraille.get(pattern) == "Number") {
			prefix = true;
			prefixNumber = true;
			prefixLowerLetter = false;
			prefixUpperString = false;
			prefixUpperLetter = false;
		} else if (prefixNumber && mapBraille.get(pattern).matches("[\\sKLMNOPQRSTUVWXYZ\\.,:;\\-+/?!\\()*|'\"]")) {
			// In number mode, a letter K to Z or any sign ends number mode and drops to lowercase.
			// A to J fall through to the last branch and keep number mode, so a further "110000"
			// (B) adds another digit.
			prefix = false;
			prefixNumber = false;
			prefixLowerLetter = true;	// Set other letters to lowercase
			prefixUpperString = false;
			prefixUpperLetter = false;
		} else if (mapBraille.get(pattern).matches("[\\s\\.,:;\\-+/?!\\()*|'\"]")) {	// Braille Signs
			// Outside number mode, a sign or space likewise ends capital-string mode and returns
			// to lowercase.
			prefix = false;
			prefixNumber = false;
			prefixLowerLetter = true;	// Set other letters to lowercase
			prefixUpperString = false;
			prefixUpperLetter = false;
		} else {
			// Reached by a letter, or by A to J in number mode; prefixUpperString and prefixNumber
			// stay on for the next cell.
			prefix = false;
			// The committed letter used up the capital-letter prefix.
			prefixUpperLetter = false;
		}

		// Set Output
		if (pattern.equals("000000")) {	// Space == Word
			// The empty cell appends a space directly instead of the preview text.
			lblOutput.setText(lblOutput.getText() + " ");
		} else {
			// Any other non-prefix cell appends what the preview shows, so in number mode "110000"
			// adds "2", not "B".
			if (!prefix) lblOutput.setText(lblOutput.getText() + "" + lblPreview.getText());
		}

		// Clear all Buttons
		clearBraille();
	}

	/**
	 * Check Braille Code and Set Outputs
	 */
	private void checkBraille() {
		// Example: dots 1 and 4 raised give "100100", which maps to C.
		pattern = check_1 + "" + check_2 + "" + check_3 + "" + check_4 + "" + check_5 + "" + check_6;
		// An unknown pattern gives null, which blanks the preview.
		setPreviewText(mapBraille.get(pattern));
	}

	/**
	 * Clear All ToggleButtons after Yes
	 */
	private void clearBraille() {
		// Runs only after setBraille has read pattern and the preview. Mode flags are not touched,
		// so they carry over to the next cell.
		lblPreview.setText("");
		braille_1.setChecked(false);
		braille_2.setChecked(false);
		braille_3.setChecked(false);
		braille_4.setChecked(false);
		braille_5.setChecked(false);
		braille_6.setChecked(false);
		check_1 = 0;
		check_2 = 0;
		check_3 = 0;
		check_4 = 0;
		check_5 = 0;
		check_6 = 0;
		// Back to the empty cell, so an immediate Yes adds a space.
		pattern = "000000";
	}

	/**
	 * Set Text to Preview
	 *
	 * @param out String, preview text
	 */
	private void setPreviewText(String out) {
		if (out != null) {
			// Prefix cells show a label from resources instead of a character.
			if (out.equals("LowerLetter")) {
				lblPreview.setText(getString(R.string.label_braille_lowercase));	// lowercase preview
			} else if (out.equals("Number")) {
				lblPreview.setText(getString(R.string.label_braille_numbers));	// number preview
			} else if (out.equals("UpperLetter")) {
				lblPreview.setText(getString(R.string.label_braille_uppercase));	// uppercase preview
			} else if (out.equals("UpperString")) {
				lblPreview.setText(getString(R.string.label_braille_uppercase_string));	// uppercase string preview
			} else if (prefixNumber && (mapBrailleNumbers.get(out) != null)) {
				lblPreview.setText(mapBrailleNumbers.get(out));	// number
			} else if (prefixUpperLetter) {
				lblPreview.setText(out.toUpperCase());	// uppercase letter
			} else if (prefixUpperString) {
				lblPreview.setText(out.toUpperCase());	// uppercase string
			} else if (prefixLowerLetter) {
				lblPreview.setText(out.toLowerCase());	// lowercase letter
			} else {	// others
				lblPreview.setText(out.toLowerCase());
			}
		} else {
			lblPreview.setText("");
		}
	}

	// Top Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.braille_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case R.id.copy: {
				if (lblOutput.getText().toString().length() > 0) {
					clipboard.setText(lblOutput.getText().toString());
					YUtils.showToast(this, R.string.warning_text_into_clipboard);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
			}
			break;
			case R.id.clear: {
				// Clears the text and the pending cell but keeps the current case or number mode.
				lblOutput.setText("");
				clearBraille();
			}
			break;
			case R.id.share: {
				if (lblOutput.getText().toString().length() > 0) {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.addCategory(Intent.CATEGORY_DEFAULT);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
					// Sends the output text through the system chooser with an empty title.
					startActivityForResult(Intent.createChooser(sharingIntent, ""), 0);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
			}
			break;
			case R.id.theory: {
				Intent i = new Intent(this, LayoutTheory.class);
				// Tells the theory screen which topic to show.
				i.putExtra("Theory", CipherTheory.THEORY_BRAILLE);
				startActivity(i);
			}
			break;
		}
		// Every item, known or not, is reported as handled.
		return true;
	}

}
