package com.mitaria.dict.english.thai;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mitaria.dict.db.DBConstants;
import com.mitaria.utils.ExtendedCheckBoxListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts Dictionary in Robolectric as on a device: the folder DBConstants.DB_BASEPATH exists and
 * holds no copy of an earlier run, so that the first open copies the bundled dictionary.
 */
public class Launch {

	public static ActivityController<Dictionary> start() {
		File dir = new File(DBConstants.DB_BASEPATH);
		dir.mkdirs();
		new File(dir, DBConstants.DB_NAME).delete();
		return Robolectric.buildActivity(Dictionary.class).setup();
	}

	/**
	 * Types the text into the search field and returns the rows that the list then shows.
	 */
	public static List<ExtendedCheckBoxListView> search(Dictionary dictionary, String text) {
		((EditText) dictionary.findViewById(R.id.search)).setText(text);
		return rows(dictionary);
	}

	public static List<ExtendedCheckBoxListView> rows(Dictionary dictionary) {
		ListView list = dictionary.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		List<ExtendedCheckBoxListView> rows = new ArrayList<ExtendedCheckBoxListView>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add((ExtendedCheckBoxListView) adapter.getView(i, null, list));
		return rows;
	}

	public static List<String> words(List<ExtendedCheckBoxListView> rows) {
		List<String> words = new ArrayList<String>();
		for (ExtendedCheckBoxListView row : rows)
			words.add(row.getText());
		return words;
	}
}
