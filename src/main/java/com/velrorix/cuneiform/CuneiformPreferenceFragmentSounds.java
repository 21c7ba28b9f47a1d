/*
 * Preference screen fragment whose entries all come from the pref_sounds XML resource, loaded on
 * creation.
 */
package com.velrorix.cuneiform;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class CuneiformPreferenceFragmentSounds extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pref_sounds);
	}
}
