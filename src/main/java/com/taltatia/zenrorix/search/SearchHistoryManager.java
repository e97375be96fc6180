/*
 * Records search queries in the search history content provider and reads them back as
 * suggestions. Queries are lowercased before both writing and reading, so history matching ignores
 * case. putQuery increases a use counter and refreshes the timestamp on an existing row, or
 * inserts a new row. The two readers run a prefix LIKE query and convert the rows into either a
 * suggestion cursor or ProductResult objects. Ordering and the row cap come from the provider's
 * query method.
 */
package com.taltatia.zenrorix.search;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.home_search.ProductResult;
import com.taltatia.common.locale.LocaleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ApplicationScope
public class SearchHistoryManager {
    /**
     * Column layout of the suggestion cursor: row id, display text, intent data, extra data and
     * flags. getQuerySearchHistory adds values to each row in exactly this order.
     */
    private static final String[] CURSOR_COLUMS_EXTRA = {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA, SearchManager.SUGGEST_COLUMN_FLAGS};

    private final Context mContext;

    @Inject
    SearchHistoryManager(Context context) {
        mContext = context;
    }

    public void putQuery(String query) {
        // Timestamps in this fixed pattern sort lexically in time order, which the provider's
        // default newest-first ordering on LAST_QUERY depends on.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.PROGRAMMATIC_LOCALE);
        Date date = new Date();
        final String lowerCaseQuery = query.toLowerCase();

        // Try-with-resources closes the lookup cursor before the method returns, including when
        // the update or insert throws.
        try (Cursor cursor = mContext.getContentResolver().query(SearchHistoryProvider.getBaseContentUri(mContext), new String[]{SearchHistoryProvider.SearchHistoryEntry.CONT}, SearchHistoryProvider.SearchHistoryEntry.QUERY + "=?", new String[]{lowerCaseQuery}, null)) {
            // An existing row for the same lowercased query is updated rather than inserted again,
            // because the query column is UNIQUE. For example, a count of 3 becomes 4 with a new
            // timestamp.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int cont = cursor.getInt(cursor.getColumnIndex(SearchHistoryProvider.SearchHistoryEntry.CONT));
                ContentValues values = new ContentValues();
                values.put(SearchHistoryProvider.SearchHistoryEntry.CONT, cont + 1);
                values.put(SearchHistoryProvider.SearchHistoryEntry.LAST_QUERY, sdf.format(date));
                mContext.getContentResolver().update(SearchHistoryProvider.getBaseContentUri(mContext), values, SearchHistoryProvider.SearchHistoryEntry.QUERY + "=?", new String[]{lowerCaseQuery});
            } else {
                ContentValues values = new ContentValues();
                values.put(SearchHistoryProvider.SearchHistoryEntry.CONT, 1);
                values.put(SearchHistoryProvider.SearchHistoryEntry.QUERY, lowerCaseQuery);
                values.put(SearchHistoryProvider.SearchHistoryEntry.LAST_QUERY, sdf.format(date));
                mContext.getContentResolver().insert(SearchHistoryProvider.getBaseContentUri(mContext), values);
            }
        }
    }

    public Cursor getQuerySearchHistory(String query) {

        final MatrixCursor matrixCursor = new MatrixCursor(CURSOR_COLUMS_EXTRA);
        Cursor cursor = null;
        final String lowerCaseQuery = query.toLowerCase();
        try {
            // Prefix match: typing "sho" finds stored "shoes" and "shop". The provider returns at
            // most five rows, most recent first. A "%" or "_" in the typed text acts as a LIKE
            // wildcard.
            cursor = mContext.getContentResolver().query(SearchHistoryProvider.getBaseContentUri(mContext), new String[]{SearchHistoryProvider.SearchHistoryEntry.ID, SearchHistoryProvider.SearchHistoryEntry.QUERY, SearchHistoryProvider.SearchHistoryEntry.CONT}, SearchHistoryProvider.SearchHistoryEntry.QUERY + " LIKE ?", new String[]{lowerCaseQuery + "%"}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The query text fills both the display column and the intent data column;
                    // extra data is null and the flags column gets 1.
                    matrixCursor.newRow()
                            .add(cursor.getInt(cursor.getColumnIndex(SearchHistoryProvider.SearchHistoryEntry.ID)))
                            .add(cursor.getString(cursor.getColumnIndex(SearchHistoryProvider.SearchHistoryEntry.QUERY)))
                            .add(cursor.getString(cursor.getColumnIndex(SearchHistoryProvider.SearchHistoryEntry.QUERY)))
                            .add(null)
                            .add(1);

                } while (cursor.moveToNext());
            }
        } finally {
            // Closed in finally so the provider cursor is released even if reading fails. The
            // returned MatrixCursor lives in memory and does not depend on it.
            if (cursor != null) {
                cursor.close();
            }
        }
        return matrixCursor;
    }

    public List<ProductResult> getProductSearchHistory(String query) {
        final String lowerCaseQuery = query.toLowerCase();
        List<ProductResult> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(SearchHistoryProvider.getBaseContentUri(mContext), new String[]{SearchHistoryProvider.SearchHistoryEntry.ID, SearchHistoryProvider.SearchHistoryEntry.QUERY, SearchHistoryProvider.SearchHistoryEntry.CONT}, SearchHistoryProvider.SearchHistoryEntry.QUERY + " LIKE ?", new String[]{lowerCaseQuery + "%"}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String queryString = cursor.getString(cursor.getColumnIndex(SearchHistoryProvider.SearchHistoryEntry.QUERY));
                    // Each matching history entry becomes a ProductResult created with the flag
                    // true.
                    results.add(new ProductResult(queryString, true));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return results;
    }
}
