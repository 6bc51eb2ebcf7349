/*
 * An Android screen that decodes typed or pasted text with a ROT shift and shows the result live,
 * after reading preferences for theme, soft keyboard, output text format and auto-paste. The shift
 * starts at 13 and is kept both in iRot and in the lblSetRot label. The minus and plus buttons
 * read the label, wrap the value within 1 to 26, refresh the label and title through updateInfo
 * and decode again. Each edit of the input decodes it with the current iRot, and the options menu
 * can clear, copy, paste, share, open the theory page or load an example.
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
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LayoutRotToText extends Activity {
		
	private EditText txtInput;
	private TextView lblOutput, lblSetRot;
	private ClipboardManager clipboard;
	private int iRot;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);   
        
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        theme = Integer.parseInt(preferences.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = preferences.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        textType = Integer.parseInt(preferences.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
        autoPaste = preferences.getBoolean(YConst.PREF_AUTO_PASTE, true);
        
        YUtils.setTheme(theme, this, this.getWindow());
        setContentView(R.layout.cipher_text_rot);              
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        
        txtInput = (EditText)findViewById(R.id.box_input_text);
        txtInput.setHint(R.string.label_box_input_text);              
        txtInput.setClickable(true);
        txtInput.setCursorVisible(true);
        
        lblOutput = (TextView)findViewById(R.id.box_output_text);
		lblSetRot = (TextView)findViewById(R.id.rot_set);
        
        iRot = 13;
        // The label must hold the shift before either button is pressed, because both buttons
        // parse their new value from it rather than from iRot.
        updateInfo(iRot);
        
        String clipText = "";
        if (clipboard.hasText())
        {
        	clipText = clipboard.getText().toString();
        }

        // An empty clipboard leaves the input blank. The text watcher is attached only later, so
        // this setText does not decode by itself and doIt is called explicitly.
        if (autoPaste && clipText.length() != 0)
        {
        	txtInput.setText(clipText);
        	doIt( iRot, clipText);
        }
        
        if ( showSwKeyboard)
        	getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        
        Button btnDecrement = (Button)findViewById(R.id.button_decrement);
        btnDecrement.setOnClickListener(new View.OnClickListener() {
 
			public void onClick(View v) {
				// Example: with the label showing 1, the result 0 wraps to 26.
				iRot = Integer.parseInt( lblSetRot.getText().toString()) - 1;
				if ( iRot == 0) iRot = 26;
				if ( iRot == 27) iRot = 1;
				updateInfo( iRot);
				doIt( iRot, txtInput.getText().toString());
			}
		});
        
        Button btnIncrement = (Button)findViewById(R.id.button_increment);
        btnIncrement.setOnClickListener(new View.OnClickListener() {
 
			public void onClick(View v) {
				// Example: with the label showing 26, the result 27 wraps to 1.
				iRot = Integer.parseInt( lblSetRot.getText().toString()) + 1;
				if ( iRot == 0) iRot = 26;
				if ( iRot == 27) iRot = 1;
				updateInfo( iRot);
				doIt( iRot, txtInput.getText().toString());
			}
		});
        
        txtInput.addTextChangedListener(new TextWatcher() {
  	    	
  			// normal: rotate
  	        public void onTextChanged(CharSequence s, int start, int before, int count) {  	        	
  	        	// The whole current text is decoded again on every change, including changes made
  	        	// by setText from the menu.
  	        	doIt( iRot, s.toString());
  	        }
  	        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  	         }

  	        public void afterTextChanged(Editable arg0) {
  	         }                              
  		});
	}
 	
	private void doIt( int iRot, String in)
	{		
		// Leading and trailing whitespace is dropped before decoding, so it never appears in the
		// output.
		String s = in.trim();
		String out = CipherOther.translateROT( CipherOther.ROT.DECODE, iRot, s);
		lblOutput.setText( YUtils.formatText( out, textType));
	}
	

	private void updateInfo( int rot) {	
		lblSetRot.setText( String.valueOf( rot));
		setTitle( String.format( getString( R.string.title_rot_to_text), rot));
	}
	
	

	public boolean onCreateOptionsMenu( Menu menu) {
		super.onCreateOptionsMenu( menu);

		// activities menu
		android.view.MenuInflater inflater = getMenuInflater();
		inflater.inflate( R.menu.solved_menu_help, menu);
		
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected( item);
				
		switch (item.getItemId())
		{
		  // Clearing the input fires the watcher with the old shift on empty text. The output is
		  // then blanked and the shift goes back to 13.
		  case R.id.clear: 
			  txtInput.setText("");
			  lblOutput.setText("");
			  iRot = 13;
			  updateInfo( 13);
			  break;
		  case R.id.copy: 
			  if ( lblOutput.getText().toString().length() > 0) 
			  {
			      clipboard.setText( lblOutput.getText().toString());
				  YUtils.showToast( this, R.string.warning_text_into_clipboard);
			  } else {
				  YUtils.showToast( this, R.string.warning_no_text);
			  }
			  break;
		  case R.id.paste: 
			  if ( clipboard.hasText() && clipboard.getText().toString().length() > 0) 
			  {
				  // No doIt call is needed here because setText fires the text watcher, which
				  // decodes the pasted text with the current iRot.
				  txtInput.setText( clipboard.getText().toString());
			  } else {
				  YUtils.showToast( this, R.string.warning_no_text);
			  }
			  break;
		  case R.id.share:
			  if ( lblOutput.getText().toString().length() > 0)
			  {
				  Intent intent = new Intent( Intent.ACTION_SEND);
				  intent.setType("text/plain");
				  intent.addCategory( Intent.CATEGORY_DEFAULT);
				  intent.putExtra
				  (
					Intent.EXTRA_TEXT, lblOutput.getText().toString()
				  );
				  startActivityForResult( Intent.createChooser( intent, ""), 0);
			  } else {
				  YUtils.showToast( this, R.string.warning_no_text);
			  }
			  break;
		  case R.id.theory:
			  // theory page of the ROT cipher
			  Intent intent = new Intent( LayoutRotToText.this, LayoutTheory.class); 
			  intent.putExtra("Theory", CipherTheory.THEORY_ROT13);
			  startActivity( intent);
			  break;
		  case R.id.example:
			  // setText fires the watcher while the old shift is still set. The shift is then
			  // reset to 13 and the text is decoded again, so the output matches the shown shift.
			  txtInput.setText( "Uryyb Jbeyq");
			  iRot = 13;
			  updateInfo( iRot);
			  doIt( iRot, txtInput.getText().toString());
			  break;			  
		}
				
		 return true;
	}	
	
}
