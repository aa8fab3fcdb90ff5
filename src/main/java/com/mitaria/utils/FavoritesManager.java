package com.mitaria.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FavoritesManager
{
	/**
	 * Separator used to delimit favorite items in string
	 */
	private final static String			SEP_FAVS				= "#";
	/**
	 * Separator used to delimit words in one favorite item in string
	 */
	private final static String			SEP_FAV_ITEMS		= "@";
	/**
	 * Data structure used to store favorite words
	 * The key is a String that consists from both words
	 * Value contains all information about word 
	 */
	public static Map<String, ExtendedCheckBox3>	FAVORITES	= new TreeMap<String, ExtendedCheckBox3>(
																		new FavoritesComparator());
	
	/**
	 * Check if the word-pair is in the favorites
	 * @param text Text1
	 * @param text2 Text2
	 * @return True if the word-pair is in favorites, false otherwise
	 */
	public static boolean isFavorite(String text, String text2)
	{
		return FAVORITES.containsKey(getFavKey(text, text2));
	}	
	
	/**
	 * Sets favorites word pairs and translations from a string
	 * @param s String with word pairs
	 */
	public static void setFavoritesFromString(String s)
	{
		// The map is replaced before the input check, so null or empty input leaves no favorites.
		FAVORITES = new TreeMap<String, ExtendedCheckBox3>(
				new FavoritesComparator());
		
		if(s == null || s.length() == 0) return;
		
		String[] favsArray = s.split(SEP_FAVS);
		
		for(int i = 0; i < favsArray.length; i++)
		{
			// For example, "a@b@c#d@e" gives two items: (a, b, c) and (d, e, ""). Each entry needs
			// at least two parts.
			String[] favsItemArray = favsArray[i].split(SEP_FAV_ITEMS);
			
			String text3 = "";
			if(favsItemArray.length == 3) text3 = favsItemArray[2];
			
			ExtendedCheckBox3 item = new ExtendedCheckBox3(
					favsItemArray[0], favsItemArray[1], text3, true);				
			FAVORITES.put(getFavKey(item), item);
		}
	}
	
	/**
	 * Converts all favorites from map to one string
	 * @return String with all the favorites
	 */
	public static String favoritesToString()
	{
		if(FAVORITES == null) return null;
		
		StringBuilder sbFavString = new StringBuilder();
		
		Iterator<Map.Entry<String, ExtendedCheckBox3>> it = FAVORITES.entrySet().iterator();
		while(it.hasNext())
		{
			ExtendedCheckBox3 item = it.next().getValue();
			// Writes text@text2, plus @text3 when text3 is non-empty, joined by #. For example, two
			// items give "a@b@c#d@e" with no trailing separator.
			sbFavString.append(item.getText()).append(SEP_FAV_ITEMS)
					.append(item.getText2());
			if(item.getText3() != null && item.getText3().length() > 0)
				sbFavString.append(SEP_FAV_ITEMS).append(item.getText3());
			
			if(it.hasNext())
				sbFavString.append(SEP_FAVS);
		}
		
		return sbFavString.toString();
	}
	
	/**
	 * Add a favorites-item to the global map
	 * @param item - the item to be added
	 */
	public static void addToFavorites(ExtendedCheckBox3 item)
	{
		FAVORITES.put(getFavKey(item), item);
	}
	
	/**
	 * Removes a favorites-item from the global map
	 * @param item - the item to be remove
	 */
	public static void removeFromFavorites(ExtendedCheckBox3 item)
	{
		FAVORITES.remove(getFavKey(item));	
	}
	
	/**
	 * Returns map key for the favorites-item
	 * @param item - the item to be checked
	 */
	public static String getFavKey(ExtendedCheckBox3 item)
	{
		// The key is plain concatenation with no separator. For example, ("ab", "c") gives "abc".
		return item.getText() + item.getText2();
	}
	
	/**
	 * Returns map key for the favorites-item
	 * @param text - part1 of favorite
	 * @param text2 - part2 of favorite
	 */
	public static String getFavKey(String text, String text2)
	{
		return text + text2;
	}
	
	/**
	 * Loops through a map of words and extracts all favorites
	 * @return String with all the favorites
	 */
	public static String exportFavorites()
	{
		StringBuilder exportStringSb = new StringBuilder();
		
		Iterator<Map.Entry<String, ExtendedCheckBox3>> it = FAVORITES.entrySet().iterator();
		while(it.hasNext())
		{
			ExtendedCheckBox3 item = it.next().getValue();
			// Each line reads "text: text2", plus " (text3)" when text3 is non-empty. Lines are
			// joined by "\n" with no trailing newline, in collator order.
			StringBuilder favoriteString = new StringBuilder(item.getText())
					.append(": ").append(item.getText2());
			
			if(item.getText3() != null && item.getText3().length() > 0)
				favoriteString.append(" (").append(item.getText3()).append(")");
			
			exportStringSb.append(favoriteString);
			
			if(it.hasNext())
				exportStringSb.append("\n");
		}
		
		return exportStringSb.toString();
	}
}
