package com.taltatia.zenrorix.geofences.v2;

import com.taltatia.zenrorix.geofences.v2.model.NotificationDatabaseModel;

import java.util.List;

/**
 * The geofence notifications shown, with whether each reached Kraken and MAM, so failed tracking
 * can be sent again later.
 */
public interface GeofenceV2Database {

    /**
     * @return the id the notification was stored under
     */
    long insertNotification(NotificationDatabaseModel notification);

    /**
     * @return the notifications not yet tracked to Kraken or not yet to MAM
     */
    List<NotificationDatabaseModel> getUntrackedNotifications();

    void setTrackedToKraken(long id);

    void setTrackedToMam(long id, boolean tracked);
}
