// Stand-in for the Apptimize SDK (not served by any registry here). Only the members the app calls;
// it records what it is given and uploads nothing.
package com.apptimize;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Apptimize {

    public interface OnExperimentsProcessedListener {
        void onExperimentsProcessed();
    }

    public interface OnExperimentRunListener {
        void onExperimentRun(String experimentName, String variantName, boolean participated);
    }

    /** What the app handed over, in call order. */
    public static final List<String> trackedEvents = new ArrayList<>();
    public static final Map<String, Object> userAttributes = new LinkedHashMap<>();
    /** Feature flags that are on; every other flag is off. */
    public static final List<String> enabledFeatureFlags = new ArrayList<>();
    public static final Map<String, ApptimizeTestInfo> testInfo = new LinkedHashMap<>();
    private static final List<OnExperimentsProcessedListener> processedListeners = new ArrayList<>();
    public static OnExperimentRunListener experimentRunListener;
    public static String pilotTargetingId;
    public static String appKey;
    public static ApptimizeOptions options;
    public static boolean offline;

    private Apptimize() {
    }

    public static void setup(Context context, String key, ApptimizeOptions apptimizeOptions) {
        appKey = key;
        options = apptimizeOptions;
        // Nothing is fetched: the (empty) experiment set counts as processed at once.
        for (OnExperimentsProcessedListener listener : new ArrayList<>(processedListeners)) {
            listener.onExperimentsProcessed();
        }
    }

    public static void track(String eventName) {
        trackedEvents.add(eventName);
    }

    public static void setUserAttribute(String key, String value) {
        userAttributes.put(key, value);
    }

    public static void setUserAttribute(String key, int value) {
        userAttributes.put(key, value);
    }

    public static void setPilotTargetingId(String id) {
        pilotTargetingId = id;
    }

    public static String getUserId() {
        return pilotTargetingId;
    }

    public static boolean isFeatureFlagOn(String featureFlag) {
        return enabledFeatureFlags.contains(featureFlag);
    }

    public static void addOnExperimentsProcessedListener(OnExperimentsProcessedListener listener) {
        processedListeners.add(listener);
    }

    public static void removeOnExperimentsProcessedListener(OnExperimentsProcessedListener listener) {
        processedListeners.remove(listener);
    }

    public static void setOnExperimentRunListener(OnExperimentRunListener listener) {
        experimentRunListener = listener;
    }

    public static void setOffline(boolean isOffline) {
        offline = isOffline;
    }

    public static Map<String, ApptimizeTestInfo> getTestInfo() {
        return testInfo;
    }
}
