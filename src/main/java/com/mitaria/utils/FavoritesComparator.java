/*
 * Orders favorite keys with a Collator for Constants.COLLATOR_LOCALE, so the FavoritesManager
 * TreeMap sorts and matches keys by locale rules rather than by raw char codes.
 */
package com.mitaria.utils;

import com.mitaria.dict.english.thai.Constants;

import java.text.Collator;
import java.util.Comparator;

public class FavoritesComparator implements Comparator<String>
{
	Collator myCollator = Collator.getInstance(Constants.COLLATOR_LOCALE);
	
	@Override
	public int compare(String name1, String name2)
	{
		return myCollator.compare(name1, name2);
	}

}
