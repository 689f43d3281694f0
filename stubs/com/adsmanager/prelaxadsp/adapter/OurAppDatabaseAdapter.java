// Stand-in for the in-house cross-promotion library's store of promoted apps: a small SQLite
// table in a database of its own. Its maker's server, which would fill it, can't be had here.
package com.adsmanager.prelaxadsp.adapter;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OurAppDatabaseAdapter extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "our_apps.db";
    public static final String TABLE_APPS = "our_apps";

    public OurAppDatabaseAdapter(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_APPS
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT NOT NULL, app_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The number of promoted apps stored; zero when none.
     */
    public long getRecordFoundOrNot() {
        try {
            return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_APPS);
        } finally {
            close();
        }
    }
}
