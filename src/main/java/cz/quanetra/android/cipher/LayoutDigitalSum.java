/*
 * Computes a digit sum and digital root for a number in the input box, through
 * CipherDigitalSum.calculate with two resource labels. Preferences set the theme, the soft
 * keyboard and clipboard autopaste. At start, clipboard text is pasted only if it matches
 * YConst.REGEX_IS_INTEGER; otherwise a wrong-format toast appears. After that, a text watcher
 * strips every non-digit from each edit before recalculating, and the menu copies, shares, clears,
 * pastes or loads an example.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class LayoutDigitalSum extends Activity {

	private ClipboardManager clipboard;

	private EditText txtInput;
	private TextView lblOutput;

    private int theme = YConst.THEME_DARK;

	private boolean showSwKeyboard = true;
	private boolean autoPaste = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
	    showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);

        YUtils.setTheme(theme, this, getWindow());
        setContentView(R.layout.cipher_text_sum);
	    setTitle(getString(R.string.title_digital_sum));

	    clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

	    txtInput = (EditText) findViewById(R.id.box_input_text);
	    txtInput.setHint(R.string.label_box_input_number);
	    // Phone input gives a dial-pad keyboard; any non-digit characters it lets through are
	    // stripped by the watcher.
	    txtInput.setInputType(InputType.TYPE_CLASS_PHONE);
	    txtInput.setLines(1);

	    lblOutput = (TextView) findViewById(R.id.box_output_text);
	    lblOutput.setGravity(Gravity.CENTER_HORIZONTAL);
	    lblOutput.setHint("");

	    // load clip from clipboard and autoset input from clipboard
	    String text = "";
	    if (clipboard.hasText()) {
		    text = clipboard.getText().toString();
	    }
	    // The format is checked here because the watcher is not attached yet, and nothing else
	    // would filter this text.
	    boolean bText = text.matches(YConst.REGEX_IS_INTEGER);
	    if (autoPaste && bText && (text.length() != 0)) {
		    txtInput.setText(text);
		    lblOutput.setText(CipherDigitalSum.calculate(text, getString(R.string.digit_root),
				    getString(R.string.digit_sum)));
	    } else if (autoPaste && !bText && (text.length() != 0)) {
			// Non-integer clipboard text is kept out of the input and only reported.
			YUtils.showToast(this, R.string.warning_wrong_format);
	    }

	    // soft keyboard
	    if (showSwKeyboard) {
		    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	    }

	    // text changed listener
	    txtInput.addTextChangedListener(new TextWatcher() {
		    @Override
		    public void afterTextChanged(Editable s) {}
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		    @Override
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
			    String text = txtInput.getText().toString().trim();
			    // An edit that leaves only whitespace, or nothing, keeps the previous result on
			    // screen.
			    if (text.length() > 0) {
				    // Example: "1 2-3" becomes "123". A text with no digit at all passes an empty
				    // string to calculate.
				    text = text.replaceAll("\\D", "");
				    lblOutput.setText(CipherDigitalSum.calculate(text, getString(R.string.digit_root),
						    getString(R.string.digit_sum)));
			    }
		    }
	    });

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
                // The watcher skips the now empty input, so the output has to be cleared here
                // explicitly.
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
                    // Pasted text goes through the watcher, so its non-digits are stripped rather
                    // than rejected as at start.
                    txtInput.setText(clipboard.getText().toString());
                } else {
                    YUtils.showToast(this, R.string.warning_no_text);
                }
            }
            break;
			case R.id.example: {
				// Fires the watcher, which shows the result for 999.
				txtInput.setText("999");
			}
			break;
		}
		// Every item, known or not, is reported as handled.
		return true;
	}

}
