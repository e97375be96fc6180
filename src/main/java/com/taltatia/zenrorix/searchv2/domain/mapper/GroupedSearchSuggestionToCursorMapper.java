/*
 * Turns a list of grouped search suggestions into a MatrixCursor whose columns are the ones
 * Android's search framework reads for suggestion rows. Each suggestion becomes one row, in list
 * order. The row holds its list position as the id, its name as both the display text and the
 * intent data, and the ordinal of its type as the flags value.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import android.app.SearchManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.taltatia.common.util.Mapper;
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper that extract info from a {@link GroupedSearchSuggestion} and map it to a {@link Cursor}
 * view.
 */
public final class GroupedSearchSuggestionToCursorMapper
        implements Mapper<List<GroupedSearchSuggestion>, Cursor> {

    public static final Companion Companion = new Companion(null);

    /**
     * The column order here must match the order of values in each addRow call in map.
     */
    private static final String[] CURSOR_COLUMS_EXTRA = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA,
            SearchManager.SUGGEST_COLUMN_FLAGS
    };

    @Override
    public Cursor map(List<GroupedSearchSuggestion> from) {
        // A null list throws before any cursor is created.
        Intrinsics.checkNotNullParameter(from, "from");

        MatrixCursor cursor = new MatrixCursor(CURSOR_COLUMS_EXTRA);
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        int index = 0;
        for (GroupedSearchSuggestion suggestion : from) {
            // index counts up from zero, so it can only turn negative by overflowing past
            // Integer.MAX_VALUE, in which case throwIndexOverflow throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // For example, the list [a with type ordinal 2, b with type ordinal 0] yields the rows
            // (0, a's name, a's name, 2) and (1, b's name, b's name, 0).
            cursor.addRow(new Object[]{
                    Integer.valueOf(index),
                    (suggestion.getName()),
                    (suggestion.getName()),
                    Integer.valueOf(suggestion.getType().ordinal())
            });
            collection.add(Unit.INSTANCE);
            ++index;
        }
        // An empty list yields a cursor that has the four columns but no rows.
        return cursor;
    }

    /**
     * Companion holds no state and no methods.
     */
    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
