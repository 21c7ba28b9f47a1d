/*
 * Mode preference screen whose list entry shows the chosen mode's name as its title. onStart
 * registers for preference changes and sets the title from pref_mode, onSharedPreferenceChanged
 * updates it when that key changes, and onStop unregisters, so updates only arrive while the
 * fragment is started.
 */
package com.velrorix.cuneiform;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;

public class CuneiformPreferenceFragmentMode extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
	private final String prefKey = "pref_mode";

	/**
	 * Maps a stored mode value to its label; any value not listed, Swipes included, gets the
	 * swipes label.
	 */
	private String modeTitle(String modeValue) {
		String modeTitle = getString(R.string.pref_mode_swipes);
		if (modeValue.equals("OneThumb")) modeTitle = getString(R.string.pref_mode_one_thumb);
		else if (modeValue.equals("TwoThumbs")) modeTitle = getString(R.string.pref_mode_two_thumbs);
		else if (modeValue.equals("RightHand")) modeTitle = getString(R.string.pref_mode_right_hand);
		else if (modeValue.equals("LeftHand")) modeTitle = getString(R.string.pref_mode_left_hand);
		else if (modeValue.equals("TwoHands")) modeTitle = getString(R.string.pref_mode_two_hands);
		return modeTitle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pref_mode);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Changes to other keys in the same preferences are ignored.
		if (key.equals(prefKey)) {
			ListPreference modePreference = (ListPreference) findPreference(prefKey);
			modePreference.setTitle(modeTitle(sharedPreferences.getString(prefKey, "Swipes")));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		// The default Swipes matches the one in onSharedPreferenceChanged, so an unset mode shows
		// the same title either way.
		String modeValue = getPreferenceScreen().getSharedPreferences().getString(prefKey, "Swipes");
		ListPreference modePreference = (ListPreference) findPreference(prefKey);
		modePreference.setTitle(modeTitle(modeValue));
	}

	@Override
	public void onStop() {
		super.onStop();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
}
