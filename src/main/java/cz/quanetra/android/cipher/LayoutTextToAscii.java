/*
 * Converts typed text live with CipherOther.getEncodeAscii and shows it, formatted by the
 * text-type preference, in the output label. onCreate reads the preferences, applies the theme
 * before inflating cipher_text, and optionally fills the input from the clipboard. It then
 * installs a text watcher that reruns doIt on every edit. The options menu can copy, share, clear,
 * paste or insert an example, and it can open the ASCII theory page.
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

public class LayoutTextToAscii extends Activity {
private ClipboardManager clipboard;
private EditText txtInput;
private TextView lblOutput;
private int theme = YConst.THEME_DARK;
private boolean showSwKeyboard = true, autoPaste = true;
private int textType = YConst.PREF_TEXT_TYPE_DEF;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // grab preferences ..
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
    showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
    textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
    // Uses the same preference keys and parsing as the solve screen, plus autoPaste.
    autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
    // .. and set theme
    YUtils.setTheme(theme,this,getWindow());
    setContentView(R.layout.cipher_text);
    setTitle(getString(R.string.title_ascii) + " :: " + getString(R.string.label_button_text_to_ascii));
    clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
    txtInput = (EditText)findViewById(R.id.box_input_text);
    txtInput.setHint(R.string.label_box_input_text);
    lblOutput = (TextView)findViewById(R.id.box_output_text);
    // paste text from clipboard ?
    String clipText = "";
    // The clipboard is read once here. No text, or empty text, leaves the input blank.
    if (clipboard.hasText()) clipText = clipboard.getText().toString();
    if (autoPaste && (clipText.length() != 0)) {
        txtInput.setText(clipText);
        // doIt is called directly because the watcher is only added afterwards, so this setText
        // triggers no listener.
        doIt(clipText);
    }
    // raise sw keyboard ?
    if (showSwKeyboard)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    // watch for chars ..
    txtInput.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable arg0) {
        }
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Reads the whole field rather than the changed slice, so every keystroke converts the
            // full text again.
            doIt(txtInput.getText().toString());
            }
    });
} // onCreate

private void doIt(String in) {
    // The input is trimmed first, so leading and trailing whitespace is never encoded.
    String out = CipherOther.getEncodeAscii(in.trim());
    lblOutput.setText(YUtils.formatText(out, textType));
}

/** Create a menu from XML */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.solved_menu_help, menu);
    return true;
    }

/** Handle selected menu option */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    super.onOptionsItemSelected(item);
    Intent intent;
    // Handle item selection
    switch (item.getItemId()) {
            case R.id.copy:
                // Copy and share act only on non-empty output; otherwise a no-text toast is shown.
                if (lblOutput.getText().toString().length() > 0) {
                    clipboard.setText(lblOutput.getText().toString());
                    YUtils.showToast(this, R.string.warning_text_into_clipboard);
                }
                else
                    YUtils.showToast(this, R.string.warning_no_text);
            break;
            case R.id.clear:
                // Clearing the input fires the watcher, and the output is then set to empty
                // explicitly.
                txtInput.setText("");
                lblOutput.setText("");
            break;
            case R.id.share:
                if (lblOutput.getText().toString().length() > 0) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.putExtra(Intent.EXTRA_TEXT, lblOutput.getText().toString());
                    startActivityForResult(Intent.createChooser(intent, ""), 0);
                    }
                else
                    YUtils.showToast(this, R.string.warning_no_text);
            break;
            case R.id.theory:
                intent = new Intent(LayoutTextToAscii.this, LayoutTheory.class);
                // Starts the theory screen with THEORY_ASCII under the Theory extra.
                intent.putExtra("Theory", CipherTheory.THEORY_ASCII);
                startActivity(intent);
            break;
            case R.id.paste:
                // Pasting goes through setText, so the watcher converts the pasted text at once.
                if (clipboard.hasText() && clipboard.getText().toString().length() > 0)
                    txtInput.setText(clipboard.getText().toString());
                else
                    YUtils.showToast(this, R.string.warning_no_text);
            break;
            case R.id.example:
                // The example text also reaches the output through the watcher.
                txtInput.setText("Hello World");
            break;
    }
// Returns true for every item, handled or not.
return true;
} // onOptionsItemSelected
} // end class
