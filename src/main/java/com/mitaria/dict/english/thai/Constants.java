/*
 * Holds the shared string keys, display names and Locale values for preferences, search types,
 * text-to-speech, backups and collation, which other code reads as static constants.
 */
package com.mitaria.dict.english.thai;

import java.util.Locale;

public class Constants {
	
	public static final String PREF_BACKGROUND = "pref_background";
	public static final String PREF_BIGGER_TEXT = "pref_bigger_text";
	public static final String PREF_ENABLE_TTS = "enable_tts";
	public static final String PREF_SEARCH_TYPE = "pref_search_type";
	public static final String PREF_TTS_LOCALE = "tts_locale";
	public static final String PREF_HISTORY = "PREF_HISTORY";
	public static final String PREF_FAVORITES = "PREF_FAVORITES";

	public static final String SEARCH_TYPE_WORD_START = "Word start";
	public static final String SEARCH_TYPE_EXACT_MATCH = "Exact match";
	public static final String SEARCH_TYPE_ANY_SUBSTRING = "Any substring";
	/**
	 * Refers to the word-start string, so changing SEARCH_TYPE_WORD_START also changes the
	 * default.
	 */
	public static final String SEARCH_TYPE_DEFAULT = SEARCH_TYPE_WORD_START;

	public static final String LOCALE_NAME_EN_US = "en-US";
	public static final String LOCALE_NAME_EN_UK = "en-UK";
	public static final String LOCALE_NAME_OTHER = "th-TH";
	public static final String DEFAULT_LOCALE_NAME = LOCALE_NAME_EN_US;
	/**
	 * Read at class load from Dictionary's package; DBConstants builds its database directory from
	 * this value, so moving Dictionary to another package moves that path.
	 */
	public static final String PACKAGE_NAME = Dictionary.class.getPackage().getName();
    public static final int TTS_DATA_CHECK_CODE = 1;
    public static final String SD_BACKUP_DIR = "/com.mitaria.dict/";
    public static final String BACKUP_FILE_NAME = "thai_english.txt";
    public static final Locale US_LOCALE = new Locale("eng", "US");
    public static final Locale UK_LOCALE = new Locale("eng", "GB");
    public static final Locale OTHER_LOCALE = new Locale("th", "TH");
    public static final Locale DEFAULT_LOCALE = new Locale("eng");
	/**
	 * Refers to the same Locale instance as DEFAULT_LOCALE, not to a copy.
	 */
	public static final Locale COLLATOR_LOCALE = DEFAULT_LOCALE;
	
}
