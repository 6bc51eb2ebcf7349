/*
 * Shows reference material on one cipher topic at a time, either as HTML in a WebView or as a
 * scaled image, and lets the user switch the topic and the table language. onCreate reads the
 * theme and the saved topic and language, sorts the localized topic names, renders once through
 * showTheory and prepares two list dialogs. Each dialog choice updates the shared fields theory,
 * selectedItem or theoryLang, saves them and calls showTheory again. showTheory picks the content
 * by topic id and orientation and hands it to setImageIntoLabel or setTextIntoLabel, each of which
 * hides the other output's views. A "Theory" extra in the launching intent overrides the saved
 * topic and stops onStop from saving.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

public class LayoutTheory extends Activity {
	
	/**
	 * Topic id compared against the CipherTheory constants; -1 holds only until onCreate sets it
	 * from the intent or from preferences.
	 */
	private int theory = -1;
	/**
	 * True when the topic came from intent extras; onStop then skips saving, though a pick from
	 * the topic dialog still saves at once.
	 */
	private boolean fromIntent = false;
	
	private int theme = YConst.THEME_DARK;
	
	/**
	 * Preference that, when true, suppresses the hint toast shown at start.
	 */
	private boolean toast = false;
	
	private String selectedItem;
	/**
	 * Localized topic names, sorted in onCreate. Dialog positions index this array, and names map
	 * back to ids through CipherTheory.getTheoryId, so the sort order never changes which topic is
	 * shown.
	 */
	private String[] items;
	private String[] itemsLang;
	/**
	 * Index into itemsLang, stored under PREF_THEORY_FREQ; only the topics with language variants
	 * read it.
	 */
	private int theoryLang;
	
	private AlertDialog.Builder builder, builderFreq;
	
	/**
	 * Last drawable prepared by setImageIntoLabel, possibly inverted or combined with a second
	 * image.
	 */
	private Drawable img;
	
	private WebView outputHtml;
	private ImageView outputImage;
	private LinearLayout outputImageBox;
	private LinearLayout outputTextBox;
	/**
	 * Captured in onCreate and refreshed in onResume; showTheory and setImageIntoLabel branch on
	 * it.
	 */
	private int orientation;
	/**
	 * Screen width in pixels at creation, passed on to CipherTheory.getFlags.
	 */
	private int displayWidth;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        theme = Integer.parseInt(settings.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
        toast = settings.getBoolean(YConst.PREF_SHOW_TOAST, false);
        
        orientation = getResources().getConfiguration().orientation;
        Display display = getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();
        
        theoryLang = settings.getInt(YConst.PREF_THEORY_FREQ, 0);
        
        // getExtras returns null when the intent carries no extras, so the resulting exception
        // lands in the catch and the saved topic is used, Sandorf by default. If extras exist but
        // lack a "Theory" key, Bundle.getInt returns 0.
        try {
        	Bundle extras = getIntent().getExtras();
            theory = extras.getInt("Theory");
            fromIntent = true;
        } catch (Exception e){
        	theory = settings.getInt(YConst.PREF_THEORY, CipherTheory.THEORY_SANDORF);
        	fromIntent = false;
        }
        
        if (!toast) {
			YUtils.showToast(this, R.string.label_select_menu);
        }
        
        YUtils.setTheme(theme, this, getWindow());
        setContentView(R.layout.theory);
        outputHtml = (WebView) findViewById(R.id.box_output_text);
        outputImage = (ImageView) findViewById(R.id.image);
        outputImageBox = (LinearLayout) findViewById(R.id.box_image);
        outputTextBox = (LinearLayout) findViewById(R.id.box_text);
        // Alpha 0 makes the WebView's own background transparent.
        outputHtml.setBackgroundColor(0x00000000);
        
        // Indexed by theoryLang, which must stay within this list.
        itemsLang = getString(R.string.label_theory_lang).split(",");
        
        items = getString(R.string.label_theory_select).split(",");
		Collator collator = Collator.getInstance(Locale.getDefault());
		// Sorting with the default locale's Collator orders accented names as that language
		// expects, not by raw char code.
		Arrays.sort(items, collator);
        
        // Resolved after the sort because the title lookup takes the sorted array; showTheory then
        // uses selectedItem for headings.
        selectedItem = CipherTheory.getTheoryTitle(items, theory);
        setTitle(getString(R.string.title_theory) + ": " + selectedItem);
        showTheory();

        // Both dialogs are built once here and shown from onOptionsItemSelected, reusing the same
        // builders each time.
        builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.label_theory_select_title); 
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) { 
				theory = CipherTheory.getTheoryId(items[which]); 
				selectedItem = items[which];
				savePref();
				showTheory();
			}
		});
		builderFreq = new AlertDialog.Builder(this);
		builderFreq.setTitle(R.string.label_theory_lang_select); 
		builderFreq.setItems(itemsLang, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) { 
				// which is a position in itemsLang, so theoryLang stays within range for the
				// itemsLang lookups in showTheory.
				theoryLang = which;
				savePref();
				showTheory();
			}
		});
	}
	
    @Override
    public void onResume() {
        super.onResume(); 
        // Only refreshes the field; content already on screen is not redrawn here.
        orientation = getResources().getConfiguration().orientation;
    }
	
	@Override
    public void onStop(){
       super.onStop();
       if (!fromIntent) {savePref();}
	}
	
	/**
	 * Writes topic and language together with commit, which writes synchronously, so both values
	 * are stored before the caller continues.
	 */
	private void savePref() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor preferences = settings.edit();
		preferences.putInt(YConst.PREF_THEORY, theory);
		preferences.putInt(YConst.PREF_THEORY_FREQ, theoryLang);
		preferences.commit();
	}
	
	private void showTheory() {
		// Most text topics have separate landscape and portrait layouts. For letter frequency and
		// the spelling table, theoryLang 1 selects the Cs table and any other value the En one. An unknown id only resets the
		// title and leaves the previous content showing.
		switch (theory) {
		case CipherTheory.THEORY_ALPHABET: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getAlphabetLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getAlphabetPortrait());};break;
		case CipherTheory.THEORY_ASCII: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getAsciiCodeLandScape(getString(R.string.label_theory_char)));} else {setTextIntoLabel(selectedItem, CipherTheory.getAsciiCodePortrait(getString(R.string.label_theory_char)));};break;
		case CipherTheory.THEORY_BRAILLE: setImageIntoLabel(R.drawable.braille);break;
		case CipherTheory.THEORY_NUMERALS: setImageIntoLabel(R.drawable.numerals, R.drawable.colors);break;
		case CipherTheory.THEORY_HEBREW_CROSS: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getHebrewCrossLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getHebrewCrossPortrait());};break;
		case CipherTheory.THEORY_HEBREW_ATBASH: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getHebrewAtbashLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getHebrewAtbashPortrait());};break;
		case CipherTheory.THEORY_LETTER_FREQUENCY: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {if(theoryLang == 1) {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getLetterFrequencyCsLandScape());} else {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getLetterFrequencyEnLandScape());}} else {if(theoryLang == 1) {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getLetterFrequencyCsPortrait());} else {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getLetterFrequencyEnPortrait());}};break;
		case CipherTheory.THEORY_SANDORF: setImageIntoLabel(R.drawable.sandorf);break;
		case CipherTheory.THEORY_MAYS: setImageIntoLabel(R.drawable.mays);break;
		case CipherTheory.THEORY_MILL: setImageIntoLabel(R.drawable.mill);break;
		case CipherTheory.THEORY_MOBILE: setTextIntoLabel(selectedItem, CipherTheory.getMobileCipher());break;
		case CipherTheory.THEORY_MORSE: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getMorseCodeLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getMorseCodePortrait());};break;
		case CipherTheory.THEORY_BIG_POLISH_CROSS: setTextIntoLabel(selectedItem, CipherTheory.getBigPolishCross());break;
		case CipherTheory.THEORY_POLISH_CROSS: setImageIntoLabel(R.drawable.polish_cross);break;
		case CipherTheory.THEORY_POLYBIUS: setTextIntoLabel(selectedItem, CipherTheory.getPolybiusSquare());break;
		case CipherTheory.THEORY_PRIME_NUMBERS: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getPrimeNumbers(10, 2112));} else {setTextIntoLabel(selectedItem, CipherTheory.getPrimeNumbers(6, 2130));};break;
		case CipherTheory.THEORY_ROMAN_NUMBERS: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getRomanCipherLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getRomanCipherPortrait());};break;
		case CipherTheory.THEORY_ROT13: setTextIntoLabel(selectedItem, CipherTheory.getROT13());break;
		case CipherTheory.THEORY_SEMAPHORE: setImageIntoLabel(R.drawable.semaphore);break;
		case CipherTheory.THEORY_SCIFI: setImageIntoLabel(R.drawable.scifi);break;
		case CipherTheory.THEORY_SPELLING_TABLE: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {if(theoryLang == 1) {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getSpellingTableCsLandScape());} else {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getSpellingTableEnLandScape());}} else {if(theoryLang == 1) {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getSpellingTableCsPortrait());} else {setTextIntoLabel(selectedItem + " - " + itemsLang[theoryLang], CipherTheory.getSpellingTableEnPortrait());}};break;
		case CipherTheory.THEORY_SUMMER: setImageIntoLabel(R.drawable.summer);break;
		case CipherTheory.THEORY_VIGENERE: setTextIntoLabel(selectedItem, CipherTheory.getVigenere());break;
		case CipherTheory.THEORY_WINGDINGS: setImageIntoLabel(R.drawable.wingdings);break;
		case CipherTheory.THEORY_BACONIAN: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getBaconianLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getBaconianPortrait());};break;
		case CipherTheory.THEORY_NUMBER_FORMAT: if (orientation == Configuration.ORIENTATION_LANDSCAPE) {setTextIntoLabel(selectedItem, CipherTheory.getNumberFormatLandScape());} else {setTextIntoLabel(selectedItem, CipherTheory.getNumberFormatPortrait());};break;
		// The flags layout depends on the screen width captured in onCreate.
		case CipherTheory.THEORY_FLAGS: setTextIntoLabel(selectedItem, CipherTheory.getFlags(displayWidth));break;
		default:setTitle(getString(R.string.title_theory));break;
		}
	}
	
	/**
	 * Returns a new drawable with inverted colours: the matrix maps each channel c to 255 - c and
	 * keeps alpha, so the pixel (200, 30, 0) becomes (55, 225, 255). img must be a BitmapDrawable,
	 * or the cast throws.
	 */
	private Drawable convertToNegative(Drawable img){
        Bitmap invertedBM = ((BitmapDrawable) img).getBitmap();
        ColorMatrix invertedColorMatrix = new ColorMatrix();
        invertedColorMatrix.set(new float[] 
                { -1, 0, 0, 0, 255, //red
                		0, -1, 0, 0, 255, //green
                		0, 0, -1, 0, 255, //blue
                		0, 0, 0, 1, 0  //alpha
                		});
        ColorMatrixColorFilter invertedColorFilter =
                new ColorMatrixColorFilter(invertedColorMatrix);
        // Canvas can only draw into a mutable bitmap, so a mutable ARGB_8888 copy is made and the
        // resource bitmap is left untouched.
        invertedBM = invertedBM.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(invertedColorFilter);
        // The negative replaces each pixel instead of blending over the copy it is drawn into.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        Canvas canvas = new Canvas(invertedBM);
        // Draws the copy onto itself through the filter, rewriting every pixel in place.
        canvas.drawBitmap(invertedBM, 0, 0, paint);
        return new BitmapDrawable(invertedBM);
	}
	
	/**
	 * Shows one drawable or, when exactly one extra id is given, the main drawable joined with
	 * that extra one, then sizes the ImageView to the screen. Any other count of extras is
	 * ignored.
	 */
	private void setImageIntoLabel(int draw, int ...draw2){
        setTitle(selectedItem);
        img = getResources().getDrawable(draw);
        // The light, winter and GC web themes get inverted images, except the Sandorf topic. Only
        // the main drawable is inverted, not the extra one in draw2.
        if ((theme == YConst.THEME_LIGHT || theme == YConst.THEME_GCWEB || theme == YConst.THEME_WINTER) && theory != CipherTheory.THEORY_SANDORF){
        	img = convertToNegative(img);
		}
        // The mirror of setTextIntoLabel: the HTML views are hidden and the image views shown.
        outputTextBox.setVisibility(View.GONE);
        outputHtml.setVisibility(View.GONE);
        outputImageBox.setVisibility(View.VISIBLE);
        outputImage.setVisibility(View.VISIBLE);
        
        if(draw2.length == 1){
        	
        	Bitmap bitmap1;
        	Bitmap bitmap2;
        	Bitmap bmOverlay;
        	
        	bitmap1 = BitmapFactory.decodeResource(getResources(), draw2[0]).copy(Bitmap.Config.ARGB_8888, true);
        	bitmap2 = ((BitmapDrawable) img).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        	
        	if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        		// Landscape places the extra image to the right: a 300x400 main image and a
        		// 100x400 extra give a 400x400 canvas, with the extra starting at x=300. The
        		// height comes from the main image only.
        		bmOverlay = Bitmap.createBitmap(bitmap2.getWidth()+bitmap1.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
	        	Canvas comboImage = new Canvas(bmOverlay);
	        	comboImage.drawBitmap(bitmap2, 0f, 0f, null);
	        	comboImage.drawBitmap(bitmap1, bitmap2.getWidth(), 0f, null);
        	} else {
        		// Portrait stacks the extra image below the main one: the width stays the main
        		// image's and the heights add, so 300x400 over 300x100 gives 300x500.
        		bmOverlay = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight()+bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
	        	Canvas comboImage = new Canvas(bmOverlay);
	        	comboImage.drawBitmap(bitmap2, 0f, 0f, null);
	        	comboImage.drawBitmap(bitmap1, 0f, bitmap2.getHeight(), null);
        	}
        	
        	img = new BitmapDrawable(bmOverlay);
        }
        outputImage.setImageDrawable(img);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int dispWidth = displaymetrics.widthPixels;
        int dispHeight = displaymetrics.heightPixels;
        // Sizes are read from the drawable now in the view, which for the numerals topic is the
        // combined bitmap.
        int oldImgHeight = outputImage.getDrawable().getIntrinsicHeight();
        int oldImgWidth = outputImage.getDrawable().getIntrinsicWidth();
        int newImgHeight, newImgWidth;
        
        // This list holds every topic that showTheory sends to setImageIntoLabel, so in landscape
        // every image is fitted to the height. A new image topic has to be added here to get the
        // same treatment.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE &&
        	(theory == CipherTheory.THEORY_SUMMER ||
        	 theory == CipherTheory.THEORY_WINGDINGS ||
        	 theory == CipherTheory.THEORY_SEMAPHORE ||
        	 theory == CipherTheory.THEORY_SCIFI ||
        	 theory == CipherTheory.THEORY_BRAILLE ||
        	 theory == CipherTheory.THEORY_NUMERALS ||
        	 theory == CipherTheory.THEORY_MAYS ||
        	 theory == CipherTheory.THEORY_POLISH_CROSS ||
        	 theory == CipherTheory.THEORY_MILL ||
        	 theory == CipherTheory.THEORY_SANDORF)) {
        	// Fit the height and keep the aspect ratio. Integer division truncates the
        	// width: 400x800 on a 720 px high screen gives 310x620.
        	newImgHeight = dispHeight - 100;
        	newImgWidth = (oldImgWidth * newImgHeight) / oldImgHeight;
        } else {
        	// Otherwise the image is fitted to the width: a 400x800 image on a 480 px wide screen
        	// becomes 460x920.
        	newImgWidth = dispWidth - 20;
        	newImgHeight = (oldImgHeight * newImgWidth) / oldImgWidth;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) outputImage.getLayoutParams();
        params.height = newImgHeight;
        params.width = newImgWidth;
        // Margins and padding are zeroed so the computed size is the image's full on-screen
        // extent.
        params.bottomMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        outputImage.setLayoutParams(params);
        outputImage.setPadding(0, 0, 0, 0);
        outputImage.refreshDrawableState();
	}
	
	/**
	 * Shows HTML from CipherTheory: the colour placeholders are filled for the current theme and
	 * the page is loaded with a null base URL.
	 */
	private void setTextIntoLabel(String title, String text){
        setTitle(title);
        outputImage.setVisibility(View.GONE);
        outputImageBox.setVisibility(View.GONE);
        outputTextBox.setVisibility(View.VISIBLE);
        outputHtml.setVisibility(View.VISIBLE);
        // Theme picks body, text and border colours; the dark theme and any unlisted value use the
        // default set.
        switch(theme){
	        case YConst.THEME_LIGHT: text = insertColorsIntoHtml(text, R.color.white, R.color.black, R.color.darker_gray);break;
			case YConst.THEME_HALLOWEEN: text = insertColorsIntoHtml(text, R.color.hw_darkner_orange, R.color.white, R.color.hw_border);break;
			case YConst.THEME_WINTER: text = insertColorsIntoHtml(text, R.color.dk_light_blue, R.color.black, R.color.wt_border);break;
			case YConst.THEME_GCWEB: text = insertColorsIntoHtml(text, R.color.gc_green, R.color.black, R.color.gc_border);break;
			default:text = insertColorsIntoHtml(text, R.color.black, R.color.white, R.color.gray);break;
		}
        outputHtml.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
	}
	
	/**
	 * Replaces every occurrence of each placeholder; __COLOR_RIGHT__ receives the border colour as
	 * well. Placeholders absent from the HTML simply cause no change.
	 */
	private String insertColorsIntoHtml(String html, int colorBody, int colorText, int colorBorder) {
		return html
		.replace("__COLOR_BODY__", this.getResourceColor(colorBody))
		.replace("__COLOR_TEXT__", this.getResourceColor(colorText))
		.replace("__COLOR_BORDER__", this.getResourceColor(colorBorder))
		.replace("__COLOR_RIGHT__", this.getResourceColor(colorBorder));
	}
	
	/**
	 * Reads a colour resource in its string form and strips a leading opaque alpha: "#ff808080"
	 * becomes "#FF808080" and then "#808080". Any exception yields an empty string, which then
	 * replaces the placeholder with nothing.
	 */
	private String getResourceColor(int color) {
		String out = "";
		try {
			out = getResources().getString(color).toUpperCase().replace("#FF", "#");
		} catch (Exception e) {
		}
		return out;
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Chooses the same menu as onPrepareOptionsMenu, based on the topic that is current when
    	// the menu is created.
    	super.onCreateOptionsMenu(menu);

        MenuInflater inflater = getMenuInflater();
        if (theory == CipherTheory.THEORY_LETTER_FREQUENCY || theory == CipherTheory.THEORY_SPELLING_TABLE){
        	inflater.inflate(R.menu.theory_menu_lang, menu);
        } else {
        	inflater.inflate(R.menu.theory_menu, menu);
        }
        return true;
    }
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// Rebuilt every time the menu opens, because the topic can change through the dialog after
		// onCreateOptionsMenu. The language item exists only for letter frequency and the spelling
		// table, the topics that read theoryLang.
		menu.clear();
		if (theory == CipherTheory.THEORY_LETTER_FREQUENCY || theory == CipherTheory.THEORY_SPELLING_TABLE){
        	inflater.inflate(R.menu.theory_menu_lang, menu);
        } else {
        	inflater.inflate(R.menu.theory_menu, menu);
        }
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) { 
    	// Always returns true, so the event counts as handled even for ids not listed here.
    	super.onOptionsItemSelected(item);
    	switch (item.getItemId()) {
    		case R.id.select: builder.show(); break;
    		case R.id.select_lang: builderFreq.show(); break;
    		// Passes the current topic name as the query to whatever app handles web searches.
    		case R.id.web_search: Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
              	intent.putExtra(SearchManager.QUERY, selectedItem);
              	startActivity(intent);
              	break;
    	}
    	return true;
    }
}
