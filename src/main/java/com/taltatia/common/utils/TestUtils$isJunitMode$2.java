package com.taltatia.common.util;

import k.v.b.a;
import k.v.c.j_2;
import k.v.c.k_2;

final class TestUtils$isJunitMode$2 extends k_2 implements a {
    public static final TestUtils$isJunitMode$2 INSTANCE = new TestUtils$isJunitMode$2();

    TestUtils$isJunitMode$2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return isRunningUnderJunit();
    }

    /**
     * Scans only the current thread's stack, so a call from a thread that JUnit did not start
     * returns false even during tests.
     */
    public final boolean isRunningUnderJunit() {
        Thread thread = Thread.currentThread();
        j_2.c(thread, "Thread.currentThread()");
        StackTraceElement[] stackTrace = thread.getStackTrace();
        j_2.c(stackTrace, "Thread.currentThread().stackTrace");
        boolean z = false;
        int length = stackTrace.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            StackTraceElement it = stackTrace[i2];
            j_2.c(it, "it");
            String className = it.getClassName();
            j_2.c(className, "it.className");
            // Stops at the first matching frame.
            if (k.B.a.L(className, "org.junit.", false, 2, null)) {
                z = true;
                break;
            }
            i2++;
        }
        return z;
    }
}
