/*
 * Persists the registered geofence list and a history of shown notifications as Gson JSON strings
 * in one SharedPreferences file. Every read parses the whole JSON again, and every write replaces
 * the whole value. saveNotification reads the list, appends the new entry and writes the list
 * back. The lookup and time-window queries go through getGeofences or getNotifications, so each
 * call sees the latest saved data.
 */
package com.taltatia.zenrorix.geofences.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps geofences and shown notifications as JSON in a preferences file of its own.
 */
public class GeofenceStorageImpl implements GeofenceStorage {

    private static final String PREFERENCES_NAME = "geofences";
    private static final String KEY_GEOFENCES = "geofences";
    private static final String KEY_NOTIFICATIONS = "notifications";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public GeofenceStorageImpl(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveGeofences(List<StoreGeofence> geofences) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a following getGeofences already returns this list.
        preferences.edit().putString(KEY_GEOFENCES, gson.toJson(geofences)).apply();
    }

    @Override
    public synchronized List<StoreGeofence> getGeofences() {
        // The default "[]" gives an empty list when nothing is stored. The null check covers Gson
        // returning null for a stored JSON null.
        List<StoreGeofence> geofences = gson.fromJson(preferences.getString(KEY_GEOFENCES, "[]"),
                new TypeToken<List<StoreGeofence>>() { }.getType());
        return geofences != null ? geofences : new ArrayList<StoreGeofence>();
    }

    @Override
    public StoreGeofence getGeofence(String requestId) {
        // This is a linear search over a freshly parsed list that compares the string request ids,
        // and the first match wins.
        for (StoreGeofence geofence : getGeofences()) {
            if (geofence.getRequestId().equals(requestId)) {
                return geofence;
            }
        }
        return null;
    }

    @Override
    public synchronized void clearGeofences() {
        preferences.edit().remove(KEY_GEOFENCES).apply();
    }

    @Override
    public synchronized void saveNotification(long timeMillis, int retailerId) {
        List<ShownNotification> notifications = getNotifications();
        notifications.add(new ShownNotification(timeMillis, retailerId));
        // Entries are only appended, so the stored JSON grows by one object per shown
        // notification.
        preferences.edit().putString(KEY_NOTIFICATIONS, gson.toJson(notifications)).apply();
    }

    @Override
    public boolean hasNotification(long now, int timeLimitMillis) {
        for (ShownNotification notification : getNotifications()) {
            // An entry counts while its age is strictly below the limit. For example, now 10000,
            // shown at 4000 and a limit of 6000 give an age of 6000, which is not below the limit,
            // so that entry does not count.
            if (now - notification.timeMillis < timeLimitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasNotificationForRetailer(long now, int timeLimitMillis, int retailerId) {
        for (ShownNotification notification : getNotifications()) {
            // This is the same strict window test, restricted to entries whose retailer id equals
            // the argument.
            if (notification.retailerId == retailerId && now - notification.timeMillis < timeLimitMillis) {
                return true;
            }
        }
        return false;
    }

    private synchronized List<ShownNotification> getNotifications() {
        List<ShownNotification> notifications = gson.fromJson(preferences.getString(KEY_NOTIFICATIONS, "[]"),
                new TypeToken<List<ShownNotification>>() { }.getType());
        return notifications != null ? notifications : new ArrayList<ShownNotification>();
    }

    /**
     * Gson writes and reads these fields by reflection, so their names are the JSON keys of stored
     * notifications. After a rename, entries saved earlier would read back with 0 in the renamed
     * field.
     */
    private static final class ShownNotification {
        final long timeMillis;
        final int retailerId;

        ShownNotification(long timeMillis, int retailerId) {
            this.timeMillis = timeMillis;
            this.retailerId = retailerId;
        }
    }
}
