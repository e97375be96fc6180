// Stand-in for the Google Play services map inside a MapView (Robolectric has no services app),
// named in src/test/resources/robolectric.properties: the view hands over its map (ShadowGoogleMap).
package com.google.android.gms.maps;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    @RealObject
    private MapView realMapView;
    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = ShadowGoogleMap.newMap(realMapView);
        }
        ShadowGoogleMap.handOver(map, callback);
    }
}
