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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Convert text to ROT cipher with optional input text in keyboard (inverse) type + info about using ROT (Caesar) cipher
 */
public class LayoutTextToRot extends Activity {
	private EditText txtInput;
	private int iRot;
	private TextView lblOutput;
	private TextView lblSetRot;
	private ClipboardManager clipboard;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		theme = Integer.parseInt(pref.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard = pref.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		textType = Integer.parseInt(pref.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
		autoPaste = pref.getBoolean(YConst.PREF_AUTO_PASTE, true);
		
        // set theme -------
		YUtils.setTheme(theme, this, getWindow());
		// -----------------
		
		setContentView(R.layout.cipher_text_rot); 
		// get system service
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// for fast access to used interface objects
		txtInput  = (EditText) findViewById(R.id.box_input_text);
		txtInput.setHint(R.string.label_box_input_text);
		txtInput.setClickable(true);
		txtInput.setCursorVisible(true);
		
		lblOutput = (TextView) findViewById(R.id.box_output_text);
		lblSetRot = (TextView) findViewById(R.id.rot_set);
		iRot      = 13;
		// The label must show the shift before the buttons are used, because they parse the label
		// text rather than reading iRot.
		updateInfo(iRot);
		
		// if there is text in clipboard, insert into editbox and solved directly
		String sClip = "";
		if (clipboard.hasText())
			sClip = clipboard.getText().toString();
		if ((autoPaste) && sClip.length() != 0) {
			// if text exists into clipboard, paste into text edit field
			txtInput.setText(sClip);
			// The text watcher is attached later, so this setText does not recompute, and doIt is
			// called directly.
			doIt(iRot, sClip);
		}
		
		// did we support showing software keyboard for input?
		if (showSwKeyboard)
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		// define decrement button interaction
		Button btnDec = (Button) findViewById(R.id.button_decrement);
		btnDec.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// The shift stays in 1..26 and wraps: 1 - 1 = 0 becomes 26, and 26 + 1 = 27
				// becomes 1. Reading the label relies on updateInfo keeping it equal to iRot.
				iRot = Integer.parseInt(lblSetRot.getText().toString())-1;
				if (iRot == 0) iRot = 26;
				if (iRot == 27) iRot = 1;
				updateInfo(iRot);
				doIt(iRot, txtInput.getText().toString());
			}});
		
		// define increment button interaction
		Button btnInc = (Button) findViewById(R.id.button_increment);
		btnInc.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				iRot = Integer.parseInt(lblSetRot.getText().toString())+1;
				if (iRot == 0) iRot = 26;
				if (iRot == 27) iRot = 1;
				updateInfo(iRot);
				doIt(iRot, txtInput.getText().toString());}});
		
		// define interface object for entering text change interaction
		txtInput.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// This uses the field iRot, so a shift chosen with the buttons also applies to
				// later edits.
				doIt(iRot, s.toString());
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void afterTextChanged(Editable s) {}
		});		
	}
	
	// solved incoming text and push to display interface object with text conversion according to use prefs
	private void doIt (int rot, String in_text) {
		// Unlike the key ciphers, there is no empty check here, so an empty or blank input is
		// still passed to translateROT.
		String correct_input = in_text.trim(); 
		String out = CipherOther.translateROT(CipherOther.ROT.ENCODE, rot, correct_input);
		lblOutput.setText(YUtils.formatText(out, textType));
	}
	
    // procedure to update informations about current ROT setup
	private void updateInfo (int upd_rot) {
		// This text must stay a plain integer, since both buttons parse it with Integer.parseInt.
		lblSetRot.setText(String.valueOf(upd_rot));
		// display current used ROT setup into Action title
		setTitle(String.format(getString(R.string.title_text_to_rot), upd_rot));
	}
    
	/**** Add options into menu ****/
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.solved_menu_help, menu);	
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId())
		{
			case R.id.copy:
				if (lblOutput.getText().toString().length() > 0) {
					clipboard.setText(lblOutput.getText().toString());
					YUtils.showToast(this, R.string.warning_text_into_clipboard);
				} else
					YUtils.showToast(this, R.string.warning_no_text);
			break;
			case R.id.clear:
				// iRot is reset before setText, so the watcher fired by clearing the box already
				// sees 13.
				iRot = 13;
				txtInput.setText("");
				lblOutput.setText("");
				updateInfo(13);
			break;
			case R.id.share:
				if (lblOutput.getText().toString().length() > 0) {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
					sendIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
					startActivityForResult(Intent.createChooser(sendIntent, ""), 0);
				} else
					YUtils.showToast(this, R.string.warning_no_text);
			break;
			case R.id.theory:
				// show theoretical knowledge to this point -------------
				Intent intent = new Intent(this, LayoutTheory.class);
				intent.putExtra("Theory", CipherTheory.THEORY_ROT13);
				startActivity(intent);
  			break;
			case R.id.paste:
				if (clipboard.hasText() && (clipboard.getText().toString()).length() > 0)
					txtInput.setText(clipboard.getText().toString());
				else
					YUtils.showToast(this, R.string.warning_no_text);
			break;
			case R.id.example:
				// setText fires the watcher with the previous shift. The explicit doIt after
				// resetting to 13 replaces that output.
				txtInput.setText("Hello World");
				iRot = 13;
				updateInfo(iRot);
				doIt(iRot, txtInput.getText().toString());
			break;
		}
		return true;
	}
}
