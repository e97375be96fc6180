/*
 * Runs OpenStoreUseCase under Robolectric and inspects the next activity it starts. installStore
 * registers a fake activity in a given package as a resolver of the market details intent for the
 * app id, which lets each test choose the store apps the package manager reports. openStore builds
 * ApplicationInfo with the given version, runs the use case and returns the started intent. The
 * tests show the use case targets a known installed store by component, picks
 * PACKAGE_NAME_HUAWEI_STORE over the Play Store for a version like 20.10.2-H, and falls back to a
 * web URL with no component when no known store resolves.
 */
package com.taltatia.zenrorix.app_rating

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo as AndroidApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.app.Brand
import com.taltatia.common.app.BuildType
import com.taltatia.common.app.DeliveryChannel
import com.taltatia.common.app.Flavor
import com.taltatia.common.app.ApplicationFeatures
import com.taltatia.common.app.Market
import com.taltatia.zenrorix.app_rating.domain.usecase.OpenStoreUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OpenStoreUseCaseTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Only the version varies; the package id here must match the one in installStore's intent, or
     * no store would resolve.
     */
    private fun appInfo(version: String) = ApplicationInfo(
        "de.zenrorix.app", "Zenrorix", false, Brand.box_impl("zenrorix"), Flavor.ZENRORIX, version, 1, "android",
        BuildType.RELEASE, DeliveryChannel("local"), Market.box_impl("de"), Locale.GERMANY, "phone.native", "15", 35,
        ApplicationFeatures(true, true, false, true, true), "agent"
    )

    private fun installStore(packageName: String) {
        // Robolectric matches resolve info by intent, so this action and data must equal what the
        // use case queries.
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.zenrorix.app"))
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "$packageName.StoreActivity"
                this.packageName = packageName
                applicationInfo = AndroidApplicationInfo().apply { this.packageName = packageName }
            }
        }
        // Calling installStore twice adds both resolvers for the same intent, so the use case can
        // see both stores.
        shadowOf(context.packageManager).addResolveInfoForIntent(marketIntent, info)
    }

    private fun openStore(version: String): Intent {
        val info = appInfo(version)
        OpenStoreUseCase(context, info, OpenStoreUseCase.StoreIntentProvider(info), OpenStoreUseCase.ComponentProvider()).run()
        // Each call consumes the intent it started, so two openStore calls in one test read their
        // own intents.
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun ratingOpensThePlayStorePageOfTheApp() {
        installStore(OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE)

        val started = openStore("20.10.2")

        assertEquals(Uri.parse("market://details?id=de.zenrorix.app"), started.data)
        assertEquals(OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE, started.component!!.packageName)
    }

    @Test
    fun huaweiVersionsPreferTheHuaweiStore() {
        installStore(OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE)
        installStore(OpenStoreUseCase.PACKAGE_NAME_HUAWEI_STORE)

        // Both stores are installed, so the version string alone decides which package is
        // targeted.
        assertEquals(OpenStoreUseCase.PACKAGE_NAME_HUAWEI_STORE, openStore("20.10.2-H").component!!.packageName)
        assertEquals(OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE, openStore("20.10.2").component!!.packageName)
    }

    @Test
    fun withoutAStoreAppTheWebsiteOpens() {
        // A store resolves the market intent, but its package is not one the use case knows.
        installStore("com.example.otherstore")

        val started = openStore("20.10.2")

        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=de.zenrorix.app"), started.data)
        // With no component set, the system chooses the handler for the web URL.
        assertNull(started.component)
    }
}
