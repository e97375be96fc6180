package com.taltatia.zenrorix.deeplinks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.AppServer
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.brochures.BrochuresActivity
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity
import com.taltatia.zenrorix.interests.InterestsSettingsActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.showScreen
import com.taltatia.zenrorix.splashForwardsTo
import com.taltatia.zenrorix.storeLocationAndSkipTour
import com.taltatia.zenrorix.textsOf
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.taltatia.zenrorix.MainApplication
import org.robolectric.Shadows.shadowOf

/**
 * zenrorix:// links as the dispatcher gets them: each is mapped to the screen it names, which the
 * splash then opens; a link that names nothing just closes. With a stored location and a local
 * server, the screens a link opens show the server's brochures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DeeplinkDispatcherTest {

    private val server = AppServer()

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    private fun dispatch(link: String): Pair<DeeplinkDispatcherActivity, Intent?> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java, intent).create().get()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theInterestPickerLinkOpensTheOnboardingOrWithAPathTheSettingsThroughTheSplash() {
        val (_, onboarding) = dispatch("zenrorix://interestPicker")
        val (_, settings) = dispatch("zenrorix://interestPicker/settings")

        assertEquals(SplashActivity::class.java.name, onboarding!!.component!!.className)
        assertEquals(InterestsOnboardingActivity::class.java, onboarding.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
        assertEquals(InterestsSettingsActivity::class.java, settings!!.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
        assertTrue(onboarding.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aNoopLinkClosesWithoutOpeningAnything() {
        val (activity, next) = dispatch("zenrorix://noop")

        assertTrue(activity.isFinishing)
        assertNull(next)
    }

    @Test
    fun sortingCategoryAndCampaignLinksShowTheirBrochures() {
        server.start()
        storeLocationAndSkipTour(ApplicationProvider.getApplicationContext())

        // The shelf's sorting reaches a home screen the link creates.
        showScreen<HomeActivity>(splashForwardsTo(dispatch("zenrorix://shelf/new").second))
        idleUntil("the newest brochures are asked for") { server.paths.any { it.startsWith("/v2/shelf?sort=new&") } }

        val category = showScreen<BrochuresActivity>(dispatch("zenrorix://category/1").second!!)
        idleUntil("the sector's brochures show") { textsOf(category.window.decorView, R.id.gridBrochureItemTitle).size == 3 }

        // A campaign searches its brochures near the location stored before.
        val campaign = showScreen<ThemedLandingActivity>(dispatch("zenrorix://themed/winter").second!!)
        idleUntil("the campaign's brochures show") { textsOf(campaign.window.decorView, R.id.themedBrochureTitle) == listOf("Grocer 3") }
        assertTrue(server.paths.any { it.startsWith("/portal/api/v1/brochures/search/byTag?projection=mobile&query=winter&lat=52.5&lng=13.4") })
        assertEquals("Winter", campaign.supportActionBar!!.title)
    }
}
