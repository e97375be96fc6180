/*
 * Turns a GeofenceNotification into a system notification and posts it. notifyGeofence copies the
 * title and text, wraps the notification's intent in an activity PendingIntent, logs the event and
 * hands the result to the NotificationManager fetched once in the constructor. Every post uses the
 * same id, so a new notification replaces the one still shown.
 */
package com.taltatia.zenrorix.geofences;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;

public class GeofenceNotifier {

    /**
     * Fixed id passed to notify; reusing it keeps at most one notification from this notifier
     * visible at a time.
     */
    private static final int GEOFENCE_NOTIFICATION_ID = 0;

    private final Context context;
    private final NotificationManager notificationManager;

    public GeofenceNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Notifies the user about the geofence.
     *
     * @param notification the geofence notification object
     */
    public void notifyGeofence(GeofenceNotification notification) {
        // Posted on the "geofences" channel with the default sound; tapping it opens the wrapped
        // intent, and auto-cancel then removes it.
        Notification value = new NotificationCompat.Builder(context, "geofences")
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(getPendingIntent(notification.getIntent()))
                .setAutoCancel(true)
                .build();

        Hipster.d("Showing notification for %s with text \"%s\"", notification.getTitle(), notification.getText());

        showNotification(value);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes repeat calls with an equal intent reuse one
     * PendingIntent, replacing its extras with the newest ones.
     */
    private PendingIntent getPendingIntent(Intent internalIntent) {
        return PendingIntent.getActivity(context, 0, internalIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void showNotification(Notification notification) {
        notificationManager.notify(GEOFENCE_NOTIFICATION_ID, notification);
    }
}
