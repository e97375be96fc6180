/*
 * Decides whether a geofence notification may be shown by asking GeofenceStorage about recent
 * notifications, with both time windows read from integer resources.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;

public class ResourcesTimeSpamFilter implements TimeSpamFilter {
    private final Context mContext;
    private final GeofenceStorage mStorage;

    public ResourcesTimeSpamFilter(GeofenceStorage storage, Context context) {
        mStorage = storage;
        mContext = context;
    }

    @Override
    public boolean shouldNotify(long retailerId) {
        final long now = System.currentTimeMillis();
        // The general window is checked first; any notification inside it blocks this one and
        // skips the retailer lookup.
        if (mStorage.hasNotification(now, mContext.getResources().getInteger(R.integer.geofence_notification_timelimit_general))) {
            return false;
        }
        // Reached only when the general window is clear; a recent notification for this retailer
        // then blocks, otherwise the method returns true.
        final boolean hasNotificationForRetailer = mStorage.hasNotificationForRetailer(now, mContext.getResources().getInteger(R.integer.geofence_notification_timelimit_retailer),
                                                                                       (int) retailerId);
        return !hasNotificationForRetailer;
    }
}
