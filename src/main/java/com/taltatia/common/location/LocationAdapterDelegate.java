package com.taltatia.common.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class LocationAdapterDelegate {

	/**
	 * Weak, so the delegate does not keep the listener alive. Once it is collected, updates are
	 * still geocoded but then dropped.
	 */
	private final WeakReference<OnLocationUpdateListener> mDedicatedLocationListener;
	private final Context mContext;

	@Inject
	LocationFormatterContract formatter;
	@Inject
	LocationHelper mLocationHelper;

	private HandlerThread mHandlerThread;

	LocationAdapterDelegate(final OnLocationUpdateListener locationUpdateListener, Context context) {
		mDedicatedLocationListener = new WeakReference<>(locationUpdateListener);
		// The application context is kept so the delegate never holds an Activity.
		mContext = context.getApplicationContext();
		AppDependencyInjection.getComponent(mContext).inject(this);
	}

	@VisibleForTesting
	void changeLocation(final Location location) {
		final UserLocation newUserLocation =
				new UserLocation(location.getLatitude(), location.getLongitude(), "");
		// Geocoding runs on the calling thread before the hop to the main thread.
		formatter.geocodeAddressForLocation(newUserLocation);

		final OnLocationUpdateListener locationUpdateListener = mDedicatedLocationListener.get();

		if (locationUpdateListener != null) {
			// The comparison and setUserLocation run on the main looper, so helper state is read
			// and written there.
			final Handler handler = new Handler(mContext.getMainLooper());
			handler.post(() -> {
				final UserLocation currentUserLocation = mLocationHelper.getUserLocation();
				// The user location is updated and the listener is notified if (a) there is no
				// previous user location set or (b) there is a previous user location set but the
				// new location is significantly different.
				if (currentUserLocation == null
						|| isSignificantlyDifferent(newUserLocation, currentUserLocation)) {

					// Set the new device location
					mLocationHelper.setUserLocation(newUserLocation);

					// Notify any listener that we've got a new device location
					locationUpdateListener.onLocationChanged(newUserLocation);
				}
			});
		}
	}

	/**
	 * This creates a new Handler thread so that we don't receive location updates on the main
	 * thread (and avoid costly operations there).
	 */
	Looper startHandlerThread() {
		// Each call replaces the field, so stopLooper quits only the thread from the most recent
		// call.
		mHandlerThread = new HandlerThread("LocationHandlerThread");
		mHandlerThread.start();
		return mHandlerThread.getLooper();
	}

	void stopLooper() {
		if (mHandlerThread != null) {
			// quit drops messages still pending on the looper.
			mHandlerThread.quit();
		}
	}

	/**
	 * Checks whether two locations are different or not depending on a predefined threshold. If the
	 * previous location is null, it returns true.
	 *
	 * @param newLocation
	 *            new location
	 * @param prevLocation
	 *            previous location
	 * @return true or false depending on whether these two locations are significantly different or not.
	 */
	private boolean isSignificantlyDifferent(UserLocation newLocation,
											 UserLocation prevLocation) {
		// If previous location is null
		if (prevLocation == null) {
			return true;
		}

		// distanceBetween writes the distance in metres into distance[0].
		float[] distance = new float[1];
		Location.distanceBetween(newLocation.getLatitude(), newLocation.getLongitude(),
				prevLocation.getLatitude(), prevLocation.getLongitude(), distance);

		// If not more than 10 meters apart, they are considered to be equal
		if (distance[0] > 10) {
			return true;
		} else {
			return false;
		}

	}
}
