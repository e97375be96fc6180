/*
 * Opens the home screen through FromStart against a local mock server and drives the Favourites
 * tab with clicks. The server answers the config, nearby-brochure, favourite-registration,
 * brochure-pages and deactivation paths with fixed JSON. Dates are built relative to now with
 * daysFromNow, so the brochure is always current and shows ten more days. The test follows the
 * suggested retailer, waits with idleUntil for its rows, unfollows it, waits for the list to hide
 * and then checks that the deactivation path was requested. setUp stores a location and skips the
 * tour before each test; tearDown stops the server and Koin.
 */
package com.taltatia.zenrorix.favorites

import android.preference.PreferenceManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.daysFromNow
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.rows
import com.taltatia.zenrorix.storeLocationAndSkipTour
import com.taltatia.zenrorix.texts
import org.junit.After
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
    /**
     * Each pair maps a path to its response body. The config sends the nearby list to
     * /brochures/near, and the registration response supplies the deactivation link the test later
     * checks. A validUntil ten days ahead produces the "Valid for 10 more days" text the waits
     * match.
     */
    private val server = FromStart.server(
        "/portal/api/v1/basicConfig" to """{"basicDistance":{"maxDistance":30.0,"isMile":false},
            "baseLocation":{"lat":52.52,"lng":13.4,"locality":"Berlin"},
            "brochuresListNearV2":{"requestUrl":"http://localhost:8080/brochures/near"}}""",
        "/brochures/near" to """{"brochures":[{"id":100,"title":"Weekly deals","pageCount":12,"publisherId":77,"retailerId":77,
            "publisherName":"Green Grocer","publisherType":"RETAILER","type":"BROCHURE","validFrom":"${daysFromNow(-1)}",
            "validUntil":"${daysFromNow(10)}","publishedFrom":"${daysFromNow(-2)}","previewUrls":{"medium":"http://localhost:8080/img/100.jpg"}}]}""",
        "/portal/iphone/api/v1/alert/mobile/" to """{"subject":"Green Grocer","type":"RETAILER","value":"77","lat":52.52,"lng":13.4,"zip":"10115",
            "locality":"Berlin","deactivationLink":"http://localhost:8080/portal/deactivate/77","publisherId":77,"brochures":[{"id":100,"page":1}]}""",
        "/portal/iphone/api/v1/brochurePagesList" to """{"brochures":[{"page":1,"brochure":{"id":100,"title":"Weekly deals","type":"BROCHURE","pageCount":12,
            "publisherId":77,"publisherName":"Green Grocer","publisherType":"RETAILER","retailerId":"77","retailerName":"Green Grocer",
            "previewUrls":{"medium":"http://localhost:8080/img/100.jpg"},"publishedFrom":"${daysFromNow(-2)}",
            "validFrom":"${daysFromNow(-1)}","validUntil":"${daysFromNow(10)}"}}]}""",
        "/portal/deactivate/77" to "")

    @Before
    fun setUp() {
        storeLocationAndSkipTour(app)
        // having accepted personalisation in the tour
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isOptedOut", false).commit()
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test start the application and its dependency container
        // again.
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aRetailerFollowedFromTheSuggestionsIsListedWithItsBrochuresUntilUnfollowed() {
        val home = FromStart.home()
        // Changing the bottom navigation's selected item opens the Favourites tab.
        home.findViewById<BottomNavigationView>(R.id.homeBottomNavigation)!!.selectedItemId = R.id.action_favorites
        val suggestion = { home.findViewById<View>(R.id.genericEmptySuggestions) }
        // texts is applied only while the suggestion view exists; otherwise orEmpty gives "", so
        // the wait simply keeps going.
        idleUntil("a suggestion") { suggestion()?.let(::texts).orEmpty().startsWith("Green Grocer Valid for 10 more days") }
        val list = home.findViewById<RecyclerView>(android.R.id.list)!!

        // The favourite button on the suggestion follows the retailer.
        suggestion()!!.findViewById<View>(R.id.gridBrochureItemFavouriteAddButton)!!.performClick()
        // Two rows are expected: the retailer's group header, then its brochure with validity and
        // locality.
        idleUntil("the followed retailer") { rows(list) == listOf("Green Grocer", "Green Grocer Valid for 10 more days Berlin") }

        // Row 0 is the group header; its star button unfollows the retailer.
        list.getChildAt(0).findViewById<View>(R.id.searchReloadedGroupFavoriteStarButton)!!.performClick()
        // With no favourites left, the list is hidden with GONE rather than shown empty.
        idleUntil("an empty list") { list.visibility == View.GONE }
        server.request("/portal/deactivate/77") // the link the registration gave
    }
}
