/*
 * Decodes Vigenère-ciphered text live: every change to the text or key field runs doIt, which
 * decodes through CipherVigenere and shows the result formatted by the text-type preference.
 * onCreate reads the theme, keyboard, text-type and auto-paste preferences, applies the theme
 * before inflating the layout and may prefill the text field from the clipboard. The options menu
 * copies, pastes, clears, loads an example, shares the result or opens the Vigenère topic in
 * LayoutTheory.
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

public class LayoutVigenereToText extends Activity {
	
	private TextView lblOutput; 
	private EditText txtInputText;
	private EditText txtInputKey;
	private ClipboardManager clipboard;
	
	private int theme = YConst.THEME_DARK;
	/**
	 * When true, the soft keyboard is forced visible on start.
	 */
	private boolean showSwKeyboard = true;
	
	/**
	 * Format code passed to YUtils.formatText for every decoded result.
	 */
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		theme = Integer.parseInt(settings.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard = settings.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        
		textType = Integer.parseInt(settings.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		autoPaste = settings.getBoolean(YConst.PREF_AUTO_PASTE, true);
        
		YUtils.setTheme(theme, this, getWindow());
		setContentView(R.layout.cipher_vigenere);
		setTitle(getString(R.string.title_vigenere) + " :: " + getString(R.string.label_button_vigenere_to_text));
        
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

		txtInputText = (EditText) findViewById(R.id.box_input_text);
		txtInputKey = (EditText) findViewById(R.id.box_input_key);
		lblOutput = (TextView) findViewById(R.id.box_output_text);
		
		// Stays empty unless the clipboard holds text, so the length check below never sees null.
		String clipboardString = "";
		if (clipboard.hasText()) {
			clipboardString = clipboard.getText().toString();
		}
		if(autoPaste && clipboardString.length() != 0){
			// The watchers are attached only after this line, so the prefilled text is not decoded
			// until one of the fields changes.
			txtInputText.setText(clipboardString);
			YUtils.showToast(this, R.string.label_box_input_key);
		}
		
		if (showSwKeyboard){
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}
		
		// Both watchers call doIt with the current contents of both fields, so editing either one
		// re-decodes the whole text.
		txtInputKey.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable arg0) {}
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				doIt(txtInputText.getText().toString(), txtInputKey.getText().toString());
			}
		});
		
		txtInputText.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable arg0) {}
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				doIt(txtInputText.getText().toString(), txtInputKey.getText().toString());
			}
		});

	}
	
	/**
	 * The text is only trimmed, but every space is removed from the key, so " Secret Key " becomes
	 * "SecretKey". If either is empty after that, the output is cleared instead of decoded.
	 */
	private void doIt(String textFrom, String keyFrom){
		String text = textFrom.trim();
		String key = keyFrom.replace(" ", "").trim();
		if(key.length() != 0 && text.length() != 0){
			String out = CipherVigenere.getDecodeVigenere(text, key);
			lblOutput.setText(YUtils.formatText(out, textType));
		} else {
			lblOutput.setText("");
		}
	}
	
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
    	switch (item.getItemId()) {
    		case R.id.copy: if (lblOutput.getText().toString().length() > 0) {
								clipboard.setText(lblOutput.getText().toString());
								YUtils.showToast(this, R.string.warning_text_into_clipboard);
							} else { YUtils.showToast(this, R.string.warning_no_text);} break;
			// setText fires the text watcher, so the pasted text is decoded at once with the
			// current key.
			case R.id.paste: if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
								txtInputText.setText(clipboard.getText().toString());
							} else {YUtils.showToast(this, R.string.warning_no_text);} break;
			// Each setText fires a watcher, and with empty fields doIt clears the output as well.
			case R.id.clear: txtInputText.setText(""); txtInputKey.setText(""); lblOutput.setText(""); break;
    		// The text is set before the key, so the decode that shows the result runs when the
    		// key's watcher fires.
    		case R.id.example: txtInputText.setText("Zincs Pyvjv"); txtInputKey.setText("SecretKey"); break;
			case R.id.share: if(lblOutput.getText().toString().length() > 0){
									Intent sendIntent = new Intent();
									sendIntent.setAction(Intent.ACTION_SEND);
									sendIntent.setType("text/plain");
									sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
									sendIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
									startActivityForResult(Intent.createChooser(sendIntent, ""), 0);
								} else {YUtils.showToast(this, R.string.warning_no_text);} break;
			// Opens the Vigenere table in LayoutTheory. Being an intent launch, it
			// leaves the user's saved topic unchanged.
			case R.id.theory: Intent theory = new Intent(this, LayoutTheory.class);theory.putExtra("Theory", CipherTheory.THEORY_VIGENERE);startActivity(theory);break;
    	}
    	return true;
    }
}
