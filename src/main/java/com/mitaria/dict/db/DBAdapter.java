package com.mitaria.dict.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBAdapter {

	protected DBAdapterHelper DBHelper;
	protected SQLiteDatabase db;
	
    public DBAdapter(Context context){
        DBHelper = new DBAdapterHelper(context);    
    }
    
    public synchronized DBAdapter open() throws SQLException{
        db = DBHelper.openDataBase();
        return this;    
    }

    public synchronized void close(){
        db.close();
        DBHelper.close();
    }

    /**
     * Only ' is doubled: in the single-quoted SQL literals the search text is placed in, no other
     * character can end the literal, so " stays as typed (an FTS phrase when matched).
     */
    public Cursor queryDict(String rawquery, int type) {
    	String query = rawquery.replaceAll("'", "''");
    	String selection = DBConstants.COLUMN_WORDS + " LIKE '%" + query + "%'";
    	selection += " OR " + DBConstants.COLUMN_DEFS + " LIKE '%" + query + "%'";
    	// Only these two types use MATCH on the table name; any other type value, ANY_SUBSTRING
    	// included, keeps the LIKE search over both columns.
    	if (type == DBConstants.QUERY_TYPE_WORD_START || type == DBConstants.QUERY_TYPE_EXACT_MATCH) {
    		selection = DBConstants.TABLE_DICT + " MATCH '";
        	// The trailing * turns the term into a prefix match.
        	if (type == DBConstants.QUERY_TYPE_WORD_START)
        		selection += query + "*";
        	else
        		selection += query;
        	selection += "'";
    	}
    	// Results are sorted by the words column ignoring case.
    	return db.query(DBConstants.TABLE_DICT, new String[] {DBConstants.COLUMN_WORDS, DBConstants.COLUMN_DEFS}, selection, null, null, null, DBConstants.COLUMN_WORDS + " COLLATE NOCASE", null);
    }
	
}
