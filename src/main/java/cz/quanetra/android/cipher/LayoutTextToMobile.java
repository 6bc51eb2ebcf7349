/*
 * Converts text with CipherMobile.toMobileCipher and refreshes the output after every edit of the
 * input box. onCreate loads the theme, keyboard and auto-paste preferences and applies the theme
 * before the layout is set. When auto-paste is on it copies clipboard text into the input and
 * converts it directly, because the text watcher is only attached afterwards. The options menu
 * copies or shares the output, clears or pastes into the input, loads an example, and opens the
 * theory screen with THEORY_MOBILE.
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

public class LayoutTextToMobile extends Activity {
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
        // The theme is kept in the preferences as a string, so it is parsed to int, with the
        // string form of THEME_DARK as the default.
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
        // Set theme
        YUtils.setTheme(theme, this, getWindow());
        // Layout
        setContentView(R.layout.cipher_text);
        // Set title
        setTitle(getString(R.string.title_mobile) + " :: "
                + getString(R.string.label_button_text_mobile));
        // Clipboard
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Link to the UI
        txtInput = (EditText) findViewById(R.id.box_input_text);
        txtInput.setHint(R.string.label_box_input_text);
        lblOutput = (TextView) findViewById(R.id.box_output_text);
        // Push text from the clipboard into the form
        String clipboardText = "";
        // clipboardText stays empty when the clipboard holds no text, so the auto-paste check
        // below only tests the length.
        if (clipboard.hasText()) {
            clipboardText = clipboard.getText().toString();
        }
        if ((autoPaste) && (clipboardText.length() != 0)) {
            txtInput.setText(clipboardText);
            // Converted directly because the watcher is not attached yet. This path passes the
            // clipboard text as is, while the watcher passes the trimmed input.
            lblOutput.setText(CipherMobile.toMobileCipher(clipboardText));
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
                // Reads the whole input, trims it and converts it again on each change, so the
                // output always matches the current text.
                lblOutput.setText(CipherMobile.toMobileCipher(txtInput
                        .getText().toString().trim()));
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
        // Every branch falls through to return true, so each menu item, including an unknown one,
        // counts as handled.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
        case R.id.copy:
            if (lblOutput.getText().toString().length() > 0) {
                clipboard.setText(lblOutput.getText().toString());
                YUtils.showToast(this, R.string.warning_text_into_clipboard);
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.clear:
            // Clearing the input fires the watcher, which converts an empty string; the label is
            // then set to empty explicitly.
            txtInput.setText("");
            lblOutput.setText("");
            break;

        case R.id.share:
            // Copy and share both act only on a non-empty output and show the no-text toast
            // otherwise.
            if (lblOutput.getText().toString().length() > 0) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText()
                        .toString());
                // The share intent is wrapped in a chooser with an empty title and started with
                // request code 0.
                startActivityForResult(Intent.createChooser(intent, ""), 0);
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.theory:
            Intent myIntent = new Intent(this, LayoutTheory.class);
            // Parameters
            myIntent.putExtra("Theory", CipherTheory.THEORY_MOBILE);
            // Open activity
            startActivity(myIntent);
            break;

        case R.id.paste:
            // Pasting needs both a text clip and a non-empty string; setting the input fires the
            // watcher, which updates the output.
            if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
                txtInput.setText(clipboard.getText().toString());
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.example:
            // The example is set through the input box, so the watcher converts it like typed
            // text.
            txtInput.setText("Hello World");
            break;
        }
        return true;
    }
}
