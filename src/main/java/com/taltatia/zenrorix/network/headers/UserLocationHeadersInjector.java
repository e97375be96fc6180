package com.taltatia.zenrorix.network.headers;

import androidx.annotation.NonNull;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.network.client.HeadersInjector;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;

/**
 * Provides requests with custom headers injected for user location latitude and longitude
 */
public final class UserLocationHeadersInjector implements HeadersInjector {

    @NonNull
    private final AppSettings appSettings;

    @NonNull
    private final LocationHelper locationHelper;

    /**
     * Creates new instance of this class with given app settings and location helper instances
     */
    public UserLocationHeadersInjector(
            @NonNull final AppSettings appSettings,
            @NonNull final LocationHelper locationHelper) {
        this.appSettings = appSettings;
        this.locationHelper = locationHelper;
    }

    /**
     * Returns map with next headers injected if a user location is known and may be used:
     * user_location_lat = ${user_location_lat}
     * user_location_lng = ${user_location_lng}
     */
    @NonNull
    @Override
    public Map<String, String> getHeaders(@NonNull final HttpUrl url) {
        /*
         * Check if we're allowed to use user location or not:
         * If location tracking opted out (and inside the app's location permission is granted),
         * we should not provide an user's last known location
         */
        if (locationHelper.isLocationPermissionGranted()
                && !appSettings.getTracking().getHasLocationTrackingPermission()) {
            // This branch is taken only when permission is granted and location tracking is not
            // allowed; when permission is not granted, the tracking setting is never checked.
            return MapsKt.emptyMap();
        }

        final UserLocation userLocation = locationHelper.getUserLocation();
        // With no known location, no coordinates are sent at all rather than placeholder values.
        if (userLocation == null) {
            return MapsKt.emptyMap();
        }

        // For a double, String.valueOf gives the default text form with no rounding or fixed
        // decimals, e.g. 52.52 is sent as "52.52".
        final String userLocationLatitude = String.valueOf(userLocation.getLatitude());
        final String userLocationLongitude = String.valueOf(userLocation.getLongitude());

        return MapsKt.mapOf(
                new Pair<>("user_location_lat", userLocationLatitude),
                new Pair<>("user_location_lng", userLocationLongitude)
        );
    }
}
