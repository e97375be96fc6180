/*
 * Checks the rules on SdkModel, which are its default switch state and its tracking name, along
 * with the time and preview URL helpers.
 */
package com.taltatia.zenrorix.util

import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel.SdkModel
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GdprAndTimeExtensionsTest {

    /**
     * Builds the model from an Sdks entry's display name and id. A null allowed means no choice is
     * stored.
     */
    private fun sdk(sdk: Sdks, allowed: Boolean? = null) = SdkModel(sdk.displayName, sdk.id, allowed)

    @Test
    fun consentSwitchesStartFromTheRuleOfTheirSdk() {
        // Apptimize, AppNexus and Adjust are on until the user has chosen.
        assertTrue(sdk(Sdks.APPTIMIZE).defaultValue())
        assertFalse(sdk(Sdks.ADJUST, allowed = false).defaultValue())
        assertFalse(sdk(Sdks.APPNEXUS, allowed = true).defaultValue())
        // Geolocation keeps the stored choice and is off without one; all others are off.
        assertTrue(sdk(Sdks.GEOLOCATION, allowed = true).defaultValue())
        assertFalse(sdk(Sdks.GEOLOCATION).defaultValue())
        assertFalse(sdk(Sdks.FACEBOOK).defaultValue())
    }

    @Test
    fun consentIsTrackedUnderTheSdkName() {
        assertEquals("remarketing", sdk(Sdks.REMARKETING).trackingName())
        assertEquals("internalTracking", sdk(Sdks.KRAKEN).trackingName())
        assertEquals("geoconsent", sdk(Sdks.GEOLOCATION).trackingName())
        assertEquals("thirdParty_19", sdk(Sdks.FACEBOOK).trackingName())
    }

    @Test
    fun durationsAreInMilliseconds() {
        // 2 minutes is 2 × 60 × 1000 = 120,000 ms, and 5 seconds is 5,000 ms.
        assertEquals(120_000L, getMinutes(2))
        assertEquals(5_000L, getSeconds(5))
        // A single URL becomes a one-entry map keyed by the given size.
        assertEquals(mapOf("200x300" to "http://img/1.jpg"), "http://img/1.jpg".toPreviewUrls("200x300"))
    }
}
