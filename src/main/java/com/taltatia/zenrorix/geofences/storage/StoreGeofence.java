/*
 * Immutable value for one monitored store: store and retailer ids, retailer name, centre
 * coordinates and a radius in meters. GeofenceStorageImpl serialises it with Gson, so the field
 * names are the keys of the stored JSON.
 */
package com.taltatia.zenrorix.geofences.storage;

/**
 * One monitored region: a store of a favorite retailer, identified towards Play services by
 * its request id.
 */
public class StoreGeofence {

    private final long storeId;
    private final long retailerId;
    private final String retailerName;
    private final double latitude;
    private final double longitude;
    private final float radius;

    public StoreGeofence(long storeId, long retailerId, String retailerName, double latitude, double longitude, float radius) {
        this.storeId = storeId;
        this.retailerId = retailerId;
        this.retailerName = retailerName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public long getStoreId() {
        return storeId;
    }

    /**
     * The request id is the decimal store id, so 42 gives "42". This string is registered with
     * Play services and later used to find the geofence again in storage.
     */
    public String getRequestId() {
        return String.valueOf(storeId);
    }

    public long getRetailerId() {
        return retailerId;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
