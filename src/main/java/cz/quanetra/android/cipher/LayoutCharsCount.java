/*
 * Shows character frequency counts for text that is typed or pasted into the input box.
 * Preferences choose the theme, whether the soft keyboard stays visible, and whether clipboard
 * text is pasted in at start. doIt trims the text and passes it, with two resource labels, to
 * YUtils.countFreqChar, and the result fills the output. A text watcher reruns doIt on every edit,
 * and the menu copies, shares, clears, pastes or loads an example.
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

public class LayoutCharsCount extends Activity {

	private ClipboardManager clipboard;

	private EditText txtInput;
	private TextView lblOutput;

	private int theme = YConst.THEME_DARK;

	private boolean showSwKeyboard = true;
	private boolean autoPaste = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme preference is a string parsed to an int; both switches default to on.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);

        YUtils.setTheme(theme, this, getWindow());
        setContentView(R.layout.cipher_text_chars_count);
        setTitle(getString(R.string.title_chars_count));

	    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

	    txtInput = (EditText) findViewById(R.id.box_input_text);
	    txtInput.setHint(R.string.label_box_input_text);
	    lblOutput = (TextView) findViewById(R.id.box_output_text);

	    // load clipboard and autoset input from clipboard
	    String text = "";
	    if (clipboard.hasText()) {
		    text = clipboard.getText().toString();
	    }
	    // Autopaste runs before the watcher is attached, so doIt must be called directly here. An
	    // empty clipboard leaves both boxes unchanged.
	    if (autoPaste && (text.length() != 0)) {
		    txtInput.setText(text);
		    doIt(text);
	    }

	    // soft keyboard
	    if (showSwKeyboard)
		    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

	    // text changed listener
	    txtInput.addTextChangedListener(new TextWatcher() {
		    @Override
		    public void afterTextChanged(Editable s) {}
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		    @Override
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Reads the whole box rather than the changed span, so each edit recounts the
					// full text.
					doIt(txtInput.getText().toString());
		    }
	    });

    }

	/**
	 * Run Character Count
	 *
	 * @param input String, input text
	 */
    private void doIt(String input) {
	    // Leading and trailing whitespace is not counted, so "  ab " is counted as "ab".
	    input = input.trim();

	    lblOutput.setText(YUtils.countFreqChar(input, getString(R.string.count_each_chars), getString(R.string.count_all_chars)));
    }


	// Top Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.solved_menu, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case R.id.copy: {
				if (lblOutput.getText().toString().length() > 0) {
					clipboard.setText(lblOutput.getText().toString());
					YUtils.showToast(this, R.string.warning_text_into_clipboard);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
			}
			break;
			case R.id.clear: {
				// Emptying the input fires the watcher, which counts an empty text; clearing the
				// output afterwards leaves it blank whatever that count returned.
				txtInput.setText("");
				lblOutput.setText("");
			}
			break;
			case R.id.share: {
				if (lblOutput.getText().toString().length() > 0) {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.addCategory(Intent.CATEGORY_DEFAULT);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
					startActivityForResult(Intent.createChooser(sharingIntent, ""), 0);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
			}
			break;
			case R.id.paste: {
				if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
					// Setting the text fires the watcher, so the pasted text is counted at once;
					// the example item works the same way.
					txtInput.setText(clipboard.getText().toString());
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
			} break;
			case R.id.example: {
				txtInput.setText("Hello World");
			}
			break;
		}
		// Every item, known or not, is reported as handled.
		return true;
	}

}
