/*
 * Exposes isJunitMode(), whose answer JunitModeDetector computes on the first call and the lazy
 * holder then caches for the process.
 */
package com.taltatia.common.utils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Class used for some Util methods for tests or debugging
 */
public final class TestUtils {

    public static final TestUtils INSTANCE;
    private static final Lazy isJunitModeLazy;

    public static void isJunitMode$annotations() {
    }

    private TestUtils() {
    }

    static {
        INSTANCE = new TestUtils();
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls run
        // the detector only once.
        isJunitModeLazy = LazyKt.lazy(JunitModeDetector.INSTANCE);
    }

    public static final boolean isJunitMode() {
        return ((Boolean) isJunitModeLazy.getValue()).booleanValue();
    }
}
