/*
 * Adds and removes geofences through the Play services geofencing client, turning each client Task
 * into an RxJava Completable. Both operations build the same broadcast PendingIntent aimed at
 * GeofenceTransitionHandler, with request code 0 and FLAG_UPDATE_CURRENT. Because the intent is
 * the same, removing by it drops the geofences that were added through this class. The client
 * calls sit inside Completable.defer, so nothing reaches Play services until the Completable is
 * subscribed, and each subscription sends a new request.
 */
package com.taltatia.zenrorix.geofences;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers geofences with Play services; their transitions are delivered to
 * {@link GeofenceTransitionHandler}.
 */
public class GoogleGeofencesRegisterer implements GeofencesRegisterer {

    private final Context context;

    public GoogleGeofencesRegisterer(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public Completable addGeofences(List<? extends Geofence> geofenceList) {
        // An empty list completes at once without calling Play services, so an empty add does not
        // clear anything; clearing is left to removeGeofences.
        if (geofenceList.isEmpty()) {
            return Completable.complete();
        }
        // INITIAL_TRIGGER_ENTER makes a geofence report an enter transition right away when the
        // device is already inside it at registration.
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(new ArrayList<Geofence>(geofenceList))
                .build();
        return Completable.defer(() -> fromTask(getClient().addGeofences(request, getPendingIntent())));
    }

    @Override
    public Completable removeGeofences() {
        return Completable.defer(() -> fromTask(getClient().removeGeofences(getPendingIntent())));
    }

    private GeofencingClient getClient() {
        return LocationServices.getGeofencingClient(context);
    }

    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, GeofenceTransitionHandler.class);
        // Play services fills in the transition, so the intent has to stay mutable.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * The listeners are attached when the Completable is subscribed. A Task that has already
     * finished still calls listeners added later, so a late subscriber still gets the result. A
     * failed task forwards its exception as the error.
     */
    private static Completable fromTask(Task<Void> task) {
        return Completable.create(emitter -> task
                .addOnSuccessListener(ignored -> emitter.onComplete())
                .addOnFailureListener(emitter::onError));
    }
}
