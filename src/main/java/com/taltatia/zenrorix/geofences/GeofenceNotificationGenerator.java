/*
 * Decides whether entering a store warrants a notification, and builds it. generate first checks
 * the user's notification setting and the per-retailer spam filter, then keeps only brochures not
 * yet read. It then resolves a display title through the publisher API, records the notification
 * in geofence storage, and returns the title, plural text and tap intent. A failed check returns
 * null, which GeofenceControllerImpl treats as no notification.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;
import android.content.Intent;

import com.taltatia.common.brochures.BrochureKeys;
import com.taltatia.common.settings.UserSettings;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.geofences.storage.StoreGeofence;
import com.taltatia.zenrorix.navigation.BrochuresActivity;
import com.taltatia.zenrorix.tracking.AppStartSources;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the notification for an entered store: only while notifications are on, the spam
 * filter lets it through and the retailer has brochures the user has not read.
 */
public class GeofenceNotificationGenerator {

    private final Context context;
    private final GeofenceStorage geofenceStorage;
    private final BrochureViewStatsSettings brochureViewStatsSettings;
    private final UserSettings userSettings;
    private final TimeSpamFilter timeSpamFilter;
    private final PublisherApi publisherApi;

    public GeofenceNotificationGenerator(Context context,
                                         GeofenceStorage geofenceStorage,
                                         BrochureViewStatsSettings brochureViewStatsSettings,
                                         UserSettings userSettings,
                                         TimeSpamFilter timeSpamFilter,
                                         PublisherApi publisherApi) {
        this.context = context;
        this.geofenceStorage = geofenceStorage;
        this.brochureViewStatsSettings = brochureViewStatsSettings;
        this.userSettings = userSettings;
        this.timeSpamFilter = timeSpamFilter;
        this.publisherApi = publisherApi;
    }

    /**
     * @return the notification, or null when none is to be shown; a returned one is stored as shown
     */
    public GeofenceNotification generate(StoreGeofence geofence, List<Long> brochureIds) {
        // The local checks come before the read-state filtering and the network name lookup, so a
        // suppressed notification costs no request.
        if (!userSettings.readBooleanValue("notification_activated")
                || !timeSpamFilter.shouldNotify(geofence.getRetailerId())) {
            return null;
        }
        List<Long> unread = new ArrayList<>();
        for (Long brochureId : brochureIds) {
            if (!brochureViewStatsSettings.isReadBrochure(brochureId)) {
                unread.add(brochureId);
            }
        }
        // Brochures the user has already read do not count. If all were read, or the list was
        // empty, nothing is shown or stored.
        if (unread.isEmpty()) {
            return null;
        }
        String title = getRetailerName(geofence);
        // The unread count picks the plural form and is also the first format argument, with the
        // title second, so 1 and 3 unread brochures can get differently worded texts.
        String text = context.getResources().getQuantityString(R.plurals.geofence_notification_text, unread.size(), unread.size(), title);
        geofenceStorage.saveNotification(System.currentTimeMillis(), (int) geofence.getRetailerId());
        return new GeofenceNotification(title, text, getIntent(unread));
    }

    /**
     * Blocks until the publisher API emits its first value, so this relies on the controller's io
     * scheduler to stay off the main thread. Any runtime failure, including a stream that
     * completes empty, falls back to the retailer name stored with the geofence.
     */
    private String getRetailerName(StoreGeofence geofence) {
        try {
            PublisherApiResponse publisher = publisherApi.getPublisherInfo(geofence.getRetailerId()).blockingFirst();
            return publisher.getDisplayName();
        } catch (RuntimeException e) {
            return geofence.getRetailerName();
        }
    }

    /**
     * Encodes each id followed by ":1," and keeps the trailing comma, so [12, 34] gives
     * "12:1,34:1,". The intent opens SplashActivity with BrochuresActivity as the forwarding
     * class, plus the page type and the app start source.
     */
    private Intent getIntent(List<Long> brochureIds) {
        StringBuilder ids = new StringBuilder();
        for (Long brochureId : brochureIds) {
            ids.append(brochureId).append(":1,");
        }
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", BrochuresActivity.class);
        intent.putExtra("brochureIds", ids.toString());
        intent.putExtra("pageType", BrochureKeys.PAGE_TYPE_GEOFENCING_MULTI_NOTIFICATION);
        intent.putExtra("com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE", AppStartSources.GEOFENCING_NOTIFICATION);
        return intent;
    }
}
