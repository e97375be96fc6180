package com.taltatia.common.brochures;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of read brochures: "brochures" holds one row per brochure and publisher with the
 * last read date and a read count ("cont"); "brochurePublishers" holds each publisher once.
 */
public class ReadBrochureStatsDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "read_brochure_stats.db";
    private static final int DATABASE_VERSION = 1;

    public ReadBrochureStatsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE brochures ("
                + "brochure_id INTEGER NOT NULL, "
                + "publisher_id INTEGER NOT NULL, "
                + "date TEXT, "
                + "cont INTEGER NOT NULL DEFAULT 0, "
                + "PRIMARY KEY (brochure_id, publisher_id))");
        db.execSQL("CREATE TABLE brochurePublishers (publisher_id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
