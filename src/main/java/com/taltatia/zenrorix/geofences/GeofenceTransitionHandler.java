/*
 * Maps each geofence broadcast to "enter" or "exit" and gathers the triggering request ids and a
 * GPS time. It passes them to both trackers, and on enter it keeps the broadcast alive until the
 * controller's notification lookup ends. Error events and other transition kinds end handling
 * early.
 */
package com.taltatia.zenrorix.geofences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives the geofence transitions Play services reports for the geofences
 * {@link GoogleGeofencesRegisterer} registered: logs and tracks them, and on entering asks the
 * controller for a notification, which is tracked as well.
 */
public class GeofenceTransitionHandler extends BroadcastReceiver {

    @Inject
    GeofenceTracker geofenceTracker;
    @Inject
    GeofenceController geofenceController;
    @Inject
    GeofenceEventsTracker geofenceEventsTracker;

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null) {
            return;
        }
        if (event.hasError()) {
            Hipster.e("Geofence error: %s", GeofenceStatusCodes.getStatusCodeString(event.getErrorCode())).send();
            return;
        }
        final String transitionType;
        // Dwell and any other transition kinds return here without being tracked.
        if (event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
            transitionType = GeofenceTracker.TRANSITION_ENTER;
        } else if (event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
            transitionType = GeofenceTracker.TRANSITION_EXIT;
        } else {
            return;
        }
        // Fields are injected only while still unset, with the tracker field as the marker; all
        // three injected fields are used below.
        if (geofenceTracker == null) {
            AppDependencyInjection.getComponent(context).inject(this);
        }
        List<String> requestIds = new ArrayList<>();
        for (Geofence geofence : event.getTriggeringGeofences()) {
            requestIds.add(geofence.getRequestId());
        }
        // Uses the fix time of the triggering location, or the current time when the event carries
        // no location.
        final long gpsTime = event.getTriggeringLocation() != null
                ? event.getTriggeringLocation().getTime() : System.currentTimeMillis();

        // Both trackers get the transition before the notification lookup starts.
        geofenceEventsTracker.trackEvent(transitionType, requestIds, gpsTime);
        geofenceTracker.trackTransition(transitionType, requestIds, gpsTime);
        if (GeofenceTracker.TRANSITION_ENTER.equals(transitionType)) {
            // goAsync() gives null when onReceive is called outside a broadcast delivery.
            final PendingResult result = goAsync();
            // The Maybe runs on io, so onReceive returns at once. doFinally finishes the pending
            // result after success, empty or error alike, which lets the broadcast end. Only a
            // shown notification is tracked, and it uses the transition's GPS time.
            geofenceController.onGeofencesEntered(requestIds)
                    .doFinally(() -> {
                        if (result != null) {
                            result.finish();
                        }
                    })
                    .subscribe(shown -> geofenceTracker.trackNotification(shown.getGeofence(),
                            shown.getBrochureIds(), shown.getPushText(), gpsTime),
                            e -> Hipster.e(e, "Could not notify about geofences").send());
        }
    }
}
