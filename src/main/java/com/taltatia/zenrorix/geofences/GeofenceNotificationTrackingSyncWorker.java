/*
 * Periodically resends tracking for stored geofence notifications that have not yet reached Kraken
 * or MAM. scheduleWork enqueues a unique twelve-hour periodic job. Each run injects its
 * dependencies, reads the untracked notifications from GeofenceV2Database, sends each one's
 * missing Kraken event or MAM request, and updates its flags. A runtime failure makes WorkManager
 * retry the run.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.shoppinglist.tracking.events.GeofenceNotificationEvent;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2Database;
import com.taltatia.zenrorix.geofences.v2.model.NotificationDatabaseModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.mam.GeofenceTrackingInfo;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Sends the geofence notifications again whose tracking did not reach Kraken or MAM, as retries.
 */
public class GeofenceNotificationTrackingSyncWorker extends Worker {

    private static final String WORK_NAME = "geofence_notification_tracking_sync";

    @Inject
    TrackingEventNotifier trackingEventNotifier;
    @Inject
    MamTracker mamTracker;
    @Inject
    GeofenceV2Database geofenceV2Database;
    @Inject
    SchedulersProvider schedulersProvider;

    public GeofenceNotificationTrackingSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Runs the sync twice a day; an already scheduled sync is kept.
     */
    public static void scheduleWork() {
        // KEEP leaves an existing job with this name untouched, so repeated calls neither
        // duplicate nor reset the schedule.
        WorkManager.getInstance().enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(GeofenceNotificationTrackingSyncWorker.class, 12, TimeUnit.HOURS).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        // The injected fields must be set before syncTracking reads them; the constructor does not
        // set them.
        AppDependencyInjection.getComponent(getApplicationContext()).inject(this);
        return syncTracking();
    }

    Result syncTracking() {
        try {
            for (NotificationDatabaseModel notification : geofenceV2Database.getUntrackedNotifications()) {
                // The Kraken flag is set only after notifyEvent returns, so a send that throws
                // leaves the notification marked untracked for the next run.
                if (!notification.getTrackedToKraken()) {
                    trackingEventNotifier.notifyEvent(new GeofenceNotificationEvent(notification.getRequestId(),
                            notification.getNotificationType(), String.valueOf(notification.getGeofenceTrackingId()),
                            notification.getGeofenceTypes(), String.valueOf(notification.getStorePublisherId()),
                            toIds(notification.getBrochureIds()), toIds(notification.getPublisherIds()),
                            notification.getPushText(), notification.getGpsTime()));
                    geofenceV2Database.setTrackedToKraken(notification.getId());
                }
                if (!notification.getTrackedToMam()) {
                    final long id = notification.getId();
                    // MAM is marked tracked before the request is made and reset to untracked from
                    // the error callback, so a failed request is picked up again by a later run.
                    geofenceV2Database.setTrackedToMam(id, true);
                    mamTracker.trackGeofence(new GeofenceTrackingInfo(Long.parseLong(notification.getRequestId()),
                            notification.getGeofenceTrackingId(), notification.getTransitionType(),
                            notification.getNotificationType(), notification.getGeofenceTypes(),
                            notification.getPublisherIds(), notification.getBrochureIds(), notification.getGpsTime()), e -> {
                        geofenceV2Database.setTrackedToMam(id, false);
                        return Unit.INSTANCE;
                    }, true);
                }
            }
            // Any RuntimeException, such as a non-numeric id in parseLong, stops the loop and
            // makes WorkManager retry the whole run. Notifications already handled keep their
            // updated flags.
            return Result.success();
        } catch (RuntimeException e) {
            Hipster.e(e, "Could not sync geofence notification tracking").send();
            return Result.retry();
        }
    }

    /**
     * Splits on commas and skips empty pieces, so "12,34" and "12,,34" both give [12, 34], and ""
     * gives an empty list. A non-numeric piece throws.
     */
    private static List<Long> toIds(String commaSeparated) {
        List<Long> ids = new ArrayList<>();
        for (String id : commaSeparated.split(",")) {
            if (!id.isEmpty()) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }
}
