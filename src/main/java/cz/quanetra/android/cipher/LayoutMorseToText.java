/*
 * Turns Morse-like input into text in one of several modes, and can play the resulting Morse as
 * vibration or tone. Each onStart reads preferences, rebuilds the layout through setForms for the
 * current morseMode, recomputes the output and may take text from the clipboard. After that, every
 * edit runs doIt, which fills txtOutputMorse and the output label. txtInput and txtOutputMorse
 * survive layout rebuilds, so switching modes carries the last input, or its Morse form, into the
 * new layout. A play request checks and sets playingVibrate or playingTone, the worker thread
 * clears that flag when it ends, and stopPlaying cancels both on stop or back.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class LayoutMorseToText extends Activity {
	private EditText txtInputBoxKey;
	private TextView txtInputBox, lblOutput;
	/**
	 * txtInput holds the trimmed input from the last doIt, txtOutputMorse holds its Morse form (or
	 * the input itself in mode 10 or when empty), and txtInputKey mirrors the separator box; all
	 * three outlive setForms, which reads them to refill the new views.
	 */
	private String txtInputKey = "", txtInput = "", txtOutputMorse = "";
	/**
	 * Index into sortArray that also selects the layout, the accepted clipboard format, the
	 * conversion and the example; it is stored as "MorseMode" on stop and on each pick in the mode
	 * dialog.
	 */
	private int morseMode = 0;
	private ClipboardManager clipboard;
	private Vibrator vibrator;
	private Thread threadVibrate;
	private ToneGenerator toneGenerator;
	private Thread threadTone;
	/**
	 * Mode names from R.array.entries_morse_mode, used for titles and the mode dialog, so
	 * morseMode must stay a valid index into it.
	 */
	private String[] sortArray;
	/**
	 * Set true by the menu handler before a play thread starts and reset by that thread or by
	 * stopPlaying, so a second request during play is ignored.
	 */
	private boolean playingVibrate = false;
	private boolean playingTone = false;
	private int theme = YConst.THEME_DARK;
	private boolean showSwKeyboard = true;
	private int textType = YConst.PREF_TEXT_TYPE_DEF;
	private boolean autoPaste = true;
	
    /**
     * Setup lives in onStart instead, so preferences, layout and clipboard are read again each
     * time the activity returns to the foreground.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
	public void onStart() {
    	super.onStart();

		clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		vibrator = (Vibrator)getApplicationContext().getSystemService(VIBRATOR_SERVICE);		
		
		//nacteme ulozeny nastaveni
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Theme and text type are stored as strings and parsed here, so a stored value that is not
		// a number throws NumberFormatException.
		String prefTheme = settings.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK));
		theme = Integer.parseInt(prefTheme);
		showSwKeyboard = settings.getBoolean(YConst.PREF_SHOW_SW_KEYB, true);
		String prefTextType = settings.getString(YConst.PREF_TEXT_TYPE, String.valueOf(YConst.PREF_TEXT_TYPE_DEF));
		textType = Integer.parseInt(prefTextType);
		autoPaste = settings.getBoolean(YConst.PREF_AUTO_PASTE, true);		
		morseMode = settings.getInt("MorseMode", 0);
		sortArray = getResources().getStringArray(R.array.entries_morse_mode);
		
		YUtils.setTheme(theme, this, getWindow());
		setForms();		
		// setForms restores the input before its watcher is attached, so the output is made here.
		doIt();
		
		//nacteme schranku
		String clipText = "";
		if (clipboard.hasText()) {
			clipText = clipboard.getText().toString();
		}
		
		//zkontrolujeme ze to splnuje format
		boolean matchFormat = false;
		// Each mode accepts its own clipboard format and mode 10 accepts anything; a mode outside
		// 0 to 10 leaves matchFormat false, so with autoPaste on, a non-empty clipboard then only
		// brings the wrong-format toast.
		if (morseMode == 0 || morseMode == 9) {
			//tecky, carky, mezery a lomitka
			matchFormat = clipText.matches(YConst.REGEX_IS_MORSE);
		} else if (morseMode == 1 || morseMode == 2 || morseMode == 7 || morseMode == 8) {
			//jen pismena
			matchFormat = clipText.matches(YConst.REGEX_IS_TEXT_FOR_MORSE);
		} else if (morseMode == 3 || morseMode == 4) {
			//pismene i cisla
			matchFormat = clipText.matches(YConst.REGEX_IS_TEXT_AND_NUMBERS_FOR_MORSE);
		} else if (morseMode == 5 || morseMode == 6) {	
			//cisla	
			matchFormat = clipText.matches(YConst.REGEX_IS_NUMBERS_FOR_MORSE);
		} else if (morseMode == 10) {			
			//text to morse		
			matchFormat = true;
		}
		
		//a napojime to do inputu
		if (autoPaste && matchFormat && clipText.length() > 0) {
			// The pasted text is trimmed first; setText also fires the input watcher attached in
			// setForms.
			txtInputBox.setText(clipText.trim());
			doIt();		
		} else if (autoPaste && matchFormat == false && clipText.length() > 0){
			YUtils.showToast(this, R.string.warning_wrong_format);
		}
    }
	
	@Override
	public void onStop() {
		//musime zastavit prehravani
		stopPlaying();		
		//ulozime zvoleny mod sifrovani
		savePref();
		//vypneme vse
		super.onStop();
	}
	
	@Override
	public void onBackPressed() {
		//musime zastavit prehravani
		stopPlaying();					
		//a jdeme zpet
		super.onBackPressed();		
	}
	
	/**
	 * Both thread fields and the generator are null before the first play, and each catch absorbs
	 * the resulting exception; the flag is cleared first in each block, so it resets even then.
	 * The interrupt cuts the worker's sleep short, so the tone thread still releases its
	 * generator.
	 */
	private void stopPlaying() {
	  try {	
		playingVibrate = false;
		vibrator.cancel(); 
		threadVibrate.interrupt();
	  } catch (Exception e) {}
	  
      try {	  
		playingTone = false;
		toneGenerator.stopTone();
		threadTone.interrupt();
      } catch (Exception e) {}
	}
    
	/**
	 * commit writes synchronously, so the mode is stored before onStop goes on to super.onStop.
	 */
	private void savePref() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("MorseMode", morseMode);	    	
		editor.commit();		
	}    
    
	/**
	 * Rebuilds the whole view for the current mode: modes 0 and 9 get a layout whose input is
	 * built with dot, dash, space, slash and delete buttons, and every other mode gets a typed
	 * input plus a key box. Because setContentView replaces every view, all listeners are attached
	 * again on each call.
	 */
	private void setForms() {
		//jak na to formularove pole
		if (morseMode == 0 || morseMode == 9) {
			setContentView(R.layout.cipher_morse_text);
			if (morseMode == 0) {
				setTitle(getString(R.string.title_morse) + " :: " + sortArray[morseMode]);
			} else {
				setTitle(getString(R.string.title_morse) + " :: " + getString(R.string.label_button_text_is_morse));
			}
			lblOutput = (TextView)findViewById(R.id.box_output_text);
			txtInputBox = (TextView)findViewById(R.id.box_input_text);
			// The keypad input starts from the last Morse form, so arriving from a text mode shows
			// that text already converted to Morse.
			txtInputBox.setText(txtOutputMorse);
			txtInputBox.setHint (getString(R.string.label_box_input_morse));
			
			//smazat jedno pismeno
			Button btnDelLast = (Button)findViewById(R.id.button_del_last);
			btnDelLast.setOnClickListener (new View.OnClickListener() {	
				public void onClick(View v) {
					if(txtInputBox.length() > 0){
						// Removes one character only, so a " / " from the slash button takes three
						// presses to undo.
						txtInputBox.setText(txtInputBox.getText().toString().substring(0, txtInputBox.length() - 1));
					}
				}
			});									
			
			//prida slitnuto
			Button btnAddPoint = (Button)findViewById(R.id.button_add_point);
			btnAddPoint.setOnClickListener (new View.OnClickListener() {	
				public void onClick(View v) {
					txtInputBox.setText(txtInputBox.getText() + ".");
				}
			});				
			
			//prida caru
			Button btnAddDash = (Button)findViewById(R.id.button_add_dash);
			btnAddDash.setOnClickListener (new View.OnClickListener() {	
				public void onClick(View v) {
					txtInputBox.setText(txtInputBox.getText() + "-");
				}
			});				
			
			//prida mezeru
			Button btnAddSpace = (Button)findViewById(R.id.button_add_space);
			btnAddSpace.setOnClickListener (new View.OnClickListener() {	
				public void onClick(View v) {
					txtInputBox.setText(txtInputBox.getText() + " ");
				}
			});					
			
			//prida lomitko
			Button btnAddSlash = (Button)findViewById(R.id.button_add_slash);
			btnAddSlash.setOnClickListener (new View.OnClickListener() {	
				public void onClick(View v) {
					// The slash is padded with spaces; playToneForMorse collapses " / " back to
					// "/" so it is timed as a single word gap.
					txtInputBox.setText(txtInputBox.getText() + " / ");
				}
			});									
			
		} else {
			setContentView(R.layout.cipher_text_fake);
			if (morseMode == 10) {
				setTitle(getString(R.string.title_morse) + " :: " + sortArray[morseMode]);
			} else {
				setTitle(getString(R.string.title_morse) + " :: " + getString(R.string.label_button_text_is_morse) + " (" + sortArray[morseMode] + ")");
			}
			txtInputBox = (EditText)findViewById(R.id.box_input_text);
			lblOutput = (TextView)findViewById(R.id.box_output_text);
			// Input that already matches the Morse pattern is not carried into a text layout, so
			// dots and dashes from mode 0 do not show up as letter input.
			if (!txtInput.matches(YConst.REGEX_IS_MORSE)) {
				txtInputBox.setText(txtInput);
			}
			txtInputBoxKey = (EditText)findViewById(R.id.box_input_key);
  			// Mode 10 hides the key box; in the other modes txtInputKey is passed to
  			// CipherMorse.getMorseFromText as its third argument, and each change to it recomputes
  			// the output.
  			if (morseMode != 10) {  			
  				txtInputBoxKey.setHint (getString(R.string.label_morse_separator));
  				txtInputBoxKey.setText(txtInputKey);  			
				txtInputBoxKey.addTextChangedListener(new TextWatcher() {		
					public void afterTextChanged(Editable s) {}	
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}	
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						txtInputKey = txtInputBoxKey.getText().toString();
						doIt();								
					} 
				});	
  			} else {
  				txtInputBoxKey.setVisibility(View.GONE);  				
  			}
					
			//otevreme na ni klavesnici hned
			if (showSwKeyboard) {
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);				
			}
			
		}
		
		//dame za druhe pole listener kvuli prekresleni
		txtInputBox.addTextChangedListener(new TextWatcher() {		
			public void afterTextChanged(Editable s) {}	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}	
			// Any change, whether typed, pasted or from a button, reruns doIt; the watcher is
			// added after the restore above, so the restore alone does not run it.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				doIt();								
			} 
		});		
	}
	
	/**
	 * Reads the trimmed input and writes the formatted result to lblOutput. Mode 10 converts with
	 * CipherMorseChangeText.changeTextToMorse and leaves txtOutputMorse equal to the input. The
	 * other modes first build Morse with CipherMorse.getMorseFromText, keep it in txtOutputMorse
	 * for playback and mode switches, then turn it into text with stringFromMorse. Empty input
	 * clears the label and leaves txtOutputMorse as "".
	 */
	private void doIt() {		
		txtInput = txtInputBox.getText().toString().trim();
		txtOutputMorse =  txtInput;
		
		if (txtInput.length() == 0) {
			lblOutput.setText("");
		} else {
			String outputString;
			//pro text to morse
			if (morseMode == 10) {
				outputString = CipherMorseChangeText.changeTextToMorse(txtInput);				
			} else {
				txtOutputMorse = CipherMorse.getMorseFromText (morseMode, txtInput, txtInputKey);				
		        outputString = CipherMorse.stringFromMorse(txtOutputMorse, false);
			}
			
	        // A conversion that yields nothing clears the label instead of passing an empty string
	        // to formatText.
	        if (outputString.length() > 0) {
	        	lblOutput.setText(YUtils.formatText(outputString, textType));
		    } else {
		    	lblOutput.setText("");
		    }
		}
	}

    /**
     * Runs with playingVibrate already set by the caller; the pattern is built and played on a
     * worker thread, which is responsible for resetting the flag.
     */
    public void vibrateMorse(final String morse) {    
 
		threadVibrate = new Thread(new Runnable() {	
			public void run() {	
				long[] pattern;
			    pattern = CipherMorse.getPattern(morse);				
				// A repeat index of -1 plays the pattern once.
				vibrator.vibrate(pattern,-1); 			
				// vibrate returns at once, so the thread waits out the pattern before the flag
				// lets play start again. stopPlaying's interrupt ends the wait.
				try {
					long length = 0;
					// The wait is the sum of all entries, for example {0, 100, 200} gives 300 ms.
					for (long part : pattern) length += part;
					Thread.sleep(length);
				} catch (InterruptedException e) {}
				playingVibrate = false;			
			}
        });		
		
		threadVibrate.start();								

	}
    
    public void playToneForMorse (String string) {		

		// Trimming and collapsing " / " to "/" makes each word break one character, for example
		// ".- / -" becomes ".-/-".
		string = string.trim();   		
		string = string.replace(" / ", "/");              
        final String stringFinal = string;
        
		threadTone = new Thread(new Runnable() {	
			public void run() {	
				try {
					
					// A 450 ms lead-in comes before the first symbol; then a dot sounds 150 ms, a
					// dash 300, a space waits 450 and a slash 900, with no gap between symbols of
					// one letter. For ".-/-" that is 450 + 150 + 300 + 900 + 300 = 2100 ms. Any
					// other character is skipped with no delay.
					int shortDelay = 150;
					int longDelay = shortDelay * 3;
		
					// Volume 100 is the top of ToneGenerator's 0 to 100 range; the generator goes
					// into the field so stopPlaying can silence it from the UI thread.
					toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
					String character;
					
					for(int i = 0; i < stringFinal.length(); i++){
						character = stringFinal.substring(i, i + 1);
						
						if (i == 0) {
							Thread.sleep(longDelay);
						}
						
						if(character.equals(".")){
							toneGenerator.startTone(ToneGenerator.TONE_DTMF_1); 					
							Thread.sleep(shortDelay);					 				
							toneGenerator.stopTone();
						}
						else if(character.equals("-")){
							toneGenerator.startTone(ToneGenerator.TONE_DTMF_1); 				
							Thread.sleep(shortDelay * 2);					 			
							toneGenerator.stopTone();
						}
						else if(character.equals(" ")){									
							Thread.sleep(longDelay);
						}
						else if(character.equals("/")){
							Thread.sleep(longDelay * 2);
						}					
					}
				} catch (InterruptedException e) {
					// An interrupt from stopPlaying lands here and ends the loop early; the
					// generator is still released and the flag cleared below.
					e.printStackTrace();
				}			
				// Each play makes its own generator, so it is released when the play ends.
				toneGenerator.release();
				
				playingTone = false;			
			}
        });		
		
		threadTone.start();		   		
	}   
    
    /**
     * Picking an entry rebuilds the layout before doIt, because doIt reads the newly created
     * views, and saves the mode at once; the text carried over is whatever setForms restores from
     * txtInput or txtOutputMorse.
     */
    private void selectMode() {
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);		
    	alert.setTitle(getString(R.string.label_morse_mode));
		alert.setSingleChoiceItems(sortArray, morseMode, new DialogInterface.OnClickListener() {				  
			public void onClick(DialogInterface dialog, int item) {			
				dialog.dismiss();			
				morseMode = item;
				setForms();
				savePref();
				doIt();
			}							
		});			
		alert.show();	
    }
	
	private void setMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Clears first because setMenu runs both at creation and before each display, so the menu
		// follows the current mode without duplicate items; mode 10 has its own menu resource.
		menu.clear();        
        if (morseMode == 10){
        	inflater.inflate(R.menu.solved_menu_morse_with_text, menu);
        } else {
        	inflater.inflate(R.menu.solved_menu_morse_with_mode, menu);
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);		
		
		setMenu(menu);
		
		return true;
	}	

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		
		setMenu(menu);
		
		return true;
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		
		Intent intent;
		
		switch (item.getItemId()){
			case R.id.copy:
				if (lblOutput.getText().toString().length() > 0) {
					// Copies the formatted label text, not the intermediate Morse.
					clipboard.setText(lblOutput.getText().toString());
					YUtils.showToast(this, R.string.warning_text_into_clipboard);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);				
				}
				break;
				
			case R.id.clear:
				// Emptying the box also runs doIt through the watcher, which resets txtInput and
				// txtOutputMorse.
				txtInputBox.setText("");
				lblOutput.setText("");
				break;
					
			case R.id.share:	
				if (lblOutput.getText().toString().length() > 0) {				
					intent = new Intent(android.content.Intent.ACTION_SEND); 
					intent.setType("text/plain");
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.putExtra(android.content.Intent.EXTRA_TEXT, lblOutput.getText().toString());
					startActivityForResult(Intent.createChooser(intent, ""), 0);
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
				
				break;				
				
			case R.id.theory:	
				intent = new Intent(this, LayoutTheory.class);
				intent.putExtra("Theory", CipherTheory.THEORY_MORSE);
				startActivity(intent);
				break;
				
			case R.id.paste:
				// Unlike the paste in onStart, this takes the clipboard as it is, with no trimming
				// and no format check.
				if (clipboard.hasText() && clipboard.getText().toString().length() > 0) {
					txtInputBox.setText(clipboard.getText().toString());
				} else {
					YUtils.showToast(this, R.string.warning_no_text);
				}
				break;									
				
			case R.id.example:	
				// One sample per mode from 0 to 10; any other mode leaves the box unchanged.
				if (morseMode == 0) {
					txtInputBox.setText (".... . .-.. .-.. --- / .-- --- .-. .-.. -..");
				} else if (morseMode == 1) {
					txtInputBox.setText ("hell h hEll hEll HEL / hEL HEL hEl hEll Hel");
				} else if (morseMode == 2) {
					txtInputBox.setText ("HELL H HeLL HeLL hel / Hel hel HeL HeLL hEL");
				} else if (morseMode == 3) {
					txtInputBox.setText ("Hell o W3or l6dH 863 / e56 872 l1l o9Wo 2rl");
				} else if (morseMode == 4) {
					txtInputBox.setText ("1678 5 4G32 4G33 AND / 1QD SOS 1A2 1B23 M62");
				} else if (morseMode == 5) {
					txtInputBox.setText ("2466 8 2344 6542 971 / 011 111 238 4960 720");
				} else if (morseMode == 6) {
					txtInputBox.setText ("3577 9 3455 7653 082 / 122 222 349 5071 831");
				} else if (morseMode == 7) {
					txtInputBox.setText ("dpsk b hell bell aia / see aia bet bell end");
				} else if (morseMode == 8) {
					txtInputBox.setText ("ioae a aloo emaa thx / and brd oko idea sea");
				} else if (morseMode == 9) {
					txtInputBox.setText ("---- - -.-- -.-- ... / -.. ... -.- -.-- .--");
				} else if (morseMode == 10) {
					txtInputBox.setText ("aaaacacabaacabaacbbbcabbcbbbcabacabaacbaac");
				}			
				break;
				
			case R.id.play_vibrate:	
				// Mode 0 plays the typed input directly; the other modes play the converted Morse,
				// and only when it matches the Morse pattern. The flag check drops requests while
				// a vibration is still running.
				if (morseMode == 0) {			
					if (!playingVibrate) {
						playingVibrate = true;
						vibrateMorse(txtInputBox.getText().toString());
					}
				} else {
					if (txtOutputMorse.matches(YConst.REGEX_IS_MORSE)) {
						if (!playingVibrate) {
							playingVibrate = true;
							vibrateMorse(txtOutputMorse);
						}
					} else {
						YUtils.showToast(this, getString(R.string.warning_no_morse));
					}
				}
				break;
				
			case R.id.play_tone:	
				// Same rule as vibration, guarded by its own flag, so a tone and a vibration can
				// run at the same time.
				if (morseMode == 0) {			
					if (!playingTone) {
						playingTone = true;
						playToneForMorse(txtInputBox.getText().toString());
					}
				} else {					
					if (txtOutputMorse.matches(YConst.REGEX_IS_MORSE)) {
						if (!playingTone) {
							playingTone = true;
							playToneForMorse(txtOutputMorse);
						}
					} else {						
						YUtils.showToast(this, getString(R.string.warning_no_morse));						
					}
				}			  				
				break;				
				
			case R.id.mode:	
				selectMode();
				break;					
		}
		
		return true;
	}	
}
