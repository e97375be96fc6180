/*
 * A no-argument Kotlin lambda that answers whether the running code was called from JUnit, by
 * looking for a stack frame whose class name starts with "org.junit.". invoke() returns that
 * boolean boxed as Object, and one shared INSTANCE suffices because nothing is stored between
 * calls.
 */
package com.taltatia.common.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class JunitModeDetector extends Lambda implements Function0 {
    public static final JunitModeDetector INSTANCE = new JunitModeDetector();

    JunitModeDetector() {
        // Passes arity 0 to Lambda, matching Function0.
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
        Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
        StackTraceElement[] stackTrace = thread.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "Thread.currentThread().stackTrace");
        boolean foundJunitFrame = false;
        int length = stackTrace.length;
        int index = 0;
        // Walks frames from index 0 to the end; an empty stack trace leaves the flag false. The
        // prefix test is case-sensitive, so a class named "org.JUnit.X" does not match.
        while (true) {
            if (index >= length) {
                break;
            }
            StackTraceElement it = stackTrace[index];
            Intrinsics.checkNotNullExpressionValue(it, "it");
            String className = it.getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "it.className");
            // Stops at the first matching frame.
            if (StringsKt.startsWith(className, "org.junit.", false)) {
                foundJunitFrame = true;
                break;
            }
            index++;
        }
        return foundJunitFrame;
    }
}
