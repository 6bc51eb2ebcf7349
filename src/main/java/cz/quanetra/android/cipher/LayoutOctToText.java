/*
 * Decodes octal numbers typed or pasted into the input box to text and shows the result live.
 * onCreate reads preferences, builds the single layout and may prefill the input from the
 * clipboard, then attaches a watcher that runs doIt on every change. doIt trims the input, decodes
 * it with CipherOther.getDecodeOct and formats it into the output label. The options menu copies,
 * shares, clears, pastes, fills in an example or opens the theory screen.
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

public class LayoutOctToText extends Activity {
	private EditText txtInput;
	private TextView lblOutput;
	private ClipboardManager clipboard;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	/**
	 * When false, a hint about spaces is shown at start, but only if no clipboard message was
	 * shown.
	 */
	private boolean toast = false;
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		//nacteme ulozeny nastaveni
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);		
		String prefTheme = settings.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK));
		theme = Integer.parseInt(prefTheme);
		showSwKeyboard = settings.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		toast = settings.getBoolean(YConst.PREF_SHOW_TOAST, false);	
		String prefTextType = settings.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF));
		textType = Integer.parseInt(prefTextType);
		autoPaste = settings.getBoolean(YConst.PREF_AUTO_PASTE, true);	

		YUtils.setTheme(theme, this, getWindow());
        setContentView(R.layout.cipher_text_with_space_separator);       
		setTitle(getString(R.string.title_oct) + " :: " + getString(R.string.label_button_oct_to_text));

		clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
    	txtInput = (EditText)findViewById(R.id.box_input_text);
		txtInput.setHint (R.string.label_box_input_number);
		lblOutput = (TextView)findViewById(R.id.box_output_text);
					
		//nacteme schranku
		String clipText = "";
		if (clipboard.hasText()) {
			clipText = clipboard.getText().toString();
		}
		
		//zkontrolujeme ze to splnuje format
		boolean matchFormat = clipText.matches(YConst.REGEX_IS_OCT);
		
		//a napojime to do inputu
		if (autoPaste && matchFormat && clipText.length() != 0) {
			// The watcher is not attached yet, so setText does not decode; doIt is called
			// directly.
			txtInput.setText(clipText);
			doIt(clipText);
		} else if (autoPaste && matchFormat == false && clipText.length() != 0){
			YUtils.showToast(this, R.string.warning_wrong_format);
		} else if (toast == false) {
			YUtils.showToast(this, R.string.info_space_warning);
		}
					
		//otevreme na ni klavesnici hned
		if (showSwKeyboard) {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);				
		}
		
		//dame za pole listener kvuli prekresleni
        txtInput.addTextChangedListener(new TextWatcher() {		
			public void afterTextChanged(Editable s) {}	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}	
			// Attached last so the prefill above is not decoded twice; every later edit decodes
			// the whole text again.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				doIt(txtInput.getText().toString());								
			} 
		});	
    }
    
	/**
	 * Decodes the whole trimmed input on each call; nothing is kept between edits.
	 */
	private void doIt(String in) {
		String out = CipherOther.getDecodeOct(in.trim());		
        lblOutput.setText(YUtils.formatText(out, textType));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
    	
		MenuInflater inflater = getMenuInflater();
		// Inflated once and never rebuilt, since this screen has a single mode.
		inflater.inflate(R.menu.solved_menu_help, menu);
		
		return true;
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		Intent intent;
		
		switch (item.getItemId()){
			case R.id.copy:
				if (lblOutput.getText().toString().length() > 0) {
					clipboard.setText(lblOutput.getText().toString());
					YUtils.showToast(this, R.string.warning_text_into_clipboard);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);					
				}
				break;
				
			case R.id.clear:
				// Emptying the box also reruns doIt through the watcher, which passes an empty
				// string to the decoder.
				txtInput.setText("");
				lblOutput.setText("");
				break;
					
			case R.id.share:	
				if (lblOutput.getText().toString().length() > 0) {					
					intent = new Intent(android.content.Intent.ACTION_SEND); 
					intent.setType("text/plain");
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.putExtra(android.content.Intent.EXTRA_TEXT, lblOutput.getText().toString());
					startActivityForResult(Intent.createChooser(intent, ""), 0);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);					
				}
				
				break;				
				
			case R.id.theory:	
				intent = new Intent(this, LayoutTheory.class);
				intent.putExtra("Theory", CipherTheory.THEORY_NUMBER_FORMAT);
				startActivity(intent);
				break;
				
			case R.id.paste:
				// Pasted text is not checked against the octal format here, unlike the prefill in
				// onCreate.
				if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
					txtInput.setText(clipboard.getText().toString());
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
				break;									
				
			case R.id.example:	
				// Setting the sample fires the watcher, so it is decoded at once.
				txtInput.setText("110 145 154 154 157 40 127 157 162 154 144");
				break;				
		}
		
		return true;
	}	
}
