/*
 * Lays text or number sequences out as matrices in one screen with five modes, which share one set
 * of fields and can be switched at run time. onStart reads the preferences and the last mode. It
 * then builds that mode's layout through setForms, may paste clipboard text into the input box,
 * and renders through doIt. Each input change, size button, menu example or mode choice updates
 * the fields and calls doIt, which picks a CipherMatrix method by textMode and writes its result
 * to the output box. savePref writes the mode and sizes back on stop and on each mode change.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LayoutMatrix extends Activity {
	private EditText lblOutput;
	private EditText txtInput;
	private TextView lblSize;
	private TextView lblSizeLines;
	private TextView lblSizeWords;
	/**
	 * Word-group size for the text-in-lines mode, persisted under the key "SizeSpace".
	 */
	private int iSizeWords = 0;
	/**
	 * Shared by two kinds of mode: it is the line size in text-in-lines mode and the matrix size
	 * in the number modes, so a value set in one mode carries over to the other.
	 */
	private int iSizeLine = 0;
	/**
	 * One of the CipherMatrix mode constants. It is also used as an index into sortArray for the
	 * title and as the checked item in the mode dialog, so the constants must match the array's
	 * order.
	 */
	private int textMode = 0;
	/**
	 * Last input text, kept across layout rebuilds so switching between text modes restores it.
	 * doIt stores it back trimmed.
	 */
	private String inputText = "";
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private ClipboardManager clipboard;
	private boolean autoPaste = true;
	/**
	 * Mode names from a string array resource, loaded in onStart before setForms indexes it.
	 */
	private String[] sortArray;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * Runs on every start, not only on creation, so the settings, the layout and the clipboard
	 * paste are refreshed each time the screen returns. With no saved values, the mode is
	 * text-in-lines and both sizes are 2.
	 */
	public void onStart(){
		super.onStart();
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
		sortArray = getResources().getStringArray(R.array.entries_text_matrix_mode);
		textMode = prefs.getInt("TextMode", CipherMatrix.MODE_TEXT_IN_LINES);
		iSizeLine = prefs.getInt("SizeLine", 2);
		iSizeWords = prefs.getInt("SizeSpace", 2);
		// Applied before setForms, so the layout is inflated after the theme is set.
		YUtils.setTheme(theme,this,getWindow());
		setForms();
		// Number modes have no input box, so clipboard text is pasted only in the text modes. The
		// pasted text replaces any restored input and sets inputText through the text listener.
		if (textMode == CipherMatrix.MODE_SQUARE_WITH_NUMBERS || textMode == CipherMatrix.MODE_SNAKE_WITH_NUMBERS){
		} else {
			String sFromClipboard = "";
		    if (clipboard.hasText()) {
		    	sFromClipboard = clipboard.getText().toString();
		    }
			if (autoPaste && sFromClipboard.length() != 0){
				txtInput.setText(sFromClipboard);
			}
		}
		// Renders once even when nothing was pasted, as in the number modes or with an empty
		// clipboard.
		doIt();
	}
	public void onStop(){
		super.onStop();
		savePref();
	}
	/**
	 * Only the mode and sizes are persisted; the input text is not. commit writes synchronously.
	 */
	private void savePref(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("TextMode", textMode);
		editor.putInt("SizeLine", iSizeLine);
		editor.putInt("SizeSpace", iSizeWords);
		editor.commit();
	}
	/**
	 * Each call replaces the whole content view, so every view field and listener is looked up and
	 * attached anew for the chosen layout. The restored text is set before the listener is
	 * attached, so it does not trigger doIt; callers render afterwards.
	 */
	private void setForms(){
		if (textMode == CipherMatrix.MODE_SQUARE_WITH_TEXT || textMode == CipherMatrix.MODE_SNAKE_WITH_TEXT) {
			setContentView(R.layout.cipher_text_matrix);
			setTitle(getString(R.string.title_matrix)+" :: " +sortArray[textMode]);	
			lblOutput = (EditText) findViewById(R.id.box_output_text);
			txtInput = (EditText) findViewById(R.id.box_input_text);
			txtInput.setHint(R.string.label_box_input_text);
			txtInput.setText(inputText);
			if (showSwKeyboard) {
				getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}
			txtInput.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {
				}
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					// Keeps inputText in step with the box and re-renders on every keystroke.
					inputText = s.toString();
					doIt();
				}
			});
		} else if (textMode == CipherMatrix.MODE_SQUARE_WITH_NUMBERS || textMode == CipherMatrix.MODE_SNAKE_WITH_NUMBERS){
			setContentView(R.layout.cipher_text_matrix_numbers);
			setTitle(getString(R.string.title_matrix)+" :: " +sortArray[textMode]);	
			// The keyboard is hidden because these layouts take no typed input; the size changes
			// only through the buttons.
			getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			lblOutput = (EditText) findViewById(R.id.box_output_text);
			lblSize = (TextView) findViewById(R.id.size);
			lblSize.setText(String.valueOf(iSizeLine));
			// size wraps around within 1..26
			Button btnDecrement = (Button) findViewById(R.id.button_decrement);
			btnDecrement.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The label text, not the field, holds the current value. A result below 1
					// (from 1, or from a 0 carried over from mode 0) wraps to 26.
					iSizeLine = Integer.parseInt(lblSize.getText().toString())-1;
					if (iSizeLine < 1) iSizeLine = 26;
					if (iSizeLine == 27) iSizeLine = 1;
					lblSize.setText(String.valueOf(iSizeLine));
					doIt();
				}
			});
			Button btnIncrement = (Button) findViewById(R.id.button_increment);
			btnIncrement.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Example: label 26 gives 27, which wraps to 1.
					iSizeLine = Integer.parseInt(lblSize.getText().toString())+1;
					if (iSizeLine == 0) iSizeLine = 26;
					if (iSizeLine == 27) iSizeLine = 1;
					lblSize.setText(String.valueOf(iSizeLine));
					doIt();
				}
			});
		} else if (textMode == CipherMatrix.MODE_TEXT_IN_LINES) {
			setContentView(R.layout.cipher_text_matrix_spaces_and_lines);
			setTitle(getString(R.string.title_matrix)+" :: " +sortArray[textMode]);	
			lblOutput = (EditText) findViewById(R.id.box_output_text);
			txtInput = (EditText) findViewById(R.id.box_input_text);
			txtInput.setHint(R.string.label_box_input_text);
			txtInput.setText(inputText);
			lblSizeLines = (TextView) findViewById(R.id.size_lines);
			lblSizeLines.setText(String.valueOf(iSizeLine));
			lblSizeWords =(TextView) findViewById(R.id.size_words);
			lblSizeWords.setText(String.valueOf(iSizeWords));
			if (showSwKeyboard) {
				getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}
			Button btnDecrementLines = (Button) findViewById(R.id.button_decrement_size_lines);
			btnDecrementLines.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					iSizeLine = Integer.parseInt(lblSizeLines.getText().toString())-1;
					// The line and word sizes are clamped at 0 with no upper bound. For example,
					// label 0 decremented gives -1, which is stored as 0.
					if (iSizeLine<0) iSizeLine = 0;
					lblSizeLines.setText(String.valueOf(iSizeLine));
					doIt();
				}
			});
			Button btnIncrementLines = (Button) findViewById(R.id.button_increment_size_lines);
			btnIncrementLines.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					iSizeLine = Integer.parseInt(lblSizeLines.getText().toString())+1;
					if (iSizeLine<0) iSizeLine = 0;
					lblSizeLines.setText(String.valueOf(iSizeLine));
					doIt();
				}
			});
			Button btnDecrementWords = (Button) findViewById(R.id.button_decrement_size_word);
			btnDecrementWords.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					iSizeWords = Integer.parseInt(lblSizeWords.getText().toString())-1;
					if (iSizeWords<0) iSizeWords = 0;
					lblSizeWords.setText(String.valueOf(iSizeWords));
					doIt();
				}
			});
			Button btnIncrementWords = (Button) findViewById(R.id.button_increment_size_word);
			btnIncrementWords.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					iSizeWords = Integer.parseInt(lblSizeWords.getText().toString())+1;
					if (iSizeWords<0) iSizeWords = 0;
					lblSizeWords.setText(String.valueOf(iSizeWords));
					doIt();
				}
			});
			txtInput.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {
				}
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					inputText = s.toString();
					doIt();
				}
			});
		}
	}
	/**
	 * Builds the output for the current mode from inputText and the size fields. Text modes with
	 * input that is blank after trimming just clear the output without calling CipherMatrix. The
	 * square and snake text modes may return null, which is shown as the text-too-short message.
	 * The number modes ignore the text and use only iSizeLine.
	 */
	private void doIt(){
		String tmp = "";
		inputText = inputText.trim();
		if ((textMode == CipherMatrix.MODE_SQUARE_WITH_TEXT || textMode == CipherMatrix.MODE_SNAKE_WITH_TEXT || textMode == CipherMatrix.MODE_TEXT_IN_LINES) && inputText.length() == 0){
			lblOutput.setText(tmp);			
		} else {
			switch (textMode) {
			case CipherMatrix.MODE_TEXT_IN_LINES:
				tmp = CipherMatrix.getTextWithSpacesAndLines(inputText, iSizeWords, iSizeLine);
				break;
			case CipherMatrix.MODE_SQUARE_WITH_TEXT:
				tmp = CipherMatrix.getSquareWithText(inputText);
				if (tmp == null){
					tmp = getString(R.string.text_is_short);
				}
				break;
			case CipherMatrix.MODE_SQUARE_WITH_NUMBERS:
				tmp = CipherMatrix.getSquareWithNumbers(iSizeLine);
				break;
			case CipherMatrix.MODE_SNAKE_WITH_TEXT:
				tmp = CipherMatrix.getSnakeWithText(inputText);
				if (tmp == null){
					tmp = getString(R.string.text_is_short);
				}
				break;
			case CipherMatrix.MODE_SNAKE_WITH_NUMBERS:
				tmp = CipherMatrix.getSnakeWithNumbers(iSizeLine);
				break;
			}
			lblOutput.setText(tmp);
		}
	}
	/**
	 * Shows the mode names as a single-choice list with the current mode checked. The chosen index
	 * becomes textMode, the layout is rebuilt, the choice is saved at once and the output is
	 * rendered again.
	 */
	private void selectMode(){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    alert.setTitle(getString(R.string.label_morse_mode));
	    alert.setSingleChoiceItems(sortArray, textMode, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				textMode = which;
				setForms();
				savePref();
				doIt();
			}
		});
	    alert.show();
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.solved_menu_text_matrix, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case R.id.copy:
			// Copy and share act only on non-empty output; otherwise a toast says there is no
			// text.
			if (lblOutput.getText().toString().length() > 0) {
				clipboard.setText(lblOutput.getText().toString());
				YUtils.showToast(this, R.string.warning_text_into_clipboard);
			} else {
				YUtils.showToast(this, R.string.warning_no_text);
			}
			break;
		case R.id.clear:
			// The output is cleared after the input, because setText("") also fires the text
			// listener. A number mode opened fresh has no input box.
			if (txtInput != null) txtInput.setText("");
			lblOutput.setText("");
			break;
		case R.id.share:
			if (lblOutput.getText().toString().length() > 0) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
				sendIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
				// Opens a share chooser that offers the output as plain text.
				this.startActivityForResult(Intent.createChooser(sendIntent, ""), 0);
			} else {
				YUtils.showToast(this, R.string.warning_no_text);
			}
			break;
		case R.id.paste:
			if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
				// Paste fills only the input box, and the listener then re-renders.
				if (txtInput != null) txtInput.setText(clipboard.getText().toString());
			} else {
				YUtils.showToast(this, R.string.warning_no_text);
			}
			break;
		case R.id.example:
			// Text modes set a sample text, which renders through the input listener. Number modes
			// have no listener, so they set size 5 on the label and call doIt directly.
			switch (textMode) {
			case CipherMatrix.MODE_TEXT_IN_LINES:
				txtInput.setText("Hello World");
				break;
			case CipherMatrix.MODE_SQUARE_WITH_TEXT:
				txtInput.setText("Hello World Hello.");
				break;
			case CipherMatrix.MODE_SQUARE_WITH_NUMBERS:
				iSizeLine = 5;
				lblSize.setText(String.valueOf(iSizeLine));
				doIt();
				break;
			case CipherMatrix.MODE_SNAKE_WITH_TEXT:
				txtInput.setText("Hello World Hello.");
				break;
			case CipherMatrix.MODE_SNAKE_WITH_NUMBERS:
				iSizeLine = 5;
				lblSize.setText(String.valueOf(iSizeLine));
				doIt();
				break;
			}
			break;	
		case R.id.mode: 
			selectMode();
			break;
		}
		return true;
	}
}
