/*
 * Tests of favorites. A row is starred or unstarred by clicking its checkbox. The tests check that
 * stars persist across a pause, destroy and new start, that the favorites menu lists favorites in
 * collator order, that export writes a file or reports failure, and that the favorites string
 * round-trips. restart replaces the controller field, so later calls reach the new activity.
 */
package com.mitaria.dict.english.thai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.CheckBox;

import com.mitaria.utils.ExtendedCheckBoxListView;
import com.mitaria.utils.FavoritesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/**
	 * Each test instance starts its own activity through Launch, with a fresh copy of the
	 * database.
	 */
	private ActivityController<Dictionary> controller = Launch.start();

	@Test
	public void aStarredRowStaysStarredAcrossRestarts() {
		star(Launch.search(controller.get(), "cat").get(0));
		// Pausing saves the favorites string, and the new start loads it back.
		restart();
		ExtendedCheckBoxListView row = Launch.search(controller.get(), "cat").get(0);
		assertTrue(row.getCheckBoxState());
		star(row);
		restart();
		assertFalse(Launch.search(controller.get(), "cat").get(0).getCheckBoxState());
	}

	@Test
	public void favoritesAreListedInCollatorOrder() {
		star(Launch.search(controller.get(), "moon").get(0));
		star(Launch.search(controller.get(), "Monday").get(0));
		star(Launch.search(controller.get(), "cat").get(0));
		shadowOf(controller.get()).clickMenuItem(Dictionary.MENU_FAVORITES);
		// Collator order ignores case: plain String order would give Monday, cat, moon, since 'M'
		// sorts before 'c'.
		assertEquals(Arrays.asList("cat", "Monday", "moon"), Launch.words(Launch.rows(controller.get())));
		// Unstarring "cat" in the favorites list removes it, so reopening lists two.
		star(Launch.rows(controller.get()).get(0));
		shadowOf(controller.get()).clickMenuItem(Dictionary.MENU_FAVORITES);
		assertEquals(Arrays.asList("Monday", "moon"), Launch.words(Launch.rows(controller.get())));
	}

	@Test
	public void exportWritesOneLineAFavorite() throws Exception {
		star(Launch.search(controller.get(), "hello").get(0));
		star(Launch.search(controller.get(), "cat").get(0));
		File file = new File(Environment.getExternalStorageDirectory(), "com.mitaria.dict/thai_english.txt");
		shadowOf(controller.get()).clickMenuItem(Dictionary.MENU_EXPORT);
		// One "word: meaning" line a favorite, sorted, so "cat" comes before "hello".
		assertEquals(Arrays.asList("cat: แมว", "hello: สวัสดี"), Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		assertEquals("Favorites exported to " + file.getPath(), ShadowToast.getTextOfLatestToast());

		file.delete();
		// With a directory in the file's place the stream cannot open and export shows the failure
		// toast.
		file.mkdir();
		shadowOf(controller.get()).clickMenuItem(Dictionary.MENU_EXPORT);
		assertEquals("Favorites could not be exported", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favoritesStringRules() {
		// Entries are separated by '#', fields by '@'; a third field appears in parentheses on
		// export.
		FavoritesManager.setFavoritesFromString("water@น้ำ@noun#cat@แมว");
		assertTrue(FavoritesManager.isFavorite("water", "น้ำ"));
		assertEquals("cat: แมว\nwater: น้ำ (noun)", FavoritesManager.exportFavorites());
		// Serialising writes the entries back sorted, so "cat" now comes first.
		assertEquals("cat@แมว#water@น้ำ@noun", FavoritesManager.favoritesToString());
		FavoritesManager.setFavoritesFromString("");
		// An empty string clears the favorites.
		assertEquals("", FavoritesManager.favoritesToString());
	}

	private void star(ExtendedCheckBoxListView row) {
		((CheckBox) row.getChildAt(0)).performClick();
	}

	private void restart() {
		// Pausing saves the favorites, and destroy closes the database before Launch deletes and
		// recopies it.
		controller.pause().stop().destroy();
		controller = Launch.start();
	}
}
