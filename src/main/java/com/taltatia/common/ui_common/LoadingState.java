/*
 * Defines a closed two-state value, Loading or Loaded, where each state is a single shared
 * instance that callers can compare by identity.
 */
package com.taltatia.common.ui_common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadingState {

    public static final class Loading extends LoadingState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Loaded extends LoadingState {
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
            super(null);
        }
    }

    private LoadingState() {
    }

    /**
     * The nested subclasses reach the private constructor through this one by passing null; the
     * marker value is ignored.
     */
    public LoadingState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
