/*
 * Encodes text with a key through CipherOther.getEncodeFakeLetters and updates the result whenever
 * either box changes. onCreate loads the theme, keyboard, text-format and auto-paste preferences,
 * builds the two-input layout, may seed the text box from the clipboard, and then attaches one
 * watcher to each box. Both watchers pass the current text and key to doIt. doIt clears the output
 * unless both values are non-empty and otherwise formats the encoded result by textType. The menu
 * copies or shares the output and clears or fills the boxes, and its setText calls retrigger the
 * watchers.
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

public class LayoutTextToFake extends Activity { 
	 
    private EditText txtInput;
    /**
     * Key box; every space in its content is removed before use.
     */
    private EditText txtKey;
    private TextView lblOutput;  
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    /**
     * Layout mode passed to YUtils.formatText, replaced from preferences in onCreate.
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
		 // The theme and the text type are both stored as strings and parsed, so a non-numeric
		 // stored value throws NumberFormatException.
		 theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		 showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		 textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		 autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
		 YUtils.setTheme(theme, this, getWindow());
		 setContentView(R.layout.cipher_text_fake);
		 setTitle(getString(R.string.title_fake) + " :: " + getString(R.string.label_button_text_to_fake));
		 clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		 txtInput= (EditText) findViewById(R.id.box_input_text);
		 txtInput.setHint(R.string.label_box_input_text);
		 txtKey= (EditText) findViewById(R.id.box_input_key);
		 txtKey.setHint(R.string.label_box_input_key);
		 lblOutput = (TextView) findViewById(R.id.box_output_text);
		 String clipText = "";
		 if(clipboard.hasText()){
			 clipText = clipboard.getText().toString();
		 }
		 // Only the text box is seeded, because no key is known yet; the toast prompts for one.
		 // The watchers are attached afterwards, so this setText does not call doIt and the output
		 // stays empty until a key is typed.
		 if(autoPaste && clipText.length() != 0){
			 YUtils.showToast(LayoutTextToFake.this, R.string.label_box_input_key);
			 txtInput.setText(clipText);			
		 }
		 
		 // Keeps the soft keyboard visible on focus when the preference is on.
		 if(showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		 // Each box has its own watcher, and both read the two boxes fresh, so editing either one
		 // recomputes from the full current text and key.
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
		        	doIt(txtInput.getText().toString(),txtKey.getText().toString());
		        }
		    });
		    
		    txtKey.addTextChangedListener(new TextWatcher() {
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
		        	doIt(txtInput.getText().toString(),txtKey.getText().toString());
		        }
		    });
	}
	
	/**
	 * Trims the text and strips every space from the key; for example, text " Hi " with key "a b"
	 * becomes "Hi" and "ab". If either is then empty the output is cleared. Otherwise the
	 * encoding, made with the fixed third argument 7, is laid out by YUtils.formatText according
	 * to textType.
	 */
	private void doIt(String txtIn, String addIn){
		String txt = txtIn.trim();
		String add = addIn.replace(" ", "").trim();		
		
		if(add.length() == 0 || txt.length()==0) {
			lblOutput.setText("");
		}else{
			String outText;
			outText = CipherOther.getEncodeFakeLetters(txt,add,7);
			lblOutput.setText(YUtils.formatText(outText, textType));
		}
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
                    // Copies only a non-empty output; otherwise a warning toast appears.
                    if (lblOutput.getText().toString().length()>0) {
                            clipboard.setText(lblOutput.getText().toString());
                            YUtils.showToast(LayoutTextToFake.this, R.string.warning_text_into_clipboard);
                    }else{
                    	YUtils.showToast(LayoutTextToFake.this, R.string.warning_no_text);
                    }
                    break;
            case R.id.clear:
                // Emptying the text first makes doIt clear the output; the key and the label are
                // then emptied as well.
                txtInput.setText("");
                txtKey.setText("");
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
                	YUtils.showToast(LayoutTextToFake.this, R.string.warning_no_text);
                }
                break;
            case R.id.paste:
                if (clipboard.hasText() && clipboard.getText().toString().length()>0) {
                        // Pastes into the text box only; the key keeps its value, and the watcher
                        // produces output if a key is present.
                        txtInput.setText(clipboard.getText().toString());
                }else{
                	YUtils.showToast(LayoutTextToFake.this, R.string.warning_no_text);
                }
                break;
            case R.id.example:          
                // The text is set first, so its watcher runs with the previous key. Setting the
                // key to "X" then triggers a second run that produces the sample output.
                txtInput.setText("Hello World");
                txtKey.setText("X");
                break;
            }
            return true;
    }	
}
