package com.taltatia.zenrorix

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.localytics.android.Localytics
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment
import com.taltatia.zenrorix.login.LoginActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.onboarding.TourActivity
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment
import com.taltatia.zenrorix.onboarding.gdpr.GdprOptInState
import com.taltatia.zenrorix.shelf.ShelfFragment
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The app as the manifest starts it: MainApplication builds the graph, SplashActivity forwards,
 * the first start's tour takes the GDPR consent. The local server has no retailers to suggest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppStartTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val settings get() = AppDependencyInjection.getComponent(app).settingsStorage()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("suggestedPublishers")) MockResponse().setBody("""{"suggestedPublishers":[]}""")
                else MockResponse().setResponseCode(404)
        }
        server.start(8080)
        // Applying the consent sets Facebook's switches, which need the SDK initialised; the app's
        // start does not initialise it yet (issue 10 does), so the test does.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("local")
        com.facebook.FacebookSdk.sdkInitialize(app)
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun acceptingAllInTheFirstStartsTourOptsInAndLaterStartsOpenTheHomeScreen() {
        assertTrue(app is MainApplication)
        val tour = launchSplash(null)
        assertEquals(TourActivity::class.java.name, tour.component!!.className)
        // Until the user chooses, every SDK starts opted out and Localytics holds its uploads.
        assertTrue(settings.readBooleanValue("isOptedOut") && Localytics.uploadPaused)

        val home = finishTour(tour) { click(R.id.gdprContinue) }

        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(settings.readBooleanValue("user_opt_in_gdpr"))
        assertFalse("tracking opted in", settings.readBooleanValue("isOptedOut"))
        assertTrue(settings.readBooleanValue("gAEnabled"))
        assertFalse(Localytics.optedOut || Localytics.uploadPaused)
        val next = launchSplash(null)
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // The home screen the splash opens is injected by the graph and shows its first sections;
        // the favourites show their empty page (the local server suggests nothing), no notice.
        val favorites = favoritesOf(next)
        assertTrue(sections.toString(), sections.contains(ShelfFragment::class.java))
        assertEquals(View.GONE, favorites.findViewById<View>(R.id.favoriteListOptoutView)!!.visibility)
        // Its suggestions' request (answered with nothing) ends before the test does.
        waitUntil { favorites.findViewById<View>(R.id.genericEmptyLoading)?.visibility == View.GONE }
        assertEquals(app.getString(R.string.ticker_no_entry), favorites.findViewById<TextView>(R.id.genericEmptyFixedTitle)!!.text)
    }

    @Test
    fun personalisedChoicesAreAppliedAndTheFavouritesTellTheyNeedTracking() {
        val home = finishTour(launchSplash(null)) {
            click(R.id.gdprPersonalize)
            for (deny in listOf(R.id.sdk_deny_localytics, R.id.sdk_deny_internal_tracking, R.id.sdk_deny_cookies_remarketing, R.id.sdk_deny_zendesk)) {
                findViewById<CheckBox>(deny)!!.isChecked = true
            }
            click(R.id.gdpr_confirm_selection)
        }

        // Without internal tracking and remarketing the retailer page is skipped.
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(GdprOptInState.CUSTOM_SELECTION.ordinal, settings.readIntValue("gdpr_selected_option"))
        assertTrue(settings.readBooleanValue("isOptedOut"))
        assertTrue(settings.readBooleanValue("zendesk_opt_out"))
        assertTrue(Localytics.optedOut)
        assertFalse(Localytics.uploadPaused)
        assertEquals(HomeActivity::class.java.name, launchSplash(null).component!!.className)
        assertEquals(View.VISIBLE, favoritesOf(home).findViewById<View>(R.id.favoriteListOptoutView)!!.visibility)
    }

    @Test
    fun aUserWhoSkippedTheTourGivesTheConsentOverTheHomeScreen() {
        settings.saveBooleanValue("show_tour", false)
        val home = Robolectric.buildActivity(HomeActivity::class.java, launchSplash(null)).create().get()
        val consentIntent = shadowOf(home).nextStartedActivity
        assertEquals(GdprSelectionActivity::class.java.name, consentIntent.component!!.className)

        val consent = Robolectric.buildActivity(GdprSelectionActivity::class.java, consentIntent).setup().get()
        consent.click(R.id.gdprContinue)
        waitUntil { consent.findViewById<View>(R.id.btnDenyLocation) != null }
        consent.click(R.id.btnDenyLocation)

        assertTrue(consent.isFinishing)
        assertTrue(settings.readBooleanValue("hasSeenOnBoardingGdpr"))
        waitUntil { !settings.readBooleanValue("isOptedOut") }
        assertTrue(settings.readBooleanValue("user_opt_in_gdpr"))
    }

    @Test
    fun aForwardingClassFromAPushOrDeeplinkWinsAndKeepsItsExtras() {
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoginActivity::class.java)
            .putExtra("notificationId", "n-1")

        val next = launchSplash(intent)

        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("n-1", next.getStringExtra("notificationId"))
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("waited in vain")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The tour from its consent page: [consent] answers it, the location page's "Not now" opens
     * the place search, which the user leaves without a place. Returns what the tour opens at its
     * end.
     */
    private fun finishTour(tourIntent: Intent, consent: TourActivity.() -> Unit): Intent {
        val tour = Robolectric.buildActivity(TourActivity::class.java, tourIntent).setup().get()
        tour.consent()
        waitUntil { tour.supportFragmentManager.findFragmentById(R.id.tourContainer) is GdprLocationFragment }
        tour.click(R.id.btnDenyLocation)
        shadowOf(tour).receiveResult(shadowOf(tour).nextStartedActivity, Activity.RESULT_CANCELED, null)
        var next: Intent? = null
        waitUntil { shadowOf(tour).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private var sections: List<Class<*>> = emptyList()

    /** The favourites section's view, of a home screen opened on it; [sections] are its sections. */
    private fun favoritesOf(home: Intent): View {
        val activity = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(home).putExtra("extraRequestedTab", HomeSection.FAVORITES)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        sections = activity.supportFragmentManager.fragments.map { it.javaClass }
        return activity.supportFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().single().requireView()
    }

    /**
     * The splash waits for the seasonality request (the local server has none, or it times out
     * after 2 s) before it forwards.
     */
    private fun launchSplash(intent: Intent?): Intent {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}
