/*
 * Opens SearchActivity with an ACTION_SEARCH intent for a term holding a colon, spaces and a
 * comma. It then checks both the brochure search request and the offers shown. FromStart.server
 * answers each listed path with its canned body, and the brochure search is answered with no
 * groups.
 */
package com.taltatia.zenrorix.search

import android.app.Application
import android.app.SearchManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.searchv2.SearchActivity
import com.taltatia.zenrorix.shownTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search screen as the app opens it for a typed query, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchScreenTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * An offer as JSON with a fixed regular price of 1.5 EUR. The second offer's name repeats the
     * search term's punctuation.
     */
    private fun offer(id: Int, name: String) = """{"id":"o-$id","publisherId":"p-7","publisherName":"Market",
        "containers":[{"legacyBrochureId":"100","type":"brochure","position":{"page":$id,"coordinates":{"topLeft":{"x":0,"y":0},"width":1,"height":1}}}],
        "image":{"url":"http://img/$id.jpg"},"products":[{"name":"$name","images":[]}],
        "deals":[{"type":"REGULAR_PRICE","min":1.5,"max":1.5,"currencyCode":"EUR"}]}"""

    private val server = FromStart.server(
        "/portal/api/v1/basicConfig" to """{"basicDistance": {"maxDistance": 30.0, "isMile": false},
            "baseLocation": {"lat": 52.52, "lng": 13.40, "locality": "Berlin"}}""",
        "/portal/api/v1/brochures/search/byQuery" to """{"brochureSearchGroups": []}""",
        "/rest/v2/brochurePages/search/byBrochureIdPagePairs" to "[]",
        "/content-search/v1/offers/search" to """{"_embedded":{"contents":[${offer(1, "Green tea")},${offer(2, "Tea: green, loose")}]},
            "page":{"size":20,"totalElements":2,"totalPages":1,"number":0}}""")

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Kraken's request logging, on the client builder every api shares, logs the escaped urls too.
     */
    @Test
    fun aTermWithAColonAndACommaShowsItsResults() {
        FromStart.chooseLocation(UserLocation(52.5, 13.4))
        val intent = Intent(app, SearchActivity::class.java).setAction(Intent.ACTION_SEARCH)
            .putExtra(SearchManager.QUERY, "tea: green, loose")
        // setup() takes the activity through create, start and resume.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()

        val asked = server.request("/portal/api/v1/brochures/search/byQuery")
        // The colon, space and comma arrive percent-encoded as %3A, %20 and %2C, and the trailing
        // & shows that further parameters follow the query.
        assertTrue(asked.path, asked.path!!.contains("query=tea%3A%20green%2C%20loose&"))
        // waitFor is given a block that returns the window's texts once Green tea is among them,
        // and null before that.
        val shown = FromStart.waitFor("the offers") { shownTexts(search.window.decorView).takeIf { "Green tea" in it } }
        // The count line and the offer are checked together, and all shown texts are printed on
        // failure.
        assertTrue(shown.toString(), shown.containsAll(listOf("2 offers", "Green tea")))
    }
}
