/*
 * Handles an intent opened from a push notification. It reports a push-opened tracking event when
 * the extras carry a notification id, and in every case it then passes the intent to the
 * Localytics tracker.
 */
package com.taltatia.zenrorix.tracking

import android.content.Intent
import android.os.Bundle

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.PushNotificationOpened
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker

class NotificationOpenedUseCase(
        private val trackingEventNotifier: TrackingEventNotifier,
        private val localyticsTracker: LocalyticsTracker
) {

    fun run(intent: Intent) {
        val extras = intent.extras

        if (extras != null) {
            // The event is built even without an id but is dropped unless notificationId is
            // present; the type may still be null.
            pushNotificationOpenedEvent(extras).takeIf { it.id != null }?.let {
                trackingEventNotifier.notifyEvent(it)
            }
        }

        localyticsTracker.handlePushNotificationOpened(intent)
    }

    private fun pushNotificationOpenedEvent(bundle: Bundle) =
            PushNotificationOpened(notificationId(bundle), notificationType(bundle))

    private fun notificationId(bundle: Bundle) = bundle.getString("notificationId")

    private fun notificationType(bundle: Bundle) = bundle.getString("notificationType")
}
