package cz.quanetra.android.cipher;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Tab container: each tab runs its own activity from an Intent, so AboutInfo and AboutChangeLog
 * each read the theme preference and inflate their own layout.
 */
public class About extends TabActivity
{
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		TabHost tabHost = (TabHost)findViewById(android.R.id.tabhost);
		TabHost.TabSpec spec, spec1; // one TabSpec for each tab
		spec = tabHost.newTabSpec("tab"); // Create a new TabSpec using tab host
		spec1 = tabHost.newTabSpec("tab1");
		
		spec.setIndicator(getString(R.string.about_app));
		spec.setContent(new Intent(this, AboutInfo.class));
		// Tabs appear in addTab order: about first, then changelog.
		tabHost.addTab(spec); // Adding about tab
		spec1.setIndicator(getString(R.string.changelog_title));
		spec1.setContent(new Intent(this, AboutChangeLog.class));
		tabHost.addTab(spec1); // Adding changelog tab
	}
}
