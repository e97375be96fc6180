/*
 * Runs the real app under Robolectric against a MockWebServer on port 8080, whose dispatcher
 * answers by path through answer(). Image paths get fixed image bytes, known API paths get JSON
 * built by the helpers, and any other path gets 404. Each test opens a link through open(), which
 * builds the deeplink dispatcher, then the splash screen from the intent the dispatcher started,
 * then BrochureActivity from the intent the splash started. shown() then waits until the entry
 * page has loaded. views, texts, tap and idle walk the view tree, read visible text, send touches
 * and advance the main looper in real time while responses arrive on other threads. requests
 * records every served path for assertions.
 */
package com.taltatia.zenrorix.sio

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity
import com.taltatia.zenrorix.navigation.WebActivity
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.overview.OverviewFragment
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferShared
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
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
import java.time.Duration
import java.util.Collections

/**
 * The brochure viewer as a zenrorix:// link opens it (dispatcher, splash, BrochureActivity), against
 * a local server: brochure 42 of "Market" has three pages, two offers, a link and a video on its
 * second page, a store near the user and two similar brochures on its last page (43, and 44 shown
 * in the web viewer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class BrochureViewerFromLinkTest {

    /**
     * Bound to the fixed port 8080 in setUp, because the URLs in the JSON answers name that port
     * on localhost.
     */
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from server threads while the test thread reads
     * it.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * The body served for every /img/ path.
     */
    private val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)

    /**
     * The id appears in the title and image URL. Every brochure has three pages, and type is the
     * BROCHURE or DYNAMIC value that answer() passes in.
     */
    private fun brochure(id: Long, type: String) = """{"id":$id,"title":"Week $id","pageCount":3,"isHideValidityDate":false,
        "validFrom":"2020-01-01T00:00:00","validUntil":"2099-12-31T23:59:59","publishedFrom":"2020-01-01T00:00:00",
        "publishedUntil":"2099-12-31T23:59:59","type":"$type","hasOffers":true,"premiumRetailer":true,
        "brochureImages":[{"url":"http://localhost:8080/img/$id/0/0.png"}],"publisher":{"id":77,"displayName":"Market","publisherType":"RETAILER"}}"""

    /**
     * Pages 0 to 2 each list eight images, /img/id/page/0 to 7. Only index 1, the link's page 2,
     * carries the link-out and the product with a video.
     */
    private fun pages(id: Long) = (0..2).joinToString(",", "[", "]") { p ->
        """{"page":$p,"pageImages":[${(0..7).joinToString(",") { """{"url":"http://localhost:8080/img/$id/$p/$it.png"}""" }}],
        "linkOuts":[${if (p == 1) """{"id":5,"position":{"x":0.5,"y":0.2},"links":{"mobile":{"href":"http://localhost:8080/shop"}}}""" else ""}],
        "products":[${if (p == 1) """{"id":6,"text":{"value":"Clip","rectangle":{"topLeft":{"x":0.2,"y":0.6},"bottomRight":{"x":0.4,"y":0.8}}},
        "video":{"links":{"MOBILE_MEDIUM":"http://localhost:8080/clip.mp4"}}}""" else ""}]}"""
    }

    /**
     * Both offers sit at 0.1, 0.2 with a 0.3 by 0.3 box on the given page index, at 1.99 EUR,
     * which the tests expect to appear as "1.99 €".
     */
    private fun offer(id: String, page: Int, name: String) = """{"id":"$id","publisherId":"p-77","publisherName":"Market",
        "containers":[{"legacyBrochureId":"42","type":"brochure","position":{"page":$page,"coordinates":{"topLeft":{"x":0.1,"y":0.2},
        "width":0.3,"height":0.3}}}],"image":{"url":"http://localhost:8080/img/$id.png"},"products":[{"name":"$name",
        "brand":{"name":"Farm"},"images":[{"url":"http://localhost:8080/img/$id.png"}],"categories":["Food"]}],
        "deals":[{"type":"SPECIAL_PRICE","min":1.99,"max":1.99,"currencyCode":"EUR"}]}"""

    /**
     * The publisher name is "Shop" plus the id, which is what the similar brochures test looks
     * for.
     */
    private fun similar(id: Long, publisher: Long, type: String) = """{"id":$id,"type":"$type","pageCount":3,"publisherId":$publisher,
        "title":"Week $id","publisherName":"Shop $id","publisherType":"RETAILER","previewUrls":{"s":"http://localhost:8080/img/$id/0/0.png"},
        "validFrom":"2020-01-01T00:00:00","validUntil":"2099-12-31T23:59:59"}"""

    /**
     * null means serve the image bytes, an empty string means 404, and anything else is the JSON
     * body. For example, "/v1/brochures/44?..." matches the brochure rule, take(2) after
     * "brochures/" gives 44, and "/44?" selects DYNAMIC.
     */
    private fun answer(path: String): String? = when {
        path.startsWith("/img/") -> null
        path.matches(Regex("/(v1|content/v2)/brochures/4[234]\\?.*")) -> brochure(path.substringAfter("brochures/").take(2).toLong(),
            if (path.contains("/44?")) "DYNAMIC" else "BROCHURE")
        // Splitting "/content/v2/brochures/42/pages" gives "", "content", "v2", "brochures", "42",
        // "pages", so index 4 is the id.
        path.matches(Regex("/content/v2/brochures/4[234]/pages")) -> pages(path.split("/")[4].toLong())
        path.matches(Regex("/(content/v2|v1)/brochures/4[234]/offers.*")) -> """{"_embedded":{"contents":[${offer("o-1", 0, "Cheese")},
            ${offer("o-2", 1, "Milk")}]},"page":{"size":2,"totalElements":2,"totalPages":1,"number":0}}"""
        // The trafficControl URL points back at this server, where the /dbc rule below answers
        // slot requests.
        path.startsWith("/portal/api/v1/basicConfig") -> """{"basicDistance":{"maxDistance":30.0,"isMile":false},
            "baseLocation":{"lat":52.52,"lng":13.4,"locality":"Berlin"},"trafficControl":{"v1.0":{"requestUrl":"http://localhost:8080/dbc"}}}"""
        // Resolves the slot to brochure 42, page 2, which is what the slot link test expects to
        // see.
        path.startsWith("/dbc?") -> """{"slotId":7,"brochureId":42,"page":2,"campaignChannel":"news"}"""
        path.startsWith("/portal/api/shoppingLocation/mallsAndStores") -> """{"stores":[{"id":5,"lat":52.5,"lng":13.4,"street":"Main 1",
            "city":"Berlin","zip":"10115","publisherId":77,"publisherName":"Market","title":"Mitte","brochureCount":1,"publisherType":"RETAILER",
            "showTitle":true,"largeLogoUrl":"http://localhost:8080/img/logo.png","markerHighResUrl":"http://localhost:8080/img/pin.png",
            "additionalInformation":"","telNumber":"030 1","openingHoursDetail":{"status":"open"}}]}"""
        // Brochure 43 of publisher 77 as BROCHURE, and 44 of publisher 78 as DYNAMIC, which opens
        // in the web viewer.
        path.startsWith("/v1/lastPage") -> """{"publisherBrochures":[${similar(43, 77, "BROCHURE")},${similar(44, 78, "DYNAMIC")}]}"""
        else -> ""
    }

    @Before
    fun setUp() {
        FromStart.forgetBasicConfig()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request.path)
                val body = answer(request.path)
                // Maps answer()'s three kinds of result: image bytes, 404 or JSON.
                return when {
                    body == null -> MockResponse().setBody(Buffer().write(png))
                    body.isEmpty() -> MockResponse().setResponseCode(404)
                    else -> MockResponse().setBody(body)
                }
            }
        }
        server.start(8080)
        // Set before any activity starts; the web viewer's URL later carries this latitude.
        FromStart.chooseLocation(UserLocation(52.52, 13.4))
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Polls through FromStart.waitFor until Robolectric reports an activity started by this one,
     * and returns its intent.
     */
    private fun started(activity: Activity): Intent =
        FromStart.waitFor("${activity.javaClass.simpleName}'s next screen") { shadowOf(activity).nextStartedActivity }

    private fun open(link: String): BrochureActivity {
        val dispatcher = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get()
        // setup() takes the splash and viewer through create, start and resume; the dispatcher is
        // only created.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, started(dispatcher)).setup().get()
        return Robolectric.buildActivity(BrochureActivity::class.java, started(splash)).setup().get()
    }

    /** The viewer once its entry page's image is in (the load progress goes). */
    private fun BrochureActivity.shown(): BrochureActivity {
        // Returning null keeps waiting, and true ends the wait.
        FromStart.waitFor("the entry page") { if (brochureLoadProgressBar.visibility == View.GONE) true else null }
        return this
    }

    /**
     * Alternates 20 ms of looper time with 20 ms of real sleep until millis of wall time pass, so
     * work on network threads can post back to the main looper.
     */
    private fun idle(millis: Long = 1_000) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, each view before its descendants, so first finds the outermost match.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Only TextViews that are shown, so hidden text does not count; a null view gives an empty
     * list.
     */
    private fun texts(view: View?): List<String> =
        view?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * A down at time 0 and an up at 50 ms on point 1, 1 make a short tap rather than a long press;
     * then a second of idling lets its effects land.
     */
    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun theLinkShowsItsPageWhichPagesOnAndTheOverviewJumpsToATappedPage() {
        // Page 2 of the link is index 1 of getFirstVisiblePage.
        val viewer = open("zenrorix://brochureviewer/42/2").shown()

        assertEquals("Market", viewer.supportActionBar!!.title)
        assertEquals(1, viewer.brochureView.getFirstVisiblePage())
        // Path 7.png of page index 1 is that page's eighth image, so the entry page's images were
        // requested.
        assertTrue(requests.toString(), requests.contains("/img/42/1/7.png"))

        viewer.brochureView.setCurrentPage(2, false)
        idle()
        assertEquals(2, viewer.brochureView.getFirstVisiblePage())

        shadowOf(viewer).clickMenuItem(R.id.menu_overview)
        // Waits for a RecyclerView in the overview fragment that has one child per page, three in
        // all.
        val grid = FromStart.waitFor("the pages overview") {
            viewer.supportFragmentManager.fragments.filterIsInstance<OverviewFragment>().firstOrNull()?.view
                ?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull { grid -> grid.childCount == 3 } }
        }
        assertEquals(listOf("1", "2", "3"), texts(grid))
        // The first cell stands for page index 0.
        grid.getChildAt(0).performClick()
        idle(2_000)
        assertEquals(0, viewer.brochureView.getFirstVisiblePage())
    }

    @Test
    fun theOffersSheetListsTheOffersAndAnOffersDetailsSaveAndShareIt() {
        val viewer = open("zenrorix://brochureviewer/42/2").shown()
        val shared = Collections.synchronizedList(mutableListOf<BrochureOfferShared>())
        // Subscribed before sharing, so the BrochureOfferShared event sent later is caught.
        AppDependencyInjection.getComponent(viewer).trackingEventNotifier().eventObservable
            .ofType(BrochureOfferShared::class.java).subscribe { shared.add(it) }

        val offers = viewer.findViewById<RecyclerView>(R.id.sioList)!!
        // Waits until both offer names and the price are visible in the sheet.
        FromStart.waitFor("the offers") { texts(offers).takeIf { it.containsAll(listOf("Cheese", "Milk", "1.99 €")) } }

        offers.getChildAt(0).performClick()
        val details = FromStart.waitFor("the offer's details") {
            // The details view counts as loaded once its "Product description" text is visible.
            viewer.supportFragmentManager.findFragmentByTag("OfferDetailsFragment")?.view?.takeIf { texts(it).contains("Product description") }
        }
        assertEquals("Cheese", viewer.findViewById<TextView>(R.id.offerHeader)!!.text.toString())
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Farm", "1.99 €", "Special price")))

        views(details).first { it.id == R.id.offerDetailsAddToShoppingList }.performClick()
        FromStart.waitFor("the shopping list's confirmation") {
            texts(viewer.window.decorView).firstOrNull { it == "Added to your shopping list" }
        }

        views(details).first { it.id == R.id.offerDetailsShare }.performClick()
        idle()
        val chooser = shadowOf(viewer).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The encoded link path brochureviewer/42/0/o-1 gives brochure 42, page index 0 and offer
        // o-1, matching where o-1 sits.
        assertTrue(text, text.startsWith("Look at this offer: Cheese ") && text.contains("brochureviewer%2F42%2F0%2Fo-1"))
        // The chooser's extras hold exactly one IntentSender. Sending it with
        // EXTRA_CHOSEN_COMPONENT acts as the user picking a target app.
        val callback = chooser.extras!!.keySet().map { chooser.extras!!.get(it) }.filterIsInstance<IntentSender>().single()
        callback.sendIntent(viewer, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.mail", "Compose")), null, null)
        FromStart.waitFor("the share's tracking") { shared.firstOrNull() }
        // One event, carrying the offer id and the chosen component's package as channel.
        assertEquals(listOf("o-1" to "com.mail"), shared.map { it.offerId to it.channel })
    }

    @Test
    fun theStoresSheetShowsTheStoreAndTheLastPageOpensSimilarBrochures() {
        val viewer = open("zenrorix://brochureviewer/42/2").shown()

        val stores = viewer.supportFragmentManager.findFragmentById(R.id.storeFinderFragment)!!.view!!
        FromStart.waitFor("the stores") { texts(stores).takeIf { it.containsAll(listOf("Market Mitte", "Main 1\n10115 Berlin", "030 1")) } }
        // The store query was filtered by brochure 42.
        assertTrue(requests.any { it.startsWith("/portal/api/shoppingLocation/mallsAndStores") && it.contains("brochureFilter=42") })

        // Index 3 is past the last page, index 2, and shows the similar brochures.
        viewer.brochureView.setCurrentPage(3, false)
        val similar = FromStart.waitFor("the similar brochures") {
            viewer.findViewById<RecyclerView>(R.id.similar_brochure_list)?.takeIf { it.childCount == 2 }
        }
        assertEquals("Similar brochures", viewer.supportActionBar!!.title)
        assertTrue(texts(similar).toString(), texts(similar).containsAll(listOf("Shop 43", "Shop 44")))

        // Clicks the first clickable view in each card and collects the intent that each click
        // starts.
        val opened = (0..1).map { card ->
            views(similar.getChildAt(card)).first { it.hasOnClickListeners() }.performClick()
            shadowOf(viewer).nextStartedActivity
        }
        // 43, of type BROCHURE, opens BrochureActivity and 44, of type DYNAMIC, opens the web
        // viewer, each with its id in the "id" extra.
        assertEquals(listOf(BrochureActivity::class.java.name to 43L, DynamicBrochureViewerActivity::class.java.name to 44L),
            opened.map { it.component!!.className to it.getLongExtra("id", 0) })
        val next = Robolectric.buildActivity(BrochureActivity::class.java, opened[0]).setup().get().shown()
        assertEquals(43L, next.brochureView.brochure!!.id)
    }

    @Test
    fun thePagesVideoAndLinkOpenTheirScreensAndATappedOfferItsDetails() {
        val viewer = open("zenrorix://brochureviewer/42/2").shown()

        // The ripple overlays come from page index 1's link-out and video product.
        val overlays = views(viewer.brochureView).filter { it is com.taltatia.zenrorix.sio.widget.OverlayRippleView }
        val screens = overlays.map { tap(it); shadowOf(viewer).nextStartedActivity }

        // Compared as a set, so the order of the overlays in the view tree does not matter; each
        // intent carries its URL in "extraUrl" or "video".
        assertEquals(setOf(WebActivity::class.java.name to "http://localhost:8080/shop", VideoActivity::class.java.name to "http://localhost:8080/clip.mp4"),
            screens.map { it.component!!.className to (it.getStringExtra("extraUrl") ?: it.getStringExtra("video")) }.toSet())

        // Offer views carry their OverlayOfferViewModel as tag; o-2 is on page index 1, the
        // visible page.
        tap(views(viewer.brochureView).first { (it.tag as? OverlayOfferViewModel)?.id == "o-2" })
        FromStart.waitFor("the tapped offer's details") { viewer.findViewById<TextView>(R.id.offerHeader)?.takeIf { it.text.toString() == "Milk" } }
    }

    @Test
    fun aSlotLinkOpensItsBrochureAndADynamicBrochureGoesToTheWebViewer() {
        // Slot 7 resolves through /dbc to brochure 42, page 2, which is index 1.
        val slot = open("zenrorix://slot/7").shown()
        assertEquals(42L to 1, slot.brochureView.brochure!!.id to slot.brochureView.getFirstVisiblePage())

        // Not waited on with shown(), since brochure 44 is DYNAMIC and its screen is the web
        // viewer started next.
        val viewer = open("zenrorix://brochureviewer/44")
        val web = Robolectric.buildActivity(DynamicBrochureViewerActivity::class.java, started(viewer)).setup().get()
        idle()
        val url = shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl
        // The loaded URL is the server's path for brochure 44 and carries the latitude chosen in
        // setUp.
        assertTrue(url, url.startsWith("http://localhost:8080/brochures/44?") && url.contains("lat=52.52"))
    }

    @Test
    fun openingABrochureAsksNoSurveyWithoutAnActionUrl() {
        open("zenrorix://brochureviewer/42/2").shown()
        // The same link is opened twice, and the second activity is checked: no surveyUrl is
        // stored and no fragment is tagged "dialog".
        val again = open("zenrorix://brochureviewer/42/2").shown()

        assertNull(AppDependencyInjection.getComponent(again).settingsStorage().readStringValue("surveyUrl"))
        assertNull(again.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
