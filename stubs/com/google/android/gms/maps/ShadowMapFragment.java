// Stand-in for the Google Play services map inside a MapFragment (Robolectric has no services
// app), named in src/test/resources/robolectric.properties: the fragment hands over its map
// (ShadowGoogleMap), drawn in the fragment's view.
package com.google.android.gms.maps;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = MapFragment.class, isInAndroidSdk = false)
public class ShadowMapFragment {

    @RealObject
    private MapFragment realFragment;
    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = ShadowGoogleMap.newMap(realFragment.getView());
        }
        ShadowGoogleMap.handOver(map, callback);
    }
}
