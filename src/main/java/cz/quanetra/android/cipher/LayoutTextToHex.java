/*
 * Converts the input text with CipherOther.getEncodeHex as the user types. onCreate loads the
 * theme, keyboard and auto-paste preferences, applies the theme, lays out the cipher_text view and
 * may seed the input from the clipboard. A watcher attached afterwards recomputes the output label
 * from the trimmed input on each change. The menu copies or shares the output, clears or fills the
 * input, and opens LayoutTheory with the number-format theory constant.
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

public class LayoutTextToHex extends Activity { 
	 
    private EditText txtInput;
    private TextView lblOutput;  
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    private boolean autoPaste = true;
    /**
     * Fetched once in onCreate and reused by the copy and paste actions.
     */
    private ClipboardManager clipboard;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		 // Parsed from a string preference, so a non-numeric stored value throws
		 // NumberFormatException; when the key is absent the dark theme constant is used.
		 theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		 showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		 autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
		 // Must precede setContentView so the inflated layout uses the theme.
		 YUtils.setTheme(theme, this, getWindow());
		 setContentView(R.layout.cipher_text);
		 setTitle(getString(R.string.title_hex) + " :: " + getString(R.string.label_button_text_to_hex));
		 clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		 txtInput= (EditText) findViewById(R.id.box_input_text);
		 txtInput.setHint(R.string.label_box_input_text);
		 lblOutput = (TextView) findViewById(R.id.box_output_text);
		 String clipText = "";
		 // clipText stays empty unless the clipboard holds text, so auto-paste is skipped
		 // otherwise.
		 if(clipboard.hasText()){
			 clipText = clipboard.getText().toString();
		 }
		 // This setText runs before the watcher exists and does not trigger it, so the hex output
		 // is computed here directly from the trimmed clipboard text.
		 if(autoPaste && clipText.length() != 0){
			 txtInput.setText(clipText);
			 lblOutput.setText(CipherOther.getEncodeHex(clipText.trim()));
		 }
		 
		 // Asks the window to keep the soft keyboard visible when the preference is on.
		 if(showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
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
		        	// Re-encodes the whole trimmed input on every change, including menu setText
		        	// calls; for example, " Hi " and "Hi" produce the same hex.
		        	lblOutput.setText(CipherOther.getEncodeHex(txtInput.getText().toString().trim()));
		        }
		    });
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            MenuInflater inflater = getMenuInflater();
            // Uses solved_menu_help; R.id.theory is handled in onOptionsItemSelected.
            inflater.inflate(R.menu.solved_menu_help, menu);
            return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // Returns true for every item id, whether or not the switch matches it.
            super.onOptionsItemSelected(item);
            switch (item.getItemId()) {
            case R.id.copy:
                    // Only non-empty output is copied; otherwise a warning toast appears.
                    if (lblOutput.getText().toString().length()>0) {
                            clipboard.setText(lblOutput.getText().toString());
                            YUtils.showToast(LayoutTextToHex.this, R.string.warning_text_into_clipboard);
                    }else{
                    	YUtils.showToast(LayoutTextToHex.this, R.string.warning_no_text);
                    }
                    break;
            case R.id.clear:
                // Clearing fires the watcher on an empty string; the label is then emptied
                // explicitly.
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
                	YUtils.showToast(LayoutTextToHex.this, R.string.warning_no_text);
                }
                break;
            case R.id.theory:
    	    	// Starts LayoutTheory with THEORY_NUMBER_FORMAT under the "Theory" extra key, the
    	    	// same value the binary screen passes.
    	    	Intent theory = new Intent(LayoutTextToHex.this, LayoutTheory.class);
    	    	theory.putExtra("Theory", CipherTheory.THEORY_NUMBER_FORMAT);
                startActivity(theory);
    			break;    		
            case R.id.paste:
                if (clipboard.hasText() && clipboard.getText().toString().length()>0) {
                        // Replacing the input makes the watcher recompute the hex output.
                        txtInput.setText(clipboard.getText().toString());
                }else{
                	YUtils.showToast(LayoutTextToHex.this, R.string.warning_no_text);
                }
                break;
            case R.id.example:          
                // Sample input; the watcher converts it immediately.
                txtInput.setText("Hello World");              
                break;
            }
            return true;
    }
	
}
