package com.taltatia.zenrorix.geofences.storage;

import java.util.List;

/**
 * Keeps a local log of the geofence transitions the device reported.
 */
public interface GeofenceEventsTracker {

    void trackEvent(String transitionType, List<String> requestIds, long timeMillis);

    List<String> getEvents();
}
