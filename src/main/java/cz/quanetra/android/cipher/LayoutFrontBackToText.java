/*
 * Hosts a screen that runs the text box through CipherOther.getDecodeFrontToBack and shows the
 * formatted result. onCreate loads the theme, keyboard, format and auto-paste preferences and
 * inflates the shared text layout. It may copy the clipboard into the input and decode it at once.
 * It then attaches a watcher, so every later edit recomputes the output through doIt. Menu actions
 * copy, share, paste, clear or load a sample, and paste and the sample rely on that watcher to
 * refresh the output.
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

public class LayoutFrontBackToText extends Activity {

	private ClipboardManager clipboard;
	private EditText txtInput;
	private TextView lblOutput;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true; // paste into input on load
	
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    //load preferences
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
	    showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
	    // Stored as a string and parsed; a non-numeric value makes Integer.parseInt throw during
	    // onCreate.
	    textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
	    autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
	    
		// Applied before setContentView so the inflated views pick up the chosen theme.
		YUtils.setTheme(theme, this, getWindow());
	    
	    setContentView(R.layout.cipher_text);
	    
	    setTitle(getString(R.string.title_fronttoback) + " :: " + getString(R.string.label_button_fronttoback_to_text));

	    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    txtInput = (EditText)findViewById(R.id.box_input_text);
	    txtInput.setHint(R.string.label_box_input_text);
	    lblOutput = (TextView)findViewById(R.id.box_output_text);
	    
	    String clipboardText = "";
	    if (clipboard.hasText()){
			clipboardText = clipboard.getText().toString();
		}
		if (autoPaste && clipboardText.length() != 0) {
			txtInput.setText(clipboardText);
			// Called directly because the watcher is attached only further down; without this call
			// the pasted text would show no output until the next edit.
			doIt(clipboardText);
		}

	    //software keyboard
	    if (showSwKeyboard){
	    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	    }

		//recompute output whenever the input changes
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
				// Reads the box itself rather than the callback's CharSequence, which yields the
				// same full current text.
				doIt(txtInput.getText().toString());
			}
			
		});
	    
	}

	/**
	 * Empty input is not short-circuited here: the trimmed text, even when empty, always goes to
	 * the decoder, and the formatted result replaces the label.
	 */
	private void doIt(String text) {
		String result = CipherOther.getDecodeFrontToBack(text.trim());
		result = YUtils.formatText(result,textType);
		lblOutput.setText(result);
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
		
	 // Handled items and unknown ids alike end at return true.
	 switch (item.getItemId())
	    
	    {
	    case R.id.copy:
			if (lblOutput.getText().toString().length() > 0) {
				clipboard.setText(lblOutput.getText().toString());
				YUtils.showToast(this,R.string.warning_text_into_clipboard);
			}
			else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	    case R.id.clear:
			// The watcher already fires on this setText; the explicit clear below does not depend
			// on what the decoder returns for empty input.
			txtInput.setText("");
			lblOutput.setText("");
			break;
	    case R.id.share:
	    	if (lblOutput.getText().toString().length() > 0) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.addCategory(Intent.CATEGORY_DEFAULT);
				i.putExtra(android.content.Intent.EXTRA_TEXT, lblOutput.getText().toString());
				startActivityForResult(Intent.createChooser(i, ""), 0);
			} else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	    case R.id.paste:
			// A clipboard that holds only an empty string counts as no text, and the warning is
			// shown instead.
			if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
				txtInput.setText(clipboard.getText().toString());
			}
			else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	    case R.id.example:
			// The watcher decodes the sample as soon as it is set.
			txtInput.setText("Hlole Wrdlo");
			break;
	    default:
	        break;
	    }
	    return true;
	}

}
