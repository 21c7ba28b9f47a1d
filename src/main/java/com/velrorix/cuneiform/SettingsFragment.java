/*
 * Keeps the title of the "pref_mode" preference equal to its stored string value. onCreate loads
 * the screen, sets the first title and registers for changes to the default preferences;
 * onSharedPreferenceChanged refreshes the title, and onDestroy unregisters.
 */
package com.velrorix.cuneiform;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

public class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final String className = getClass().getName();
    private final String prefModeKey = "pref_mode";
    private SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Loading the screen must come before findPreference, which needs it to find the key.
        addPreferencesFromResource(R.xml.pref_mode);

        sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        Preference pref = findPreference(prefModeKey);
        // With no stored value the title is an empty string.
        pref.setTitle(sharedPreferences.getString(prefModeKey, ""));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored.
        if (key.equals(prefModeKey)) {
            Preference p = findPreference(key);
            p.setTitle(sharedPreferences.getString(key, ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }
}
