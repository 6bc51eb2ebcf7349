/*
 * Shows the octal encoding of the input text, computed by CipherOther.getEncodeOct and refreshed
 * on every edit. onCreate loads the theme, keyboard and auto-paste preferences and applies the
 * theme before the layout is set. It may pre-fill the input from the clipboard, then attaches the
 * text watcher that keeps the output in step with the input. The options menu copies or shares the
 * output, clears or pastes into the input, loads an example, and opens the theory screen for
 * number formats.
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
import android.widget.EditText;
import android.widget.TextView;

/**
 * Octal Cipher
 */
public class LayoutTextToOct extends Activity {
    private ClipboardManager clipboard;
    private TextView lblOutput;
    private EditText txtInput;
    // Preferences
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    private boolean autoPaste = true;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set Preferences
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The theme is stored in the preferences as a string, so it is parsed to int, with the
        // string form of THEME_DARK as the default.
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
        // Set theme
        YUtils.setTheme(theme, this, getWindow());
        // Layout
        setContentView(R.layout.cipher_text);
        // Set title
        setTitle(getString(R.string.title_oct) + " :: "
                + getString(R.string.label_button_text_to_oct));
        // Clipboard
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Link to the UI
        txtInput = (EditText) findViewById(R.id.box_input_text);
        txtInput.setHint(R.string.label_box_input_text);
        lblOutput = (TextView) findViewById(R.id.box_output_text);
        // Push text from the clipboard into the form
        String clipboardText = "";
        // clipboardText stays empty when the clipboard holds no text, so the auto-paste check
        // below only tests its length.
        if (clipboard.hasText()) {
            clipboardText = clipboard.getText().toString();
        }
        // The text watcher is added only later, so this setText does not fire it. The output is
        // filled directly from the trimmed clipboard text, as the watcher does.
        if ((autoPaste) && (clipboardText.length() != 0)) {
            txtInput.setText(clipboardText);
            lblOutput.setText(CipherOther.getEncodeOct(clipboardText.trim()));
        }
        // Show keyboard
        if (showSwKeyboard) {
            getWindow().setSoftInputMode(
                    android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Events
        txtInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Trims the whole current input and encodes it again on each change, so spaces at
                // either end never reach the encoder.
                lblOutput.setText(CipherOther.getEncodeOct(txtInput.getText()
                        .toString().trim()));
            }
        });
    }

    // Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.solved_menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch falls through to return true, so each menu item, including an unknown id,
        // counts as handled.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
        case R.id.copy:
            // Copy and share act only when the output holds text, and show the no-text toast
            // otherwise.
            if (lblOutput.getText().toString().length() > 0) {
                clipboard.setText(lblOutput.getText().toString());
                YUtils.showToast(this, R.string.warning_text_into_clipboard);
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.clear:
            // Clearing the input fires the watcher, which encodes an empty string; the label is
            // then set to empty explicitly.
            txtInput.setText("");
            lblOutput.setText("");
            break;

        case R.id.share:
            if (lblOutput.getText().toString().length() > 0) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText()
                        .toString());
                // The share text is wrapped in a chooser with an empty title and started with
                // request code 0.
                startActivityForResult(Intent.createChooser(intent, ""), 0);
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.theory:
            Intent myIntent = new Intent(this, LayoutTheory.class);
            // Parameters
            myIntent.putExtra("Theory", CipherTheory.THEORY_NUMBER_FORMAT);
            // Open activity
            startActivity(myIntent);
            break;

        case R.id.paste:
            // Pasting needs both a text clip and a non-empty string; setting the input fires the
            // watcher, which refreshes the output.
            if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
                txtInput.setText(clipboard.getText().toString());
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.example:
            // The example is set through the input box, so the watcher encodes it like typed text.
            txtInput.setText("Hello World");
            break;
        }
        return true;
    }
}
