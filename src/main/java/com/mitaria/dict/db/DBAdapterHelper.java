package com.mitaria.dict.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database as an asset and copies it into place on first open; the schema never
 * comes from onCreate.
 */
public class DBAdapterHelper extends SQLiteOpenHelper {

	private static final String DB_PATH = DBConstants.DB_BASEPATH + DBConstants.DB_NAME;
	private Context ctx;

	public DBAdapterHelper(Context context) {
		super(context, DBConstants.DB_NAME, null, DBConstants.DB_VERSION);
		this.ctx = context;
	}

	/**
	 * Left empty because the tables arrive with the copied asset file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Opens the copied file read-only, separately from the helper's own connection.
	 */
	public SQLiteDatabase openDataBase() throws SQLException {
		try {
			createDataBase();
		} catch (IOException ioe) {
			// A failed copy is raised as an Error, not an SQLException.
			throw new Error("Unable to create database");
		}
		return SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Creates an empty database on the system and rewrites it with your own database.
	 * 
	 * @throws IOException
	 */
	public void createDataBase() throws IOException {
		boolean dbExist = checkDataBase();
		if(!dbExist) {
			// Creates the database file and its folder so the FileOutputStream below has a path to
			// write to; closing releases it before it is overwritten.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
			} catch (IOException ioe) {
				ioe.printStackTrace();
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException sqlie) {
			// Database does not exist yet
		}
		if (db != null) {
			db.close();
		}
		// True only when the file opened as a valid database.
		return db != null;
	}

	/**
	 * Copies your database from your local assets-folder to the just created empty database in the
	 * system folder, from where it can be accessed and handled.
	 * This is done by transferring byte stream.
	 * 
	 */
	private void copyDataBase() throws IOException {
		//Open your local db as the input stream
		InputStream assetFile = ctx.getAssets().open(DBConstants.DB_ASSET_FILE);
		BufferedInputStream in = new BufferedInputStream(assetFile);
		//Open the empty db as the output stream
		byte[] buffer = new byte[16384];
		// Overwrites whatever file the helper created at DB_PATH.
		OutputStream out = new FileOutputStream(DB_PATH);
		//transfer bytes from the inputfile to the outputfile
		int len = 0;
		// Copies in 16 KB chunks until read returns -1 at end of stream.
		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}
		out.flush();
		out.close();
		in.close();
		assetFile.close();
	}
}
