/*
 * Wraps a one-off device location lookup in an RxJava Maybe that runs when subscribed. If the
 * helper finds a location, it becomes the current user location, the custom selection is cleared
 * and the location is emitted. The two fields come either from the app component or from the test
 * constructor.
 */
package com.taltatia.common.location;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class DeviceLocationUpdateObservableGenerator {

    @Inject
    LocationPreferences locationPreferences;
    @Inject
    LocationHelper locationHelper;

    public DeviceLocationUpdateObservableGenerator(Context context) {
        AppDependencyInjection.getComponent(context).inject(this);
    }

    @VisibleForTesting
    /* default */ DeviceLocationUpdateObservableGenerator(
            LocationPreferences locationPreferences,
            LocationHelper locationHelper) {
        this.locationPreferences = locationPreferences;
        this.locationHelper = locationHelper;
    }

    /**
     * this method requires all the preconditions to be satisfied - google play services and location permissions
     */
    @SuppressLint("MissingPermission")
    public Maybe<UserLocation> getObservable() {
        return Maybe.fromCallable(() -> {
            UserLocation userLocation = locationHelper.getLatestDeviceLocationSync();
            if (userLocation == null) {
                // Returning null from fromCallable completes the Maybe empty instead of emitting a
                // value.
                return null;
            } else {
                Hipster.d("Device location: %s", userLocation);
                locationHelper.setUserLocation(userLocation);
                // -1 clears the custom selection, so later requestLocationUpdates calls go through
                // again.
                locationHelper.setSelectedCustomLocation(-1);
                return userLocation;
            }
        });
    }
}
