/*
 * Converts between decimal numbers and Roman numerals and analyses free text as a chronogram. The
 * mode is chosen by a radio group and held in convert_to. Each onStart applies preferences and
 * theme, rebuilds the layout, may pick the mode from clipboard text and convert it, then attaches
 * a text watcher and a radio listener. The watcher sends every edit to doIt, which branches on
 * convert_to into CipherRoman. The radio listener switches the mode, keyboard type and line count
 * and empties both boxes; the options menu adds a theory screen to copy, clear, share, paste and a
 * sample for each mode.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class LayoutRoman extends Activity {

	/**
	 * ROMAN turns digits into a numeral, NUMBER turns a numeral into a number, and CHRONO extracts
	 * the numeral letters from free text.
	 */
	private enum CONVERT_TO {ROMAN, NUMBER, CHRONO}	
	
	/**
	 * Null until the first onStart; doIt and the example menu item both branch on it.
	 */
	private CONVERT_TO convert_to;

	private EditText txtInput;
	private TextView lblOutput;
	private ClipboardManager clipboard;	
	
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private boolean autoPaste = true;
	
	/**
	 * All setup is done in onStart, so it reruns each time the activity becomes visible again. The
	 * layout and listeners are rebuilt and clipboard auto paste runs again. When nothing is pasted,
	 * the mode and input of the last visit come back.
	 */
	@Override
		public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
	}
	
	@Override
		public void onStart() {
		    super.onStart();
		    // Kept from the last visit, if any, before the layout is rebuilt
		    CONVERT_TO lastMode = convert_to;
		    // txtInput is null only on the first start. On later starts it still refers to the
		    // previous view, so it has to be read before setContentView creates new ones.
		    String lastInput = (txtInput != null) ? txtInput.getText().toString() : "";
		    
			// Get main settings
	        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	        theme = Integer.parseInt(preferences.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
	        showSwKeyboard = preferences.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);	        
	        autoPaste = preferences.getBoolean(YConst.PREF_AUTO_PASTE, true);
		    
			// Set global theme
			YUtils.setTheme(theme,this,getWindow());
		    
		    // Set layout
		    setContentView(R.layout.cipher_roman);
		    setTitle(getString(R.string.title_roman));
		    
		    // Transformation type
		    convert_to = CONVERT_TO.ROMAN;
		    
		    // Init clipboard
		    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		    
		    // Init boxes
            txtInput = (EditText) findViewById(R.id.box_input_text);
            
            // Number input for conversion to roman
            txtInput.setInputType(InputType.TYPE_CLASS_PHONE);       
            
            lblOutput = (TextView) findViewById(R.id.box_output_text);
            
            // Set default radio button
            RadioButton rbr,rbn,rbc;
        	// All three buttons are kept in locals so the paste and restore steps can check one
        	// directly.
        	rbr = (RadioButton)findViewById(R.id.radio_to_roman);
        	rbn = (RadioButton)findViewById(R.id.radio_to_numero);
        	rbc = (RadioButton)findViewById(R.id.radio_to_chronogram);
		    // Checking this button happens before the radio listener is attached, so it does not
		    // empty the input the way a later switch would.
		    rbr.setChecked(true);
            
            // Auto paste text from clipboard
    		String clipText = ""; if (clipboard.hasText()) clipText = clipboard.getText().toString();
    		// Roman is tested first below, so a clip that matches both regexes is treated as a
    		// numeral.
    		boolean matchRoman = clipText.matches(YConst.REGEX_IS_ROMAN);
    		boolean matchInt = clipText.matches(YConst.REGEX_IS_INTEGER);
    		// The text watcher is not attached yet, so each branch sets the mode, keyboard type
    		// and line count itself and calls doIt directly. Checking the button here also
    		// triggers no listener.
    		if (autoPaste && matchRoman && clipText.length() != 0) {
    			convert_to = CONVERT_TO.NUMBER;
    			rbn.setChecked(true);
    			txtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    			txtInput.setLines(1);
    			txtInput.setSingleLine(true);
    			txtInput.setText(clipText);
                doIt(clipText);    			
    		} else if (autoPaste && matchInt && clipText.length() != 0) {
    			convert_to = CONVERT_TO.ROMAN;
    			rbr.setChecked(true);
    			txtInput.setInputType(InputType.TYPE_CLASS_PHONE);
    			txtInput.setLines(1);
    			txtInput.setSingleLine(true);    			
    			txtInput.setText(clipText);
                doIt(clipText);    			
    		} else if (autoPaste && (!matchRoman || !matchInt) && clipText.length() != 0) {
    			convert_to = CONVERT_TO.CHRONO;
    			rbc.setChecked(true);
    			txtInput.setInputType(InputType.TYPE_CLASS_TEXT);
    			txtInput.setLines(5);
    			txtInput.setSingleLine(false);    			
    			txtInput.setText(clipText);    			
                doIt(clipText);    			
    		}
    		
            // Set keyboard mode
		    if (showSwKeyboard) getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    
			// On Change input box
			txtInput.addTextChangedListener(new TextWatcher() {
			    public void afterTextChanged(Editable editable) {}
			    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			    public void onTextChanged(CharSequence s, int start, int before, int count) {
			    	doIt(txtInput.getText().toString());			    
				}
			});
			
			// Radio group event
	        RadioGroup rg = (RadioGroup)findViewById(R.id.group);
	        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	            public void onCheckedChanged(RadioGroup group, int checkedId) {
	                RadioButton rb = (RadioButton)findViewById(checkedId);
	                // Each branch empties both boxes after setting the mode, so leftover input is
	                // never read under the new mode. Emptying the input also runs doIt once on
	                // empty text through the watcher.
	                if (rb.getId() == R.id.radio_to_numero) {
	                	convert_to = CONVERT_TO.NUMBER;
	                	txtInput.setHint(R.string.label_box_input_roman_number);
	           			txtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
	            		txtInput.setLines(1);
	            		txtInput.setSingleLine(true);	                	
	                	txtInput.setText("");
	                	lblOutput.setText("");
	                } else if (rb.getId() == R.id.radio_to_roman) {
	                	convert_to = CONVERT_TO.ROMAN;
	                	txtInput.setHint(R.string.label_box_input_number);
	           			txtInput.setInputType(InputType.TYPE_CLASS_PHONE);
	           			txtInput.setLines(1);
	           			txtInput.setSingleLine(true);	                	
	                	txtInput.setText("");
	                	lblOutput.setText("");
	                } else if (rb.getId() == R.id.radio_to_chronogram) {
	                	convert_to = CONVERT_TO.CHRONO;
	                	txtInput.setHint(R.string.label_box_input_text);
	           			txtInput.setInputType(InputType.TYPE_CLASS_TEXT);
	           			txtInput.setLines(5);
	           			txtInput.setSingleLine(false);
	                	txtInput.setText("");
	                	lblOutput.setText("");
	                }
	            }
	        });			
	        
	        // Back from another screen with nothing pasted: the listeners above restore the mode
	        // and convert the input again.
	        if (txtInput.length() == 0 && lastMode != null) {
	        	// A ROMAN last mode needs no button change because rbr is already checked; the
	        	// setText below then converts through the watcher in every case.
	        	if (lastMode == CONVERT_TO.NUMBER) rbn.setChecked(true);
	        	else if (lastMode == CONVERT_TO.CHRONO) rbc.setChecked(true);
	        	txtInput.setText(lastInput);
	        }
		    
	}
	
	/**
	 * Trimmed empty input reaches the final branch and only clears the output. Each failure shows
	 * a toast and empties the input, which re-enters doIt through the watcher with empty text.
	 */
	private void doIt(String in) {
		
		// Remove spaces on start/end
		in = in.trim();

		// Roman
		if (convert_to == CONVERT_TO.ROMAN && in.length() > 0) {
			
			// Keep digits only
		    String input = in.replaceAll("\\D","");
			long result2;						
			try {
				// Stripping non-digits turns "1,999" into "1999" and "-5" into "5". Input with no
				// digits becomes empty and parseLong throws. So does a run of 20 or more digits
				// such as 99999999999999999999, which is above Long.MAX_VALUE; both end in the
				// no-number toast, not the too-long one.
				result2 = Long.parseLong(input);
				
				// Conversion limit
			    if (result2 < 1000000) lblOutput.setText(CipherRoman.toRoman(result2));
			    else {
			    	lblOutput.setText("");
			    	YUtils.showToast(this, R.string.warning_too_long_number);
			    }
			} catch (Exception e) {
				YUtils.showToast(this, R.string.warning_no_number);
				txtInput.setText("");
				lblOutput.setText("");
			}
		
		// Number
		} else if (convert_to == CONVERT_TO.NUMBER && in.length() > 0) {
			
			// Filter roman text
		    String input = in.toUpperCase().replaceAll("[^MDCLXVI]", "");						
			try {
				// Any exception from toLong is caught below, which empties both boxes.
				long result = CipherRoman.toLong(input);
					lblOutput.setText(String.valueOf(result));
			} catch (Exception e) {
				YUtils.showToast(this, R.string.warning_no_number);
				txtInput.setText("");
				lblOutput.setText("");
			}

		// Chronogram
		} else if (convert_to == CONVERT_TO.CHRONO && in.length() > 0) {
			
			// Filter roman text
		    String input = YUtils.removeAccents(in.toUpperCase()).replaceAll("[^MDCLIXV]", "");						
			try {
				// The output has three titled sections: the extracted letters, those letters read
				// with toLong, and the sortForChronogram form with its toChronogram value. An
				// exception from any of these calls replaces everything with a warning.
				lblOutput.setText(
						getString(R.string.title_roman_from_text)+"\n"+input+"\n"				
						+"\n"+getString(R.string.title_roman_number_from_text)+"\n"+input+" > "+String.valueOf(CipherRoman.toLong(input))+"\n"				
						+"\n"+getString(R.string.title_roman_chronogram_from_text)+"\n"+
							CipherRoman.sortForChronogram(input)+" > "+String.valueOf(CipherRoman.toChronogram(input)));
			} catch (Exception e) {
				YUtils.showToast(this, R.string.warning_no_number);
				txtInput.setText("");
				lblOutput.setText("");
			}			
			
		} else {
			// Empty input in any mode lands here and only clears the output.
			lblOutput.setText("");
		}
		
	}		
	
	// Create options menu for translate page
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = getMenuInflater();
	    // This menu differs from the other cipher screens by the theory item handled below.
	    inflater.inflate(R.menu.solved_menu_help, menu);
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
	        // Only this screen inflates solved_menu_help, which holds the theory item.
	        // LayoutTheory receives THEORY_ROMAN_NUMBERS under the "Theory" key.
	        case R.id.theory:
	            Intent th = new Intent(this, LayoutTheory.class);
	            th.putExtra("Theory", CipherTheory.THEORY_ROMAN_NUMBERS);
	        	startActivity(th);
	        	return true;
	        case R.id.paste:
	        	if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
	        		// Pasted text is converted under the current mode by the watcher. Unlike auto
	        		// paste in onStart, it does not switch the mode, so a numeral pasted in ROMAN
	        		// mode loses all its letters to the digit filter.
	        		txtInput.setText(clipboard.getText().toString());
	        	} else {
		        	YUtils.showToast(this,R.string.warning_no_text);
	        	}
	            return true;
	        case R.id.example:	        	
				// The sample matches the current mode and is converted through the watcher, just
				// like typed input.
				if (convert_to == CONVERT_TO.ROMAN) txtInput.setText("1999");
				else if (convert_to == CONVERT_TO.NUMBER) txtInput.setText("MCMXCIX");
				else if (convert_to == CONVERT_TO.CHRONO) txtInput.setText("Hello World");
				return true;
	        default:
	            // Unrecognised items are still reported as handled.
	            return true;
	    }
	}	

}
