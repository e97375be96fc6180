/*
 * Checks how TrackingUtils reads launch details from a DeeplinkReceived event that wraps a VIEW
 * intent. The referrer extra picks the deeplink source name, and a separate notification extra on
 * its own marks a notification launch. Every case is built by the deeplink helper, so all of them
 * share one data URI and differ only in the extras that are set.
 */
package com.taltatia.zenrorix.tracking

import android.content.Intent
import android.net.Uri
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-start source that handlers read from a received deeplink.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingUtilsTest {

    /**
     * A null argument leaves its extra off the intent entirely, so deeplink() with no arguments
     * gives an intent that carries neither extra.
     */
    private fun deeplink(referrer: String? = null, notificationSource: String? = null) =
        DeeplinkReceived(Intent(Intent.ACTION_VIEW, Uri.parse("zenrorix://brochure/7")).apply {
            referrer?.let { putExtra("android.intent.extra.REFERRER_NAME", it) }
            notificationSource?.let { putExtra(TrackingUtils.EXTRA_NOTIFICATION_APP_START_SOURCE, it) }
        })

    @Test
    fun deeplinkSourceFollowsTheReferrer() {
        // A Google search-app referrer and a plain https referrer both map to the same
        // "GoogleAppIndexing" source.
        assertEquals("GoogleAppIndexing", TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplink("android-app://com.google.android.googlequicksearchbox")))
        assertEquals("GoogleAppIndexing", TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplink("https://www.offers.example/")))
        assertEquals("GoogleBot", TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplink("android-app://com.google.appcrawler")))
        // An android-app referrer naming any other package, the same package name without the
        // scheme, and no referrer at all each fall back to "Deeplink".
        assertEquals("Deeplink", TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplink("android-app://com.other.app")))
        assertEquals("Deeplink", TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplink("com.other.app")))
        assertEquals("Deeplink", TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplink()))
    }

    @Test
    fun notificationLaunchIsToldByTheExtraAlone() {
        val fromNotification = deeplink(notificationSource = "FavoriteRemoteNotification")

        assertTrue(TrackingUtils.isDeeplinkLaunchedByNotification(fromNotification))
        assertEquals("FavoriteRemoteNotification", TrackingUtils.getNotificationSourceForDeeplinkEvent(fromNotification))
        // This intent has the same URI but no notification extra, so only the missing extra makes
        // it a non-notification launch.
        assertFalse(TrackingUtils.isDeeplinkLaunchedByNotification(deeplink()))
        // getDeeplink gives back the intent's data URI as a string, which here is the one parsed
        // in the deeplink helper.
        assertEquals("zenrorix://brochure/7", TrackingUtils.getDeeplink(deeplink()))
    }
}
