/*
 * Robolectric tests of the dictionary screen, run against the bundled English-Thai database.
 * Before each test Launch.start deletes any earlier copy and starts Dictionary, so the first open
 * copies the database again. Searches are typed through Launch.search, which returns the rows the
 * list then shows.
 */
package com.mitaria.dict.english.thai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaria.dict.db.DBAdapter;
import com.mitaria.dict.db.DBConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	private Dictionary dictionary;

	@Before
	public void start() {
		dictionary = Launch.start().get();
	}

	@Test
	public void firstOpenCopiesTheBundledDictionary() throws Exception {
		// The copy must equal the bundled asset byte for byte.
		assertArrayEquals(Files.readAllBytes(new File("src/main/assets/dict_en_th.db").toPath()),
				Files.readAllBytes(new File(DBConstants.DB_BASEPATH + DBConstants.DB_NAME).toPath()));
	}

	@Test
	public void closingTheAdapterClosesItsDatabase() {
		DBAdapter adapter = new DBAdapter(dictionary).open();
		adapter.close();
		// Once closed, the adapter refuses queries with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> adapter.queryDict("cat", DBConstants.QUERY_TYPE_WORD_START));
	}

	@Test
	public void wordStartSearchListsMatchesByWordIgnoringCase() {
		// " m " is trimmed to "m"; word start matches any word of an entry, so "good morning"
		// matches by its second word, and "Monday" matches despite case.
		assertEquals(Arrays.asList("good morning", "market", "Monday", "moon"),
				Launch.words(Launch.search(dictionary, " m ")));
		// The second row, "market", carries its Thai meaning as the second text.
		assertEquals("ตลาด", Launch.search(dictionary, "m").get(1).getText2());
		// Blank input trims to empty and lists no rows.
		assertEquals(0, Launch.search(dictionary, "  ").size());
	}

	@Test
	public void settingsChangeTheSearchTypeAndTheTextSize() {
		shadowOf(dictionary).clickMenuItem(Dictionary.MENU_SETTINGS);
		// Built from the intent that the menu click started, so Settings edits the same default
		// preferences that Dictionary reads.
		Settings settings = Robolectric.buildActivity(Settings.class,
				shadowOf(dictionary).getNextStartedActivity()).setup().get();
		// The word's text size is recorded before bigger text is turned on.
		float size = topText(dictionary);

		((ListPreference) settings.findPreference(Constants.PREF_SEARCH_TYPE)).setValue(Constants.SEARCH_TYPE_EXACT_MATCH);
		// Exact match lists only entries containing "water" as a whole word, leaving out
		// "waterfall".
		assertEquals(Arrays.asList("ice water", "water"), Launch.words(Launch.search(dictionary, "water")));
		((ListPreference) settings.findPreference(Constants.PREF_SEARCH_TYPE)).setValue(Constants.SEARCH_TYPE_ANY_SUBSTRING);
		// Any substring adds entries where "water" is inside a longer word.
		assertEquals(Arrays.asList("ice water", "underwater", "water", "waterfall", "watermelon"),
				Launch.words(Launch.search(dictionary, "water")));

		((CheckBoxPreference) settings.findPreference(Constants.PREF_BIGGER_TEXT)).setChecked(true);
		// The next search builds a new adapter, which reads the checked preference.
		assertTrue(topText(dictionary) > size);
	}

	@Test
	public void doubleQuotesAreSearchedAsTyped() {
		// Writes the preference directly; Dictionary reads it on the next search.
		setSearchType(Constants.SEARCH_TYPE_ANY_SUBSTRING);
		// A double quote typed inside the text is matched as a character, as an apostrophe is.
		assertEquals(Arrays.asList("12\" ruler"), Launch.words(Launch.search(dictionary, "12\" ruler")));
		assertEquals(Arrays.asList("o'clock"), Launch.words(Launch.search(dictionary, "o'c")));
		setSearchType(Constants.SEARCH_TYPE_EXACT_MATCH);
		// In exact match, a closed quoted phrase finds only that phrase.
		assertEquals(Arrays.asList("ice water"), Launch.words(Launch.search(dictionary, "\"ice water\"")));
		// While the phrase's quote is still open there is no query yet.
		assertEquals(0, Launch.search(dictionary, "\"ice").size());
	}

	private void setSearchType(String type) {
		PreferenceManager.getDefaultSharedPreferences(dictionary).edit()
				.putString(Constants.PREF_SEARCH_TYPE, type).commit();
	}

	private float topText(Dictionary dictionary) {
		// Child 1 of a row holds its texts, and their first child is the word.
		LinearLayout texts = (LinearLayout) Launch.search(dictionary, "cat").get(0).getChildAt(1);
		return ((TextView) texts.getChildAt(0)).getTextSize();
	}
}
