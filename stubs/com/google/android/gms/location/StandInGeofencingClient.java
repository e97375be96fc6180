// Stand-in for the geofencing client of the Google Play services app (Robolectric has none),
// handed out by ShadowLocationServices: like the services it keeps the device's geofences, by
// request id, each with the intent its transitions are meant for, until they are removed.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInGeofencingClient implements GeofencingClient {

    private static final Map<String, Pair<Geofence, PendingIntent>> geofences = new LinkedHashMap<>();

    /** The geofences registered on the device. */
    public static synchronized List<Geofence> getGeofences() {
        List<Geofence> registered = new ArrayList<>();
        for (Pair<Geofence, PendingIntent> geofence : geofences.values()) {
            registered.add(geofence.first);
        }
        return registered;
    }

    static synchronized void forgetAll() {
        geofences.clear();
    }

    /** A geofence whose request id is registered already replaces it. */
    @Override
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (StandInGeofencingClient.class) {
            for (Geofence geofence : request.getGeofences()) {
                geofences.put(geofence.getRequestId(), Pair.create(geofence, pendingIntent));
            }
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (StandInGeofencingClient.class) {
            geofences.values().removeIf(registered -> registered.second.equals(pendingIntent));
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeGeofences(List<String> requestIds) {
        synchronized (StandInGeofencingClient.class) {
            geofences.keySet().removeAll(requestIds);
        }
        return Tasks.forResult(null);
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        throw new UnsupportedOperationException("the app does not ask for it");
    }
}
