/*
 * Hosts a screen that converts hex input to text through CipherOther.getDecodeHex and shows the
 * formatted result. onCreate reads the preferences and checks the clipboard against
 * YConst.REGEX_IS_HEX. With auto-paste on, it either loads and decodes matching text or warns
 * about the format; when nothing is pasted it may show a spacing hint instead. A watcher attached
 * afterwards reruns doIt on each edit. Besides copy, share, paste, clear and the sample, the menu
 * has a theory entry that opens LayoutTheory on the number-format topic.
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

public class LayoutHexToText extends Activity {

	private ClipboardManager clipboard;
	private EditText txtInput;
	private TextView lblOutput;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	/**
	 * Loaded from PREF_SHOW_TOAST; when true it suppresses the spacing hint at start-up.
	 */
	private boolean toast = false;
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
	    toast = prefs.getBoolean(YConst.PREF_SHOW_TOAST, false);
	    // Stored as a string and parsed; a non-numeric value makes Integer.parseInt throw during
	    // onCreate.
	    textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
	    autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);

		YUtils.setTheme(theme, this, getWindow());
	    
	    setContentView(R.layout.cipher_hex_text);
	    
	    setTitle(getString(R.string.title_hex) + " :: " + getString(R.string.label_button_hex_to_text));

	    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	    txtInput = (EditText)findViewById(R.id.box_input_text);
	    txtInput.setHint(R.string.label_box_input_number);
	    lblOutput = (TextView)findViewById(R.id.box_output_text);

	    String clipboardText = "";
	    if (clipboard.hasText()){
			clipboardText = clipboard.getText().toString();
		}
		
		//check clipboard text
		boolean hexFormat = clipboardText.matches(YConst.REGEX_IS_HEX);

	    // The branches are exclusive and checked in order: a matching non-empty clipboard is
	    // loaded, a non-matching one only warns, and in every other case, including auto-paste off
	    // or an empty clipboard, the hint shows unless the toast preference is true.
	    if (autoPaste && hexFormat && clipboardText.length() != 0) {
			txtInput.setText(clipboardText);
			// Called directly because the watcher is registered only below.
			doIt(clipboardText);
		}
	    else if (autoPaste && !hexFormat && clipboardText.length() != 0){
	    	YUtils.showToast(this, R.string.warning_wrong_format);
	    }
	    else if (!toast){
	    	YUtils.showToast(this, R.string.info_space_warning);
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
				doIt(txtInput.getText().toString());
			}
			
		});	    
	    
	}

	private void doIt(String text) {
		// The trimmed input reaches the decoder even when empty, and typed input is not checked
		// against the hex regex; that check applies only to the clipboard at start-up.
		String result = CipherOther.getDecodeHex(text.trim());
		result = YUtils.formatText(result, textType);
		lblOutput.setText(result);
	}
	
	/* Creates the menu items */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
	    // Uses the menu variant that includes the theory item handled below.
	    inflater.inflate(R.menu.solved_menu_help, menu);
	    return true;
	}
	
	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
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
	    case R.id.theory:
			Intent t = new Intent(LayoutHexToText.this, LayoutTheory.class);
			// The topic constant travels to LayoutTheory in the "Theory" extra of the intent.
			t.putExtra("Theory", CipherTheory.THEORY_NUMBER_FORMAT);
			startActivity(t);
	    	break;
	    case R.id.paste:
			if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
				// Menu paste takes the clipboard as it is, without the hex check used at start-up;
				// the watcher then decodes it.
				txtInput.setText(clipboard.getText().toString());
			}
			else {
				YUtils.showToast(this,R.string.warning_no_text);
			}
			break;
	    case R.id.example:
			// The watcher decodes this space-separated sample as soon as it is set.
			txtInput.setText("48 65 6c 6c 6f 20 57 6f 72 6c 64");
			break;
	    default:
	        break;
	    }
	    return true;
	}

}
