/*
 * Shows the changelog screen under the theme chosen in preferences, with the changelog string
 * resource rendered from HTML into a text view.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.TextView;

public class AboutChangeLog extends Activity
{
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The theme is stored as a string: a missing value falls back to the dark theme, and a
		// non-numeric one makes parseInt throw.
		int theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		YUtils.setTheme(theme,this,this.getWindow());
		
		setContentView(R.layout.about_changelog);
		TextView about = (TextView) findViewById (R.id.about);
		String s = getString(R.string.changelog);
		about.setText(Html.fromHtml(s));
		
	}
}
