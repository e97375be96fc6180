package com.taltatia.zenrorix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.util.Collections

/**
 * The app's servers as one local server on port 8080, where the app's URLs point: the basic
 * config (its one list url answered with nothing), the shelf, the sector shelf, a campaign with its tag search, a typed
 * search (its publisher's group) and the brochures and publishers those name, favourite registration, retailer
 * suggestions (none), in-app messages (none) and the privacy datasets. Every request is kept.
 */
class AppServer {

    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    val paths: List<String> get() = synchronized(requests) { requests.map { it.path!! } }
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    fun start() {
        FromStart.forgetBasicConfig()
        server.start(8080)
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.path!!
        requests.add(request)
        val body = when {
            path.startsWith("/portal/api/v1/basicConfig") -> """{"basicDistance":{"maxDistance":30.0,"isMile":false},
                "baseLocation":{"lat":52.52,"lng":13.40,"locality":"Berlin"},
                "brochuresListNearV2":{"requestUrl":"http://localhost:8080/brochures/near"},
                "inAppMessages":{"requestUrl":"http://localhost:8080/inapp"}}"""
            path.startsWith("/inapp") -> """{"NEWS_FLASH":[]}"""
            path.startsWith("/v2/shelf") -> """{"_embedded":{"contents":[${shelfBrochure(1, 10)},${shelfBrochure(2, 20)}]},
                "_links":{"first":{},"self":{"href":"x"},"next":{},"last":{}},"page":{"size":20,"totalElements":2,"totalPages":1,"number":0}}"""
            path.startsWith("/v1/sectorShelf") -> """{"sectors":[{"id":1,"name":"Food","brochures":[${sectorBrochure(11)},${sectorBrochure(12)},${sectorBrochure(13)}]},
                {"id":2,"name":"Garden","brochures":[${sectorBrochure(21)}]}]}"""
            path.startsWith("/v1/themedLandingPage/") -> """{"campaignTitle":"Winter","backgroundColor":"#102030",
                "textColor":"#FFFFFF","cardBackgroundColor":"#203040","enableSpecialForeground":false}"""
            path.startsWith("/portal/api/v1/brochures/search/byTag") -> """{"brochureSearchGroups":[{"id":null,"type":"OTHERS","label":null,
                "brochureSearchReferences":[{"brochureId":7,"page":0,"priority":0,"publishedFrom":"2026-12-13T00:00:00.000+0100",
                "distanceToClosestStore":1.5,"mallLocation":null,"storeLocation":null,"publisherId":3,"type":"OTHERS"}]}]}"""
            path.startsWith("/portal/api/v1/brochures/search/byQuery") -> """{"brochureSearchGroups":[{"id":3,"type":"RETAILER",
                "label":"Grocer 3","brochureSearchReferences":[{"brochureId":7,"page":0,"priority":0,"publishedFrom":"2026-12-13T00:00:00.000+0100",
                "distanceToClosestStore":1.5,"mallLocation":null,"storeLocation":null,"publisherId":3,"type":"RETAILER"}]}]}"""
            path.startsWith("/rest/v2/brochures/byIds") -> """{"_embedded":{"brochures":[{"id":7,"title":"Winter week","pageCount":12,
                "type":"BROCHURE","validFrom":"2026-12-14T00:00:00.000+0100","validUntil":"2026-12-20T00:00:00.000+0100",
                "publishedFrom":"2026-12-13T00:00:00.000+0100","brochureImages":[{"medium":"http://localhost:8080/img/7.png"}]}]},
                "page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""
            path.startsWith("/rest/v2/publishers/byIds") -> """{"_embedded":{"publishers":[{"id":3,"displayName":"Grocer 3",
                "publisherType":"RETAILER"}]},"page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""
            path.startsWith("/rest/v2/brochurePages/search/byBrochureIdPagePairs") ->
                """[{"brochureId":7,"page":0,"previewImages":[{"medium":"http://localhost:8080/img/7-0.png"}]}]"""
            path.contains("/register/RETAILER/10/") -> """{"id":1,"subject":"Grocer 10","type":"RETAILER","value":"10","lat":52.5,
                "lng":13.4,"zip":"","locality":"Berlin","deactivationLink":"","publisherId":10,"brochures":[]}"""
            path.contains("suggestedPublishers") -> """{"suggestedPublishers":[]}"""
            path.contains("/dataset/") && request.method == "GET" -> """{"name":"marketingPreferences","records":[]}"""
            path.contains("/dataset/") -> return MockResponse().setResponseCode(204)
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
    }

    private fun shelfBrochure(id: Int, publisherId: Int) = """{"placement":"ad_placement__shelf_sort_distance","adFormat":null,
        "content":{"id":$id,"title":"Week $id","validFrom":"2026-12-14T00:00:00","validUntil":"2026-12-20T00:00:00",
        "publishedFrom":"2026-12-13T00:00:00","publishedUntil":"2026-12-20T00:00:00","type":"BROCHURE","pageCount":8,
        "publisher":{"id":$publisherId,"name":"Grocer $publisherId","type":"RETAILER"},
        "brochureImage":"http://localhost:8080/img/$id.png","badges":[],"distance":1.2,"hideValidityDate":false}}"""

    private fun sectorBrochure(id: Int) = """{"id":$id,"type":"BROCHURE","pageCount":8,"publisherId":${id + 100},
        "publisherName":"Publisher $id","publisherType":"RETAILER","publishedFrom":"2026-12-14T00:00:00",
        "validFrom":"2026-12-14T00:00:00","validUntil":"2026-12-20T00:00:00","minDistance":1.5,"hideValidity":false,
        "previewUrls":{"medium":"http://localhost:8080/img/$id.png"}}"""
}

/** A user who chose a location (Berlin) and has seen the tour and its consent: the app goes straight home. */
fun storeLocationAndSkipTour(context: Context) {
    context.getSharedPreferences("zenroRix UserLocation Prefs", 0).edit().putString("0", "52.5|13.4|Berlin").commit()
    context.getSharedPreferences("zenroRix UserLocation Options", 0).edit().putInt("selectedLocation", 0).commit()
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("show_tour", false)
        .putBoolean("hasSeenOnBoardingGdpr", true).commit()
}

/** Runs the main looper, its clock advancing, until [done] holds; fails after 20 s. */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("never: $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The screen [intent] names, started and shown. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> showScreen(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible().get()

/**
 * What the splash forwards to. It waits for the seasonality request first (where nothing answers
 * on the local port, that fails at once or times out after 2 s).
 */
fun splashForwardsTo(intent: Intent?): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    var next: Intent? = null
    idleUntil("the splash forwards") { next = shadowOf(splash).nextStartedActivity; next != null }
    return next!!
}

/** The texts of the shown views with [id] below [root], in screen order. */
fun textsOf(root: View, id: Int): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root.id == id && root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { textsOf(root.getChildAt(it), id) }
    else -> emptyList()
}

/** The non-blank texts of the shown views below [view], in screen order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** What a row shows: its visible texts, "[x]" for a ticked box, a nested list's rows in brackets. */
fun texts(view: View): String = when {
    view.visibility != View.VISIBLE -> ""
    view is CheckBox -> if (view.isChecked) "[x]" else ""
    view is TextView -> view.text.toString()
    view is RecyclerView -> rows(view).joinToString("|", "[", "]")
    view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> ""
}

/** The rows [list] shows. */
fun rows(list: ViewGroup): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/** A server date [days] from today, at noon (clear of the day's edges in any time zone). */
fun daysFromNow(days: Long) = "${LocalDate.now().plusDays(days)}T12:00:00"
