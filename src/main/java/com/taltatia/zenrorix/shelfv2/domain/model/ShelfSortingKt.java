/*
 * Turns a stored numeric id back into a ShelfSorting by comparing it with the ids of NEARBY,
 * POPULAR and NEW, in that order.
 */
package com.taltatia.zenrorix.shelfv2.domain.model;

import androidx.annotation.NonNull;

import com.taltatia.common.log.Hipster;

public final class ShelfSortingKt {

    @NonNull
    public static final ShelfSorting toShelfSorting(int id) {
        final ShelfSorting shelfSorting;
        if (id == ShelfSorting.NEARBY.getId()) {
            shelfSorting = ShelfSorting.NEARBY;
        } else if (id == ShelfSorting.POPULAR.getId()) {
            shelfSorting = ShelfSorting.POPULAR;
        } else if (id == ShelfSorting.NEW.getId()) {
            shelfSorting = ShelfSorting.NEW;
        } else {
            // An id matching none of the three logs a warning and yields NEARBY, so the method
            // never returns null.
            Hipster.w("Returning fallback sorting for id -> " + id);
            // fallback
            shelfSorting = ShelfSorting.NEARBY;
        }
        return shelfSorting;
    }
}
