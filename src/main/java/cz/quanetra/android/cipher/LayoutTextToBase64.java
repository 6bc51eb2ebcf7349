/*
 * Shows a live Base64 encoding of whatever is typed into the input box. onCreate reads the theme,
 * keyboard and auto-paste preferences, builds the view, may seed the input from the clipboard, and
 * then attaches a text watcher so that every edit reruns doIt, which writes the encoding to the
 * output label. The menu handlers share the two views and the clipboard field: copy and share send
 * the label's text out, while paste, clear and example write into the input box and so trigger the
 * watcher again.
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

public class LayoutTextToBase64 extends Activity { 
	 
    private EditText txtInput;
    private TextView lblOutput;  
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    private boolean autoPaste = true;
    /**
     * Fetched once in onCreate and reused by the copy and paste menu actions.
     */
    private ClipboardManager clipboard;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		 // The theme is stored as a string and parsed, so a non-numeric stored value throws
		 // NumberFormatException here; when the key is absent the dark theme constant is used.
		 theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		 showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		 autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
		 // Applied before setContentView so the inflated views use the theme.
		 YUtils.setTheme(theme, this, getWindow());
		 setContentView(R.layout.cipher_text);
		 setTitle(getString(R.string.title_base64) + " :: " + getString(R.string.label_button_text_to_base64));
		 clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		 txtInput= (EditText) findViewById(R.id.box_input_text);
		 txtInput.setHint(R.string.label_box_input_text);
		 lblOutput = (TextView) findViewById(R.id.box_output_text);
		 String clipText = "";
		 // clipText stays empty unless the clipboard holds text, which makes the length check
		 // below skip auto-paste.
		 if(clipboard.hasText()){
			 clipText = clipboard.getText().toString();
		 }
			
		 // The watcher is not attached yet, so this setText does not fire it, and doIt must be
		 // called directly to fill the output.
		 if(autoPaste && clipText.length() != 0){
			 txtInput.setText(clipText);
			 doIt(clipText);
		 }
		 
		 if(showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		 // From here on every change to txtInput reruns the encoding, including setText calls made
		 // by the menu.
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
		        	// Uses the whole current text rather than the changed range, so the output is
		        	// rebuilt from scratch on each keystroke.
		        	doIt(txtInput.getText().toString());
		        }
		    });
	}
	
	/**
	 * Trims surrounding whitespace and passes the text through YUtils.removeAccents before
	 * encoding; for example, "  Hello " is encoded as "Hello".
	 */
	private void doIt(String txtIn){
		String outText = CipherBase64.encodeString(YUtils.removeAccents(txtIn.trim()));
		lblOutput.setText(outText);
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
            // The method returns true for every item, including ids the switch does not match.
            super.onOptionsItemSelected(item);
            switch (item.getItemId()) {
            case R.id.copy:
                    // An empty label means there is nothing to copy, so a warning toast is shown
                    // instead.
                    if (lblOutput.getText().toString().length()>0) {
                            clipboard.setText(lblOutput.getText().toString());
                            YUtils.showToast(LayoutTextToBase64.this, R.string.warning_text_into_clipboard);
                    }else{
                    	YUtils.showToast(LayoutTextToBase64.this, R.string.warning_no_text);
                    }
                    break;
            case R.id.clear:
                // Clearing the input fires the watcher, which encodes an empty string; the label
                // is then reset explicitly so the output ends up empty.
                txtInput.setText("");
                lblOutput.setText("");
                break;
            case R.id.share:           
                if (lblOutput.getText().toString().length() > 0) {
            		// Offers the output as plain text through a system chooser with an empty
            		// title, using request code 0.
            		Intent shareIntent = new Intent(Intent.ACTION_SEND);
            		shareIntent.setType("text/plain");
            		shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
            		shareIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
            		startActivityForResult(Intent.createChooser(shareIntent, ""), 0);
            	}
                else{
                	YUtils.showToast(LayoutTextToBase64.this, R.string.warning_no_text);
                }
                break;
            case R.id.paste:
                if (clipboard.hasText() && clipboard.getText().toString().length()>0) {
                        // Replacing the input fires the watcher, which recomputes the output.
                        txtInput.setText(clipboard.getText().toString());
                }else{
                	YUtils.showToast(LayoutTextToBase64.this, R.string.warning_no_text);
                }
                break;
            case R.id.example:          
                txtInput.setText("Hello World");              
                break;
            }
            return true;
    }	
}
