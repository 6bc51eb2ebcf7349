/*
 * Decodes binary digits into text, live as the user types. onCreate reads theme, keyboard,
 * text-type and auto-paste preferences. It pre-fills and decodes the clipboard only when the
 * clipboard matches the binary pattern, and warns when it does not. It then attaches a watcher so
 * each edit calls doIt. doIt checks that the digit count is a multiple of eight before decoding
 * through CipherOther; otherwise it shows an error string in the output. The menu matches the
 * ASCII screen, and its theory item opens the number-format entry.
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
 * Binary code cipher class for converting it to text
 * 
 */
public class LayoutBinToText extends Activity {
	private ClipboardManager clipboard;
	private EditText txtInput;
	private TextView lblOutput;
	private int theme=YConst.THEME_DARK, textType=YConst.PREF_TEXT_TYPE_DEF;
	private boolean showSwKeyboard=true,  autoPaste=true;

	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		theme=Integer.parseInt(settings.getString(YConst.PREF_THEME,String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard=settings.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		textType=Integer.parseInt(settings.getString(YConst.PREF_TEXT_TYPE,String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		autoPaste=settings.getBoolean(YConst.PREF_AUTO_PASTE, true);			
		YUtils.setTheme(theme,this,getWindow());
		setContentView(R.layout.cipher_text_bin);
		setTitle(getString(R.string.title_bin)+" :: "+getString(R.string.label_button_bin_to_text)); 

		clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		txtInput = (EditText) findViewById(R.id.box_input_text); 
		txtInput.setHint(R.string.label_box_input_number);
		lblOutput = (TextView) findViewById(R.id.box_output_text);
		String temp="";
		if (this.clipboard.hasText()) { 
			temp=this.clipboard.getText().toString();
		}  
		// The pattern match decides between pasting and the wrong-format warning; an empty
		// clipboard or auto-paste off shows nothing, since this screen has no spacing hint.
		boolean result = temp.matches(YConst.REGEX_IS_BIN);
		if (autoPaste && result && temp.length()!=0) {
			// Called directly because the watcher is added only after this point.
			this.txtInput.setText(temp);
			this.doIt(temp);
		} else if (autoPaste && !result && temp.length()!=0) {
			YUtils.showToast(this,R.string.warning_wrong_format);
		} 
	
		if (showSwKeyboard) getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); 
		// Each edit re-runs the length check and the decode on the whole field.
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
		In = In.trim();
		// Spaces are removed only for the count; the spaced string is what gets decoded. Example:
		// "01001000 0110" has 12 digits, and 12 % 8 = 4, so the error shows. Empty input has 0
		// digits and passes. Only the space character is removed, so tabs or line breaks inside
		// the text count toward the length.
		if ((In.replaceAll(" ","").length())%8==0) {
			String Out=CipherOther.getDecodeBinary(In);
			// The decoded text is formatted by the text-type preference before display.
			lblOutput.setText(YUtils.formatText(Out,textType));
		} else {
			// The error message replaces the output, so partial input shows no decoded text.
			lblOutput.setText(R.string.err_bin_not_divide_by_eight);
		}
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
			txtInput.setText("");
			lblOutput.setText("");
			break;
		case R.id.example :
			// The sample has 80 digits, ten groups of eight, so it passes the length check.
			txtInput.setText("01001000011001010110110001101100011011110101011101101111011100100110110001100100"); 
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
			// Opens the theory screen with the number-format entry.
			actTheory.putExtra("Theory", CipherTheory.THEORY_NUMBER_FORMAT);
			startActivity(actTheory);  
			break;
		}
		// Returns true for every item.
		return true;            
	}
}
