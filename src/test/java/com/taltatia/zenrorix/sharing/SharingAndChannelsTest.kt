/*
 * Robolectric tests of three app services, each checked through real framework state: the offer
 * share text from SharingCopyProviderImpl, the channels that constructing NotificationChannels
 * registers with the NotificationManager, and how the AppnexusImpl opt-out flag, kept in a
 * SharedPreferencesStorage, drives the static ANGDPRSettings.consentRequired.
 */
package com.taltatia.zenrorix.sharing

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.appnexus.opensdk.ANGDPRSettings
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.appnexus.AppnexusImpl
import com.taltatia.zenrorix.notifications.NotificationChannels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class SharingAndChannelsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun sharedOfferTextCarriesAnEncodedAppLinkWithWebFallback() {
        // The arguments reappear in the expected links: 123 as the brochure, 4 as the page and x1
        // as the product id, while the title goes into the text unchanged.
        val text = SharingCopyProviderImpl(context).getOfferSharingCopy(123L, 4, "x1", "Coffee 500 g")

        // Both inner links are URL-encoded so they can sit as query values of the outer link; the
        // empty parameters must still be present for the strings to match.
        val deeplink = URLEncoder.encode("zenrorix://brochureviewer/123/4/x1", "UTF-8")
        val web = URLEncoder.encode(
            "http://localhost:8080/brochures/123?page=4&sourceType=ANDROID_ADJUST_DEEPLINK&preview=false" +
                "&visitOriginType=&campaignChannelType=&partner=internal_testing&fs=&productId=x1", "UTF-8"
        )
        assertEquals(
            "Look at this offer: Coffee 500 g http://localhost:8080/adjust?deep_link=$deeplink&fallback=$web (shared with Zenrorix)",
            text
        )
    }

    @Test
    fun notificationChannelsAreRegisteredWithTheirSettings() {
        // Construction alone registers the channels; the instance itself is not kept.
        NotificationChannels(context)
        val manager = context.getSystemService(NotificationManager::class.java)!!

        // Sorted because the manager's listing order is not what is checked; exactly these four
        // ids must exist.
        assertEquals(listOf("crm", "geofences", "offer_notification", "ticker"), manager.notificationChannels.map { it.id }.sorted())
        val nearby = manager.getNotificationChannel(NotificationChannels.CHANNEL_NEARBY_ID)
        assertEquals("Nearby", nearby.name)
        assertFalse(nearby.canShowBadge())
        assertTrue(manager.getNotificationChannel(NotificationChannels.CHANNEL_FAVORITES_ID).canShowBadge())
    }

    @Test
    fun appNexusOptOutMakesConsentRequiredAndIsRemembered() {
        val appnexus = AppnexusImpl(context, SharedPreferencesStorage(context))
        assertFalse(appnexus.isOptedOut)

        // Opting out changes both the stored flag and the SDK's global consent setting; opting in
        // below reverses both.
        appnexus.optOut()
        assertTrue(appnexus.isOptedOut)
        assertEquals(true, ANGDPRSettings.consentRequired)

        appnexus.optIn()
        assertFalse(appnexus.isOptedOut)
        assertEquals(false, ANGDPRSettings.consentRequired)
    }
}
