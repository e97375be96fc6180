/*
 * Content provider backed by a single SQLite table of search history, with one row per distinct
 * query holding a use count and a last-use timestamp. Every operation ignores the URI it receives
 * and works on that table through a process-wide DatabaseHelper singleton. Reads default to newest
 * first and are capped at a fixed number of rows. Inserts return the base URI with the new row id
 * appended. The authority is built from the app id, so SearchHistoryManager reaches the provider
 * through getBaseContentUri.
 */
package com.taltatia.zenrorix.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

import com.taltatia.common.installation.MetaDataUtil;
import com.taltatia.common.log.Hipster;

public class SearchHistoryProvider extends ContentProvider {

    public static final String PRODUCTS_TABLE_NAME = "products_history";

    /**
     * Passed as the LIMIT of every query, so readers never get more than five rows.
     */
    private static final String HISTORY_SIZE_DEFAULT = "5";

    static String getContentAuthority(final Context context) {
        String appId = MetaDataUtil.extractAppId(context);
        // The authority is the app id plus a fixed suffix. It has to match the authority under
        // which Android registers this provider, or resolver calls will not reach it.
        return appId + ".provider.SearchHistoryProvider";
    }

    public static Uri getBaseContentUri(final Context context) {
        return Uri.parse("content://" + getContentAuthority(context));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = DatabaseHelper.getHelper(getContext()).getWritableDatabase();
        // A caller-supplied sort order replaces the newest-first default.
        String order = (sortOrder == null) ? SearchHistoryEntry.LAST_QUERY + " DESC" : sortOrder;
        return database.query(PRODUCTS_TABLE_NAME, projection, selection, selectionArgs, null, null, order, HISTORY_SIZE_DEFAULT);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase database = DatabaseHelper.getHelper(getContext()).getWritableDatabase();
        long rowId = database.insert(PRODUCTS_TABLE_NAME, SearchHistoryEntry.ID, values);
        // SQLiteDatabase.insert returns -1 on failure, for example when a duplicate query violates
        // UNIQUE; in that case null is returned instead of a URI.
        if (rowId > 0) {
            final Uri newUri = getBaseContentUri(getContext());
            return newUri.buildUpon().appendPath(String.valueOf(rowId)).build();
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = DatabaseHelper.getHelper(getContext()).getWritableDatabase();
        return database.delete(PRODUCTS_TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = DatabaseHelper.getHelper(getContext()).getWritableDatabase();
        return database.update(PRODUCTS_TABLE_NAME, values, selection, selectionArgs);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    public interface SearchHistoryEntry {
        String ID = BaseColumns._ID;
        String CONT = "cont";
        String QUERY = "query";
        String LAST_QUERY = "lastQueryDate";
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "search_history";
        private static final int DATABASE_VERSION = 1;
        private static DatabaseHelper instance = null;

        private DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Synchronized lazy creation, so all callers share one helper and one open database; the
         * Context from the first call is the one kept.
         */
        static synchronized DatabaseHelper getHelper(Context context) {
            if (instance == null) {
                instance = new DatabaseHelper(context);
            }
            return instance;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The UNIQUE query column is why SearchHistoryManager updates an existing row instead
            // of inserting a repeated query.
            final String sql = "CREATE TABLE " + PRODUCTS_TABLE_NAME + " ("
                    + SearchHistoryEntry.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + SearchHistoryEntry.CONT + " INTEGER,"
                    + SearchHistoryEntry.QUERY + " VARCHAR(255) UNIQUE,"
                    + SearchHistoryEntry.LAST_QUERY + " DATETIME);";
            db.execSQL(sql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade from an existing version drops the table with all its history and then
            // recreates it empty.
            if (oldVersion != 0) {
                Hipster.w("Upgrading database from version %d to %d, which will destroy all old data", oldVersion, newVersion);
                db.execSQL("DROP TABLE IF EXISTS " + PRODUCTS_TABLE_NAME);
            }

            onCreate(db);
        }
    }
}
