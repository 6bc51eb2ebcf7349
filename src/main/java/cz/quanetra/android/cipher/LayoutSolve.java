/*
 * Takes an entry text and an optional key from the launching intent, runs them through many cipher
 * encoders and decoders, and shows each result as one row of a list. setAdapter rebuilds the whole
 * row list from the current entry and key fields, and solve appends the result rows, picking a
 * branch by which YConst regular expressions the entry matches. Every row is a three-key map built
 * by createDetailListItemMap. The bulk dialog, opened from the search key or the solve_all menu
 * item, overwrites entry and key and calls setAdapter again. The long-press Solve action does the
 * same with entry only. Copy and share work on the text value of the long-pressed row.
 */
package cz.quanetra.android.cipher;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutSolve extends ListActivity {

/**
 * Current input and key. onCreate trims the intent values, while the dialog assigns the fields
 * exactly as typed. An empty key hides the key part of the input row and skips every key-based
 * cipher in solve.
 */
private String entry = "", key = "";
/**
 * Backing list for the SimpleAdapter. setAdapter replaces it with a new list on each call, so rows
 * never pile up across repeated solves.
 */
private List<Map<String, Object>> rows;
private ClipboardManager clipboard;

/**
 * Item ids for the long-press menu. onCreateContextMenu adds items with these ids and
 * onContextItemSelected switches on the same values.
 */
private final int CONTEXT_COPY = 0;
private final int CONTEXT_SHARE = 1;
private final int CONTEXT_SOLVE = 2;

/**
 * Preference values are read once in onCreate, so a settings change takes effect only when the
 * activity is created again.
 */
private int theme = YConst.THEME_DARK;
/**
 * solveAllRot picks between 26 encode plus 26 decode ROT rows and a single ROT 13 row.
 */
private boolean showSwKeyboard = true, solveAllRot = true;
private int textType = YConst.PREF_TEXT_TYPE_DEF;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // grab preferences ..
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Theme and text type are stored as strings, hence the parseInt. The defaults are the
        // constants turned into strings, so the parse still works when the preference is unset.
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        textType = Integer.parseInt(prefs.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF)));
        solveAllRot = prefs.getBoolean(YConst.PREF_SOLVE_ALL_ROT, true);

        Bundle bundle = getIntent().getExtras();
        // The caller must supply both the ENTRY and the KEY extras, because trim is called on both
        // right away.
        entry = bundle.getString("ENTRY");
        key = bundle.getString("KEY");
        entry = entry.trim(); key = key.trim();
        // The theme is applied before the list is built. The clipboard is fetched here because the
        // Copy context action needs it later.
        YUtils.setTheme(theme, this, getWindow());
        clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        setAdapter();
        // Long-pressing any row opens the copy, share and solve menu built in onCreateContextMenu.
        registerForContextMenu(getListView());
    }

    // search button opens the bulk solve dialog
    public boolean onSearchRequested() {
        // Shows the bulk dialog and returns false, reporting that no search was started.
        bulkSolution();
        return false;
    }

    private void setAdapter() {
        // The first row always echoes the entry and, when key is non-empty, the key as well. Its
        // converted column stays empty.
        rows = new ArrayList<Map<String, Object>>();
        String info = getString(R.string.app_solve_entry) + "\n" + entry;
        if (key.length() > 0)
            info += "\n\n" + getString(R.string.app_solve_key) + "\n" + key;
        rows.add(createDetailListItemMap(getString(R.string.app_solve_input), "", info));
        solve();
        // Maps the row keys to views by position: cipher goes to cipher_title, text to
        // cipher_result and converted to cipher_converted.
        String[] cols = new String[] {"cipher", "text", "converted"};
        SimpleAdapter adapter = new SimpleAdapter(
            this,
            rows,
            R.layout.solve,
            cols,
            new int[] { R.id.cipher_title, R.id.cipher_result, R.id.cipher_converted }
        );
        setListAdapter(adapter);
        // set theme
        ListView lv = getListView();
        YUtils.setDividerTheme(theme, this, getWindow(), lv);
        lv.setDividerHeight(1);
    }

    /**
     * Appends the result rows in a fixed order. The character-count row always comes first,
     * followed by exactly one of four branches: Morse-pattern input, hex input, general text
     * (neither integers-with-spaces nor hex), or the remaining numeric input. The Morse test runs
     * first, so input that matches both the Morse and hex patterns is only treated as Morse.
     */
    private void solve() {
        // count char
        rows.add(createDetailListItemMap(
            getString(R.string.title_chars_count), "",
            YUtils.countFreqChar(entry,
                getString(R.string.count_each_chars),
                getString(R.string.count_all_chars))));
        // get morse
        if (entry.matches(YConst.REGEX_IS_MORSE)) {
            String outMorse = CipherMorse.stringFromMorse(entry, false);
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_morse_to_text), "",
                YUtils.formatText(outMorse, textType)));
            // morse is text :)
            String[] morseMode = getResources().getStringArray(R.array.entries_morse_mode);
            // Index 9 of entries_morse_mode is used both to read entry through getMorseFromText,
            // with an empty key, and as the row label, so that array needs at least ten entries.
            // The result is then decoded the same way as the direct case above.
            outMorse = CipherMorse.getMorseFromText(9, entry, "");
            outMorse = CipherMorse.stringFromMorse(outMorse, false);
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_is_morse) + "\n" + morseMode[9].replace("\n", " "),
                getString(R.string.app_solve_convert_2_ascii),
                YUtils.formatText(outMorse, textType)));
        }
        else if (entry.matches(YConst.REGEX_IS_HEX))
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_hex_to_text), "",
                    YUtils.formatText(CipherOther.getDecodeHex(entry), textType)));
        // solve for roman
        else if (!(entry.matches(YConst.REGEX_IS_INTEGER_WITH_SPACE) || entry.matches(YConst.REGEX_IS_HEX))) {
            // The whole entry gets a Roman row only when it matches the Roman pattern exactly.
            if (entry.matches(YConst.REGEX_IS_ROMAN))
                rows.add(createDetailListItemMap(
                    getString(R.string.title_roman), "",
                    String.valueOf(CipherRoman.toLong(entry))));
            // get chars from roman .. -> translate
            String temp = YUtils.removeAccents(entry.toUpperCase()).replaceAll("[^MDCLIXV]","");
            // temp keeps only the letters M, D, C, L, I, X and V of the upper-cased,
            // accent-stripped entry. For example, "Mixed civil" becomes "MIXDCIVIL". The three
            // rows are added only when that letter sequence matches REGEX_IS_ROMAN.
            if ((temp.length() > 0) && temp.matches(YConst.REGEX_IS_ROMAN)) {
                String retm = getString(R.string.app_solve_convert_2_ascii);
                rows.add(createDetailListItemMap(
                    getString(R.string.title_roman_from_text), retm,
                    temp));
                // Shows the letter sequence and its value as "letters > number". The chronogram
                // row instead shows the output of sortForChronogram and toChronogram.
                rows.add(createDetailListItemMap(
                    getString(R.string.title_roman_number_from_text), retm,
                    temp + " > " + String.valueOf(CipherRoman.toLong(temp))));
                rows.add(createDetailListItemMap(
                    getString(R.string.title_roman_chronogram_from_text), retm,
                    CipherRoman.sortForChronogram(temp) + " > " + String.valueOf(CipherRoman.toChronogram(temp))));
            }
            // work with inputted entry -> strip accents and translate the rest
            temp = YUtils.removeAccents(entry);
            // An entry containing CH in any letter case gets two Morse rows, international and
            // Czech, both built from the accent-stripped temp. Any other entry gets only the
            // variant with flag true.
            if (entry.toUpperCase().contains("CH")) {
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_text_to_morse) + ", " + getString(R.string.label_morse_international),
                    getString(R.string.app_solve_convert_2_ascii),
                    CipherMorse.stringToMorse(temp, true)));
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_text_to_morse) + ", " + getString(R.string.label_morse_czech),
                    getString(R.string.app_solve_convert_2_ascii),
                    CipherMorse.stringToMorse(temp, false)));
            }
            else
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_text_to_morse),
                    getString(R.string.app_solve_convert_2_ascii),
                    CipherMorse.stringToMorse(temp, true)));
            // morse is text ? -> loop through all morse
            String[] morseMode = getResources().getStringArray(R.array.entries_morse_mode);
            // Index 0 of the mode array is skipped. Indexes 1 to 9 use getMorseFromText with the
            // key, and any index from 10 up falls to CipherMorseChangeText, which adds the same
            // row once for each such index.
            for (int i = 1; i < morseMode.length; i++) {
                String morseCode;
                if (i < 10) {
                    String code = CipherMorse.getMorseFromText(i, temp, key);
                    // A code made only of slashes and spaces gives no row.
                    if (code.replace("/", "").trim().length() > 0) {
                        morseCode = CipherMorse.stringFromMorse(code, false);
                        // The decoded text is kept only if it contains none of the adjacent symbol
                        // pairs "..", ".-", "-." or "--".
                        if (!morseCode.contains("..") && !morseCode.contains(".-") && !morseCode.contains("-.") && !morseCode.contains("--")) {
                            rows.add(createDetailListItemMap(
                                getString(R.string.label_button_text_is_morse) + "\n" + morseMode[i].replace("\n", " "),
                                getString(R.string.app_solve_convert_2_ascii),
                                code + "\n" + "\n" + morseCode));
                        }
                    }
                }
                else {
                    // The result is trimmed, and an empty result adds no row.
                    morseCode = CipherMorseChangeText.changeTextToMorse(temp).trim();
                    if (morseCode.length() > 0)
                        rows.add(createDetailListItemMap(
                            getString(R.string.label_button_text_is_morse),
                            getString(R.string.app_solve_convert_2_ascii),
                            morseCode));
                }
            }
            // create all ROT types or 13 only ?
            String retm = getString(R.string.app_solve_convert_2_ascii);
            // With solveAllRot, shifts 1 to 26 each add an encode row and a decode row, with "(x)"
            // in the label replaced by the shift, giving 52 rows. Otherwise only ROT 13 is
            // encoded, and its label has ">" replaced by "<>".
            if (solveAllRot) {
                for (int i = 1; i < 27; i++) {
                    rows.add(createDetailListItemMap(
                        getString(R.string.label_button_text_to_rot).replace("(x)", " " + i), "",
                        YUtils.formatText(CipherOther.translateROT(CipherOther.ROT.ENCODE, i, entry), textType)));
                    
                }
                for (int i = 1; i < 27; i++) {
                    rows.add(createDetailListItemMap(
                        getString(R.string.label_button_rot_to_text).replace("(x)", " " + i), "",
                        YUtils.formatText(CipherOther.translateROT(CipherOther.ROT.DECODE, i, entry), textType)));
                }
            }
            else {
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_text_to_rot).replace("(x)", " 13").replace(">", "<>"), "",
                    YUtils.formatText(CipherOther.translateROT(CipherOther.ROT.ENCODE, 13, entry), textType)));
            }
            // reverse text
            if (entry.contains(" "))
                rows.add(createDetailListItemMap(
                    getString(R.string.title_reverse) + ", " + getString(R.string.label_reverse_word), "",
                    YUtils.formatText(CipherOther.getTextReverse(entry, true), textType)));
            // The word-reverse row above appears only when the entry contains a space, while this
            // line-reverse row is always added.
            rows.add(createDetailListItemMap(
                getString(R.string.title_reverse) + ", " + getString(R.string.label_reverse_line), "",
                YUtils.formatText(CipherOther.getTextReverse(entry, false), textType)));
            // mobile phone cipher
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_mobile), retm,
                CipherMobile.toMobileCipher(temp)));
            // convert to ascii
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_to_ascii), retm,
                CipherOther.getEncodeAscii(temp)));
            // convert to binary (01)
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_to_bin).replace(" (01)", ""), retm,
                CipherOther.getEncodeBinary(temp)));
            // convert to octal
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_to_oct), retm,
                CipherOther.getEncodeOct(temp)));
            // convert to hex
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_to_hex), retm,
                CipherOther.getEncodeHex(temp)));
            // convert to Base64
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_to_base64), retm,
                CipherBase64.encodeString(temp)));
            // plain Base64 -> text ?
            try {
                // Spaces are removed before decoding. Any exception from decodeString is caught
                // and ignored, so the Base64 row is simply missing for input that fails to decode.
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_base64_to_text), retm,
                    CipherBase64.decodeString(temp.replace(" ", ""))));
            }
            catch (Exception e) {}
            // check for matrix (minimal square)
            temp = CipherMatrix.getSquareWithText(entry);
            // temp is reused here, so it no longer holds the accent-stripped text. A null result
            // from either matrix call drops its row.
            if (temp != null)
                rows.add(createDetailListItemMap(
                    getString(R.string.title_matrix) + " : " + getString(R.string.label_button_text_matrix), "",
                    temp));
            // check for matrix (snake)
            temp = CipherMatrix.getSnakeWithText(entry);
            if (temp != null)
                rows.add(createDetailListItemMap(
                    getString(R.string.title_matrix) + " : " + getString(R.string.label_button_text_snake), "",
                    temp));
            // Mathias code
            temp = CipherMathiasSandorf.decode(entry);
            // The decode result is tested by length, so an empty string adds no row.
            if (temp.length() > 0)
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_mathias_sandorf_to_text), "",
                    temp));
            // FrontToBack
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_text_to_fronttoback), "",
                YUtils.formatText(CipherOther.getEncodeFrontToBack(entry), textType)));
            rows.add(createDetailListItemMap(
                getString(R.string.label_button_fronttoback_to_text), "",
                YUtils.formatText(CipherOther.getDecodeFrontToBack(entry), textType)));
            // key needed bellow
            temp = YUtils.removeAccents(entry);
            // The key-based rows need a non-empty key. Vigenere also needs the key to match
            // REGEX_IS_ONLY_TEXT and works on the accent-stripped temp reset just above, while the
            // fake-letters row uses the raw entry.
            if (key.length() != 0) {
                // Vigenere
                if (key.matches(YConst.REGEX_IS_ONLY_TEXT)) {
                    rows.add(createDetailListItemMap(
                        getString(R.string.label_button_text_to_vigenere), retm,
                        YUtils.formatText(CipherVigenere.getEncodeVigenere(temp, key), textType)));
                    rows.add(createDetailListItemMap(
                        getString(R.string.label_button_vigenere_to_text), retm,
                        YUtils.formatText(CipherVigenere.getDecodeVigenere(temp, key), textType)));
                    }
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_fake_to_text), "",
                    YUtils.formatText(CipherOther.getDecodeFakeLetters(entry, key), textType)));
            }
        }
        else {
            // convert numbers to text
            if (entry.matches(YConst.REGEX_IS_INTEGER_WITH_SPACE)) {
                // digital sum
                String temp = entry.replace(" ", "");
                // Spaces are removed before the digital sum and the Roman conversion, so "12 34"
                // is handled as "1234". The mobile row that follows is skipped when the entry also
                // matches REGEX_IS_BIN.
                rows.add(createDetailListItemMap(
                    getString(R.string.title_digital_sum), "",
                    CipherDigitalSum.calculate(temp,
                        getString(R.string.digit_root),
                        getString(R.string.digit_sum))));
                // to roman
                if (!temp.equals("0") && temp.length() < 10) {
                    // Fewer than 10 digits means at most 999999999, so parseLong cannot overflow.
                    // Zero is excluded, and only values below 100000 get a Roman row.
                    long inputLong = Long.parseLong(temp);
                    if (inputLong < 100000)
                        rows.add(createDetailListItemMap(
                            getString(R.string.title_roman), "",
                            YUtils.formatText(CipherRoman.toRoman(inputLong), textType)));
                }
                // Mobile
                if (!entry.matches(YConst.REGEX_IS_BIN))
                    rows.add(createDetailListItemMap(
                        getString(R.string.label_button_mobile_text), "",
                        YUtils.formatText(CipherMobile.fromMobileCipher(entry), textType)));
            }
            // from ascii
            if (entry.matches(YConst.REGEX_IS_ASCII))
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_ascii_to_text), "",
                    YUtils.formatText(CipherOther.getDecodeAscii(entry, " "), textType)));
            // from binary
            if (!entry.equals("0") && entry.matches(YConst.REGEX_IS_BIN))
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_bin_to_text).replace(" (01)", ""), "",
                    YUtils.formatText(CipherOther.getDecodeBinary(entry), textType)));
            // from octal
            if (entry.matches(YConst.REGEX_IS_OCT))
                rows.add(createDetailListItemMap(
                    getString(R.string.label_button_oct_to_text), "",
                    YUtils.formatText(CipherOther.getDecodeOct(entry), textType)));
        }
    }

    /**
     * Builds a cancelable dialog prefilled with the current entry and key. The software keyboard
     * is forced visible when the preference asks for it.
     */
    private void bulkSolution() {
        final Dialog dialog = new Dialog(LayoutSolve.this);
        dialog.setContentView(R.layout.entry_text);
        dialog.setTitle(getString(R.string.app_settings_solve_all));
        dialog.setCancelable(true);
        // set views
        final EditText entryText = (EditText)dialog.findViewById(R.id.entry_text);
        final EditText entryKey = (EditText)dialog.findViewById(R.id.entry_key);
        final Button doitButton = (Button)dialog.findViewById(R.id.doit_button);
        final Button cancelButton = (Button)dialog.findViewById(R.id.cancel_button);
        entryText.setText(entry);
        entryKey.setText(key);
        // Do it button
        doitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The dialog is dismissed first, then entry and key are replaced before setAdapter
                // rebuilds every row from them.
                dialog.dismiss();
                entry = entryText.getText().toString();
                key = entryKey.getText().toString();
                setAdapter();
            }
        });
        // Cancel
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // raise sw keyboard ?
        if (showSwKeyboard) dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // show dialog
        dialog.show();
    }

    /**
     * The keys must match cols in setAdapter. cipher holds the row title, text holds the result
     * that is shown, copied and shared, and converted holds a note such as the ASCII-conversion
     * label, or an empty string.
     */
    private static Map<String, Object> createDetailListItemMap(CharSequence label, String converted, CharSequence detail) {
        Map<String, Object> rowMap = new HashMap<String, Object>();
        rowMap.put("cipher", label);
        rowMap.put("text", detail);
        rowMap.put("converted", converted);
        return rowMap;
    }

    /** Create a menu from XML */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.solve_menu, menu);
        return true;
    }

    /** Handle selected menu option */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Handle item selection
        Intent intent;
        switch (item.getItemId()) {
            case R.id.theory:
                intent = new Intent(LayoutSolve.this, LayoutTheory.class);
                intent.putExtra("THEME",theme);
                startActivity(intent);
                break;
            case R.id.solve_all:
                bulkSolution();
                break;
        }
        // Returns true for every item, including ids this method does not handle.
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle(getString(R.string.label_button_select));
        menu.add(0, CONTEXT_COPY, 0, getString(R.string.label_copy) );
        menu.add(0, CONTEXT_SHARE, 0, getString(R.string.label_share) );
        menu.add(0, CONTEXT_SOLVE, 0, getString(R.string.app_solve_it) );
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        try {
            // If the menu info is not the adapter variant, the selection is reported as unhandled.
            info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        }
        catch (ClassCastException e) {
            return false;
        }
        // Looks up the row map by list position. Only its text value is used, turned into a string
        // and trimmed.
        Map<?, ?> map = (Map<?, ?>) getListAdapter().getItem(info.position);
        // get selected line (text)
        String selectedText = String.valueOf(map.get("text")).trim();
        switch (item.getItemId()) {
            case CONTEXT_COPY:
                clipboard.setText(selectedText);
                YUtils.showToast(this, R.string.warning_text_into_clipboard);
                return true;
            case CONTEXT_SHARE:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra(Intent.EXTRA_TEXT, selectedText);
                startActivityForResult(Intent.createChooser(intent, ""), 0);
                return true;
            case CONTEXT_SOLVE:
                // Solve replaces only entry, keeps the current key and rebuilds the list. It then
                // breaks out to the superclass result instead of returning true.
                entry = selectedText; setAdapter();
            break;
        }
        return super.onContextItemSelected(item);
    }
}
