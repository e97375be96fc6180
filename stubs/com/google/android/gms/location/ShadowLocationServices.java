// Stand-in for the location services of the Google Play services app (Robolectric has none),
// named in src/test/resources/robolectric.properties: the fused location client answers from the
// device's LocationManager, the geofencing client keeps the device's geofences (cleared between
// tests, as on a fresh device).
package com.google.android.gms.location;

import android.content.Context;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new StandInFusedLocationClient(context);
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        return new StandInGeofencingClient();
    }

    @Resetter
    public static void reset() {
        StandInGeofencingClient.forgetAll();
    }
}
