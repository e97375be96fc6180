/*
 * Contract for checking location permission and for reading or replacing the user's location.
 */
package com.taltatia.common.location;

public interface LocationProvider
{
	boolean isLocationPermissionGranted();

	UserLocation getUserLocation();

	void setUserLocation(UserLocation location);
}
