// Stand-in for the gesture and control settings of the Google Play services map (see
// ShadowGoogleMap), named in src/test/resources/robolectric.properties: what the app sets changes nothing here.
package com.google.android.gms.maps;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = UiSettings.class, isInAndroidSdk = false)
public class ShadowUiSettings {

    @Implementation
    protected void setScrollGesturesEnabled(boolean enabled) {
    }

    @Implementation
    protected void setMapToolbarEnabled(boolean enabled) {
    }
}
