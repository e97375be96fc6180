/*
 * Keeps brochure read statistics in a SQLite database obtained from ReadBrochureStatsDbHelper on
 * each call. The "brochures" table holds a read counter "cont" and last-read time per brochure and
 * publisher, and "brochurePublishers" holds publisher ids. insertReadBrochure updates an existing
 * matching row or inserts a new one. isReadBrochure and areReadBrochures treat any positive
 * counter as read, getReadBrochureIds lists every recorded brochure, and dropDb empties both
 * tables.
 */
package com.taltatia.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltatia.common.brochures.ReadBrochureStatsDbHelper;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.locale.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrochureViewStatsSettingsImpl implements BrochureViewStatsSettings {
    /**
     * Zero-padded, year-first pattern in a fixed locale, so stored timestamps compare correctly as
     * text whatever the user's locale.
     */
    private final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.PROGRAMMATIC_LOCALE);

    private final ReadBrochureStatsDbHelper mDbHelper;

    BrochureViewStatsSettingsImpl(final Context context) {
        mDbHelper = new ReadBrochureStatsDbHelper(context);
    }

    @Override
    public void insertPublisher(long publisherId) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db != null) {
            ContentValues values = new ContentValues();
            values.put("publisher_id", publisherId);

            // With CONFLICT_IGNORE, a row that breaks a table constraint is skipped instead of
            // raising an error, and nothing reports whether it was added.
            db.insertWithOnConflict("brochurePublishers",
                    null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    @Override
    public void insertReadBrochure(BrochureViewEntry entry) {

        // One timestamp per call, written on both the update path and the insert path.
        Date now = new Date();

        String cont = "cont";

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db != null) {
            // Both ids filter, so the same brochure read under another publisher gets its own
            // counter.
            String whereClause = "brochure_id = ? AND publisher_id = ?";
            String[] whereArgs = {String.valueOf(entry.getBrochureId()),
                    String.valueOf(entry.getPublisherId())};

            ContentValues values = new ContentValues();
            values.put("brochure_id", entry.getBrochureId());
            values.put("publisher_id", entry.getPublisherId());
            values.put("date", DATE_FORMAT.format(now));

            Cursor cursor = db.query(
                    "brochures",
                    new String[]{cont},
                    whereClause,
                    whereArgs, null, null, null);

            // For an existing row, the counter rises by one (3 becomes 4) and the date is
            // overwritten. A new row starts at 1.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int contNumber = cursor.getInt(cursor.getColumnIndex(cont));
                values.put(cont, contNumber + 1);
                db.update("brochures", values, whereClause, whereArgs);
            } else {
                values.put(cont, 1);
                db.insert("brochures", null, values);
            }

            cursor.close();
        }
    }

    @Override
    public boolean isReadBrochure(long brochureId) {
        // Stays false when the database is null or no row matches.
        boolean result = false;
        String cont = "cont";

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        if (db != null) {
            String whereClause = "brochure_id = ?";
            String[] whereArgs = {String.valueOf(brochureId)};

            Cursor cursor = db.query(
                    "brochures",
                    new String[]{cont},
                    whereClause,
                    whereArgs, null, null, null);

            // Only the first matching row is read, so with rows under several publishers the
            // answer depends on which row the query returns first.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int contNumber = cursor.getInt(cursor.getColumnIndex(cont));

                result = contNumber > 0;
                cursor.close();
            } else {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public boolean isReadBrochure(Brochure brochure) {
        // A null brochure counts as unread without querying.
        return brochure != null && isReadBrochure(brochure.getId());
    }

    @Override
    public Map<Long, Boolean> areReadBrochures(Set<Long> brochureIds) {
        // The early return also avoids building an empty WHERE clause, which would be invalid SQL.
        if (brochureIds.isEmpty()) {
            return new HashMap<>();
        }

        String[] whereArgs = new String[brochureIds.size()];
        StringBuilder whereClauseBuilder = new StringBuilder();
        int index = 0;
        for (Long id : brochureIds) {
            whereArgs[index] = id.toString();

            whereClauseBuilder.append("brochure_id=?");

            // The separator goes only between terms. For ids {5, 9}, the clause is "brochure_id=?
            // OR brochure_id=?" with args "5","9", and placeholders stay aligned with args through
            // the shared index.
            if (index != brochureIds.size() - 1) {
                whereClauseBuilder.append(" OR ");
            }

            index++;
        }

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor =
                db.query("brochures",
                        new String[]{"brochure_id", "cont"},
                        whereClauseBuilder.toString(),
                        whereArgs,
                        null,
                        null,
                        null);

        // Ids with no row are left out of the map rather than mapped to false, so callers must
        // treat a missing key as unread. When a brochure has rows under several publishers, the
        // last row read wins.
        Map<Long, Boolean> result = new HashMap<>(brochureIds.size());

        if (cursor.moveToFirst()) {
            do {
                long brochureId = cursor.getLong(cursor.getColumnIndex("brochure_id"));
                int isRead = cursor.getInt(cursor.getColumnIndex("cont"));

                result.put(brochureId, isRead > 0);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return result;
    }

    @Override
    public List<Long> getReadBrochureIds() {
        List<Long> brochureIds = new ArrayList<>();

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        if (db != null) {
            // DISTINCT collapses the rows of one brochure under different publishers. The counter
            // value is not checked.
            String query = "SELECT DISTINCT brochure_id FROM brochures";
            // try-with-resources closes the cursor even if reading throws.
            try (Cursor cursor = db.rawQuery(query, null)) {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();

                        while (!cursor.isAfterLast()) {
                            long id = cursor.getLong(cursor.getColumnIndex("brochure_id"));
                            brochureIds.add(id);

                            cursor.moveToNext();
                        }
                    }
                }
            }
        }
        return brochureIds;
    }

    @Override
    public void dropDb() {
        SQLiteDatabase dbReadStats = mDbHelper.getWritableDatabase();
        if (dbReadStats != null) {
            // The transaction makes the two deletes all-or-nothing: if either throws, neither is
            // kept.
            dbReadStats.beginTransaction();
            try {
                dbReadStats.delete("brochures", null, null);
                dbReadStats.delete("brochurePublishers", null, null);
                dbReadStats.setTransactionSuccessful();
            } finally {
                dbReadStats.endTransaction();
                dbReadStats.close();
            }
        }
    }
}
