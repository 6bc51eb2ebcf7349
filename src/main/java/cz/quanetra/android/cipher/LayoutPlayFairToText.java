/*
 * Shows the Playfair decryption of the text box, using the key box, and recomputes it on every
 * edit to either box. onCreate reads the theme, keyboard, text format and auto paste preferences
 * before setContentView. It then attaches one text watcher per box, and both pass the current
 * contents of both boxes into doIt. doIt builds a CipherPlayFair from the key and writes its
 * matrix and the decrypted text to the output label. The options menu copies, shares, clears or
 * pastes through the shared clipboard manager, and can load a sample text and key.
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

public class LayoutPlayFairToText extends Activity {

	private EditText txtInputText,txtInputKey;
	private TextView lblOutput;
	private ClipboardManager clipboard;	
	
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	/**
	 * Passed to YUtils.formatText each time doIt writes output, so the chosen format applies to
	 * the matrix and the decryption alike.
	 */
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	
	@Override
		public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    
			// Get main settings
	        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	        theme = Integer.parseInt(preferences.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
	        showSwKeyboard = preferences.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
	        textType = Integer.parseInt(preferences.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
	        autoPaste = preferences.getBoolean(YConst.PREF_AUTO_PASTE, true);
		    
			// Set global theme
			YUtils.setTheme(theme,this,getWindow());
		    
		    // Set layout
		    setContentView(R.layout.cipher_vigenere);
		    setTitle(getString(R.string.title_playfair)+" :: "+getString(R.string.label_button_playfair_to_text));
		    
		    // Init clipboard
		    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		    
		    // Init boxes
            txtInputText = (EditText) findViewById(R.id.box_input_text);
            txtInputKey = (EditText) findViewById(R.id.box_input_key);
            lblOutput = (TextView) findViewById(R.id.box_output_text);
            
            // Auto paste text from clipboard
    		String clipText = ""; if (clipboard.hasText()) clipText = clipboard.getText().toString();
    		// The pasted text is set before any watcher is attached, so no decryption runs yet.
    		// The toast asks for the key, and output first appears when the key box changes.
    		if (autoPaste && clipText.length() != 0) {
    			txtInputText.setText(clipText);
    			YUtils.showToast(this,R.string.label_box_input_key);
    		}    		
            
            // Set keyboard mode
		    if (showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);  			  		    
            
			// On Change input box KEY
			txtInputKey.addTextChangedListener(new TextWatcher() {
			    public void afterTextChanged(Editable editable) {}
			    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			    // Both watchers pass both boxes, so a change to either one recomputes from the
			    // full current pair.
			    public void onTextChanged(CharSequence s, int start, int before, int count) {
					doIt(txtInputText.getText().toString(),txtInputKey.getText().toString());			    
				}
			});			
		    
			// On Change input box TEXT
			txtInputText.addTextChangedListener(new TextWatcher() {
			    public void afterTextChanged(Editable editable) {}
			    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			    public void onTextChanged(CharSequence s, int start, int before, int count) {
					doIt(txtInputText.getText().toString(),txtInputKey.getText().toString());			    
				}
			});
    
	}	
		
	
	private void doIt(String text, String key) {
		
		text = text.trim();
		text = CipherPlayFair.correctText(text);
		
		// Spaces are removed from the key but only trimmed from the text. The empty check below is
		// made after CipherPlayFair.correctText has run on both.
		key = key.replace(" ","").trim().toLowerCase();				
		key = CipherPlayFair.correctText(key);
		
		// Either value being empty after cleanup clears the output instead of building a cipher,
		// so a half-filled form never reaches CipherPlayFair.
		if (key.length() == 0 || text.length() == 0) {
			lblOutput.setText("");
		} else {
			// A fresh cipher is built from the key on every call. The result is the key matrix, a
			// blank line, then the decryption, and all of it is formatted with the preferred text
			// type.
			CipherPlayFair pf = new CipherPlayFair(key);
			String result = pf.matrix()
					+ "\n\n" + pf.decrypt(text);
			lblOutput.setText(YUtils.formatText(result,textType));
		}
		
	}		
	
	// Create options menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.solved_menu, menu);
	    return true;
	}
	
	// Handle item selection
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    super.onOptionsItemSelected(item);
	    switch (item.getItemId()) {
	        case R.id.copy:
	        	// Copying is refused with a warning toast when the output is empty, so an empty
	        	// string never replaces the clipboard contents.
	        	if (lblOutput.getText().toString().length() > 0) {
	        		clipboard.setText(lblOutput.getText().toString());
	        		YUtils.showToast(this,R.string.warning_text_into_clipboard);
	        	} else {
		        	YUtils.showToast(this,R.string.warning_no_text);
	        	}
	            return true;	
	        case R.id.clear:
	        	// Clearing the text box first fires its watcher with empty text, which already
	        	// blanks the output. The later calls only make sure all three views end up empty.
	        	txtInputText.setText("");
	        	txtInputKey.setText("");
	        	lblOutput.setText("");
	            return true;	                
	        case R.id.share:
	        	if (lblOutput.getText().toString().length() > 0) {
		            Intent share = new Intent(Intent.ACTION_SEND);
		            share.setType("text/plain");
		            share.addCategory(Intent.CATEGORY_DEFAULT);
		            share.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());            
		            // The chooser is started with an empty title and request code 0.
		            startActivityForResult(Intent.createChooser(share, ""), 0);
	        	} else {
		        	YUtils.showToast(this,R.string.warning_no_text);
	        	}
	            return true;
	        case R.id.paste:
	        	// Only the text box is replaced; its watcher then decrypts the pasted text with
	        	// whatever key is already present.
	        	if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
	        		txtInputText.setText(clipboard.getText().toString());
	        	} else {
		        	YUtils.showToast(this,R.string.warning_no_text);
	        	}
	            return true;
	        case R.id.example:	        	
	        	// Setting the text fires doIt with the old key, and setting the key afterwards
	        	// fires it again. The output left on screen therefore comes from the sample pair.
	        	txtInputText.setText("gcizhqcwtibz");
	        	txtInputKey.setText("secretkey");
	            return true;	                	            
	        default:
	            // Unrecognised items are still reported as handled.
	            return true;
	    }
	}	

}
