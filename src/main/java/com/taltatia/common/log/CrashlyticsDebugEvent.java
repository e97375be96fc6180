/*
 * A RuntimeException that carries a log message, and optionally a cause, to Crashlytics as a
 * non-fatal event. It reports a stack trace with the innermost frames removed.
 */
package com.taltatia.common.log;

/**
 * A non fatal debug exception, which we use to log debug information
 * to crashlytics.
 */
class CrashlyticsDebugEvent extends RuntimeException {

    /**
     * Number of innermost frames dropped from the reported trace.
     */
    private static final int STACK_TRACES_TO_SKIP = 3;

    public CrashlyticsDebugEvent(String message, Throwable cause) {
        super(message, cause);
    }

    public CrashlyticsDebugEvent(String message) {
        super(message);
    }

    @Override
    public StackTraceElement[] getStackTrace() {
        final StackTraceElement[] trimmedStackTrace;

        final StackTraceElement[] stackTrace = super.getStackTrace();
        // Needs at least three frames; a trace of 10 frames keeps 7, copied from positions 3 to 9.
        final int numTracesToKeep = stackTrace.length - STACK_TRACES_TO_SKIP;

        trimmedStackTrace = new StackTraceElement[numTracesToKeep];

        System.arraycopy(stackTrace, STACK_TRACES_TO_SKIP, trimmedStackTrace, 0, trimmedStackTrace.length);

        return trimmedStackTrace;
    }
}
