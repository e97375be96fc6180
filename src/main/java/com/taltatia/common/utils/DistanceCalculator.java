package com.taltatia.common.utils;

import android.location.Location;

/**
 * Distances on the earth's surface between two coordinates.
 */
public class DistanceCalculator {

    /**
     * The distance in kilometres.
     */
    public double calculateDistance(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        final float[] results = new float[1];
        Location.distanceBetween(fromLatitude, fromLongitude, toLatitude, toLongitude, results);
        return results[0] / 1000d;
    }
}
