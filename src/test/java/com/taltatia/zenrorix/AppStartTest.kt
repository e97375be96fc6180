package com.taltatia.zenrorix

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.taltatia.common.location.LocationFormatter
import com.taltatia.zenrorix.brochures.BrochuresActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.favorites.StarButton
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.login.LoginActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.onboarding.TourActivity
import com.taltatia.zenrorix.shelf.ShelfFragment
import com.taltatia.zenrorix.sio.BrochureActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app as the manifest starts it: MainApplication builds the graph, SplashActivity forwards;
 * with a stored location the home screen shows what the local server answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppStartTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private val server = AppServer()

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun firstStartOpensTheTourAndLaterStartsTheHomeScreen() {
        assertTrue(app is MainApplication)
        assertNotNull(AppDependencyInjection.getComponent(app).settingsStorage())

        assertEquals(TourActivity::class.java.name, splashForwardsTo(null).component!!.className)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false).commit()
        val home = splashForwardsTo(null)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        // The home screen the splash opens is injected by the graph and shows its first sections.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sections: List<Class<*>> = activity.supportFragmentManager.fragments.map { it.javaClass }
        assertTrue(sections.toString(), sections.contains(ShelfFragment::class.java))
    }

    @Test
    fun aForwardingClassFromAPushOrDeeplinkWinsAndKeepsItsExtras() {
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoginActivity::class.java)
            .putExtra("notificationId", "n-1")

        val next = splashForwardsTo(intent)

        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("n-1", next.getStringExtra("notificationId"))
    }

    @Test
    fun theShelfShowsTheServersBrochuresAsCardsWhoseStarAddsTheRetailerAndWhoseTapOpensTheViewer() {
        server.start()
        storeLocationAndSkipTour(app)
        val home = showScreen<HomeActivity>(splashForwardsTo(null))
        val shelf = home.findViewById<RecyclerView>(R.id.shelfRecyclerView)!!
        idleUntil("the shelf shows cards") { shelf.childCount == 2 }

        assertEquals(listOf("Grocer 10", "Grocer 20"), textsOf(shelf, R.id.gridBrochureItemTitle))
        assertEquals(List(2) { LocationFormatter(app).getPrettyDistance(1.2) }, textsOf(shelf, R.id.gridBrochureItemLocationButton))

        val star = shelf.getChildAt(0).findViewById<StarButton>(R.id.gridBrochureItemFavouriteAddButton)!!
        star.performClick()
        // An opted-out user is asked to opt in first.
        idleUntil("the star is answered") { ShadowDialog.getLatestDialog() != null || server.paths.any { "/register/" in it } }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        val retailer = SimpleFavorable(FavoriteType.RETAILER, "10")
        idleUntil("the retailer is a favourite") { star.favoriteRepository.isFavorited(retailer).blockingGet() }

        shelf.getChildAt(1).performClick()
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(BrochureActivity::class.java.name, viewer.component!!.className)
        assertEquals(2L, viewer.getLongExtra("id", 0))
    }

    @Test
    fun theCategoriesTabListsTheSectorsAndMoreOpensASectorsBrochures() {
        server.start()
        storeLocationAndSkipTour(app)
        val home = showScreen<HomeActivity>(splashForwardsTo(null))

        home.findViewById<TabLayout>(R.id.homeTabs)!!.getTabAt(2)!!.select()
        val categories = home.findViewById<RecyclerView>(R.id.categoryGridRecycleView)
        idleUntil("the sectors show") { categories != null && categories.childCount > 0 }

        // The first sector's header and its first row of brochures fill the screen.
        assertEquals(listOf("Food"), textsOf(categories!!, R.id.categoryHeaderItemTitle))
        assertEquals(listOf("Publisher 11", "Publisher 12"), textsOf(categories, R.id.gridBrochureItemTitle))
        home.findViewById<View>(R.id.categoryMoreButton)!!.performClick()
        val food = showScreen<BrochuresActivity>(shadowOf(home).nextStartedActivity)
        idleUntil("the sector's brochures show") { textsOf(food.window.decorView, R.id.gridBrochureItemTitle).size == 3 }
        assertEquals("Food", food.supportActionBar!!.title)
    }
}
