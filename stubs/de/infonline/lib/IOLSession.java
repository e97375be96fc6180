// Stand-in for the INFOnline (AGOF) SDK (not served by any registry here). Called members only;
// it records what it is given and uploads nothing.
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class IOLSession {

    /** Logged events as "type name comment", in call order. */
    public static final List<String> loggedEvents = new ArrayList<>();
    public static String offerIdentifier;
    public static boolean debugMode;
    public static boolean sessionRunning;
    public static int startedActivities;

    private IOLSession() {
    }

    public static void initIOLSession(Context context, String identifier, boolean debug) {
        offerIdentifier = identifier;
        debugMode = debug;
    }

    public static void startSession() {
        sessionRunning = true;
    }

    public static void terminateSession() {
        sessionRunning = false;
    }

    public static void logEvent(IOLEventType type, String category, String comment) {
        loggedEvents.add(type + " " + category + " " + comment);
    }

    public static void onActivityStart() {
        startedActivities++;
    }

    public static void onActivityStop() {
        startedActivities--;
    }
}
