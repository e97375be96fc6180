package com.taltatia.zenrorix.deeplinks

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.AppServer
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.brochures.BrochuresActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.favorites.AddFavoriteService
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity
import com.taltatia.zenrorix.interests.InterestsSettingsActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.privacy.PrivacyService
import com.taltatia.zenrorix.searchv2.SearchActivity
import com.taltatia.zenrorix.showScreen
import com.taltatia.zenrorix.splashForwardsTo
import com.taltatia.zenrorix.storeLocationAndSkipTour
import com.taltatia.zenrorix.textsOf
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService
import okhttp3.mockwebserver.RecordedRequest
import okio.GzipSource
import okio.Okio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * zenrorix:// links as the dispatcher gets them: each is mapped to the screen it names, which the
 * splash then opens; a link that names nothing just closes. A link's background task is handed to
 * the splash, which starts its service; the services talk to the local server. With a stored
 * location, the screens a link opens show the server's brochures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class DeeplinkDispatcherTest {

    /**
     * Started in setUp; the tests read its recorded paths and requests.
     */
    private val server = AppServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        server.start()
        // A user past the tour who allowed tracking.
        val settings = AppDependencyInjection.getComponent(app).settingsStorage()
        settings.saveBooleanValue("show_tour", false)
        settings.saveBooleanValue("hasSeenOnBoardingGdpr", true)
        settings.saveBooleanValue("isOptedOut", false)
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Idles the main looper every 20 ms until the dispatcher finishes or 20 s pass, without
     * failing on timeout; the second value is null when nothing was started.
     */
    private fun dispatch(link: String): Pair<DeeplinkDispatcherActivity, Intent?> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val activity = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java, intent).create().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theInterestPickerLinkOpensTheOnboardingOrWithAPathTheSettingsThroughTheSplash() {
        val (_, onboarding) = dispatch("zenrorix://interestPicker")
        // Each dispatch builds its own activity, so each next-started intent belongs to its own
        // link.
        val (_, settings) = dispatch("zenrorix://interestPicker/settings")

        assertEquals(SplashActivity::class.java.name, onboarding!!.component!!.className)
        assertEquals(InterestsOnboardingActivity::class.java, onboarding.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
        assertEquals(InterestsSettingsActivity::class.java, settings!!.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
        // The forwarding intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(onboarding.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun theRemarketingLinksStartThePrivacyServiceWhichWritesTheChoiceAndHomeTellsIt() {
        val home = openWithItsService("zenrorix://optin/remarketing", PrivacyService::class.java)
        // The opt-in reaches the server as a dataset write carrying a true value.
        assertTrue(written().contains("\"value\":true"))
        // Home is built with the intent the splash forwarded to, which makes it show the opt-in
        // toast.
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.opted_in_to_remarketing_toast), ShadowToast.getTextOfLatestToast())

        openWithItsService("zenrorix://optout/remarketing", PrivacyService::class.java)
        assertTrue(written().contains("\"value\":false"))
    }

    @Test
    fun theRetailerTickerLinkRegistersTheWatcher() {
        // These coordinates reappear in the registration path checked below.
        FromStart.chooseLocation(UserLocation(52.52, 13.4, "Berlin"))

        openWithItsService("zenrorix://tickeraddretailer/123", AddFavoriteService::class.java)

        // The retailer id 123 and the chosen latitude and longitude make up the registration path.
        request { it.path!!.contains("/register/RETAILER/123/52.52/13.4") }
    }

    @Test
    fun sortingCategoryAndCampaignLinksShowTheirBrochures() {
        storeLocationAndSkipTour(app)

        // The shelf's sorting reaches a home screen the link creates.
        showScreen<HomeActivity>(splashForwardsTo(dispatch("zenrorix://shelf/new").second))
        idleUntil("the newest brochures are asked for") { server.paths.any { it.startsWith("/v2/shelf?sort=new&") } }

        // Category 1 must show three brochure titles.
        val category = showScreen<BrochuresActivity>(dispatch("zenrorix://category/1").second!!)
        idleUntil("the sector's brochures show") { textsOf(category.window.decorView, R.id.gridBrochureItemTitle).size == 3 }

        // A campaign searches its brochures near the location stored before.
        val campaign = showScreen<ThemedLandingActivity>(dispatch("zenrorix://themed/winter").second!!)
        idleUntil("the campaign's brochures show") { textsOf(campaign.window.decorView, R.id.themedBrochureTitle) == listOf("Grocer 3") }
        assertTrue(server.paths.any { it.startsWith("/portal/api/v1/brochures/search/byTag?projection=mobile&query=winter&lat=52.5&lng=13.4") })
        assertEquals("Winter", campaign.supportActionBar!!.title)
    }

    @Test
    fun aSearchLinkAsTheFirstScreenShowsTheFoundBrochureAndAsksForItsImage() {
        storeLocationAndSkipTour(app)

        // A search link opens SearchActivity directly as the first screen.
        val search = showScreen<SearchActivity>(dispatch("zenrorix://opensearch/milk").second!!)
        idleUntil("the found brochure shows") { textsOf(search.window.decorView, R.id.gridBrochureItemTitle) == listOf("Grocer 3") }
        assertTrue(server.paths.any { it.startsWith("/portal/api/v1/brochures/search/byQuery?projection=mobile&query=milk&") })
        // The found brochure's image is requested under "/img/7".
        idleUntil("its image is asked for") { server.paths.any { it.startsWith("/img/7") } }
    }

    @Test
    fun aLinkToACategoryWithoutBrochuresHereStillOpensTheApp() {
        storeLocationAndSkipTour(app)

        // Category 3 has no brochures near the stored location, yet the dispatcher still forwards
        // to the splash.
        val (_, next) = dispatch("zenrorix://category/3")

        assertEquals(SplashActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun webLinksOpenTheirPageOverHttps() {
        val page = dispatch("zenrorix://webview/Offers/localhost:8080/offers").second!!
        val dialog = dispatch("zenrorix://webdialog/Offers/localhost:8080/offers").second!!

        assertEquals("https://localhost:8080/offers", page.getStringExtra("extraUrl"))
        assertEquals("https://localhost:8080/offers", dialog.getBundleExtra("extraBundleForIntent")!!.getString("deeplinkWebviewUrl"))
    }

    @Test
    fun aNoopLinkClosesWithoutOpeningAnything() {
        // A noop link finishes the dispatcher and starts no activity.
        val (activity, next) = dispatch("zenrorix://noop")

        assertTrue(activity.isFinishing)
        assertNull(next)
    }

    @Test
    fun theSplashStartsNoServiceThatNoLinkHandsOverButStillOpensTheApp() {
        // Another app opens the exported splash with an intent for one of this app's internal services.
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra(LinkConstants.EXTRA_SERVICE_INTENT_PARCEL, Intent(app, MamTrackingService::class.java))

        // The splash still forwards to Home.
        assertEquals(HomeActivity::class.java.name, splashForwardsTo(intent).component!!.className)
        // Drains every started service and requires that none of them is MamTrackingService.
        assertNull(generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == MamTrackingService::class.java.name })
    }

    /**
     * The link through the dispatcher and the splash: the service the splash starts is run as the
     * system would run it. Returns the screen the splash forwards to.
     */
    private fun <S : Service> openWithItsService(link: String, service: Class<S>): Intent {
        // The splash gets the dispatcher's forwarded intent, which carries the service intent to
        // start.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, dispatch(link).second).setup().get()
        // The app may have started other services meanwhile; the link's is among them.
        val serviceIntent = generateSequence { shadowOf(splash).nextStartedService }
            .firstOrNull { it.component?.className == service.name } ?: throw AssertionError("no ${service.simpleName} started")
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1 after create, as
        // the system would.
        Robolectric.buildService(service, serviceIntent).create().startCommand(0, 1)
        // Polls until the splash has started its next activity.
        return FromStart.waitFor("the splash forwards") { shadowOf(splash).nextStartedActivity }
    }

    /** What the next write to the server's datasets says (gzipped or not). */
    private fun written(): String {
        val request = request { it.method == "POST" && it.path!!.contains("/dataset/") }
        // The body is read through a gzip source only when the request declares gzip encoding.
        return if (request.getHeader("Content-Encoding") == "gzip") Okio.buffer(GzipSource(request.body)).readUtf8()
        else request.body.readUtf8()
    }

    /** The first request the local server got that [matches] (taken, so the next call finds the next), within 20 s. */
    private fun request(matches: (RecordedRequest) -> Boolean): RecordedRequest {
        var found: RecordedRequest? = null
        // idleUntil re-runs the block, and a match is removed from the server's list as soon as it
        // is found.
        idleUntil("such a request") { found = server.requests.firstOrNull(matches)?.also { server.requests.remove(it) }; found != null }
        return found!!
    }
}
