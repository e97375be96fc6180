package com.taltatia.common.util;

import k.a;
import k.f_2;

/**
 * Class used for some Util methods for tests or debugging
 */
public final class TestUtils {

    public static final TestUtils INSTANCE;
    private static final f_2 isJunitModeLazy;

    public static void isJunitMode$annotations() {
    }

    private TestUtils() {
    }

    static {
        INSTANCE = new TestUtils();
        isJunitModeLazy = a.b(TestUtils$isJunitMode$2.INSTANCE);
    }

    /**
     * True when a frame on the evaluating thread's stack belongs to a class under org.junit.
     */
    public static final boolean isJunitMode() {
        return ((Boolean) isJunitModeLazy.getValue()).booleanValue();
    }
}
