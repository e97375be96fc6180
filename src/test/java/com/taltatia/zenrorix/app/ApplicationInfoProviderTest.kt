/*
 * Tests ApplicationInfoProvider under Robolectric, with DeviceUtils replaced by a proxy whose
 * isSmartphone returns the given flag and whose other methods return null. The first test pins the
 * fields that come from the build and device, including the exact user agent; the second shows
 * that the flag alone switches the platform category from tablet to phone.
 */
package com.taltatia.zenrorix.app

import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.app.Flavor
import com.taltatia.common.utils.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ApplicationInfoProviderTest {

    /**
     * Only isSmartphone is answered; any other DeviceUtils call returns null.
     */
    private fun deviceUtils(smartphone: Boolean) = Proxy.newProxyInstance(
        DeviceUtils::class.java.classLoader, arrayOf(DeviceUtils::class.java)
    ) { _, method, _ -> if (method.name == "isSmartphone") smartphone else null } as DeviceUtils

    @Test
    fun applicationInfoDescribesThisBuildAndDevice() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val info = ApplicationInfoProvider(context, deviceUtils(smartphone = false)).applicationInfo

        assertEquals(context.packageName, info.applicationId)
        assertEquals(Flavor.ZENRORIX, info.flavor)
        // The market is the lower-cased country of the build locale (Germany).
        assertEquals("de", info.market.value)
        assertEquals("tablet.native", info.userPlatformCategory)
        // The model, manufacturer and SDK parts are read from Build, so the expected string holds
        // for whatever the test runner reports; lang is en here while the market is de, so the two
        // come from different locales.
        assertEquals(
            "Zenrorix(20.10.2;2479;zenrorix;release) Android(model/${Build.MODEL};manufacturer/${Build.MANUFACTURER};" +
                "sdk/${Build.VERSION.SDK_INT};lang/en)",
            info.httpUserAgent
        )
    }

    @Test
    fun smartphonesReportThePhoneCategory() {
        val info = ApplicationInfoProvider(ApplicationProvider.getApplicationContext(), deviceUtils(smartphone = true)).applicationInfo
        assertEquals("phone.native", info.userPlatformCategory)
    }
}
