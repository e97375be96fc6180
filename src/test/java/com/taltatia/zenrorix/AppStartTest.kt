/*
 * Runs the whole app under Robolectric with MainApplication, against AppServer on the local port.
 * A first start goes from the splash screen through the tour and its GDPR consent. Later starts
 * with a stored location reach the home screen, whose shelf, categories and favourites show the
 * server's answers. Tests build screens with buildActivity and advance the main looper through
 * idleUntil until a condition holds. They read settings through the app's dependency component.
 * Each test gets a fresh server and request log, and tearDown stops Koin so the next application
 * can build its graph again.
 */
package com.taltatia.zenrorix

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import com.localytics.android.Localytics
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment
import com.taltatia.common.location.LocationFormatter
import com.taltatia.zenrorix.brochures.BrochuresActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.favorites.StarButton
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment
import com.taltatia.zenrorix.login.LoginActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.onboarding.TourActivity
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment
import com.taltatia.zenrorix.onboarding.gdpr.GdprOptInState
import com.taltatia.zenrorix.shelf.ShelfFragment
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity
import com.taltatia.zenrorix.sio.BrochureActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import java.net.SocketException
import java.util.Collections

/**
 * The app as the manifest starts it: MainApplication builds the graph, SplashActivity forwards,
 * the first start's tour takes the GDPR consent (the local server has no retailers to suggest);
 * with a stored location the home screen shows what the local server answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppStartTest {

    /**
     * The application that Robolectric created from the Config annotation; it serves both as
     * context and as the key to the dependency component.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every read asks the component again instead of keeping one storage object.
     */
    private val settings get() = AppDependencyInjection.getComponent(app).settingsStorage()
    /**
     * start also clears FromStart's remembered basic config, so no test reuses another test's
     * answer.
     */
    private val server = AppServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Stopping Koin lets the next test's MainApplication start a fresh graph.
        stopKoin()
    }

    @Test
    fun acceptingAllInTheFirstStartsTourOptsInAndLaterStartsOpenTheHomeScreen() {
        assertTrue(app is MainApplication)
        // With nothing stored yet, the first start lands on the tour.
        val tour = splashForwardsTo(null)
        assertEquals(TourActivity::class.java.name, tour.component!!.className)
        // Until the user chooses, every SDK starts opted out and Localytics holds its uploads.
        assertTrue(settings.readBooleanValue("isOptedOut") && Localytics.uploadPaused)

        // Tapping continue on the consent page accepts every option.
        val home = finishTour(tour) { click(R.id.gdprContinue) }

        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(settings.readBooleanValue("user_opt_in_gdpr"))
        idleUntil("tracking opted in") { !settings.readBooleanValue("isOptedOut") } // written on an io thread
        assertTrue(settings.readBooleanValue("gAEnabled"))
        // Both flags are cleared: Localytics is opted in and uploads again.
        assertFalse(Localytics.optedOut || Localytics.uploadPaused)
        // A second splash run sees the stored choice and skips the tour.
        val next = splashForwardsTo(null)
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Idling runs the work the home screen posted, so its texts are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shownTexts(homeScreen.window.decorView)
        println("The home screen shows: $shown")
        // The failure message is the list itself, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.isNotEmpty())

        // The start schedules the shopping list's reminder check; the geofence sync only with the
        // location permission, which is not granted here.
        val work = WorkManager.getInstance(app)
        // At least one item of the reminder's unique work is still enqueued or running.
        assertTrue(work.getWorkInfosForUniqueWork("shopping_list_notification").get().any { !it.state.isFinished })
        // Nothing at all is enqueued under the geofence name, because the location permission is
        // missing.
        assertTrue(work.getWorkInfosForUniqueWork("geofence_notification_tracking_sync").get().isEmpty())

        // The home screen the splash opens is injected by the graph and shows its first sections;
        // the favourites show their empty page (the local server suggests nothing), no notice.
        val favorites = favoritesOf(next)
        assertTrue(sections.toString(), sections.contains(ShelfFragment::class.java))
        // Everything was accepted, so the favourites show no hint that they need tracking.
        assertEquals(View.GONE, favorites.findViewById<View>(R.id.favoriteListOptoutView)!!.visibility)
        // Its suggestions' request (answered with nothing) ends before the test does.
        idleUntil("the suggestions load") { favorites.findViewById<View>(R.id.genericEmptyLoading)?.visibility == View.GONE }
        assertEquals(app.getString(R.string.ticker_no_entry), favorites.findViewById<TextView>(R.id.genericEmptyFixedTitle)!!.text)
    }

    @Test
    fun personalisedChoicesAreAppliedAndTheFavouritesTellTheyNeedTracking() {
        val home = finishTour(splashForwardsTo(null)) {
            // Personalize opens one toggle per SDK; each deny box checked below turns that SDK
            // off.
            click(R.id.gdprPersonalize)
            for (deny in listOf(R.id.sdk_deny_localytics, R.id.sdk_deny_internal_tracking, R.id.sdk_deny_cookies_remarketing, R.id.sdk_deny_zendesk)) {
                findViewById<CheckBox>(deny)!!.isChecked = true
            }
            click(R.id.gdpr_confirm_selection)
        }

        // Without internal tracking and remarketing the retailer page is skipped.
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The choice is stored by ordinal, so reordering GdprOptInState would change what this
        // reads back.
        assertEquals(GdprOptInState.CUSTOM_SELECTION.ordinal, settings.readIntValue("gdpr_selected_option"))
        // With internal tracking denied, the general opt-out stays set.
        assertTrue(settings.readBooleanValue("isOptedOut"))
        assertTrue(settings.readBooleanValue("zendesk_opt_out"))
        assertTrue(Localytics.optedOut)
        // A choice has been made, so uploads are no longer held, although Localytics itself stays
        // opted out.
        assertFalse(Localytics.uploadPaused)
        assertEquals(HomeActivity::class.java.name, splashForwardsTo(null).component!!.className)
        // With tracking denied, the favourites page shows its opt-out notice.
        assertEquals(View.VISIBLE, favoritesOf(home).findViewById<View>(R.id.favoriteListOptoutView)!!.visibility)
    }

    @Test
    fun aUserWhoSkippedTheTourGivesTheConsentOverTheHomeScreen() {
        // A skipped tour leaves the consent unseen, so the home screen starts
        // GdprSelectionActivity itself.
        settings.saveBooleanValue("show_tour", false)
        // Only create is run: the consent screen is launched during creation, and the home screen
        // need not be shown.
        val home = Robolectric.buildActivity(HomeActivity::class.java, splashForwardsTo(null)).create().get()
        val consentIntent = shadowOf(home).nextStartedActivity
        assertEquals(GdprSelectionActivity::class.java.name, consentIntent.component!!.className)

        val consent = Robolectric.buildActivity(GdprSelectionActivity::class.java, consentIntent).setup().get()
        consent.click(R.id.gdprContinue)
        // The location page appears only after continue, so its button is missing until then.
        idleUntil("the location page") { consent.findViewById<View>(R.id.btnDenyLocation) != null }
        consent.click(R.id.btnDenyLocation)

        // Denying location ends the consent screen and records that the onboarding consent was
        // seen.
        assertTrue(consent.isFinishing)
        assertTrue(settings.readBooleanValue("hasSeenOnBoardingGdpr"))
        idleUntil("tracking opted in") { !settings.readBooleanValue("isOptedOut") }
        assertTrue(settings.readBooleanValue("user_opt_in_gdpr"))
    }

    @Test
    fun anEmptyInAppMessageListOrANetworkErrorAfterItsConsumerIsGoneEndsNothing() {
        // On a device the default handler ends the process.
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught errors are collected instead of ending the run; finally restores the real
        // handler for later tests.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val home = FromStart.home()
            idleUntil("the in-app messages are asked for") { server.paths.any { it.startsWith("/inapp") } }
            // Another second of wall time, with the looper running, so the answer is handled
            // before the checks.
            val handled = System.currentTimeMillis() + 1_000
            idleUntil("their answer is handled") { System.currentTimeMillis() > handled }

            // The server's NEWS_FLASH list is empty, so no dialog is shown under the tag dialog.
            assertNull(home.supportFragmentManager.findFragmentByTag("dialog"))
            // The error goes straight to RxJava's global handler, which must absorb it rather than
            // pass it to the thread's handler.
            RxJavaPlugins.onError(SocketException("closed after its consumer was gone"))
            assertEquals(emptyList<Throwable>(), crashes.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        }
    }

    @Test
    fun aStoreLinkInTheNewsFlashOnADeviceWithoutAStoreAppLeavesTheAppRunning() {
        val home = FromStart.home()
        InAppMessageDialogFragment.newInstance("http://localhost:8080/news").show(home.supportFragmentManager, "news")
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.supportFragmentManager.findFragmentByTag("news")!!.requireView().findViewById<WebView>(R.id.flashDialogWebview)
        // With checkActivities(true), startActivity throws when no activity can handle an intent,
        // as on a device without a store app.
        shadowOf(app).checkActivities(true) // no app here opens market links

        // true means the client handled the market link itself without throwing, instead of
        // letting the page load it.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "market://details?id=de.zenrorix.android"))
    }

    @Test
    fun aForwardingClassFromAPushOrDeeplinkWinsAndKeepsItsExtras() {
        // A target class plus an unrelated extra: the splash must forward to that class and carry
        // the extra along.
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoginActivity::class.java)
            .putExtra("notificationId", "n-1")

        val next = splashForwardsTo(intent)

        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("n-1", next.getStringExtra("notificationId"))
    }

    @Test
    fun theShelfShowsTheServersBrochuresAsCardsWhoseStarAddsTheRetailerAndWhoseTapOpensTheViewer() {
        // A stored location and a skipped tour send the splash straight to the home screen.
        storeLocationAndSkipTour(app)
        val home = showScreen<HomeActivity>(splashForwardsTo(null))
        val shelf = home.findViewById<RecyclerView>(R.id.shelfRecyclerView)!!
        // The shelf answer holds two brochures, so two cards are expected.
        idleUntil("the shelf shows cards") { shelf.childCount == 2 }

        // Card titles show the publisher's name, not the brochure title.
        assertEquals(listOf("Grocer 10", "Grocer 20"), textsOf(shelf, R.id.gridBrochureItemTitle))
        // Both shelf entries have distance 1.2; the expected text comes from the app's own
        // formatter, so it matches whatever format that gives.
        assertEquals(List(2) { LocationFormatter(app).getPrettyDistance(1.2) }, textsOf(shelf, R.id.gridBrochureItemLocationButton))

        val star = shelf.getChildAt(0).findViewById<StarButton>(R.id.gridBrochureItemFavouriteAddButton)!!
        star.performClick()
        // An opted-out user is asked to opt in first.
        idleUntil("the star is answered") { ShadowDialog.getLatestDialog() != null || server.paths.any { "/register/" in it } }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        // Publisher 10 belongs to the first card, and the server answers its
        // /register/RETAILER/10/ request.
        val retailer = SimpleFavorable(FavoriteType.RETAILER, "10")
        idleUntil("the retailer is a favourite") { star.favoriteRepository.isFavorited(retailer).blockingGet() }

        // Tapping the second card opens the viewer for brochure 2.
        shelf.getChildAt(1).performClick()
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(BrochureActivity::class.java.name, viewer.component!!.className)
        assertEquals(2L, viewer.getLongExtra("id", 0))
    }

    @Test
    fun theCategoriesTabListsTheSectorsAndMoreOpensASectorsBrochures() {
        storeLocationAndSkipTour(app)
        val home = showScreen<HomeActivity>(splashForwardsTo(null))

        // Tab index 2 is taken as the categories tab.
        home.findViewById<TabLayout>(R.id.homeTabs)!!.getTabAt(2)!!.select()
        val categories = home.findViewById<RecyclerView>(R.id.categoryGridRecycleView)
        idleUntil("the sectors show") { categories != null && categories.childCount > 0 }

        // The first sector's header and its first row of brochures fill the screen.
        assertEquals(listOf("Food"), textsOf(categories!!, R.id.categoryHeaderItemTitle))
        // Food's third brochure (13) and the Garden sector are not laid out here, so only two
        // titles appear.
        assertEquals(listOf("Publisher 11", "Publisher 12"), textsOf(categories, R.id.gridBrochureItemTitle))
        home.findViewById<View>(R.id.categoryMoreButton)!!.performClick()
        val food = showScreen<BrochuresActivity>(shadowOf(home).nextStartedActivity)
        // The sector's own screen lists all three Food brochures.
        idleUntil("the sector's brochures show") { textsOf(food.window.decorView, R.id.gridBrochureItemTitle).size == 3 }
        // The sector name becomes the action bar title.
        assertEquals("Food", food.supportActionBar!!.title)
    }

    /**
     * Idling after the click runs what the click posted, so the next lookup sees its result.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The tour from its consent page: [consent] answers it, the location page's "Not now" opens
     * the place search, which the user leaves without a place. Returns what the tour opens at its
     * end.
     */
    private fun finishTour(tourIntent: Intent, consent: TourActivity.() -> Unit): Intent {
        val tour = Robolectric.buildActivity(TourActivity::class.java, tourIntent).setup().get()
        // The lambda has the tour as its receiver, so click and findViewById act on the tour.
        tour.consent()
        idleUntil("the location page") { tour.supportFragmentManager.findFragmentById(R.id.tourContainer) is GdprLocationFragment }
        tour.click(R.id.btnDenyLocation)
        // Answers the place search that the location button opened with RESULT_CANCELED, like a
        // user leaving it without a place.
        shadowOf(tour).receiveResult(shadowOf(tour).nextStartedActivity, Activity.RESULT_CANCELED, null)
        var next: Intent? = null
        // The also keeps the started intent, so the loop can stop and the function can return it.
        idleUntil("the tour ends") { shadowOf(tour).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Filled by favoritesOf and read by the first test; it stays empty until favoritesOf runs.
     */
    private var sections: List<Class<*>> = emptyList()

    /** The favourites section's view, of a home screen opened on it; [sections] are its sections. */
    private fun favoritesOf(home: Intent): View {
        val activity = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(home).putExtra("extraRequestedTab", HomeSection.FAVORITES)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        sections = activity.supportFragmentManager.fragments.map { it.javaClass }
        // single fails unless exactly one favourites fragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().single().requireView()
    }
}
