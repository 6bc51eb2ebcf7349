/*
 * Decodes Base64 text into plain text as the user types. onCreate reads theme, keyboard and
 * auto-paste preferences, and when auto-paste is on it pastes any non-empty clipboard text into
 * the input. It then registers a text watcher that calls doIt on every edit. doIt passes the input
 * through YUtils.removeAccents, decodes it through CipherBase64 and shows an empty output whenever
 * decoding throws. The menu offers copy, paste, clear, a sample and share, with no theory entry.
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
 * Base64 cipher decoding
 * 
 */
public class LayoutBase64ToText extends Activity {
	private ClipboardManager clipboard;
	private EditText txtInput;
	private TextView lblOutput;
	private boolean showSwKeyboard=true, autoPaste=true;
	private int theme=YConst.THEME_DARK;

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		theme=Integer.parseInt(settings.getString(YConst.PREF_THEME,String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard=settings.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		autoPaste=settings.getBoolean(YConst.PREF_AUTO_PASTE, true);
		YUtils.setTheme(theme,this,getWindow());
        setContentView(R.layout.cipher_text);
        
        setTitle(getString(R.string.title_base64)+" :: "+getString(R.string.label_button_base64_to_text));         
        
    	clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		txtInput = (EditText) findViewById(R.id.box_input_text); 
		txtInput.setHint(R.string.label_box_input_text);
    	lblOutput = (TextView) findViewById(R.id.box_output_text);

    	String temp="";
        if (this.clipboard.hasText()) { 
        	temp=this.clipboard.getText().toString();
        }     
        // Unlike the ASCII and binary screens, clipboard text is not checked against a pattern;
        // any non-empty text is pasted and then decoded directly, because the watcher is not
        // attached yet.
        if (autoPaste && temp.length()!=0) {
			this.txtInput.setText(temp);
			this.doIt(temp);
		} 
		// Keeps the soft keyboard visible when the preference asks for it.
		if (showSwKeyboard) getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); 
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
		String Out="";
		// The input is trimmed and passed through YUtils.removeAccents before decoding.
		In = YUtils.removeAccents(In.trim());
		try	{
			Out = CipherBase64.decodeString(In);
		} catch (Exception e) {}
		// Unlike the other two decoders, this output is shown without text-type formatting.
		lblOutput.setText(Out);
	}

    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);

    	MenuInflater inflater = getMenuInflater();
    	// This menu has no theory item, so the switch below has no theory case.
    	inflater.inflate(R.menu.solved_menu, menu);
    	return true;
    } 
    
    @SuppressWarnings("deprecation")
    public boolean onOptionsItemSelected(MenuItem item) {
    	super.onOptionsItemSelected(item);
    	switch (item.getItemId()) { 
	    	case R.id.copy :
	    		if (lblOutput.getText().toString().length()>0) {
	    			clipboard.setText(lblOutput.getText().toString());
	    			YUtils.showToast(this,R.string.warning_text_into_clipboard);
	    		} else {
	    			YUtils.showToast(this,R.string.warning_no_text);
	    		}
	    		break;
	    	case R.id.paste :
				// The clipboard must hold non-empty text; setting it fires the watcher, which
				// decodes it.
				if (clipboard.hasText() && clipboard.getText().toString().length()>0) {
					txtInput.setText(clipboard.getText().toString());
				} else {
					YUtils.showToast(this,R.string.warning_no_text);
				}
	    		break;
	    	case R.id.clear :
	    		txtInput.setText("");
	    		lblOutput.setText("");
	    		break;
	    	case R.id.example :
	    		// The sample input has 16 characters, a multiple of four; setting it fires the
	    		// watcher, which decodes it at once.
	    		txtInput.setText("SGVsbG8gV29ybGQ="); 
	    		break;
	    	case R.id.share :
	    		if (lblOutput.getText().toString().length()>0) {
	       		 	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            	sharingIntent.setType("text/plain");
	            	sharingIntent.addCategory(Intent.CATEGORY_DEFAULT);
	            	sharingIntent.putExtra(Intent.EXTRA_TEXT,lblOutput.getText().toString());
	            	// The chooser is started with an empty title and request code 0.
	            	startActivityForResult(Intent.createChooser(sharingIntent, ""), 0);
	    		} else {
	    			YUtils.showToast(this,R.string.warning_no_text);
	    		}
	    		break;
    	}
    	// Returns true for every item.
    	return true;            
    }
}
