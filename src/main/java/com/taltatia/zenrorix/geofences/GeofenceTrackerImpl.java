/*
 * Reports geofence transitions and geofence notifications to Kraken through TrackingEventNotifier
 * and to MAM through MamTracker. trackTransition resolves each request id to its stored store
 * geofence and sends an enter or exit report to both right away. trackNotification first stores a
 * NotificationDatabaseModel in GeofenceV2Database, then sends both reports on the io scheduler, so
 * GeofenceNotificationTrackingSyncWorker can resend a failed MAM request. Each report gets a fresh
 * random tracking id, used in both its Kraken and its MAM report.
 */
package com.taltatia.zenrorix.geofences;

import android.text.TextUtils;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.shoppinglist.tracking.events.GeofenceEnterEvent;
import com.taltatia.shoppinglist.tracking.events.GeofenceExitEvent;
import com.taltatia.shoppinglist.tracking.events.GeofenceNotificationEvent;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.geofences.storage.StoreGeofence;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2Database;
import com.taltatia.zenrorix.geofences.v2.model.NotificationDatabaseModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.mam.GeofenceTrackingInfo;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

public class GeofenceTrackerImpl implements GeofenceTracker {

    /**
     * Every monitored geofence is a store.
     */
    static final String GEOFENCE_TYPE_STORE = "store";
    /**
     * The MAM notification type of a geofence notification; transitions without one send -1.
     */
    static final int NOTIFICATION_TYPE_BROCHURES = 1;
    private static final int NO_NOTIFICATION = -1;

    private final GeofenceStorage geofenceStorage;
    private final MamTracker mamTracker;
    private final TrackingEventNotifier trackingEventNotifier;
    private final GeofenceV2Database geofenceV2Database;
    private final SchedulersProvider schedulersProvider;
    private final Random random = new Random();

    public GeofenceTrackerImpl(GeofenceStorage geofenceStorage,
                               MamTracker mamTracker,
                               TrackingEventNotifier trackingEventNotifier,
                               GeofenceV2Database geofenceV2Database,
                               SchedulersProvider schedulersProvider) {
        this.geofenceStorage = geofenceStorage;
        this.mamTracker = mamTracker;
        this.trackingEventNotifier = trackingEventNotifier;
        this.geofenceV2Database = geofenceV2Database;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void trackTransition(String transitionType, List<String> requestIds, long gpsTime) {
        // Unknown request ids are logged and skipped, so the remaining ids in the same batch are
        // still tracked.
        for (String requestId : requestIds) {
            StoreGeofence geofence = geofenceStorage.getGeofence(requestId);
            if (geofence == null) {
                Hipster.w("Transition for unknown geofence %s", requestId);
                continue;
            }
            long trackingId = newTrackingId();
            String storeId = String.valueOf(geofence.getStoreId());
            String publisherId = String.valueOf(geofence.getRetailerId());
            // Any transition type other than TRANSITION_ENTER is sent as an exit event.
            trackingEventNotifier.notifyEvent(TRANSITION_ENTER.equals(transitionType)
                    ? new GeofenceEnterEvent(storeId, String.valueOf(trackingId), GEOFENCE_TYPE_STORE, publisherId, gpsTime, false)
                    : new GeofenceExitEvent(storeId, String.valueOf(trackingId), GEOFENCE_TYPE_STORE, publisherId, gpsTime, false));
            // A failed MAM transition request is only logged. Transitions are not written to the
            // database, so the sync worker has nothing to resend for them.
            mamTracker.trackGeofence(new GeofenceTrackingInfo(geofence.getStoreId(), trackingId, transitionType,
                    NO_NOTIFICATION, GEOFENCE_TYPE_STORE, publisherId, "", gpsTime), e -> {
                Hipster.e(e, "Could not track geofence transition to MAM").send();
                return Unit.INSTANCE;
            }, false);
        }
    }

    @Override
    public void trackNotification(StoreGeofence geofence, List<Long> brochureIds, String pushText, long gpsTime) {
        long trackingId = newTrackingId();
        String publisherId = String.valueOf(geofence.getRetailerId());
        // For [12, 34] this gives "12,34", the comma form the sync worker splits back into ids.
        String brochureIdList = TextUtils.join(",", brochureIds);
        // Kraken gets the event right away; MAM counts as tracked until its request fails, then
        // the sync worker sends it again.
        NotificationDatabaseModel record = new NotificationDatabaseModel(0, geofence.getRequestId(), trackingId,
                TRANSITION_ENTER, NOTIFICATION_TYPE_BROCHURES, publisherId, GEOFENCE_TYPE_STORE, brochureIdList,
                geofence.getRetailerId(), pushText, gpsTime, true, true);
        // Inserting first gives the row id that the MAM error callback needs. The whole block runs
        // on io, and an exception from any step is only logged.
        Completable.fromAction(() -> {
            long id = geofenceV2Database.insertNotification(record);
            trackingEventNotifier.notifyEvent(new GeofenceNotificationEvent(String.valueOf(geofence.getStoreId()),
                    NOTIFICATION_TYPE_BROCHURES, String.valueOf(trackingId), GEOFENCE_TYPE_STORE, publisherId,
                    brochureIds, Collections.singletonList(geofence.getRetailerId()), pushText, gpsTime));
            mamTracker.trackGeofence(new GeofenceTrackingInfo(geofence.getStoreId(), trackingId, TRANSITION_ENTER,
                    NOTIFICATION_TYPE_BROCHURES, GEOFENCE_TYPE_STORE, publisherId, brochureIdList, gpsTime), e -> {
                // A failed MAM request flips the row's MAM flag back to false, which is what makes
                // the sync worker pick it up again.
                geofenceV2Database.setTrackedToMam(id, false);
                return Unit.INSTANCE;
            }, false);
        }).subscribeOn(schedulersProvider.io())
                .subscribe(() -> { }, e -> Hipster.e(e, "Could not track geofence notification").send());
    }

    /**
     * Masking with Long.MAX_VALUE clears the sign bit, so ids range from 0 to Long.MAX_VALUE; a
     * raw -1 becomes Long.MAX_VALUE.
     */
    private long newTrackingId() {
        return random.nextLong() & Long.MAX_VALUE;
    }
}
