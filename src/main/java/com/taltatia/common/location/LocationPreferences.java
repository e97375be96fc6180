/*
 * Keeps location state in three SharedPreferences files and a SettingsStorage: an ordered history
 * of user locations, the index of the selected history entry, a cached latitude/longitude pair,
 * and the last known device location. Each location is stored as one "lat|lon|address" string
 * built by serialize and read back by deserialize. getSelectedCustomLocation joins the stored
 * index with the history. If the index points outside the history, it resets the index to
 * CURRENT_LOCATION_ID. Writes of the history and the selected index use commit and report success.
 * The cache has both an asynchronous apply writer and a blocking commit writer.
 */
package com.taltatia.common.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltatia.common.settings.SettingsStorage;

import java.util.ArrayList;
import java.util.Map;

/**
 * Wrapper for the shared preferences for location history
 */

public class LocationPreferences {

    private static final String PREFS_USER_LOCATION_OPTIONS = "zenroRix UserLocation Options";
    private static final String PREFS_OPTION_SELECTED_LOCATION = "selectedLocation";

    private static final String PREFS_USER_LOCATION_NAME = "zenroRix UserLocation Prefs";
    private static final String PREF_LAST_KNOWN_LOCATION = "lastLocation";

    private static final String CACHED_LOCATION = "cachedLocation";
    private static final String CACHED_LOCATION_LATITUDE = "cachedLocation_latitude";
    private static final String CACHED_LOCATION_LONGITUDE = "cachedLocation_longitude";

    /**
     * Equals the default that getSelectedCustomLocationIndex returns when no index is stored, so a
     * fresh install counts as "use the current device location".
     */
    public static final int CURRENT_LOCATION_ID = -1;
    public static final int USER_SELECTED_LOCATION_ID = 0;

    private final Context context;
    private final SettingsStorage mSettingsStorage;

    public LocationPreferences(Context context, SettingsStorage settingsStorage) {
        this.context = context;
        mSettingsStorage = settingsStorage;
    }

    /**
     * Returns index of selected location from user location history
     * @return index of selected location, -1 if no location is selected
     */
    public int getSelectedCustomLocationIndex() {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_USER_LOCATION_OPTIONS, Context.MODE_PRIVATE);

        // The -1 default is the same value as CURRENT_LOCATION_ID.
        return prefs.getInt(PREFS_OPTION_SELECTED_LOCATION, -1);
    }

    /**
     * Returns currently selected custom location
     * @return Selected custom location or null, if no selected location found
     */
    public UserLocation getSelectedCustomLocation() {
        final int selectedCustomLocationIndex = getSelectedCustomLocationIndex();

        // Any negative index, including CURRENT_LOCATION_ID, skips the history read and ends in a
        // null result.
        if (selectedCustomLocationIndex >= 0) {
            final ArrayList<UserLocation> locations = getUserLocationHistory();

            // Example: an index of 2 with a two-entry history fails size > index, so the selection
            // is rewritten to -1 and null is returned; later calls then take the current-location
            // path.
            if (!locations.isEmpty() && locations.size() > selectedCustomLocationIndex) {
                return locations.get(selectedCustomLocationIndex);
            } else {
                // invalid selection; make sure that we fall back to current location
                persistCustomLocation(CURRENT_LOCATION_ID);
            }
        }
        return null;
    }

    /**
     * Persists a list of locations as user location history
     * @param locations location list to be persisted
     * @return true if update was successful, false otherwise
     */
    boolean setUserLocationPreference(ArrayList<UserLocation> locations) {
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS_USER_LOCATION_NAME, Context.MODE_PRIVATE);
            final SharedPreferences.Editor edit = prefs.edit();
            // Clearing first matters when the new list is shorter. With three old entries and two
            // new ones, key "2" would survive and getUserLocationHistory would read it back as a
            // third entry.
            edit.clear();

            final int size = locations.size();
            int i = 0;
            for (; i < size; i++) {
                final UserLocation userLocation = locations.get(i);

                final String location = serialize(userLocation);

                // Keys are the decimal list positions "0", "1", …, which is the layout
                // getUserLocationHistory reads.
                edit.putString(Integer.toString(i), location);
            }
            // commit writes synchronously and returns whether the write reached storage.
            return edit.commit();
        } else {
            return false; // the context is null, handle it somewhere else
        }
    }

    /**
     * Returns the list of user's locations he/she used previously
     * @return list of previous locations
     */
    ArrayList<UserLocation> getUserLocationHistory() {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_USER_LOCATION_NAME, Context.MODE_PRIVATE);
        ArrayList<UserLocation> userLocations = new ArrayList<>();
        // Entries are read by position rather than by iterating the map, so the result keeps the
        // order in which the list was saved.
        final Map<String, ?> allEntries = prefs.getAll();

        final int allEntriesSize = allEntries.size();
        // Probes keys "0" up to the entry count minus one. With the contiguous keys written by
        // setUserLocationPreference, each entry is found once, and an absent key is skipped.
        for (int i = 0; i < allEntriesSize; i++) {
            String key = Integer.toString(i);
            final String serializedEntry = (String) allEntries.get(key);
            if (serializedEntry != null) {
                final UserLocation deserializedUserLocation = deserialize(serializedEntry);
                userLocations.add(deserializedUserLocation);
            }
        }

        return userLocations;
    }

    /**
     * Stores the selected history index; passing CURRENT_LOCATION_ID switches back to the device
     * location. The write is synchronous, and its success is returned.
     */
    boolean persistCustomLocation(int index) {
        if (context != null) {
            final SharedPreferences prefs =
                    context.getSharedPreferences(PREFS_USER_LOCATION_OPTIONS, Context.MODE_PRIVATE);
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(PREFS_OPTION_SELECTED_LOCATION, index);
            return edit.commit();
        } else {
            return false; // the context is null, handle it somewhere else
        }
    }

    /**
     * apply queues the write to disk and returns at once, with no result. Both arguments must be
     * non-null because toString is called on them.
     */
    void persistLocationCache(Double latitude, Double longitude){
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(CACHED_LOCATION, Context.MODE_PRIVATE);
            prefs.edit().putString(CACHED_LOCATION_LATITUDE, latitude.toString())
                    .putString(CACHED_LOCATION_LONGITUDE, longitude.toString())
                    .apply();
        }
    }

    @SuppressLint("ApplySharedPref")
    void persistLocationCacheSynchronic(Double latitude, Double longitude){
        if(context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(CACHED_LOCATION, Context.MODE_PRIVATE);
            prefs.edit().putString(CACHED_LOCATION_LATITUDE, latitude.toString())
                    .putString(CACHED_LOCATION_LONGITUDE, longitude.toString())
                    .commit();
        }
    }

    /**
     * A missing or empty stored string yields null; otherwise the string is parsed as a
     * "lat|lon|address" location.
     */
    UserLocation getLastKnownDeviceLocation() {
        final String lastDeviceLocationString =
                mSettingsStorage.readStringValue(PREF_LAST_KNOWN_LOCATION);
        if (TextUtils.isEmpty(lastDeviceLocationString)) {
            return null;
        }

        return deserialize(lastDeviceLocationString);
    }

    void setLastKnownDeviceLocation(UserLocation lastDeviceLocation) {
        mSettingsStorage.saveStringValue(PREF_LAST_KNOWN_LOCATION, serialize(lastDeviceLocation));
    }

    /**
     * Returns null when there is no context or no cached value. The value is the Double.toString
     * text written by the cache writers, parsed back to a Double.
     */
    Double getCachedLatitude(){
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(CACHED_LOCATION, Context.MODE_PRIVATE);
            String latitude = prefs.getString(CACHED_LOCATION_LATITUDE, null);
            if (latitude != null) {
                return Double.parseDouble(latitude);
            }
        }
        return null;
    }

    Double getCachedLongitude(){
        if (context != null) {
            final SharedPreferences prefs = context.getSharedPreferences(CACHED_LOCATION, Context.MODE_PRIVATE);
            String longitude = prefs.getString(CACHED_LOCATION_LONGITUDE, null);
            if (longitude != null) {
                return Double.parseDouble(longitude);
            }
        }
        return null;
    }

    private UserLocation deserialize(String userLocation) {
        // The pipe is escaped because split takes a regular expression. Trailing empty fields are
        // dropped, so "1.5|2.5|" yields two parts and the address becomes null. Text after a
        // further '|' in an address is not kept.
        final String[] locationComponents = userLocation.split("\\|");
        final double lat = Double.parseDouble(locationComponents[0]);
        final double lon = Double.parseDouble(locationComponents[1]);
        final String addressLine = locationComponents.length >= 3 ? locationComponents[2] : null;
        return new UserLocation(lat, lon, addressLine);
    }

    /**
     * A null address is written as an empty field, which deserialize turns back into null.
     */
    private String serialize(UserLocation userLocation) {
        String address = userLocation.getAddressLine();
        return userLocation.getLatitude() + "|" + userLocation.getLongitude() +
                "|" + (address == null ? "" : address);
    }

}
