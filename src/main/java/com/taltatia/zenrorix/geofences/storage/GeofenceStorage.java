package com.taltatia.zenrorix.geofences.storage;

import java.util.List;

/**
 * Keeps the registered geofences and the times geofence notifications were shown.
 */
public interface GeofenceStorage {

    void saveGeofences(List<StoreGeofence> geofences);

    List<StoreGeofence> getGeofences();

    /**
     * @return the stored geofence with this request id, or null
     */
    StoreGeofence getGeofence(String requestId);

    void clearGeofences();

    void saveNotification(long timeMillis, int retailerId);

    /**
     * @return true when any notification was shown within the last timeLimitMillis before now
     */
    boolean hasNotification(long now, int timeLimitMillis);

    /**
     * @return true when a notification for the retailer was shown within the last timeLimitMillis
     */
    boolean hasNotificationForRetailer(long now, int timeLimitMillis, int retailerId);
}
