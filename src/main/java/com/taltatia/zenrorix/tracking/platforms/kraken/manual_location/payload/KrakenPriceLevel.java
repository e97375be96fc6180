/*
 * Converts an integer price level to its text label through the Variable enum; KrakenPlace.from
 * uses it to fill the priceLevel field.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload;

public final class KrakenPriceLevel {

    /**
     * Linear scan of the six constants. For example, 3 gives "high", while 7 matches none and
     * returns "unknown", the same label that -1 maps to.
     */
    public static String getPriceLevel(int level) {
        for (Variable priceLevel : Variable.values()) {
            if (priceLevel.getLevel() == level) {
                return priceLevel.getName();
            }
        }
        return Variable.UNKNOWN.getName();
    }

    public enum Variable {

        UNKNOWN("unknown", -1),
        FREE("free", 0),
        CHEAP("cheap", 1),
        MEDIUM("medium", 2),
        HIGH("high", 3),
        EXPENSIVE("expensive", 4);


        private final String name;
        private final int level;

        Variable(String name, int level) {
            this.name = name;
            this.level = level;
        }

        public final String getName() {
            return name;
        }

        public final int getLevel() {
            return level;
        }
    }

}
