package com.taltatia.zenrorix.settings;

import androidx.annotation.Nullable;

/**
 * How the shelf is sorted: each sorting has the id the app stores and passes in deeplinks, and
 * the key the API takes as its sort parameter.
 */
public final class FilterAndSortingSettings {

    private FilterAndSortingSettings() {
    }

    public enum Sorting {
        NEW(0, "new"),
        NEARBY(1, "nearby"),
        POPULAR(2, "popular");

        public final int id;
        public final String key;

        Sorting(int id, String key) {
            this.id = id;
            this.key = key;
        }

        /**
         * Null for an id that names no sorting.
         */
        @Nullable
        public static Sorting fromId(int id) {
            for (Sorting sorting : values()) {
                if (sorting.id == id) {
                    return sorting;
                }
            }
            return null;
        }
    }
}
