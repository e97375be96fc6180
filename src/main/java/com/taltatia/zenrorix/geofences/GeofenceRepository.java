/*
 * Starts or stops geofence monitoring depending on whether fine location permission is granted.
 * With permission it schedules UpdateGeofencesWorker. Without it, a ClearGeofencesTask runs on a
 * single background thread once the Google API location client has connected. The constructor
 * starts that connection, and a task requested before it finishes is parked in pendingTask and
 * submitted by the connection callback.
 */
package com.taltatia.zenrorix.geofences;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ApplicationScope
public class GeofenceRepository {

    private final Application context;
    private final GeofenceStorage geofenceStorage;
    private final GeofencesRegisterer geofencesRegisterer;

    private final GoogleApiClient locationClient;
    private final ExecutorService executor;
    /**
     * Holds at most one waiting task. A second request made before the connection replaces the
     * first, and the slot is reset to null after submission.
     */
    private Runnable pendingTask;
    private final SettingsStorage settingsStorage;
    private final SchedulersProvider schedulersProvider;

    GeofenceRepository(Application context,
            GeofenceStorage geofenceStorage,
            GeofencesRegisterer geofencesRegisterer,
            SettingsStorage settingsStorage,
            SchedulersProvider schedulersProvider) {
        this.context = context;
        this.geofenceStorage = geofenceStorage;
        this.geofencesRegisterer = geofencesRegisterer;
        this.settingsStorage = settingsStorage;
        this.schedulersProvider = schedulersProvider;
        // A single thread runs tasks one after another, in the order they were submitted.
        this.executor = Executors.newSingleThreadExecutor();
        this.pendingTask = null;

        // Runs a task queued while the client was still connecting
        GoogleApiClient.ConnectionCallbacks connectionCallback = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                if (pendingTask != null) {
                    executor.execute(pendingTask);
                }
                // Cleared after every connect, so a later reconnection does not run the same task
                // again.
                pendingTask = null;
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        };

        locationClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(connectionCallback)
                .build();
        // Connecting is asynchronous; until onConnected fires, runOrQueueTask parks work instead
        // of executing it.
        locationClient.connect();
    }

    /**
     * Updates the geofences if the location permission is granted, otherwise clears them.
     */
    public void initGeofenceMonitoring() {
        if (isLocationPermissionGranted()) {
            Hipster.d("Have location permission, requesting location updates");

            // Scheduling happens at once, whether or not the location client has connected yet.
            updateGeofences();
        } else {
            Hipster.d("No location permission, clearing geofences, if any");

            clearGeofences();
        }
    }

    /**
     * Schedules the worker that regenerates the geofences.
     */
    public void updateGeofences() {
        UpdateGeofencesWorker.scheduleWork();
    }

    /**
     * Removes all geofences currently registered.
     */
    private void clearGeofences() {
        runOrQueueTask(new ClearGeofencesTask(
                geofenceStorage,
                geofencesRegisterer,
                schedulersProvider));
    }

    private void runOrQueueTask(Runnable task) {
        // Once the client is connected the task runs now on the executor; otherwise it waits for
        // onConnected.
        if (locationClient.isConnected()) {
            executor.execute(task);
        } else {
            pendingTask = task;
        }
    }

    private boolean isLocationPermissionGranted() {
        // Only ACCESS_FINE_LOCATION is checked, so coarse permission alone counts as not granted
        // and leads to clearing.
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
