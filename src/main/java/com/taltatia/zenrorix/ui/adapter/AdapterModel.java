package com.taltatia.zenrorix.ui.adapter;

public interface AdapterModel {

    String getId();

    int getColumnSpan();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * A column span of 0 means the item spans the full row, not zero columns.
         */
        public static final int SPAN_ALL_WIDTH = 0;

        private Companion() {}
    }

    /**
     * Lets callers write AdapterModel.SPAN_ALL_WIDTH without going through Companion.
     */
    final int SPAN_ALL_WIDTH = Companion.SPAN_ALL_WIDTH;

    final Companion COMPANION = Companion.INSTANCE;
}
