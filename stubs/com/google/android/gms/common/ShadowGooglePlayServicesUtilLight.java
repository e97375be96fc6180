// Stand-in for the Google Play services app on the host (Robolectric has none), named in
// src/test/resources/robolectric.properties: every availability check reports the services
// present, so the app's maps, location and sign-in code goes on to the clients it asks for.
package com.google.android.gms.common;

import android.content.Context;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GooglePlayServicesUtilLight.class, isInAndroidSdk = false)
public class ShadowGooglePlayServicesUtilLight {

    /** GoogleApiAvailability and GooglePlayServicesUtil both ask here. */
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
