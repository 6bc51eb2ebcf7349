/*
 * Hosts a screen that decodes a text box with a key box through CipherOther.getDecodeFakeLetters
 * and shows the formatted result in a label. onCreate reads the theme, keyboard, text-format and
 * auto-paste preferences, builds the views and may fill the input from the clipboard. It then
 * attaches watchers to both boxes, so any edit to either one reruns doIt with the current contents
 * of both. The options menu copies, shares, pastes, clears or loads a sample, all working on the
 * same clipboard, input, key and output fields.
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

public class LayoutFakeToText extends Activity {

	/**
	 * Set in onCreate before any menu item can use it; copy, paste and the auto-paste at load all
	 * go through this one instance.
	 */
	private ClipboardManager clipboard;
	private EditText txtInput;
	private EditText txtKey;
	private TextView lblOutput;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	/**
	 * Format code passed to YUtils.formatText for each result; it is read in onCreate, so a
	 * changed preference applies only when the screen is created again.
	 */
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true; // paste into input on load
	
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    //load preferences
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    // The preference is stored as a string and parsed here; a non-numeric stored value makes
	    // Integer.parseInt throw, and onCreate fails.
	    theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
	    showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
	    textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
	    autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
	    
		// Applied before setContentView so the layout is inflated with the chosen theme.
		YUtils.setTheme(theme, this, getWindow());

	    setContentView(R.layout.cipher_text_fake);
	    
	    setTitle(getString(R.string.title_fake) + " :: " + getString(R.string.label_button_fake_to_text));
	    
	    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    txtInput = (EditText)findViewById(R.id.box_input_text);
		txtInput.setHint(R.string.label_box_input_text);
	    txtKey = (EditText)findViewById(R.id.box_input_key);
		txtKey.setHint(R.string.label_box_input_key);
	    lblOutput = (TextView)findViewById(R.id.box_output_text);
	    
	    String clipboardText = "";
	    if (clipboard.hasText()){
			clipboardText = clipboard.getText().toString();
		}
		// Auto-paste fills only the text box, never the key; the watchers are not attached yet, so
		// this setText does not run doIt.
		if (autoPaste && clipboardText.length() != 0) {
			YUtils.showToast(this, R.string.label_box_input_key);
			txtInput.setText(clipboardText);
		}

	    //software keyboard
	    if (showSwKeyboard){
	    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	    }

		//recompute output whenever text or key changes
		txtInput.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// Reads both boxes afresh instead of using the callback arguments, so a change to
				// either box decodes the current pair.
				doIt(txtInput.getText().toString(),txtKey.getText().toString());
			}
			
		});
		txtKey.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				doIt(txtInput.getText().toString(),txtKey.getText().toString());
			}
			
		});		
	    
	}

	private void doIt(String text, String key) {
		text = text.trim();
		// Spaces anywhere in the key are dropped, while the text keeps its inner spaces and loses
		// only its ends; e.g. key " a b " becomes "ab".
		key = key.replace(" ", "").trim();

		// Both parts must be non-empty after cleanup, otherwise the label is blanked without
		// calling the decoder; e.g. text "abc" with key "  " clears the output.
		if (key.length() != 0 && text.length() != 0) {
			String result = CipherOther.getDecodeFakeLetters(text, key);
			result = YUtils.formatText(result,textType);
			lblOutput.setText(result);
		}
		else {
			lblOutput.setText("");
		}
	}
	
	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.solved_menu, menu);
	    return true;
	}
	
	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
	 // Every branch falls through to return true, so the item counts as handled even for an
	 // unknown id.
	 switch (item.getItemId()) {
	 case R.id.copy:
			//if there is text for copy
			if (lblOutput.getText().toString().length() > 0) {
				clipboard.setText(lblOutput.getText().toString());
				YUtils.showToast(this,R.string.warning_text_into_clipboard);
			}
			else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	 case R.id.clear:
			// The watcher fires on this setText and clears the output because the text is empty;
			// the explicit clear below keeps the label empty either way.
			txtInput.setText("");
			txtKey.setText("");
			lblOutput.setText("");
			break;
	 case R.id.share:
			if (lblOutput.getText().toString().length() > 0) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.addCategory(Intent.CATEGORY_DEFAULT);
				i.putExtra(android.content.Intent.EXTRA_TEXT, lblOutput.getText().toString());
				// The chooser is shown with an empty title and request code 0.
				startActivityForResult(Intent.createChooser(i, ""), 0);
			} else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	 case R.id.paste:
			// Replaces only the text box; the watcher then decodes it with whatever key is already
			// entered.
			if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
				txtInput.setText(clipboard.getText().toString());
			}
			else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	 case R.id.example:
			// The first setText decodes with the old key, and the second one recomputes with the
			// sample key, so the output ends on the sample pair.
			txtInput.setText("ZAWJxHENLXehuUsRPkxLfERRPXlMWTXOQDbwFDBXwMUrRBAYXowgxRFCMKLjxlTRXD");
			txtKey.setText("x");
			break;
	    default:
	        break;
	    }
	    return true;
	}

}
