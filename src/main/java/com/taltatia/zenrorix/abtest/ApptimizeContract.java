/*
 * Holds constants only. Each Variable ties a remote variable name to its value class and a
 * fallback value, and Type lists the kinds of value an editor may offer.
 */
package com.taltatia.zenrorix.abtest;

import java.util.ArrayList;
import java.util.List;

/**
 * The Apptimize dynamic variables the app reads, each with its name, value class and default, and
 * the value kinds the debug screen edits.
 */
public final class ApptimizeContract {

    /**
     * Private so that no instance is made; only the nested enums are used.
     */
    private ApptimizeContract() {
    }

    public enum Type {
        INTEGER,
        STRING,
        BOOLEAN,
        LIST
    }

    public enum Variable {
        USER_FEED_LAYOUT_ITEM("userFeedLayoutItem", Integer.class, 0),
        SEASONAL_SHELF("seasonalShelf", Integer.class, 0),
        SEARCH_EMPTY_VIEW_WITH_WATCHER("searchEmptyViewWithWatcher", Integer.class, 0),
        POPULAR_SHELF_SORTING("popularShelfSorting", Boolean.class, true),
        PREMIUM_CARD_VARIANT_1("premiumCardVariant1", Boolean.class, false),
        PUBLISHER_HIDE_IDS("publisherHideIds", List.class, new ArrayList<String>()),
        KRAKEN_BATCH_INTERVAL_SECONDS("krakenBatchIntervalSeconds", Integer.class, 30),
        KRAKEN_MAX_RETRIES("krakenMaxRetries", Integer.class, 10);

        /**
         * This field shadows Enum.name(): SEASONAL_SHELF.getName() returns "seasonalShelf", while
         * name() still returns "SEASONAL_SHELF".
         */
        private final String name;
        private final Class<?> type;
        private final Object defaultValue;

        /**
         * Each default must be an instance of its type; for example, 0 boxes to Integer for the
         * Integer variables.
         */
        Variable(String name, Class<?> type, Object defaultValue) {
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
        }

        public String getName() {
            return name;
        }

        public Class<?> getType() {
            return type;
        }

        public Object getDefault() {
            return defaultValue;
        }
    }
}
