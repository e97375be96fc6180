package com.taltatia.zenrorix.storefinder;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distances between two map positions.
 */
public final class DistanceUtil {

    private DistanceUtil() {
    }

    /**
     * The great-circle distance between the two positions in meters.
     */
    public static double distanceInMeters(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
