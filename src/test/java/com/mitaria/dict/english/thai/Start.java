package com.mitaria.dict.english.thai;

import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.ExtendedCheckBoxListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host (README): Robolectric launches Dictionary, which copies its
 * dictionary into place, then the word given as -Dword (water if none) is typed into the search
 * field and the rows that it lists are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Dictionary dictionary = Launch.start().get();
		System.out.println("Dictionary is open on " + DBConstants.DB_BASEPATH + DBConstants.DB_NAME);
		String word = System.getProperty("word", "water");
		System.out.println("Search (" + Constants.SEARCH_TYPE_DEFAULT + "): " + word);
		for (ExtendedCheckBoxListView row : Launch.search(dictionary, word))
			System.out.println("  " + row.getText() + " = " + row.getText2());
	}
}
