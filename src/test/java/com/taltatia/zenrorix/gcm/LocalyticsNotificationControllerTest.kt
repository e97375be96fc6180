/*
 * Calls LocalyticsNotificationController.processNotification with Bundles of string extras and
 * collects what it hands to the callback. A tracker proxy records every bundle given to
 * tagPushReceivedEvent. Trampoline schedulers make the callback run before processNotification
 * returns, so both lists can be checked right after. The ticker switch is the
 * notification_activated flag in the default preferences, which the second test writes directly.
 */
package com.taltatia.zenrorix.gcm

import android.os.Bundle
import android.preference.PreferenceManager
import com.squareup.picasso.Picasso
import com.taltatia.common.settings.UserSettingsSharedPreferences
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * A push message (the Localytics bundle) is mapped to the notification the receiver shows, unless
 * the user switched its channel off; every push is tagged as received.
 */
@RunWith(RobolectricTestRunner::class)
class LocalyticsNotificationControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val tagged = mutableListOf<Bundle>()
    /**
     * Records the bundle of each tagPushReceivedEvent call; every method returns null.
     */
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalyticsTracker::class.java)) { _, method, args ->
        if (method.name == "tagPushReceivedEvent") tagged += args[0] as Bundle
        null
    } as LocalyticsTracker
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }
    private val controller = LocalyticsNotificationController_Factory.newLocalyticsNotificationController(
        "Zenrorix", Picasso.Builder(context).build(), tracker, UserSettingsSharedPreferences(context), schedulers
    )

    /**
     * Puts each pair into a new Bundle as a string extra.
     */
    private fun push(vararg extras: Pair<String, String>) = Bundle().apply { extras.forEach { putString(it.first, it.second) } }

    @Test
    fun aPushIsMappedToItsNotification() {
        val shown = mutableListOf<NotificationViewModel>()
        val data = push("message" to "New brochures", "deeplink" to "zenrorix://shelf", "ll" to """{"ca":42}""",
            "notification_id" to "n-1")

        controller.processNotification(data) { shown += it }

        val notification = shown.single()
        // The channel is "ticker", and the title is the name passed to the controller, not a push
        // extra.
        assertEquals("ticker", notification.channelId)
        assertEquals("Zenrorix", notification.title)
        assertEquals("New brochures", notification.message)
        assertEquals("zenrorix://shelf", notification.deeplink)
        // requestCode 42 comes from the "ca" field of the ll JSON.
        assertEquals(42, notification.requestCode)
        assertEquals("n-1", notification.notificationId)
        assertNull(notification.icon)
        // The very bundle given to processNotification is tagged, and only once.
        assertEquals(listOf(data), tagged)
    }

    @Test
    fun switchedOffTickerAndPushesWithoutDeeplinkShowNothingButAreTagged() {
        val shown = mutableListOf<NotificationViewModel>()

        // No deeplink: nothing is shown, but the push is still tagged.
        controller.processNotification(push("message" to "m")) { shown += it }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notification_activated", false).commit()
        // A deeplink is present, but with the ticker switched off nothing is shown.
        controller.processNotification(push("message" to "m", "deeplink" to "zenrorix://shelf")) { shown += it }

        assertTrue(shown.isEmpty())
        // Both pushes are tagged, whether or not they were shown.
        assertEquals(2, tagged.size)
    }
}
