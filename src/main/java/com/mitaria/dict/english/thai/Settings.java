package com.mitaria.dict.english.thai;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Sets the search type (Constants.PREF_SEARCH_TYPE) and bigger text (Constants.PREF_BIGGER_TEXT).
 */
public class Settings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
