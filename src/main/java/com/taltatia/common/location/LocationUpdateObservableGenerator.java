/*
 * Produces a Maybe that, when subscribed, picks either the persisted custom location or the latest
 * device location. It logs the choice, pushes it into LocationHelper, and emits it. Its two
 * dependencies come either from the app's Dagger component or directly from the package-private
 * constructor.
 */
package com.taltatia.common.location;

import android.annotation.SuppressLint;
import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import io.reactivex.Maybe;

import javax.inject.Inject;

public class LocationUpdateObservableGenerator {

    @Inject
    LocationPreferences locationPreferences;
    @Inject
    LocationHelper locationHelper;

    public LocationUpdateObservableGenerator(Context context) {
        AppDependencyInjection.getComponent(context).inject(this);
    }

    LocationUpdateObservableGenerator(LocationPreferences locationPreferences,
                                      LocationHelper locationHelper) {
        this.locationPreferences = locationPreferences;
        this.locationHelper = locationHelper;
    }

    @SuppressLint("MissingPermission")
    public Maybe<UserLocation> getObservable() {
        // fromCallable runs the lookup on each subscription rather than at creation, and a null
        // result completes the Maybe without a value.
        return Maybe.fromCallable(() -> {
            UserLocation userLocation;
            // use the persisted custom location when one is selected, otherwise the device location
            if (locationPreferences.getSelectedCustomLocationIndex() != LocationPreferences.CURRENT_LOCATION_ID) {
                userLocation = locationPreferences.getSelectedCustomLocation();
            } else {
                // Reached only when the stored index is -1. Any other value, including an
                // out-of-range one, goes through getSelectedCustomLocation, which may return null.
                userLocation = locationHelper.getLatestDeviceLocationSync();
            }

            Hipster.d("Device location: %s", userLocation);

            // The helper is updated before emission, even when the chosen location is null.
            locationHelper.setUserLocation(userLocation);

            return userLocation;
        });
    }

}
