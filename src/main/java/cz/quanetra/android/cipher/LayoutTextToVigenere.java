/*
 * Encrypts typed or pasted text with the Vigenere cipher and shows the ciphertext, updating on
 * every edit. onCreate reads the theme, keyboard, text-format and auto-paste preferences, sets up
 * the two-field layout, may pre-fill the text field from the clipboard, and then attaches
 * watchers. Those watchers make any change to the text or the key rerun doIt with both fields. The
 * options menu copies, shares, clears, pastes, loads a sample pair or opens the Vigenere theory
 * screen; field changes it makes are re-encrypted through the watchers.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Convert text to Vigenere cipher with optional input text in keyboard (inverse) type  
 */
public class LayoutTextToVigenere extends Activity {
	private EditText txtInputText, txtInputKey;
	private TextView lblOutput;
	private ClipboardManager clipboard;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// The preference values are strings, so they are parsed to int here; the defaults are the
		// constants written as strings.
		theme = Integer.parseInt(pref.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard = pref.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		textType = Integer.parseInt(pref.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		autoPaste = pref.getBoolean(YConst.PREF_AUTO_PASTE, true);
		
		// set theme -------
		YUtils.setTheme(theme, this, getWindow()); 
		// -----------------
		setContentView(R.layout.cipher_vigenere);
		setTitle(getString(R.string.title_vigenere) + " :: " + getString(R.string.label_button_text_to_vigenere));

		// get system service
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// for fast access to used interface objects
		txtInputText = (EditText) findViewById(R.id.box_input_text);
		txtInputKey  = (EditText) findViewById(R.id.box_input_key);
		lblOutput    = (TextView) findViewById(R.id.box_output_text);
		
		// if there is text in clipboard, insert into editbox according to use prefs
		String sClip = "";
		if (clipboard.hasText())
			sClip = clipboard.getText().toString();
		// Pasting happens before the watchers exist, so nothing is encrypted yet. With the key
		// empty, doIt would only clear the output, so a toast prompts for the key instead.
		if ((autoPaste) && sClip.length() != 0) {
			YUtils.showToast(this, R.string.label_box_input_key); // hint to enter the key
			txtInputText.setText(sClip);
		}

		// did we support showing software keyboard for input?
		if (showSwKeyboard)
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		// define key interface object for entering key text change interaction
		txtInputKey.addTextChangedListener(new TextWatcher() {
			// Both watchers read both fields, so editing either one re-encrypts using the other's
			// current value.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				doIt(txtInputText.getText().toString(), txtInputKey.getText().toString());
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});
		// define text interface object for entering input text change interaction
		txtInputText.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				doIt(txtInputText.getText().toString(), txtInputKey.getText().toString());
			}			
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});
		
	}

	// solved incoming text and push to display interface object with text conversion according to use prefs

	private void doIt (String in_text, String in_key) {
		// Unlike the PlayFair screen, neither value goes through any correction here; the input is
		// only trimmed.
		String correct_input = in_text.trim(); 
		// Inner spaces are removed from the key but its case is kept, so "Secret Key" becomes
		// "SecretKey" before encryption.
		String correct_key   = in_key.replace(" ", "").trim();
		// An empty text or key clears the output instead of calling the cipher.
		if ((correct_key.length() != 0) && (correct_input.length() != 0)) {
			// The output is only the ciphertext, run through formatText with the chosen text type.
			String out = CipherVigenere.getEncodeVigenere(correct_input, correct_key);
			lblOutput.setText(YUtils.formatText(out, textType));
		} else 
			lblOutput.setText("");
	}
	
	/**** Add options into menu ****/
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.solved_menu_help, menu);	
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId())
		{
			case R.id.copy:
				if (lblOutput.getText().toString().length() > 0) {
					clipboard.setText(lblOutput.getText().toString());
					YUtils.showToast(this, R.string.warning_text_into_clipboard);
				} else 
					YUtils.showToast(this, R.string.warning_no_text);
			break;
			case R.id.clear:
				// Each setText fires the watchers; the output is blanked explicitly as well, so it
				// ends empty whatever they compute.
				txtInputText.setText("");
				txtInputKey.setText("");
				lblOutput.setText("");
			break;
			case R.id.share:
				if (lblOutput.getText().toString().length() > 0) {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
					sendIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
					startActivityForResult(Intent.createChooser(sendIntent, ""), 0);
				} else 
					YUtils.showToast(this, R.string.warning_no_text);
			break;
			// Opens the theory screen, selecting the Vigenere entry through the "Theory" extra.
			case R.id.theory:
				Intent intent = new Intent(this, LayoutTheory.class);
				intent.putExtra("Theory", CipherTheory.THEORY_VIGENERE);
				startActivity(intent);
			break;
			case R.id.paste:
				if (clipboard.hasText() && (clipboard.getText().toString()).length() > 0) {
					txtInputText.setText(clipboard.getText().toString());  
				} else
					YUtils.showToast(this, R.string.warning_no_text);
			break;
			case R.id.example:
				// The text is set first, so doIt runs with the old key; setting "SecretKey" then
				// reruns it and leaves the sample result shown.
				txtInputText.setText("Hello World");
			    txtInputKey.setText("SecretKey");
 			break;
			
		}
		// Every menu item is reported as handled, including ids with no case above.
		return true;
	}
}
