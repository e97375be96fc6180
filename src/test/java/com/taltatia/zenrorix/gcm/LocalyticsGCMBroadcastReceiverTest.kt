/*
 * Passes intents straight to LocalyticsGCMBroadcastReceiver.onReceive, with the controller
 * assigned by hand. The controller is built as in LocalyticsNotificationControllerTest: trampoline
 * schedulers, a tracker proxy that ignores every call, and a fresh Picasso. Posted notifications
 * are read from Robolectric's shadow NotificationManager. The click target is read from the shadow
 * of each notification's content PendingIntent.
 */
package com.taltatia.zenrorix.gcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.squareup.picasso.Picasso
import com.taltatia.common.settings.UserSettingsSharedPreferences
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A Localytics push broadcast ("ll" extra) is posted as a notification under its request code;
 * a deeplink no screen handles opens the splash screen with the push's tracking extras; other
 * broadcasts post nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LocalyticsGCMBroadcastReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Trampoline schedulers run io and ui work right away on the calling thread, so any
     * notification is posted before onReceive returns.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Every tracker method returns null, so all tracking calls do nothing here.
     */
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalyticsTracker::class.java)) { _, _, _ -> null } as LocalyticsTracker
    /**
     * The controller is set on the receiver's property directly rather than injected.
     */
    private val receiver = LocalyticsGCMBroadcastReceiver().apply {
        controller = LocalyticsNotificationController_Factory.newLocalyticsNotificationController(
                "Zenrorix", Picasso.Builder(context).build(), tracker, UserSettingsSharedPreferences(context), schedulers)
    }
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun aLocalyticsPushIsPostedAndOpensTheSplashForAnUnhandledDeeplink() {
        // The ll JSON carries "ca":42, which becomes the notification's id. The deeplink's scheme
        // is nohandler, which this test expects to end on the splash screen.
        receiver.onReceive(context, Intent().putExtra("ll", """{"ca":42}""").putExtra("message", "New brochures")
                .putExtra("deeplink", "nohandler://x").putExtra("notification_id", "n-1"))

        // The notification is looked up by the id taken from ca.
        val notification = notifications.getNotification(42)
        assertEquals("New brochures", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the Intent the content PendingIntent was created with.
        val click = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, click.component?.className)
        assertEquals("LocalyticsRemoteNotification", click.getStringExtra("com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE"))
        assertEquals("n-1", click.getStringExtra("notificationId"))
    }

    @Test
    fun otherBroadcastsPostNothing() {
        // Same message and deeplink as above, but no ll extra, so nothing is posted.
        receiver.onReceive(context, Intent().putExtra("message", "New brochures").putExtra("deeplink", "zenrorix://shelf"))

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
