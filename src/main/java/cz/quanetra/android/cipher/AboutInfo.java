/*
 * Shows the about screen under the theme chosen in preferences and fills the version label from
 * this package's version name. Tapping the donate button opens the URL in YConst.URL_PAYPAL.
 */
package cz.quanetra.android.cipher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutInfo extends Activity
{
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int theme = Integer.parseInt(prefs.getString(YConst.PREF_THEME, String.valueOf(YConst.THEME_DARK)));
		YUtils.setTheme(theme,this,this.getWindow());
			
		setContentView(R.layout.about_info);
		TextView lblVersion = (TextView)findViewById(R.id.label_version);
		Button btnDonate = (Button)findViewById(R.id.button_donate);
		
		try {

				// A NameNotFoundException is ignored, so the label keeps whatever text the layout
				// gives it.
				PackageInfo piApp = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
				lblVersion.setText(getString(R.string.about_version) + " " + piApp.versionName);
			} catch (PackageManager.NameNotFoundException e) { }

		btnDonate.setOnClickListener(new View.OnClickListener()
		{
			 @Override
			 public void onClick(View v)
			 {
				  // ACTION_VIEW with a parsed URI lets the system choose an activity that can show
				  // the link.
				  Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(YConst.URL_PAYPAL));
				  startActivity(i);

			}
		 });

	}
}
