/*
 * Encodes typed or pasted text with the Mathias Sandorf rotation cipher and shows the result as
 * the user types. onCreate reads the theme, keyboard, text-type and auto-paste preferences and
 * applies the theme before the layout is set. It may fill the input from the clipboard, and only
 * then attaches a text watcher. Both the initial paste and every later edit go through doIt, which
 * normalizes the text, pads it with CipherMathiasSandorf.setTextLength, encodes it, and formats it
 * by the chosen text type. The options menu copies, clears, shares or pastes text, loads an
 * example, and opens the theory screen.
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
 * Rotation Cipher - Mathias Sandorf
 */
public class LayoutTextToMathiasSandorf extends Activity {
    private ClipboardManager clipboard;
    private TextView lblOutput;
    private EditText txtInput;
    // Preferences
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    /**
     * Output layout style handed to YUtils.formatText; it comes from the preferences as a string
     * and is parsed to int in onCreate.
     */
    private int textType = YConst.PREF_TEXT_TYPE_DEF;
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
        // The theme and text type are stored in the preferences as strings, so they are parsed to
        // int; the defaults are passed as the string forms of the constants so the parse also
        // works when nothing is stored.
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        textType = Integer.parseInt(prefs
                .getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
        autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
        // Set theme
        YUtils.setTheme(theme, this, getWindow());
        // Layout
        setContentView(R.layout.cipher_text);
        // Set title
        setTitle(getString(R.string.label_button_text_to_mathias_sandorf));
        // Clipboard
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Link to the UI
        txtInput = (EditText) findViewById(R.id.box_input_text);
        txtInput.setHint(R.string.label_box_input_text);
        lblOutput = (TextView) findViewById(R.id.box_output_text);
        // Push text from the clipboard into the form
        String clipboardText = "";
        // clipboardText stays empty when the clipboard holds no text, so the auto-paste test below
        // only has to check the length.
        if (clipboard.hasText()) {
            clipboardText = clipboard.getText().toString();
        }
        if ((autoPaste) && (clipboardText.length() != 0)) {
            txtInput.setText(clipboardText);
            // The watcher is not attached yet, so this setText does not reach doIt; it is called
            // here directly so the output is filled on start.
            doIt(txtInput.getText().toString());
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
                // Re-encodes the whole current input on each change rather than just the edited
                // range, so the output always matches the full text.
                doIt(txtInput.getText().toString());
            }
        });
    }

    /**
     * Removes every space before encoding, so "Hello World" and "HelloWorld" give the same cipher
     * text. Input made only of spaces becomes empty and just blanks the output without reaching
     * the cipher. Other text is padded in APPEND mode, encoded, and laid out by textType.
     */
    private void doIt(String s) {
        s = s.replaceAll(" ", "");
        // After the spaces are removed, trim still strips tabs and line breaks at either end.
        s = s.trim();
        if (s.length() == 0) {
            lblOutput.setText("");
        } else {
            s = CipherMathiasSandorf.setTextLength(s, CipherMathiasSandorf.APPEND);
            s = CipherMathiasSandorf.encode(s);
            lblOutput.setText(YUtils.formatText(s, textType));
        }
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
        super.onOptionsItemSelected(item);
        // No branch returns early, so every item, known or not, ends at the final return true and
        // counts as handled.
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
            // Clearing the input fires the watcher, and its doIt already blanks the output; the
            // explicit clear keeps the label empty as well.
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
            myIntent.putExtra("Theory", CipherTheory.THEORY_SANDORF);
            // Open activity
            startActivity(myIntent);
            break;

        case R.id.paste:
            if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
                // Setting the input fires the watcher, which runs doIt, so the output updates
                // without a direct call here.
                txtInput.setText(clipboard.getText().toString());
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.example:
            // The example has 36 letters and no spaces, so doIt passes it unchanged to the padding
            // and encoding steps.
            txtInput.setText("HelloWorldHelloWorldHelloWorldHelloo");
            break;
        }
        return true;
    }
}
