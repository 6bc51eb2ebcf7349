/*
 * Translates input text to Morse code and can play the result as vibration or as a tone. onCreate
 * loads preferences, applies the theme, picks the Czech or international alphabet from the device
 * locale, and ticks the matching radio button. It may pre-fill the input from the clipboard before
 * attaching the text watcher and the radio listener; both re-run CipherMorse.stringToMorse on the
 * upper-cased input. Each kind of playback runs on its own worker thread guarded by a flag that
 * the menu sets and the thread clears. stopPlaying, called from onStop and onBackPressed, cancels
 * both kinds.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Morse Code
 */
public class LayoutTextToMorse extends Activity {
    // Morse beep
    private Thread threadTone;
    /**
     * Worker threads for playback, kept in fields so stopPlaying can interrupt them; they stay
     * null until the first play.
     */
    private Thread threadVibrate;
    /**
     * Created anew by each tone play on its worker thread and released when that play ends.
     */
    private ToneGenerator toneGenerator;
    private ClipboardManager clipboard;
    private Vibrator vibrator;
    private TextView lblOutput;
    private EditText txtInput;
    // International(true), Czech(false)
    private boolean bInternational = true;
    // Who is playing?
    private boolean playingVibrate = false;
    /**
     * Set to true by the menu before a play starts and back to false by the worker thread or
     * stopPlaying, so a second tap while playing does nothing.
     */
    private boolean playingTone = false;
    // Preferences
    private int theme = YConst.THEME_DARK;
    private boolean showSwKeyboard = true;
    private boolean autoPaste = true;
    /**
     * The radio button chosen from the locale in onCreate.
     */
    private RadioButton rbr;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set Preferences
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The theme is kept in the preferences as a string and parsed to int, with the string form
        // of THEME_DARK as the default.
        theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        showSwKeyboard = prefs.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
        autoPaste = prefs.getBoolean(YConst.PREF_AUTO_PASTE, true);
        // Set theme
        YUtils.setTheme(theme, this, getWindow());
        // Layout
        setContentView(R.layout.cipher_text_morse);
        // Czech
        if (Locale.getDefault().toString().equals("cs_CZ")) {
            // Only an exact cs_CZ default locale picks the Czech alphabet; every other locale
            // keeps the international one.
            bInternational = false;
        }
        // Set title
        setTitle(getString(R.string.title_morse) + " :: "
                + getString(R.string.label_button_text_to_morse));
        // Clipboard
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Vibrate
        vibrator = (Vibrator) getApplicationContext().getSystemService(
                Context.VIBRATOR_SERVICE);
        // Link to the UI
        txtInput = (EditText) findViewById(R.id.box_input_text);
        txtInput.setHint(R.string.label_box_input_text);
        lblOutput = (TextView) findViewById(R.id.box_output_text);
        // Which is set?
        if (bInternational) {
            rbr = (RadioButton) findViewById(R.id.radio_international);
        } else {
            rbr = (RadioButton) findViewById(R.id.radio_czech);
        }
        // Checked before the group listener is attached, so this does not trigger a second
        // translation.
        rbr.setChecked(true);
        // Push text from the clipboard into the form
        String clipboardText = "";
        if (clipboard.hasText()) {
            clipboardText = clipboard.getText().toString();
        }
        if ((autoPaste) && (clipboardText.length() != 0)) {
            txtInput.setText(clipboardText);
            // The watcher is not attached yet, so the clipboard text is translated here directly,
            // upper-cased like the watcher's input.
            lblOutput.setText(CipherMorse.stringToMorse(
                    clipboardText.toUpperCase(), bInternational));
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
                // Upper-cases the whole input and translates it again on each change, using the
                // alphabet currently chosen.
                lblOutput.setText(CipherMorse.stringToMorse(txtInput.getText()
                        .toString().toUpperCase(), bInternational));
            }
        });
        RadioGroup rg = (RadioGroup) findViewById(R.id.group);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                // Any checked button other than radio_czech switches back to the international
                // alphabet; the output is then rebuilt so it matches the new choice.
                if (rb.getId() == R.id.radio_czech) {
                    bInternational = false;
                } else {
                    bInternational = true;
                }
                lblOutput.setText(CipherMorse.stringToMorse(txtInput.getText()
                        .toString().trim().toUpperCase(), bInternational));
            }
        });
    }

    // Called just before the activity becomes invisible
    @Override
    public void onStop() {
        // Stops vibration and tone before the screen is hidden, so playback does not go on in the
        // background.
        stopPlaying();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        stopPlaying();
        super.onBackPressed();
    }

    /**
     * The two parts sit in separate try blocks, so an exception in the vibration part, for example
     * when no vibration thread was ever started and the field is null, does not skip stopping the
     * tone. The flags are cleared first so a new play can start.
     */
    private void stopPlaying() {
        // Stop playing
        try {
            playingVibrate = false;
            vibrator.cancel();
            // Interrupting wakes the worker from its sleep, which then ends and clears its flag.
            threadVibrate.interrupt();
        } catch (Exception e) {
        }
        try {
            playingTone = false;
            toneGenerator.stopTone();
            threadTone.interrupt();
        } catch (Exception e) {
        }
    }

    /**
     * Vibrate morse code
     * 
     * @param morse
     *            morse code
     */
    public void vibrateMorse(final String morse) {
        // Vibrate
        threadVibrate = new Thread(new Runnable() {
            public void run() {
                // Builds the vibration pattern from the Morse text shown in the output at the time
                // the menu item was chosen.
                long[] vibratePattern = CipherMorse.getPattern(morse);
                // A repeat index of -1 plays the pattern once.
                vibrator.vibrate(vibratePattern, -1);
                // vibrate returns at once, so the thread waits out the pattern before the flag
                // lets play start again. stopPlaying's interrupt ends the wait.
                try {
                    // The wait is the sum of every pattern entry; for example, entries 0, 150, 150
                    // and 450 make the thread sleep 750 ms.
                    long length = 0;
                    for (long part : vibratePattern)
                        length += part;
                    Thread.sleep(length);
                } catch (InterruptedException e) {
                }
                playingVibrate = false;
            }
        });
        threadVibrate.start();
    }

    /**
     * Translate morse code into the tone
     * 
     * @param morseCode
     *            morse code
     */
    public void playToneForMorse(String morseCode) {
        // Clear the string
        final String morse = morseCode.trim().replace(" / ", "/");
        // Thread
        threadTone = new Thread(new Runnable() {
            // Turns the text into timed tones with a 150 ms unit: a dot sounds for 150 ms and a
            // dash for 300 ms. A space is a 450 ms silence and a slash 900 ms; any other character
            // is skipped with no delay. Because " / " was folded into "/", a word gap does not
            // also add the two space pauses. For example, ".- / -" plays as a 450 ms lead-in, 150
            // ms tone, 300 ms tone, 900 ms silence, then a 300 ms tone.
            public void run() {
                try {
                    // Length of a dot in milliseconds
                    int delay = 150;
                    // Generator
                    toneGenerator = new ToneGenerator(
                            AudioManager.STREAM_MUSIC, 100);
                    // For all characters
                    for (int i = 0; i < morse.length(); i++) {
                        // The 450 ms lead-in happens only once, before the first symbol.
                        if (i == 0)
                            Thread.sleep(delay * 3);
                        char c = morse.charAt(i);
                        switch (c) {
                        // No pause is added after a dot or dash, so symbols within a letter follow
                        // each other directly and only spaces and slashes make gaps.
                        case '.':
                            // Playing
                            toneGenerator
                                    .startTone(ToneGenerator.TONE_DTMF_1);
                            Thread.sleep(delay);
                            // Quiet
                            toneGenerator.stopTone();
                            break;
                        case '-':
                            // Playing
                            toneGenerator
                                    .startTone(ToneGenerator.TONE_DTMF_1);
                            Thread.sleep(delay * 2);
                            // Quiet
                            toneGenerator.stopTone();
                            break;
                        case ' ':
                            Thread.sleep(delay * 3);
                            break;
                        case '/':
                            Thread.sleep(delay * 6);
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt from stopPlaying ends the loop early; the release and flag
                    // reset below still run because they sit after the catch.
                    e.printStackTrace();
                }
                // Each play makes its own generator, so it is released when the play ends.
                toneGenerator.release();
                // Clearing the flag here lets the menu start another tone play once this one has
                // finished.
                playingTone = false;
            }
        });
        threadTone.start();
    }

    // Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.solved_menu_morse, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
                startActivityForResult(Intent.createChooser(intent, ""), 0);
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.theory:
            Intent myIntent = new Intent(this, LayoutTheory.class);
            // Parameters
            myIntent.putExtra("Theory", CipherTheory.THEORY_MORSE);
            // Open activity
            startActivity(myIntent);
            break;

        case R.id.paste:
            if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
                txtInput.setText(clipboard.getText().toString());
            } else {
                YUtils.showToast(this, R.string.warning_no_text);
            }
            break;

        case R.id.example:
            txtInput.setText("Hello World");
            break;

        // Vibrate morse code
        case R.id.play_vibrate:
            // The flag is set on the menu thread before the worker starts, so repeated taps cannot
            // start overlapping vibrations.
            if (!playingVibrate) {
                playingVibrate = true;
                vibrateMorse(lblOutput.getText().toString());
            }
            break;

        // Play morse code
        case R.id.play_tone:
            if (!playingTone) {
                playingTone = true;
                // The tone plays the current output text; an empty output leaves an empty loop, so
                // the thread just releases the generator and clears the flag.
                playToneForMorse(lblOutput.getText().toString());
            }
            break;
        }
        return true;
    }
}
