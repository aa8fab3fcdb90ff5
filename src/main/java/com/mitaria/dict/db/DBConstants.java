package com.mitaria.dict.db;

import com.mitaria.dict.english.thai.Constants;

public interface DBConstants {
	
    /**
     * Follows the package of Dictionary, not necessarily the installed app package.
     */
    public static String DB_BASEPATH = "/data/data/" + Constants.PACKAGE_NAME + "/databases/";
    public static int DB_VERSION = 1;
    public static String DB_NAME = "dict_en_th.db";
    /**
     * The bundled asset, copied byte for byte to DB_BASEPATH + DB_NAME.
     */
    public static String DB_ASSET_FILE = "dict_en_th.db";

    // Table
    public static String TABLE_DICT = "dict_en_th";
    
    // Columns
    public static String COLUMN_WORDS = "en", COLUMN_DEFS = "th";

    // Query type
    public static int QUERY_TYPE_EXACT_MATCH = 1, QUERY_TYPE_WORD_START = 2, QUERY_TYPE_ANY_SUBSTRING = 3;

}
