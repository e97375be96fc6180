// Stand-in for the interrogare SDK (not served by any registry here). Called members only; it
// records what it is given and uploads nothing.
package de.interrogare.lib;

import android.app.Activity;

public final class IRLSession {

    public static String identifier;
    public static boolean debugMode;
    public static boolean sessionRunning;

    private IRLSession() {
    }

    public static void initIRLSession(Activity activity, String sessionIdentifier, boolean debug) {
        identifier = sessionIdentifier;
        debugMode = debug;
    }

    /** Starts the session once it was initialised; false otherwise. */
    public static boolean startSession() {
        if (identifier == null) {
            return false;
        }
        sessionRunning = true;
        return true;
    }

    /** Ends a running session; false when none runs. */
    public static boolean terminateSession() {
        if (!sessionRunning) {
            return false;
        }
        sessionRunning = false;
        return true;
    }
}
