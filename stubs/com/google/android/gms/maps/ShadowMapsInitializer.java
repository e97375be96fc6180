// Stand-in for the Google Play services maps module's start (see ShadowGoogleMap), named in
// src/test/resources/robolectric.properties: the stand-in map needs no module, so maps are ready.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MapsInitializer.class, isInAndroidSdk = false)
public class ShadowMapsInitializer {

    @Implementation
    protected static int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
