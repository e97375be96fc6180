// Stand-in for the Crashlytics SDK (Fabric; not served by any registry here). Only the members the
// app calls; it records what it is given and uploads nothing.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

public final class Crashlytics {

    private static final List<Throwable> loggedExceptions = new ArrayList<>();
    private static final List<String> logLines = new ArrayList<>();

    private Crashlytics() {
    }

    public static synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }

    public static synchronized void log(String message) {
        logLines.add(message);
    }
}
