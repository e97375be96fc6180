// Stand-in for the maps module that the Google Play services app lends to MapView and MapFragment
// (Robolectric has no services app), named in src/test/resources/robolectric.properties: the map
// they hand over is the stand-in map (ShadowGoogleMap), so their lifecycle has no module to load
// and nothing to forward, and there is no "needs Google Play services" message to show.
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = DeferredLifecycleHelper.class, isInAndroidSdk = false)
public class ShadowDeferredLifecycleHelper {

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected static void showGooglePlayUnavailableMessage(FrameLayout frameLayout) {
    }

    @Implementation
    protected void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onDestroyView() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
