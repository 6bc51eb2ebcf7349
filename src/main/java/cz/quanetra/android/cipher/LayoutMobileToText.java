/*
 * Decodes digit groups typed on a phone keypad into text as the user types. onCreate reads the
 * theme, keyboard, auto-paste and text-format preferences, builds the views and, if the clipboard
 * holds a matching number string, pastes and decodes it. Each later edit of the input box runs
 * doIt. doIt trims the input, decodes it with CipherMobile and formats the result by the chosen
 * text type before showing it. The menu copies, shares, clears or pastes text, opens the theory
 * screen, or loads an example.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Context;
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
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

public class LayoutMobileToText extends Activity {
	private EditText txtInput;
	private TextView lblOutput;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	/**
	 * Output format choice passed to YUtils.formatText. It is stored in preferences as a string
	 * and parsed to an int.
	 */
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private ClipboardManager clipboard;
	private boolean autoPaste = true;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
		// The theme is applied before setContentView, so it is set before the layout is inflated.
		YUtils.setTheme(theme,this,getWindow());
		setContentView(R.layout.cipher_text_number);
		setTitle(getString(R.string.title_mobile)+" :: " +getString(R.string.label_button_mobile_text));
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		txtInput = (EditText) findViewById(R.id.box_input_text);
		txtInput.setHint(R.string.label_box_input_number);
		lblOutput = (TextView) findViewById(R.id.box_output_text);
		String sFromClipboard = "";
	    if (clipboard.hasText()) {
	    	sFromClipboard = clipboard.getText().toString();
	    }
	    // space-separated groups of digits
	    boolean bIsNumber = sFromClipboard.matches(YConst.REGEX_IS_INTEGER_WITH_SPACE);
	    // Three cases: a matching clipboard is pasted and decoded; a non-empty non-matching one
	    // only shows a wrong-format warning; an empty clipboard, or auto-paste turned off, does
	    // nothing. The paste comes before the listener is attached, so doIt is called explicitly.
	    if (autoPaste && bIsNumber && sFromClipboard.length() != 0){
	    	txtInput.setText(sFromClipboard);
	    	doIt(sFromClipboard);
	    } else if (autoPaste && !bIsNumber && sFromClipboard.length() != 0) {
	    	YUtils.showToast(this, R.string.warning_wrong_format);
		}
		if (showSwKeyboard) {
			getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
		txtInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// Decodes the whole box on every change, so the output always reflects the current
				// input.
				doIt(txtInput.getText().toString());
			}
		});
	}
	private void doIt(String in){
		// Trimming removes leading and trailing spaces before decoding; inner spaces are passed on
		// unchanged.
		String tmp = CipherMobile.fromMobileCipher(in.trim());
		lblOutput.setText(YUtils.formatText(tmp,textType));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.solved_menu_help, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case R.id.copy:
			if (lblOutput.getText().toString().length() > 0) {
				clipboard.setText(lblOutput.getText().toString());
				YUtils.showToast(this, R.string.warning_text_into_clipboard);
			} else {
				YUtils.showToast(this, R.string.warning_no_text);
			}
			break;
		case R.id.clear:
			// Clearing the input fires the listener, which decodes the empty string; the output is
			// then blanked explicitly.
			txtInput.setText("");
			lblOutput.setText("");
			break;
		case R.id.share:
			if (lblOutput.getText().toString().length() > 0) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
				sendIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
				this.startActivityForResult(Intent.createChooser(sendIntent, ""), 0);
			} else {
				YUtils.showToast(this, R.string.warning_no_text);
			}
			break;
		case R.id.theory:
			Intent openHelp = new Intent(this, LayoutTheory.class);
			// Tells LayoutTheory which theory page to show through the "Theory" extra.
			openHelp.putExtra("Theory", CipherTheory.THEORY_MOBILE);
			startActivity(openHelp);
			break;
		case R.id.paste:
			if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
				txtInput.setText(clipboard.getText().toString());
			} else {
				YUtils.showToast(this, R.string.warning_no_text);
			}
			break;
		case R.id.example:
			// Sample input. Setting it runs the listener, so the decoded result appears at once.
			txtInput.setText("4433555 55566696667775553");
			break;
		}
		return true;
	}

}
