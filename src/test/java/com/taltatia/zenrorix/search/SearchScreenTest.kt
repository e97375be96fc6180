package com.taltatia.zenrorix.search

import android.app.Application
import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.common.network.forgetLoadedBasicConfig
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.searchv2.SearchActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The search screen as the app opens it for a typed query, against a local server on the app's
 * configured port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchScreenTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    private fun offer(id: Int, name: String) = """{"id":"o-$id","publisherId":"p-7","publisherName":"Market",
        "containers":[{"legacyBrochureId":"100","type":"brochure","position":{"page":$id,"coordinates":{"topLeft":{"x":0,"y":0},"width":1,"height":1}}}],
        "image":{"url":"http://img/$id.jpg"},"products":[{"name":"$name","images":[]}],
        "deals":[{"type":"REGULAR_PRICE","min":1.5,"max":1.5,"currencyCode":"EUR"}]}"""

    @Test
    fun aTermWithACommaAndAColonShowsItsResults() {
        val asked = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.also { asked += it }
                return when {
                    path.startsWith("/portal/api/v1/basicConfig") -> MockResponse().setBody("""{"basicDistance": {"maxDistance": 30.0, "isMile": false},
                        "baseLocation": {"lat": 52.52, "lng": 13.40, "locality": "Berlin"}}""")
                    path.contains("/brochures/search/byQuery") -> MockResponse().setBody("""{"brochureSearchGroups": []}""")
                    path.contains("/byBrochureIdPagePairs") -> MockResponse().setBody("[]")
                    path.startsWith("/content-search/v1/offers/search") -> MockResponse().setBody(
                        """{"_embedded":{"contents":[${offer(1, "Green tea")},${offer(2, "Tea: green, loose")}]},
                        "page":{"size":20,"totalElements":2,"totalPages":1,"number":0}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
        forgetLoadedBasicConfig()
        AppDependencyInjection.getComponent(app).locationHelper().setUserLocation(UserLocation(52.5, 13.4))

        val intent = Intent(app, SearchActivity::class.java).setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "tea: green, loose")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && shownTexts(activity.window.decorView).none { it == "Green tea" }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Kraken's request logging (on the shared client builder) logs these escaped urls too.
        assertTrue(asked.toString(), asked.any { it.contains("query=tea%3A%20green%2C%20loose") })
        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2 offers", "Green tea")))
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
