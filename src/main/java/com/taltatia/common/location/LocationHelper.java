/*
 * Defines the location operations the app relies on: resolving and setting the user location,
 * custom location history and selection, device updates, distances and address lookup. Changes can
 * be observed through an RxJava subject or LiveData.
 */
package com.taltatia.common.location;

import android.location.Address;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import io.reactivex.Notification;
import io.reactivex.subjects.Subject;

import java.util.List;

public interface LocationHelper {
	/**
	 * Returns the coordinates of the user location, either custom or current location,
	 * as URL parameters.
	 *
	 * @return coordinates of user location as a string
	 * @throws LocationNotSetException if no user location has been set
	 */
	String getLocationParams() throws LocationNotSetException;

	String getLocationMechanism();

	UserLocation getUserLocation();

	UserLocation getLatestDeviceLocationSync();

	/**
	 * Typed as a Subject, so holders can also push values into it. In AbstractLocationHelper a
	 * missing location arrives as an error Notification rather than terminating the stream.
	 */
	Subject<Notification<UserLocation>> getUserLocationChangeObservable();

	LiveData<UserLocation> getUserLocationLiveData();

	boolean isLocationPermissionGranted();

	List<UserLocation> getUserLocationHistory();

	boolean isAutomaticLocationAvailable();

	void addUserLocationToHistory();

	/**
	 * In AbstractLocationHelper, -1 clears the selection, and the result reports whether the index
	 * was persisted.
	 */
	boolean setSelectedCustomLocation(int selectedIndex);

	void initUserLocation();

	void setUserLocation(UserLocation userLocation);

	boolean isUserLocationInitialized();

	void requestLocationUpdates(OnLocationUpdateListener locationUpdateListener,
								float locationUpdatesDistanceThreshold,
								long locationUpdatesMaxFrequency);

	void removeLocationUpdates();

	/**
	 * In AbstractLocationHelper this returns -1 when no location is known, otherwise kilometres or
	 * miles depending on configuration.
	 */
	double getDistance(double targetLatitude, double targetLongitude);

	String getPrettyDistanceToLocation(double targetLatitude, double targetLongitude);

	void setUserLocation(@NonNull Address deviceLocation);

	void cacheUserLocation(UserLocation userLocation);

	void cacheUserLocationSynchronic(UserLocation userLocation);

	String getGeocodeAddressLineForLocation(UserLocation userLocation);

	UserLocation getCachedUserLocation();
}
