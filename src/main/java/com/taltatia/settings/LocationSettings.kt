package com.taltatia.settings

import com.taltatia.settings.storage.SettingsStorageBackend
import com.taltatia.settings.util.BooleanDelegate
import com.taltatia.settings.util.IntDelegate
import com.taltatia.settings.util.NullableBooleanDelegate
import com.taltatia.settings.util.StringDelegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationSettings(
    private val defaultSettingsStorageBackend: SettingsStorageBackend,
    private val userLocationHistoryStorageBackend: SettingsStorageBackend,
    private val legacyUserLocationHistoryStorageBackend: SettingsStorageBackend,
    private val legacyUserLocationStorageBackend: SettingsStorageBackend

) {

    /**
     * Keeps the information whether data previously stored with the location Preferences is migrated to this settings instance
     */
    private var userLocationHistoryMigrated: Boolean by BooleanDelegate(userLocationHistoryStorageBackend, "locationDataMigrated", false)

    /**
     * Stores the information about recent user location chosen.
     */
    val locationHistory: LocationHistory = LocationHistory(
        userLocationHistoryStorageBackend,
        legacyUserLocationHistoryStorageBackend
    )

    /**
     * Stores the cached location.
     */
    val cachedLocation: CachedLocationSettings = CachedLocationSettings(userLocationHistoryStorageBackend)

    /**
     * Whether the location permission is blocked.
     */
    var isLocationPermissionBlocked: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "locationPermissionBlocked", false)

    /**
     * The last selected location by the user.
     */
    var selectedLocationId: Int by IntDelegate(userLocationHistoryStorageBackend, "selectedLocation", -1)

    /**
     * The last location of the user.
     */
    var lastLocation: String? by StringDelegate(userLocationHistoryStorageBackend, "lastLocation", null)

    /**
     * Should use taltatia places key
     */
    var useTaltatiaPlacesKey: Boolean? by NullableBooleanDelegate(defaultSettingsStorageBackend, "useTaltatiaPlacesKey")

    init {
        GlobalScope.launch(Dispatchers.IO) {
            migrateUserLocationHistory()
        }
    }

    /**
     * Gets all location data from the previous preferences and transfers it to the new settings store
     */
    private fun migrateUserLocationHistory() {
        // Later constructions skip migration and leave newer values untouched.
        if (userLocationHistoryMigrated) {
            return
        }
        // Read from the default backend, not a legacy one, and only used when no legacy selection
        // exists.
        val lastLocation = defaultSettingsStorageBackend.readString("lastLocation", null)
        val selected = legacyUserLocationStorageBackend.readInt("selectedLocation", -1)
        if (selected > -1) {
            selectedLocationId = selected
            // A legacy selection of 2 passes 3, so the count always exceeds the highest selected
            // index.
            locationHistory.migrateUserLocationHistory(selected + 1)
        } else if (lastLocation != null) {
            // `this.` is needed because the local value shadows the property.
            this.lastLocation = lastLocation
            // With only a last location, history is emptied and the selection reset to the -1
            // "none" default.
            locationHistory.size = 0
            selectedLocationId = -1
        }

        // Set even when neither branch ran, so migration happens once per store. If a step above
        // throws, the flag stays false and migration runs again on the next construction.
        userLocationHistoryMigrated = true
    }

    companion object {
        internal const val SHARED_PREFERENCES_NAME = "location_history"
        internal const val LEGACY_HISTORY_SHARED_PREFERENCES_NAME = "zenroRix UserLocation Prefs"
        internal const val LEGACY_SELECTED_LOCATION_SHARED_PREFERENCES_NAME = "zenroRix UserLocation Options"
    }
}
