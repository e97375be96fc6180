// Stand-in for the projection of the Google Play services map (see ShadowGoogleMap), named in
// src/test/resources/robolectric.properties: the part of the world the map showed when it was
// asked for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Projection.class, isInAndroidSdk = false)
public class ShadowProjection {

    VisibleRegion visibleRegion;

    @Implementation
    protected VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
