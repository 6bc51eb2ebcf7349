/*
 * Decodes space-separated ASCII codes, typed or pasted, into text and shows the result live.
 * onCreate reads display and paste preferences, inflates the layout and may pre-fill the input
 * from the clipboard when it matches the ASCII pattern. It then attaches a text watcher so every
 * later edit calls doIt, which decodes through CipherOther and formats through YUtils. The options
 * menu copies, pastes, clears, loads a sample, shares the output or opens the ASCII theory screen.
 * Paste, clear and sample all work by setting the input text, so the watcher refreshes the output.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Context;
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
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

/**
 * ASCII cipher class for converting ASCII codes to text
 * 
 */
public class LayoutAsciiToText extends Activity {
	private ClipboardManager clipboard;
	private EditText txtInput;
	private TextView lblOutput;
	/**
	 * These are only defaults; onCreate replaces both with preference values, which are stored as
	 * strings and parsed back to int.
	 */
	private int theme = YConst.THEME_DARK, textType = YConst.PREF_TEXT_TYPE_DEF;
	/**
	 * toast holds the show-toast preference; when it is false, the spacing hint is shown at
	 * start-up.
	 */
	private boolean showSwKeyboard = true, toast = false, autoPaste=true;

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The theme and text type are read as strings and parsed, so the stored values must be
		// numeric text; each default is written as the string form of its constant.
		theme=Integer.parseInt(settings.getString(YConst.PREF_THEME,String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard=settings.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		toast=settings.getBoolean(YConst.PREF_SHOW_TOAST, false);
		textType=Integer.parseInt(settings.getString(YConst.PREF_TEXT_TYPE,String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		autoPaste=settings.getBoolean(YConst.PREF_AUTO_PASTE, true);			
		// Runs before setContentView, so it comes ahead of any view creation.
		YUtils.setTheme(theme,this,getWindow());
    	setContentView(R.layout.cipher_text_with_space_separator);
        setTitle(getString(R.string.title_ascii)+" :: "+getString(R.string.label_button_ascii_to_text)); 
        
        
		clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		txtInput = (EditText) findViewById(R.id.box_input_text); 
		txtInput.setHint(R.string.label_box_input_number);
    	lblOutput = (TextView) findViewById(R.id.box_output_text);
    	// temp stays empty when the clipboard holds no text, and the checks below treat that as
    	// nothing to paste.
    	String temp="";
        if (this.clipboard.hasText()) { 
    		temp=this.clipboard.getText().toString();
        }     
        boolean result = temp.matches(YConst.REGEX_IS_ASCII);
    	// The text is set here before the watcher is attached, so doIt must be called directly to
    	// fill the output.
    	if (autoPaste && result && temp.length()!=0) {
			this.txtInput.setText(temp);
			this.doIt(temp);
		} else {
			// Trace: with auto-paste on and non-matching clipboard text, the format warning shows.
			// In every other case, including auto-paste off or an empty clipboard, the spacing
			// hint appears only if the toast preference is false.
			if (autoPaste && !result && temp.length()!=0) {
				YUtils.showToast(this,R.string.warning_wrong_format);
			} else if (!toast) {
				YUtils.showToast(this,R.string.info_space_warning);
			}
		}
		if (showSwKeyboard) getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); 
		// Each change decodes the whole current field, not just the edited range.
		txtInput.addTextChangedListener(new TextWatcher(){
			@Override
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	doIt(txtInput.getText().toString());
		    }			

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		});  
	}
	
	private void doIt(String In) {
		// The input is trimmed and decoded with a single space as the separator; the result is
		// then formatted by the text-type preference.
		String Out = CipherOther.getDecodeAscii(In.trim()," ");
		lblOutput.setText(YUtils.formatText(Out,textType));
	}

    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.solved_menu_help, menu);
    	return true;
    } 
    
    @SuppressWarnings("deprecation")
    public boolean onOptionsItemSelected(MenuItem item) {
    	super.onOptionsItemSelected(item);
    	switch (item.getItemId()) {  
	    	case R.id.copy :
	    		// Copy and share act only on non-empty output; otherwise they show the no-text
	    		// warning.
	    		if (lblOutput.getText().toString().length()>0) {
	    			clipboard.setText(lblOutput.getText().toString());
	    			YUtils.showToast(this,R.string.warning_text_into_clipboard);
	    		} else {
	    			YUtils.showToast(this,R.string.warning_no_text);
	    		}
	    		break;
	    	case R.id.paste :
				if (clipboard.hasText() && clipboard.getText().toString().length()>0) {
					txtInput.setText(clipboard.getText().toString());
				} else {
					YUtils.showToast(this,R.string.warning_no_text);
				}
	    		break;
	    	case R.id.clear :
	    		// The watcher also fires on this change, but the output is cleared explicitly as
	    		// well.
	    		txtInput.setText("");
	    		lblOutput.setText("");
	    		break;
	    	case R.id.example :
	    		txtInput.setText("72 101 108 108 111 32 87 111 114 108 100"); 
	    		break;
	    	case R.id.share :
	    		if (lblOutput.getText().toString().length()>0) {
	       		 	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            	sharingIntent.setType("text/plain");
	            	sharingIntent.addCategory(Intent.CATEGORY_DEFAULT);
	            	sharingIntent.putExtra(Intent.EXTRA_TEXT,lblOutput.getText().toString());
	            	startActivityForResult(Intent.createChooser(sharingIntent, ""), 0);
	    		} else {
	    			YUtils.showToast(this,R.string.warning_no_text);
	    		}
	    		break;
	    	case R.id.theory :
	    		Intent actTheory = new Intent(this,LayoutTheory.class);
	    		actTheory.putExtra("Theory", CipherTheory.THEORY_ASCII);
	            startActivity(actTheory);  
	    		break;
    	}
    	// Returns true for every item, whether or not it was handled.
    	return true;            
    }
}
