/*
 * Builds the launcher screen as rows of two buttons, each opening its own encode or decode
 * activity, plus an options menu and a bulk-solve dialog. On every onStart it rereads the theme,
 * the bulk-solve mode and the keyboard flag from the default shared preferences. It then applies
 * the theme, inflates the layout, and wires or hides each row through setButtons. The dialog from
 * bulkSolution, reached from the menu or the search key, uses those fields and the clipboard
 * fetched in onCreate, so onCreate and onStart must have run first.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Main extends Activity {
	/**
	 * Both defaults are replaced in onStart by the stored values before the menu or the dialog can
	 * read them.
	 */
	private int theme = YConst.THEME_DARK;
	private int solveAll = YConst.SOLVE_ALL_BULK;
	private boolean showSwKeyboard = true;
	private SharedPreferences preferences;
	private Button btnReverseText;
	private Button btnCharsCount;
	private Button btnDigitalSum;
	private Button btnRoman;
	private Button btnMatrix;

	private Button btnRotToText;
	private Button btnTextToRot;
	private Button btnMorseToText;
	private Button btnTextToMorse;
	private Button btnBrailleToText;
	private Button btnMobileToText;
	private Button btnTextToMobile;
	private Button btnVigenereToText;
	private Button btnTextToVigenere;
	private Button btnFrontBackToText;
	private Button btnTextToFrontBack;
	private Button btnFakeToText;
	private Button btnTextToFake;
	private Button btnAsciiToText;
	private Button btnTextToAscii;

	private Button btnBinToText;
	private Button btnTextToBin;
	private Button btnOctToText;
	private Button btnTextToOct;
	private Button btnHexToText;
	private Button btnTextToHex;
	private Button btnBase64ToText;
	private Button btnTextToBase64;
	private Button btnMathiasSandorfToText;
	private Button btnTextToMathiasSandorf;
	private Button btnPlayFairToText;
	private Button btnTextToPlayFair;

	private ClipboardManager clipboard;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched once here so that the dialog's click handler, which may run much later, can
		// write to it; onCreate always runs before onStart and any user input.
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Get preferences, set background and view the interface Main
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// List preferences store their choice as a string, so the code is parsed back to an int,
		// and the defaults are passed as strings for the same reason. Reading here rather than in
		// onCreate makes changes made in the Preferences screen take effect on return to this
		// activity.
		theme = Integer.parseInt(preferences.getString(
				YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		solveAll = Integer.parseInt(preferences.getString(
				YConst.PREF_SOLVE_ALL, String.valueOf(YConst.SOLVE_ALL_BULK)));
		showSwKeyboard = preferences.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		// The theme is applied before setContentView so the newly inflated views are built under
		// it. Because the layout is inflated again on every start, each row's visibility and
		// listeners are set again too.
		YUtils.setTheme(theme, this, getWindow());
		setContentView(R.layout.main);

		// Set the button visibility and events for each row
		setButtons("1", R.id.row_1, 
				btnDigitalSum, R.id.button_digital_sum, LayoutDigitalSum.class, 
				btnRoman, R.id.button_roman, LayoutRoman.class);
		setButtons("2", R.id.row_2, 
				btnCharsCount, R.id.button_chars_count, LayoutCharsCount.class, 
				btnReverseText, R.id.button_reverse, LayoutReverseText.class);
		setButtons("3", R.id.row_3, 
				btnRotToText, R.id.button_rot_to_text, LayoutRotToText.class, 
				btnTextToRot, R.id.button_text_to_rot, LayoutTextToRot.class);
		setButtons("4", R.id.row_4, 
				btnMorseToText, R.id.button_morse_to_text, LayoutMorseToText.class, 
				btnTextToMorse, R.id.button_text_to_morse, LayoutTextToMorse.class);
		setButtons("5", R.id.row_5, 
				btnBrailleToText, R.id.button_braille_to_text, LayoutBrailleToText.class, 
				btnMatrix, R.id.button_text_matrix, LayoutMatrix.class);
		setButtons("6", R.id.row_6, 
				btnMobileToText, R.id.button_mobile_text, LayoutMobileToText.class, 
				btnTextToMobile, R.id.button_text_mobile, LayoutTextToMobile.class);
		setButtons("7", R.id.row_7, 
				btnAsciiToText, R.id.button_ascii_to_text, LayoutAsciiToText.class, 
				btnTextToAscii, R.id.button_text_to_ascii, LayoutTextToAscii.class);
		setButtons("8", R.id.row_8, 
				btnVigenereToText, R.id.button_vigenere_to_text, LayoutVigenereToText.class, 
				btnTextToVigenere, R.id.button_text_to_vigenere, LayoutTextToVigenere.class);
		setButtons("9", R.id.row_9, 
				btnFrontBackToText, R.id.button_fronttoback_to_text, LayoutFrontBackToText.class, 
				btnTextToFrontBack, R.id.button_text_to_fronttoback, LayoutTextToFrontBack.class);
		setButtons("10", R.id.row_10, 
				btnFakeToText, R.id.button_fake_to_text, LayoutFakeToText.class, 
				btnTextToFake, R.id.button_text_to_fake, LayoutTextToFake.class);

		setButtons("11", R.id.row_11, 
				btnBinToText, R.id.button_bin_to_text, LayoutBinToText.class, 
				btnTextToBin, R.id.button_text_to_bin, LayoutTextToBin.class);
		setButtons("12", R.id.row_12, 
				btnOctToText, R.id.button_oct_to_text, LayoutOctToText.class, 
				btnTextToOct, R.id.button_text_to_oct, LayoutTextToOct.class);
		setButtons("13", R.id.row_13, 
				btnHexToText, R.id.button_hex_to_text, LayoutHexToText.class, 
				btnTextToHex, R.id.button_text_to_hex, LayoutTextToHex.class);
		setButtons("14", R.id.row_14, 
				btnBase64ToText, R.id.button_base64_to_text, LayoutBase64ToText.class, 
				btnTextToBase64, R.id.button_text_to_base64, LayoutTextToBase64.class);
		setButtons("15", R.id.row_15, 
				btnMathiasSandorfToText, R.id.button_mathias_sandorf_to_text, LayoutMathiasSandorfToText.class, 
				btnTextToMathiasSandorf, R.id.button_text_to_mathias_sandorf, LayoutTextToMathiasSandorf.class);
		setButtons("16", R.id.row_16, 
				btnPlayFairToText, R.id.button_playfair_to_text, LayoutPlayFairToText.class, 
				btnTextToPlayFair, R.id.button_text_to_playfair, LayoutTextToPlayFair.class);
	}

	@Override
	public boolean onSearchRequested() {
		// The search button opens the bulk solution dialog
		bulkSolution();
		// Returning false reports that no search was launched, so the search key only opens the
		// dialog.
		return false;
	}

	/**
	 * Reads the row's visibility flag, which defaults to true so a row stays shown until switched
	 * off. A shown row gets a click listener on each button that starts an explicit intent for the
	 * matching class. A hidden row is set to GONE, which also frees its space, and its buttons get
	 * no listeners. The class parameters are final because the anonymous listeners capture them.
	 */
	private void setButtons(String rowPref, int idGroup, Button btn1,
			int idBtn1, final Class<?> act1, Button btn2, int idBtn2,
			final Class<?> act2) {
		// Set the button visibility and events for group
		boolean rowPreference = preferences.getBoolean("buttons_row_" + rowPref, true);
		LinearLayout rowForm = (LinearLayout) findViewById(idGroup);
		if (rowPreference) {
			rowForm.setVisibility(View.VISIBLE);
			btn1 = (Button) findViewById(idBtn1);
			btn2 = (Button) findViewById(idBtn2);

			btn1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Main.this, act1);
					startActivity(intent);
				}
			});

			btn2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Main.this, act2);
					startActivity(intent);
				}
			});
		} else {
			rowForm.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a new dialog on each call from the entry_text layout, with a text field, a key field
	 * and two buttons; it is cancelable, so back also closes it.
	 */
	private void bulkSolution() {
		// Bulk solution dialog
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.entry_text);
		dialog.setTitle(getString(R.string.app_settings_solve_all));
		dialog.setCancelable(true);

		// Set up the 'text' and 'key' and 'Accept' and 'Cancel' button 
		final EditText entryText = (EditText) dialog.findViewById(R.id.entry_text);
		final EditText entryKey = (EditText) dialog.findViewById(R.id.entry_key);
		Button doitButton = (Button) dialog.findViewById(R.id.doit_button);
		Button cancelButton = (Button) dialog.findViewById(R.id.cancel_button);

		doitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Dismissing first does not affect the reads below, since the EditText objects
				// keep their text after the window closes.
				dialog.dismiss();
				String entry = entryText.getText().toString();
				String key = entryKey.getText().toString();
				// Nothing entered: clear the clipboard
				if (entry.length() == 0) {
					clipboard.setText("");
				} else {
					// Insert into clipboard
					if (solveAll == YConst.SOLVE_ALL_INSERT) {
						clipboard.setText(entry);
						YUtils.showToast(Main.this, R.string.warning_text_into_clipboard);
					}
					// Start the activity to solve tasks
					if (solveAll == YConst.SOLVE_ALL_BULK) {
						// The text and the key, which may be empty, go to LayoutSolve under the
						// extra names "ENTRY" and "KEY", which must match the names it reads.
						Intent intent = new Intent(Main.this, LayoutSolve.class);
						intent.putExtra("ENTRY", entry);
						intent.putExtra("KEY", key);
						startActivity(intent);
					}
				}
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		// Set the display software keyboard
		if (showSwKeyboard) {
			// ALWAYS_VISIBLE asks for the soft keyboard to be shown when the dialog window gains
			// focus; with the flag off the system default applies.
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}

		dialog.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass result is ignored, and the final return true reports every item as
		// handled, including an unmatched id.
		super.onOptionsItemSelected(item);

		// Menu control
		switch (item.getItemId()) {
		// Three entries open other activities by explicit intent; solve_all opens the same dialog
		// as the search key.
		case R.id.theory: {
			Intent intent = new Intent(this, LayoutTheory.class);
			startActivity(intent);
			break;
		}
		case R.id.solve_all: {
			bulkSolution();
			break;
		}
		case R.id.app_settings: {
			Intent intent = new Intent(this, Preferences.class);
			startActivity(intent);
			break;
		}
		case R.id.about_app: {
			Intent intent = new Intent(this, About.class);
			startActivity(intent);
			break;
		}
		}

		return true;
	}
}
