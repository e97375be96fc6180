/*
 * Posts two notifications through one GeofenceNotifier built by GeofenceNotifier_Factory, then
 * inspects Robolectric's notification shadow. Exactly one notification remains, and it shows the
 * second title and text, so the later post replaced the first.
 */
package com.taltatia.zenrorix.geofences

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A geofence notification is shown on the "geofences" channel with its title, text and the screen
 * its tap opens; a later one replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceNotifierTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun notificationShowsTitleTextAndOpensItsIntentAndTheNextReplacesIt() {
        // Built with only a context.
        val notifier = GeofenceNotifier_Factory.newGeofenceNotifier(context)
        val open = Intent(Intent.ACTION_VIEW, Uri.parse("zenrorix://brochure/42"))

        // Both posts share the same tap intent, so only the title and text tell them apart.
        notifier.notifyGeofence(GeofenceNotification("Aldi nearby", "3 new brochures", open))
        notifier.notifyGeofence(GeofenceNotification("Lidl nearby", "1 new brochure", open))

        // single() fails if the second post was added instead of replacing the first.
        val shown = shadowOf(manager).allNotifications.single()
        val shadow = shadowOf(shown)
        assertEquals("Lidl nearby", shadow.contentTitle)
        assertEquals("1 new brochure", shadow.contentText)
        // The notification must be posted on the "geofences" channel.
        assertEquals("geofences", shown.channelId)
        // The pending intent saves the intent it wraps; its data URI shows the tap opens the given
        // screen.
        assertEquals(open.data, shadowOf(shown.contentIntent).savedIntent.data)
    }
}
