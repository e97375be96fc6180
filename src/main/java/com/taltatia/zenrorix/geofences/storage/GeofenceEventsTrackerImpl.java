/*
 * Keeps a rolling log of geofence transitions as one newline-joined string in SharedPreferences.
 * trackEvent reads the current lines with getEvents, appends the new one, drops the oldest until
 * 50 remain, and writes the joined string back with apply. Both methods synchronize on the
 * instance, so this read-modify-write cannot interleave within one instance.
 */
package com.taltatia.zenrorix.geofences.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the last {@link #MAX_EVENTS} transitions, one line each ("time transition id,id"), in a
 * preferences file of its own.
 */
public class GeofenceEventsTrackerImpl implements GeofenceEventsTracker {

    private static final int MAX_EVENTS = 50;
    private static final String KEY_EVENTS = "events";

    private final SharedPreferences preferences;

    public GeofenceEventsTrackerImpl(Context context) {
        preferences = context.getSharedPreferences("geofence_events", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void trackEvent(String transitionType, List<String> requestIds, long timeMillis) {
        List<String> events = getEvents();
        events.add(timeMillis + " " + transitionType + " " + TextUtils.join(",", requestIds));
        while (events.size() > MAX_EVENTS) {
            events.remove(0);
        }
        preferences.edit().putString(KEY_EVENTS, TextUtils.join("\n", events)).apply();
    }

    @Override
    public synchronized List<String> getEvents() {
        String events = preferences.getString(KEY_EVENTS, "");
        // An empty stored string means no events. Each call returns a new modifiable list.
        return events.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(events.split("\n")));
    }
}
