package com.taltatia.common.location;

/**
 * Told of each new device location that differs enough from the current user location.
 */
public interface OnLocationUpdateListener {

    void onLocationChanged(UserLocation userLocation);
}
