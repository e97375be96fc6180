/*
 * Abstracts distance formatting and reverse geocoding behind one interface for location helpers.
 */
package com.taltatia.common.location;

public interface LocationFormatterContract {
    String getPrettyDistance(double distance);

    void geocodeAddressForLocation(UserLocation userLocation);

    String getGeocodeAddressLineForLocation(UserLocation userLocation);
}
