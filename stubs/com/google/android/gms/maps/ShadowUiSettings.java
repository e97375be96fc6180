// Stand-in for the gesture and control settings of the Google Play services map (see
// ShadowGoogleMap), named in src/test/resources/robolectric.properties: it keeps what the app sets.
package com.google.android.gms.maps;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = UiSettings.class, isInAndroidSdk = false)
public class ShadowUiSettings {

    private boolean scrollGesturesEnabled = true;
    private boolean mapToolbarEnabled = true;

    @Implementation
    protected void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    @Implementation
    protected void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
