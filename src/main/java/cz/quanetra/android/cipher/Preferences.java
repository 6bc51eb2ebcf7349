/*
 * Shows the settings screen defined in the preferences XML and gives three list preferences
 * (theme, text type and bulk-solve mode) a summary of the form "(current label) hint", with the
 * label bold and colored. onStart builds all three summaries from the stored values, and
 * onSharedPreferenceChanged rebuilds only the one whose key changed. Both finish with setTitles,
 * which pushes all three spannables onto their preferences. The change listener is registered in
 * onResume and removed in onPause, so only changes made while this screen is in front update the
 * summaries.
 */
package cz.quanetra.android.cipher;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class Preferences extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * These hold the last built summary for each list; setTitles applies all three every time, so
	 * an unchanged one is simply reapplied.
	 */
	private Spannable themeSummaryTitle;
	private Spannable textTypeSummaryTitle;
	private Spannable solveAllSummaryTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}

	@Override
	public void onStart() {
		super.onStart();

		SharedPreferences preferences;
		int pos;
		// Any exception here is ignored, such as a stored value that does not parse or has no
		// matching array entry. setTitles is then skipped, so the summaries keep their previous
		// text.
		try {
			// Show the current values in the list summaries
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			pos = Integer.parseInt(preferences.getString(YConst.PREF_THEME,
					String.valueOf(YConst.THEME_DARK)));
			setValue(YConst.PREF_THEME, getSelectedTheme(pos),
					getString(R.string.app_settings_theme_hint));

			pos = Integer.parseInt(preferences.getString(YConst.PREF_TEXT_TYPE,
					String.valueOf(YConst.TEXT_TYPE_WITHOUT_CHANGE)));
			setValue(YConst.PREF_TEXT_TYPE, getSelectedTextType(pos),
					getString(R.string.app_settings_uppercase_hint));

			pos = Integer.parseInt(preferences.getString(YConst.PREF_SOLVE_ALL,
					String.valueOf(YConst.SOLVE_ALL_BULK)));
			setValue(YConst.PREF_SOLVE_ALL, getSelectedSolveAll(pos),
					getString(R.string.app_settings_solve_all_hint));
			setTitles();
		} catch (Exception e) {
		}
	}

	protected void onResume() {
		super.onResume();
		// Set up a listener whenever a key changes
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	protected void onPause() {
		super.onPause();
		// Unregister the listener whenever a key changes
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		int pos;
		// Get the new setting for the list
		if (key.equals(YConst.PREF_THEME)) {
			pos = Integer.parseInt(preferences.getString(key, String.valueOf(YConst.THEME_DARK)));
			setValue(YConst.PREF_THEME, getSelectedTheme(pos),
					getString(R.string.app_settings_theme_hint));
		} else {
			if (key.equals(YConst.PREF_TEXT_TYPE)) {
				pos = Integer.parseInt(preferences.getString(key, String.valueOf(YConst.TEXT_TYPE_WITHOUT_CHANGE)));
				setValue(YConst.PREF_TEXT_TYPE, getSelectedTextType(pos),
						getString(R.string.app_settings_uppercase_hint));
			} else {
				if (key.equals(YConst.PREF_SOLVE_ALL)) {
					pos = Integer.parseInt(preferences.getString(key, String.valueOf(YConst.SOLVE_ALL_BULK)));
					setValue(YConst.PREF_SOLVE_ALL, getSelectedSolveAll(pos),
							getString(R.string.app_settings_solve_all_hint));
				}
			}
		}
		setTitles();
	}

	private void setTitles() {
		Preference themeSummary = findPreference(YConst.PREF_THEME);
		Preference textTypeSummary = findPreference(YConst.PREF_TEXT_TYPE);
		Preference solveAllSummary = findPreference(YConst.PREF_SOLVE_ALL);
		themeSummary.setSummary(themeSummaryTitle);
		textTypeSummary.setSummary(textTypeSummaryTitle);
		solveAllSummary.setSummary(solveAllSummaryTitle);
	}

	/**
	 * Stored codes start at 1 and arrays start at 0, so code 2 returns array[1]. A code of 0, or
	 * one past the array's length, throws ArrayIndexOutOfBoundsException; the two methods below
	 * work the same way.
	 */
	private String getSelectedTextType(int position) {
		String[] array = getResources().getStringArray(R.array.entries_text_type);
		return array[position - 1];
	}

	private String getSelectedTheme(int position) {
		String[] array = getResources().getStringArray(R.array.entries_theme);
		return array[position - 1];
	}

	private String getSelectedSolveAll(int position) {
		String[] array = getResources().getStringArray(R.array.entries_solve_all);
		return array[position - 1];
	}

	/**
	 * For the label "Dark" and the hint "Choose", the text is "(Dark) Choose" and indexOf(")")
	 * gives 5, so both spans cover indexes 1 to 5, exactly "Dark". A label that itself contains
	 * ")" would end the spans at its first one. Keys other than the three lists are ignored.
	 */
	private void setValue(String key, String currentValue, String hint) {
		// Set value for list Title
		int color = Color.rgb(251, 185, 23);
		int end;
		if (key.equals(YConst.PREF_THEME)) {
			themeSummaryTitle = new SpannableString("(" + currentValue + ")" + " " + hint);
			end = themeSummaryTitle.toString().indexOf(")");
			themeSummaryTitle.setSpan(new ForegroundColorSpan(color), 1, end, 0);
			themeSummaryTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 1, end, 0);
		} else {
			if (key.equals(YConst.PREF_TEXT_TYPE)) {
				textTypeSummaryTitle = new SpannableString("(" + currentValue + ")" + " " + hint);
				end = textTypeSummaryTitle.toString().indexOf(")");
				textTypeSummaryTitle.setSpan(new ForegroundColorSpan(color), 1, end, 0);
				textTypeSummaryTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 1, end, 0);
			} else {
				if (key.equals(YConst.PREF_SOLVE_ALL)) {
					solveAllSummaryTitle = new SpannableString("(" + currentValue + ")" + " " + hint);
					end = solveAllSummaryTitle.toString().indexOf(")");
					solveAllSummaryTitle.setSpan(new ForegroundColorSpan(color), 1, end, 0);
					solveAllSummaryTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 1, end, 0);
				}
			}
		}
	}
}
