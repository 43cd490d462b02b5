/*
 * Opens the SQLite database "cache.db" and lays out its location and category tables. A new
 * database gets both tables through onCreate; upgrades and downgrades both hand off to
 * LocationTable.onUpgrade and CategoryTable.recreateTables, which drops and rebuilds the category
 * table and so discards its cached rows.
 */
package com.jalvera.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Changing this value triggers onUpgrade when it is raised above the stored version and
     * onDowngrade when it is lowered.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "cache.db";

    public CacheDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LocationTable.onCreate(db);
        CategoryTable.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LocationTable.onUpgrade(db, oldVersion, newVersion);
        CategoryTable.recreateTables(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades run the same steps as upgrades.
        LocationTable.onUpgrade(db, oldVersion, newVersion);
        CategoryTable.recreateTables(db, oldVersion, newVersion);
    }

}
