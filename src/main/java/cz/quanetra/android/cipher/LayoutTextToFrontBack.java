/*
 * Shows the result of CipherOther.getEncodeFrontToBack for the input text and recomputes it on
 * every edit. onCreate reads the theme, keyboard, text-format and auto-paste preferences, inflates
 * the cipher_text layout, may seed the input from the clipboard, and attaches a watcher that calls
 * doIt. doIt trims the text, encodes it and formats the result with textType before writing it to
 * the output label. The menu copies, shares, clears, pastes or loads a sample, and every write to
 * the input also passes through the watcher.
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

public class LayoutTextToFrontBack extends Activity { 
	 
    private EditText txtInput;
    private TextView lblOutput;  
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    /**
     * Formatting mode for YUtils.formatText, loaded from preferences in onCreate.
     */
    private int textType = YConst.PREF_TEXT_TYPE_DEF;
    private boolean autoPaste = true;
    /**
     * Fetched once in onCreate and shared by the copy and paste actions.
     */
    private ClipboardManager clipboard;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		 // Both preferences are stored as strings and parsed, so a non-numeric stored value throws
		 // NumberFormatException.
		 theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		 showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		 textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		 autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
		 // Applied before setContentView so the views inflate with the theme.
		 YUtils.setTheme(theme, this, getWindow());
		 setContentView(R.layout.cipher_text);
		 setTitle(getString(R.string.title_fronttoback) + " :: " + getString(R.string.label_button_text_to_fronttoback));
		 clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		 txtInput= (EditText) findViewById(R.id.box_input_text);
		 txtInput.setHint(R.string.label_box_input_text);
		 lblOutput = (TextView) findViewById(R.id.box_output_text);
		 String clipText = "";
		 // clipText stays empty unless the clipboard holds text, which skips auto-paste.
		 if(clipboard.hasText()){
			 clipText = clipboard.getText().toString();
		 }
		 // The watcher is added later, so this setText does not fire it, and doIt is called
		 // directly to fill the output.
		 if(autoPaste && clipText.length() != 0){
			 txtInput.setText(clipText);
			 doIt(clipText);
		 }
		 
		 // Requests a visible soft keyboard on focus when the preference is on.
		 if(showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		 // After this point every change reruns doIt, including setText calls made by the menu.
		 txtInput.addTextChangedListener(new TextWatcher() {
		        @Override
		        public void afterTextChanged(Editable s) {
		        }

		        @Override
		        public void beforeTextChanged(CharSequence s, int start, int count,
		                                      int after) {
		        }

		        @Override
		        public void onTextChanged(CharSequence s, int start, int before,
		                                  int count) {
		        	doIt(txtInput.getText().toString());
		        }
		    });
	}
	
	/**
	 * Encodes even an empty trimmed string, with no length check; for example, " ab " is encoded
	 * as "ab". The result is then laid out by YUtils.formatText using textType.
	 */
	private void doIt(String txtIn){
		String txt = txtIn.trim();

		String outText = CipherOther.getEncodeFrontToBack(txt);
		lblOutput.setText(YUtils.formatText(outText, textType));
		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.solved_menu, menu);
            return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // Returns true for every item id, whether or not the switch matches it.
            super.onOptionsItemSelected(item);
            switch (item.getItemId()) {
            case R.id.copy:
                    // Copies only when the label is non-empty; otherwise a warning toast appears.
                    if (lblOutput.getText().toString().length()>0) {
                            clipboard.setText(lblOutput.getText().toString());
                            YUtils.showToast(LayoutTextToFrontBack.this, R.string.warning_text_into_clipboard);
                    }else{
                    	YUtils.showToast(LayoutTextToFrontBack.this, R.string.warning_no_text);
                    }
                    break;
            case R.id.clear:
                // Clearing fires doIt on an empty input; the label is then emptied explicitly.
                txtInput.setText("");
                lblOutput.setText("");
                break;
            case R.id.share:           
                if (lblOutput.getText().toString().length() > 0) {
            		// Shares the output as plain text through a chooser with an empty title, using
            		// request code 0.
            		Intent shareIntent = new Intent(Intent.ACTION_SEND);
            		shareIntent.setType("text/plain");
            		shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
            		shareIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
            		startActivityForResult(Intent.createChooser(shareIntent, ""), 0);
            	}
                else{
                	YUtils.showToast(LayoutTextToFrontBack.this, R.string.warning_no_text);
                }
                break;
            case R.id.paste:
                if (clipboard.hasText() && clipboard.getText().toString().length()>0) {
                        // Replacing the input makes the watcher recompute and format the output.
                        txtInput.setText(clipboard.getText().toString());
                }else{
                	YUtils.showToast(LayoutTextToFrontBack.this, R.string.warning_no_text);
                }
                break;
            case R.id.example:          
                // Sample input; the watcher encodes it at once.
                txtInput.setText("Hello World");              
                break;
            }
            return true;
    }	
}
