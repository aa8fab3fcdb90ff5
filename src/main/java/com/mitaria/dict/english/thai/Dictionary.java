/*
 * A search screen: every edit of the search field arrives through afterTextChanged, is trimmed and
 * queried against the database adapter with the search type from the preferences, and the list is
 * rebuilt with a fresh adapter whose rows are starred from FavoritesManager. FavoritesManager's
 * static favorites are loaded from a preference string in onCreate and written back in onPause, so
 * stars survive a restart of the activity. The database is opened in onCreate and closed in
 * onDestroy. The options menu opens Settings, swaps the list for the favorites, or writes the
 * favorites as a UTF-8 text file on external storage.
 */
package com.mitaria.dict.english.thai;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.mitaria.dict.db.DBAdapter;
import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.ExtendedCheckBox3;
import com.mitaria.utils.ExtendedCheckBox3ListAdapter;
import com.mitaria.utils.FavoritesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The app's one screen: a search field, and below it the matching pairs or the favorites.
 */
public class Dictionary extends Activity implements TextWatcher {

	/**
	 * Item ids that onCreateOptionsMenu registers and onOptionsItemSelected switches on; the tests
	 * also click them by these values.
	 */
	public static final int MENU_SETTINGS = 1, MENU_FAVORITES = 2, MENU_EXPORT = 3;

	private DBAdapter mDb;
	private SharedPreferences mPrefs;
	private ListView mList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Favorites are loaded before the search field gets its listener, so the first search
		// already shows the right stars.
		FavoritesManager.setFavoritesFromString(mPrefs.getString(Constants.PREF_FAVORITES, null));
		// open() returns the adapter itself; it stays open for every search until onDestroy closes
		// it.
		mDb = new DBAdapter(this).open();
		mList = findViewById(R.id.list);
		((EditText) findViewById(R.id.search)).addTextChangedListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saved on each pause so that stars set since onCreate survive a restart; commit writes
		// synchronously before the activity moves on.
		mPrefs.edit().putString(Constants.PREF_FAVORITES, FavoritesManager.favoritesToString()).commit();
	}

	@Override
	protected void onDestroy() {
		mDb.close();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.settings);
		menu.add(Menu.NONE, MENU_FAVORITES, Menu.NONE, R.string.favorites);
		menu.add(Menu.NONE, MENU_EXPORT, Menu.NONE, R.string.export);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_SETTINGS:
			startActivity(new Intent(this, Settings.class));
			return true;
		case MENU_FAVORITES:
			showFavorites();
			return true;
		case MENU_EXPORT:
			exportFavorites();
			return true;
		}
		// Any other item id falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}

	public void afterTextChanged(Editable s) {
		// Trimming makes " m " search for "m" and a blank field list nothing.
		search(s.toString().trim());
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Lists the pairs that match the text, by the search type of the settings; empty text lists none.
	 */
	private void search(String text) {
		// A new adapter for each search re-reads the bigger-text preference, so a change in
		// Settings shows on the next keystroke; the list is replaced even when the text is empty,
		// clearing earlier rows.
		ExtendedCheckBox3ListAdapter adapter = newAdapter();
		if (text.length() > 0) {
			// Column 0 of the cursor is the word and column 1 its meaning.
			Cursor c = mDb.queryDict(text, queryType());
			try {
				while (c.moveToNext()) {
					String word = c.getString(0), meaning = c.getString(1);
					// A row is starred only if this exact word and meaning pair is a favorite.
					adapter.addItem(new ExtendedCheckBox3(word, meaning, "", FavoritesManager.isFavorite(word, meaning)));
				}
			} catch (SQLiteException e) {
				// Text that is no full-text query yet, such as a phrase whose quote is still open,
				// lists nothing.
			} finally {
				// Closed in finally so the cursor is released even when iterating fails.
				c.close();
			}
		}
		mList.setAdapter(adapter);
	}

	private int queryType() {
		// Any stored value other than the exact-match and any-substring strings maps to a
		// word-start query.
		String type = mPrefs.getString(Constants.PREF_SEARCH_TYPE, Constants.SEARCH_TYPE_DEFAULT);
		if (type.equals(Constants.SEARCH_TYPE_EXACT_MATCH))
			return DBConstants.QUERY_TYPE_EXACT_MATCH;
		if (type.equals(Constants.SEARCH_TYPE_ANY_SUBSTRING))
			return DBConstants.QUERY_TYPE_ANY_SUBSTRING;
		return DBConstants.QUERY_TYPE_WORD_START;
	}

	private ExtendedCheckBox3ListAdapter newAdapter() {
		return new ExtendedCheckBox3ListAdapter(this, mPrefs.getBoolean(Constants.PREF_BIGGER_TEXT, false));
	}

	/**
	 * Lists the favorites in the map's order; un-starring one removes it.
	 */
	private void showFavorites() {
		ExtendedCheckBox3ListAdapter adapter = newAdapter();
		// Showing favorites replaces the search results while the search field keeps its text.
		for (ExtendedCheckBox3 item : FavoritesManager.FAVORITES.values())
			adapter.addItem(item);
		mList.setAdapter(adapter);
	}

	private void exportFavorites() {
		File file = new File(Environment.getExternalStorageDirectory(),
				Constants.SD_BACKUP_DIR + Constants.BACKUP_FILE_NAME);
		try {
			// Creates the backup folder on first export; its result is not checked, so a failure
			// shows up as an IOException when the stream opens.
			file.getParentFile().mkdirs();
			// UTF-8 keeps the Thai meanings intact whatever the platform default charset is.
			Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			out.write(FavoritesManager.exportFavorites());
			out.close();
			Toast.makeText(this, getString(R.string.exported, file.getPath()), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			// Any IOException, including a path that is a directory, ends in the failure toast
			// instead of a crash.
			Toast.makeText(this, R.string.export_failed, Toast.LENGTH_LONG).show();
		}
	}
}
