package com.taltatia.zenrorix.favorites

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.ServedApp
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.daysFromNow
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.eventually
import com.taltatia.zenrorix.next
import com.taltatia.zenrorix.open
import com.taltatia.zenrorix.rows
import com.taltatia.zenrorix.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home screen's Favourites tab: a retailer followed from its suggestions is listed with its
 * brochures, and unfollowing it there empties the list again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "h2000dp")
class FavoritesTabTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val server = ServedApp(
        "/portal/api/v1/basicConfig" to """{"basicDistance":{"maxDistance":30.0,"isMile":false},
            "baseLocation":{"lat":52.52,"lng":13.4,"locality":"Berlin"},
            "brochuresListNearV2":{"requestUrl":"http://localhost:8080/brochures/near"}}""",
        "/brochures/near" to """{"brochures":[{"id":100,"title":"Weekly deals","pageCount":12,"publisherId":77,"retailerId":77,
            "publisherName":"Green Grocer","publisherType":"RETAILER","type":"BROCHURE","validFrom":"${daysFromNow(-1)}",
            "validUntil":"${daysFromNow(10)}","publishedFrom":"${daysFromNow(-2)}","previewUrls":{"medium":"http://localhost:8080/img/100.jpg"}}]}""",
        "/register/RETAILER/77/" to """{"subject":"Green Grocer","type":"RETAILER","value":"77","lat":52.52,"lng":13.4,"zip":"10115",
            "locality":"Berlin","deactivationLink":"http://localhost:8080/portal/deactivate/77","publisherId":77,"brochures":[{"id":100,"page":1}]}""",
        "/brochurePagesList" to """{"brochures":[{"page":1,"brochure":{"id":100,"title":"Weekly deals","type":"BROCHURE","pageCount":12,
            "publisherId":77,"publisherName":"Green Grocer","publisherType":"RETAILER","retailerId":"77","retailerName":"Green Grocer",
            "previewUrls":{"medium":"http://localhost:8080/img/100.jpg"},"publishedFrom":"${daysFromNow(-2)}",
            "validFrom":"${daysFromNow(-1)}","validUntil":"${daysFromNow(10)}"}}]}""",
        "/portal/deactivate/77" to "")

    @Before
    fun setUp() {
        server.start()
        // past the tour, having accepted personalisation there
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false).putBoolean("isOptedOut", false).commit()
        AppDependencyInjection.getComponent(app).locationHelper().setUserLocation(UserLocation(52.52, 13.4, "Berlin"))
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aRetailerFollowedFromTheSuggestionsIsListedWithItsBrochuresUntilUnfollowed() {
        val home = open(next(open(Intent(app, SplashActivity::class.java))))
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.action_favorites
        val suggestion = { home.findViewById<View>(R.id.genericEmptySuggestions) }
        eventually(true) { suggestion()?.let(::texts).orEmpty().startsWith("Green Grocer Valid for 10 more days") }
        val list = home.findViewById<RecyclerView>(android.R.id.list)!!

        suggestion()!!.findViewById<View>(R.id.gridBrochureItemFavouriteAddButton)!!.performClick()
        eventually(listOf("Green Grocer", "Green Grocer Valid for 10 more days Berlin")) { rows(list) }

        list.getChildAt(0).findViewById<View>(R.id.searchReloadedGroupFavoriteStarButton)!!.performClick()
        eventually(View.GONE) { list.visibility }
        assertTrue(server.requests.contains("/portal/deactivate/77"))
    }
}
