/*
 * Keeps the user's location in memory and falls back to the selected custom location or the last
 * known device location stored in LocationPreferences. Each change is broadcast through an RxJava
 * subject and a LiveData. Subclasses supply the device-specific parts: finding the device location
 * and starting or stopping updates. Custom locations live in a persisted history list, and a
 * selected index of -1 means none is selected; only then are device updates requested or removed.
 * Distances are computed from the resolved location, converted to miles when the metric system is
 * off, and formatted by the injected formatter.
 */
package com.taltatia.common.location;

import android.content.Context;
import android.location.Address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.BasicConfig;
import com.taltatia.common.utils.DistanceCalculator;

import io.reactivex.Notification;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles user's location, including custom location history management.
 */
public abstract class AbstractLocationHelper implements LocationHelper {
	public static final long LOCATION_UPDATES_MAX_FREQUENCY = 60 * 1000; // 1 Minute
	public static final float LOCATION_UPDATES_DISTANCE_THRESHOLD = 50.0f; // metres

	public static final String LOCATION_MECHANISM_CUSTOM_LOCATION = "CustomLocation";
	public static final String LOCATION_MECHANISM_REAL_LOCATION = "RealLocation";

	@NonNull
	protected final Context context;
	@NonNull
	final LocationPreferences locationPreferences;
	@NonNull
	private final LocationFormatterContract locationFormatter;

	/**
	 * PublishSubject, so subscribers see only changes emitted after they subscribe; a null
	 * location is sent as an error Notification inside onNext, so the subject itself never
	 * terminates.
	 */
	private final Subject<Notification<UserLocation>> userLocationChangeSubject = PublishSubject.create();
	private final MutableLiveData<UserLocation> userLocationLiveData = new MutableLiveData<>();

	/**
	 * Null until setUserLocation runs or getUserLocation loads the selected custom location into
	 * it.
	 */
	private UserLocation userLocation = null;
	private final DistanceCalculator distanceCalculator = new DistanceCalculator();

	/**
	 * Returned as-is by getLocationMechanism; nothing in this class assigns it.
	 */
	String locationMechanism;

	AbstractLocationHelper(@NonNull Context context, @NonNull LocationPreferences locationPreferences,
						   @NonNull LocationFormatterContract locationFormatter) {
		this.context = context;
		this.locationPreferences = locationPreferences;
		this.locationFormatter = locationFormatter;
	}

	@Override
	public void addUserLocationToHistory() {
		// Appends the in-memory userLocation field, not the fallback chain of getUserLocation, and
		// persists the whole list before selecting the new entry.
		final ArrayList<UserLocation> locations = locationPreferences.getUserLocationHistory();
		locations.add(userLocation);

		if (locationPreferences.setUserLocationPreference(locations)) {
			// indexOf returns the first equal entry, so if an equal location was already in the
			// history, that earlier index is selected.
			final int index = locations.indexOf(userLocation);
			setSelectedCustomLocation(index);
		}
	}

	/**
	 * @return the current user location, the selected custom location or the last known device
	 * location, or null if none of them is available
	 */
	@Override
	public UserLocation getUserLocation() {
		if (userLocation != null) {
			return userLocation;
		}
		// A non-negative index means a custom location is selected; it is kept in the field so
		// later calls skip preferences, whereas the last known device location below is returned
		// without being stored.
		if (locationPreferences.getSelectedCustomLocationIndex() >= 0) {
			userLocation = locationPreferences.getSelectedCustomLocation();
			return userLocation;
		}
		return locationPreferences.getLastKnownDeviceLocation();
	}

	@Override
	public UserLocation getCachedUserLocation() {
		Double cachedLongitude = locationPreferences.getCachedLongitude();
		Double cachedLatitude = locationPreferences.getCachedLatitude();

		// Both coordinates must be persisted, otherwise the full getUserLocation chain decides;
		// the cached result carries no address.
		if (cachedLatitude == null || cachedLongitude == null) {
			return getUserLocation();
		}

		return new UserLocation(cachedLatitude, cachedLongitude, null);
	}

	@Override
	public void cacheUserLocation(UserLocation userLocation) {
		// userLocation must be non-null because its coordinates are read directly.
		locationPreferences.persistLocationCache(userLocation.getLatitude(), userLocation.getLongitude());
	}

	@Override
	public void cacheUserLocationSynchronic(UserLocation userLocation) {
		locationPreferences.persistLocationCacheSynchronic(userLocation.getLatitude(), userLocation.getLongitude());
	}

	@Override
	public String getGeocodeAddressLineForLocation(UserLocation userLocation) {
		return locationFormatter.getGeocodeAddressLineForLocation(userLocation);
	}

	@Nullable
	protected abstract UserLocation findDeviceLocation();

	@Override
	public List<UserLocation> getUserLocationHistory() {
		return locationPreferences.getUserLocationHistory();
	}

	@Override
	@NonNull
	public Subject<Notification<UserLocation>> getUserLocationChangeObservable() {
		return userLocationChangeSubject;
	}

	@Override
	public LiveData<UserLocation> getUserLocationLiveData() {
		return userLocationLiveData;
	}

	@Override
	public void setUserLocation(Address deviceLocation) {
		// Only the first address line of the Address is kept.
		final UserLocation userLocation = new UserLocation(
				deviceLocation.getLatitude(), deviceLocation.getLongitude(), deviceLocation.getAddressLine(0));
		setUserLocation(userLocation);
	}

	@Override
	@SuppressWarnings("UnusedDeclaration")
	public String getPrettyDistanceToLocation(double targetLatitude, double targetLongitude) {
		double retrievedDistance = getDistance(targetLatitude, targetLongitude);

		String distance = "";
		// A negative result from getDistance means no location is known, which yields an empty
		// string.
		if (retrievedDistance >= 0) {
			distance = locationFormatter.getPrettyDistance(retrievedDistance);
		}

		return distance;
	}

	@Override
	public double getDistance(double targetLatitude, double targetLongitude) {
		// -1 is the sentinel for no known location, kept unconverted so callers can test for a
		// negative value.
		double retrievedDistance = -1;

		final UserLocation currentLocation = getUserLocation();
		if (currentLocation != null) {
			retrievedDistance = distanceCalculator.calculateDistance(currentLocation.getLatitude(),
					currentLocation.getLongitude(), targetLatitude, targetLongitude);

			// The calculated value is treated as kilometres; for example 10 km times 0.62137 gives
			// about 6.21 miles.
			if (!BasicConfig.isMetricSystemWithNullCheck()) {
				// If we use the non metric you need to convert the km into mile
				retrievedDistance *= 0.6213709712028503;
			}
		}
		return retrievedDistance;
	}

	@Override
	public void setUserLocation(UserLocation userLocation) {
		// The field is replaced before notifying, so observers calling getUserLocation see the new
		// value; postValue delivers to LiveData observers later on the main thread.
		this.userLocation = userLocation;
		Hipster.i("Set new user location: %s", userLocation);
		if (userLocation == null) {
			// A null location reaches subscribers as an error Notification carrying
			// LocationNotSetException.
			userLocationChangeSubject.onNext(Notification.createOnError(new LocationNotSetException()));
			userLocationLiveData.postValue(null);
		} else {
			userLocationChangeSubject.onNext(Notification.createOnNext(userLocation));
			userLocationLiveData.postValue(userLocation);
		}
	}

	@NonNull
	@Override
	public String getLocationParams() throws LocationNotSetException {
		UserLocation userLocation = getUserLocation();
		// A null location makes getUrlParams throw NullPointerException, which is turned into the
		// checked LocationNotSetException.
		try {
			return userLocation.getUrlParams();
		} catch (NullPointerException e) {
			throw new LocationNotSetException("The user location has not been set");
		}
	}

	@Override
	public boolean isUserLocationInitialized() {
		// Checks only the field and the last known device location, not whether a custom location
		// is selected in preferences.
		return userLocation != null || locationPreferences.getLastKnownDeviceLocation() != null;
	}

	@Override
	public UserLocation getLatestDeviceLocationSync() {
		// When the subclass finds nothing, the persisted last known location is returned. A fresh
		// location instead has its address filled in place by reverse geocoding and is persisted
		// first. The userLocation field is not changed either way.
		final UserLocation userLocation = findDeviceLocation();

		if (userLocation == null) {
			return locationPreferences.getLastKnownDeviceLocation();
		}

		locationFormatter.geocodeAddressForLocation(userLocation);
		locationPreferences.setLastKnownDeviceLocation(userLocation);

		return userLocation;
	}

	@Override
	public void requestLocationUpdates(@Nullable final OnLocationUpdateListener locationUpdateListener,
									   float locationUpdatesDistanceThreshold,
									   long locationUpdatesMaxFrequency) {
		Hipster.d("onLocation requestLocationUpdates");
		// Device updates are requested only while no custom location is selected (index -1).
		if (locationPreferences.getSelectedCustomLocationIndex() == -1) {
			Hipster.d("onLocation requestLocationUpdates adding");
			requestLocationUpdatesInternal(locationUpdateListener, locationUpdatesDistanceThreshold, locationUpdatesMaxFrequency);
		}
	}

	protected abstract void requestLocationUpdatesInternal(@Nullable OnLocationUpdateListener locationUpdateListener,
														   float locationUpdatesDistanceThreshold,
														   long locationUpdatesMaxFrequency);

	@Override
	public void removeLocationUpdates() {
		Hipster.d("onLocation removeLocationUpdates");
		// Same rule as for requesting: nothing is removed while a custom location is selected.
		if (locationPreferences.getSelectedCustomLocationIndex() == -1) {
			Hipster.d("onLocation removeLocationUpdates removing");
			removeLocationUpdatesInternal();
		}
	}

	protected abstract void removeLocationUpdatesInternal();

	@Override
	public String getLocationMechanism() {
		return locationMechanism;
	}

	/**
	 * @param selectedIndex index of the desired location within the location history
	 * @return true, if location was successfully saved
	 */
	@Override
	public boolean setSelectedCustomLocation(int selectedIndex) {
		// Updates are removed before the new index is persisted, so removeLocationUpdates still
		// sees the previous selection and acts only if that was -1.
		removeLocationUpdates();
		return locationPreferences.persistCustomLocation(selectedIndex);
	}
}
