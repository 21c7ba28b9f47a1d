/*
 * Settings activity titled from the preferences string that builds its header list from
 * pref_headers and opens only fragments whose class name starts with this app's package name.
 */
package com.velrorix.cuneiform;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.util.List;

public class CuneiformFragmentPreferences extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.preferences);
	}

	@Override
	public void onBuildHeaders(List target) {
		loadHeadersFromResource(R.xml.pref_headers, target);
	}

	@Override
	protected boolean isValidFragment(String fragmentName) {
		// Only this app's own screens open, whichever fragment an intent names.
		return fragmentName.startsWith(getPackageName() + ".");
	}
}
