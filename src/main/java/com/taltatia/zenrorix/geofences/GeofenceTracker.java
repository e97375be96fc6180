package com.taltatia.zenrorix.geofences;

import com.taltatia.zenrorix.geofences.storage.StoreGeofence;

import java.util.List;

/**
 * Reports geofence transitions and geofence notifications to Kraken (through the tracking
 * events) and to MAM.
 */
public interface GeofenceTracker {

    String TRANSITION_ENTER = "enter";
    String TRANSITION_EXIT = "exit";

    void trackTransition(String transitionType, List<String> requestIds, long gpsTime);

    void trackNotification(StoreGeofence geofence, List<Long> brochureIds, String pushText, long gpsTime);
}
