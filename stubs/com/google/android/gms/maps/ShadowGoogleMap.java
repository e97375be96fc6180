// Stand-in for the map that the Google Play services app draws (Robolectric has none), named in
// src/test/resources/robolectric.properties. It keeps what the app gives it (camera, zoom range,
// padding, markers, listeners), shows around its camera the part of the world its view holds
// (Web Mercator, 256 dp for the world at zoom 0, as Google Maps) and, as a map does, tells the
// camera-idle listener once a camera move has ended. tapMarker is the user tapping a marker.
package com.google.android.gms.maps;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.ShadowMarker;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

@Implements(value = GoogleMap.class, isInAndroidSdk = false)
public class ShadowGoogleMap {

    private View view;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private float minZoom = 2;
    private float maxZoom = 21;
    private final Rect padding = new Rect();
    private final List<Marker> markers = new ArrayList<>();
    private int markersAdded;
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;
    private GoogleMap.OnMarkerClickListener onMarkerClickListener;
    private UiSettings uiSettings;
    private boolean cameraMoving;

    /** A map drawn in the given view of a MapView or MapFragment. */
    static GoogleMap newMap(View view) {
        GoogleMap map = new GoogleMap(null);
        ShadowGoogleMap shadow = Shadow.extract(map);
        shadow.view = view;
        return map;
    }

    /** As the services do, the map reaches its callback on the main thread, after the request. */
    static void handOver(GoogleMap map, OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Implementation
    protected void __constructor__(IGoogleMapDelegate delegate) {
    }

    @Implementation
    protected void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    @Implementation
    protected void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
    }

    @Implementation
    protected void setPadding(int left, int top, int right, int bottom) {
        padding.set(left, top, right, bottom);
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = new UiSettings(null);
        }
        return uiSettings;
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        moveTo(update);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveTo(update);
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(null);
        ShadowMarker shadow = Shadow.extract(marker);
        shadow.setUp("m" + markersAdded++, options);
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected void clear() {
        markers.clear();
    }

    @Implementation
    protected Projection getProjection() {
        Projection projection = new Projection(null);
        ShadowProjection shadow = Shadow.extract(projection);
        shadow.visibleRegion = visibleRegion();
        return projection;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The user taps a marker; the map's own reaction (centring it) is left out. */
    public void tapMarker(Marker marker) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
    }

    /** CameraUpdateFactory's updates carry the camera position they lead to. */
    private void moveTo(CameraUpdate update) {
        CameraPosition target = (CameraPosition) ObjectWrapper.unwrap(update.zza());
        float zoom = Math.max(minZoom, Math.min(maxZoom, target.zoom));
        camera = new CameraPosition(target.target, zoom, target.tilt, target.bearing);
        if (!cameraMoving) {
            cameraMoving = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                cameraMoving = false;
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            });
        }
    }

    private VisibleRegion visibleRegion() {
        double worldPixels = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double halfWidth = Math.max(0, view.getWidth() - padding.left - padding.right) / 2.0 / worldPixels;
        double halfHeight = Math.max(0, view.getHeight() - padding.top - padding.bottom) / 2.0 / worldPixels;
        double west = camera.target.longitude - 360 * halfWidth;
        double east = camera.target.longitude + 360 * halfWidth;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(camera.target.latitude) / 2));
        double north = Math.toDegrees(2 * Math.atan(Math.exp(y + 2 * Math.PI * halfHeight)) - Math.PI / 2);
        double south = Math.toDegrees(2 * Math.atan(Math.exp(y - 2 * Math.PI * halfHeight)) - Math.PI / 2);
        LatLng southWest = new LatLng(south, west);
        LatLng northEast = new LatLng(north, east);
        return new VisibleRegion(southWest, new LatLng(south, east), new LatLng(north, west), northEast,
                new LatLngBounds(southWest, northEast));
    }
}
