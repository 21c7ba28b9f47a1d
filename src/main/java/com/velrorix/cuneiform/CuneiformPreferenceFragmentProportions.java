/*
 * Preference screen fragment whose entries all come from the pref_proportions XML resource, loaded
 * when the fragment is created.
 */
package com.velrorix.cuneiform;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class CuneiformPreferenceFragmentProportions extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pref_proportions);
	}
}
