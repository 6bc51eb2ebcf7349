/*
 * Reverses the input text and shows the result, recomputing it when the text changes or when the
 * radio group switches between the line and word choices. onCreate loads preferences, theme and
 * layout, checks the line button by default and may auto paste clipboard text. It then attaches
 * the text watcher and the radio listener. Both route through doIt, which trims the text and
 * passes it with a boolean flag to CipherOther.getTextReverse. The options menu handles copy,
 * clear, share, paste and a sample input.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class LayoutReverseText extends Activity {

	private EditText txtInput;
	private TextView lblOutput;
	private ClipboardManager clipboard;	
	
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	/**
	 * Passed to YUtils.formatText for every result written by doIt.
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
		    setContentView(R.layout.cipher_text_reverse);
		    setTitle(getString(R.string.title_reverse));
		    
		    // Init clipboard
		    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		    
		    // Init boxes
            txtInput = (EditText) findViewById(R.id.box_input_text);
            
            // Set input box hint
            txtInput.setHint(R.string.label_box_input_text);
            
            lblOutput = (TextView) findViewById(R.id.box_output_text);
            
            // Set default radio button
            RadioButton rbr;
        	// The line button is checked before the radio listener exists, so no doIt runs here.
        	// The false flag used for auto paste below matches this default.
        	rbr = (RadioButton)findViewById(R.id.radio_line);
		    rbr.setChecked(true);
            
            // Auto paste text from clipboard
    		String clipText = ""; if (clipboard.hasText()) clipText = clipboard.getText().toString();
    		// Listeners are attached only after this block, so setting the text fires nothing.
    		// doIt is therefore called directly, with false to match the checked line button.
    		if (autoPaste && clipText.length() != 0) {
    			txtInput.setText(clipText);
    			doIt(txtInput.getText().toString(),false);
    		}    		
            
            // Set keyboard mode
		    if (showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    
			// On Change input box
			txtInput.addTextChangedListener(new TextWatcher() {
			    public void afterTextChanged(Editable editable) {}
			    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			    public void onTextChanged(CharSequence s, int start, int before, int count) {
					// The word button is read on every edit rather than kept in a field, so the
					// flag always follows whichever button is checked at that moment.
					doIt(txtInput.getText().toString(),((RadioButton)findViewById(R.id.radio_word)).isChecked());
				}
			});
			
			// Radio group event
	        RadioGroup rg = (RadioGroup)findViewById(R.id.group);
	        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	            public void onCheckedChanged(RadioGroup group, int checkedId) {
	                // Any checked id other than the word button, the line button included, takes
	                // the false branch.
	                RadioButton rb = (RadioButton)findViewById(checkedId);
	                if (rb.getId() == R.id.radio_word) {
	                	doIt(txtInput.getText().toString(),true);	                	
	                } else {
	                	doIt(txtInput.getText().toString(),false);
	                }
	            }
	        });			
		    
	}	
		
	
	/**
	 * wrap is true only when the word button is checked. The trimmed text, empty included, is
	 * always handed to getTextReverse, and the formatted result replaces the output.
	 */
	private void doIt(String in, boolean wrap) {
		
		// Remove spaces on start/end
		in = in.trim();		
	
		// Reverse text
		String out = CipherOther.getTextReverse(in,wrap);
		lblOutput.setText(YUtils.formatText(out,textType));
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
	        	// Copying is refused with a warning toast when there is no output, leaving the
	        	// clipboard unchanged.
	        	if (lblOutput.getText().toString().length() > 0) {
	        		clipboard.setText(lblOutput.getText().toString());
	        		YUtils.showToast(this,R.string.warning_text_into_clipboard);
	        	} else {
		        	YUtils.showToast(this,R.string.warning_no_text);
	        	}
	            return true;	
	        case R.id.clear:
	        	// Clearing the input fires the watcher, which runs doIt on empty text; the output
	        	// is then blanked explicitly as well.
	        	txtInput.setText("");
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
	        	if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
	        		// The pasted text replaces the input and is reversed through the watcher,
	        		// using the radio choice that is checked at that moment.
	        		txtInput.setText(clipboard.getText().toString());
	        	} else {
		        	YUtils.showToast(this,R.string.warning_no_text);
	        	}
	            return true;
	        case R.id.example:	        	
	        	// The sample goes through the watcher like typed text, so it is reversed in
	        	// whichever mode is currently checked.
	        	txtInput.setText("dlroW olleH");
	            return true;	                	            
	        default:
	            // Unrecognised items are still reported as handled.
	            return true;
	    }
	}	

}
