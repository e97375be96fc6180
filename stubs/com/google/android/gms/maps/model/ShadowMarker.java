// Stand-in for a marker on the Google Play services map (see ShadowGoogleMap), named in
// src/test/resources/robolectric.properties: it keeps its id, its position and the alpha the app
// sets on it (an icon set is taken and dropped).
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzah;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = Marker.class, isInAndroidSdk = false)
public class ShadowMarker {

    @RealObject
    private Marker realMarker;
    private String id;
    private LatLng position;
    private float alpha;

    /** The map's id for its new marker, and the options it was added with. */
    public void setUp(String id, MarkerOptions options) {
        this.id = id;
        position = options.getPosition();
        alpha = options.getAlpha();
    }

    /** zzah is the served SDK's marker delegate, which the stand-in map does not need. */
    @Implementation
    protected void __constructor__(zzah delegate) {
    }

    @Implementation
    protected String getId() {
        return id;
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
    }

    @Implementation
    protected float getAlpha() {
        return alpha;
    }

    @Implementation
    protected void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Implementation
    protected void setIcon(BitmapDescriptor icon) {
    }

    @Implementation
    @Override
    public boolean equals(Object other) {
        return other == realMarker;
    }

    @Implementation
    @Override
    public int hashCode() {
        return System.identityHashCode(realMarker);
    }
}
