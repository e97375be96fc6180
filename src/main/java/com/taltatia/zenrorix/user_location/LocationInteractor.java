/*
 * Implements the location interactor on top of a location helper and settings storage. It reads
 * the device location lazily and records a chosen location either as device-derived or
 * user-selected. It also keeps a persistent permission-blocked flag.
 */
package com.taltatia.zenrorix.user_location;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;

import io.reactivex.Flowable;

import java.util.List;

public class LocationInteractor implements Location.Interactor {

    /**
     * Settings key shared by the read and the write of the blocked flag; changing it orphans any
     * flag stored under the old key.
     */
    private static final String LOCATION_PERMISSION_BLOCKED = "locationPermissionBlocked";
    private final LocationHelper locationHelper;
    private final SettingsStorage settingsStorage;

    public LocationInteractor(SettingsStorage settingsStorage, LocationHelper locationHelper) {
        this.settingsStorage = settingsStorage;
        this.locationHelper = locationHelper;
    }

    @Override
    public boolean isLocationPermissionBlocked() {
        return settingsStorage.readBooleanValue(LOCATION_PERMISSION_BLOCKED);
    }

    @Override
    public void setLocationPermissionBlocked(boolean isBlocked) {
        settingsStorage.saveBooleanValue(LOCATION_PERMISSION_BLOCKED, isBlocked);
    }

    /**
     * Requests the most recent device location
     *
     * @return Flowable with the location
     */
    @Override
    public Flowable<UserLocation> getLatestDeviceLocation() {
        // Defer postpones the synchronous helper read until subscription and repeats it for every
        // subscriber, so the returned Flowable reflects the location at subscribe time.
        return Flowable.defer(() -> {
            final UserLocation deviceLocation = this.locationHelper.getLatestDeviceLocationSync();
            // A missing device location becomes an error signal instead of a null item, which
            // RxJava 2 would reject.
            if (deviceLocation == null) {
                return Flowable.error(new LocationNotSetException());
            }
            Hipster.d("Device location: %s", deviceLocation);
            return Flowable.just(deviceLocation);
        });
    }

    @Override
    public void updateUserLocationByDeviceLocation(UserLocation location) {
        locationHelper.cacheUserLocationSynchronic(location);
        locationHelper.setUserLocation(location);
        // -1: no custom location selected
        locationHelper.setSelectedCustomLocation(-1);
    }

    @Override
    public void updateUserLocationByUserSelection(UserLocation location) {
        locationHelper.cacheUserLocationSynchronic(location);
        locationHelper.setUserLocation(location);
        // Unlike the device path, which marks -1, a user selection marks 0 and is then added to
        // history after being cached and set.
        locationHelper.setSelectedCustomLocation(0);
        locationHelper.addUserLocationToHistory();
    }

    @Override
    public UserLocation getUserLocation() {
        return locationHelper.getUserLocation();
    }

    @Override
    public List<UserLocation> getUserLocationHistory() {
        return locationHelper.getUserLocationHistory();
    }
}
