/*
 * Tests the app's REST client classes end to end against a MockWebServer that is started before
 * each test and shut down after it. Each test enqueues canned JSON, calls one client method and
 * blocks on the Rx or coroutine result. It then checks both the mapped model and the request the
 * server recorded. destinationsApi() builds DestinationsApiImpl over a Retrofit service rooted at
 * the server's /destinations/ path, and urls() gives every base URL its own prefix on the same
 * server, so a recorded path shows which base a client used and what it appended. The server
 * answers in enqueue order, so each test enqueues one body per request it expects and takes
 * requests in call order.
 */
package com.taltatia.zenrorix.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.taltatia.api.model.hal.Embedded
import com.taltatia.api.model.hal.Links
import com.taltatia.api.serializer.EmbeddedDeserializer
import com.taltatia.api.serializer.LinksDeserializer
import com.taltatia.common.caching.ExpiringLruCache
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl
import com.taltatia.zenrorix.api.destinations.DestinationsApiRetroService
import com.taltatia.zenrorix.api.destinations.model.BrochureDetail
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApiImpl
import com.taltatia.zenrorix.api.mall_details.MallDetailApiImpl
import com.taltatia.zenrorix.api.portal.PortalApiImpl
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi
import com.taltatia.zenrorix.api.publisher.PublisherApiImpl
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApiImpl
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl
import com.taltatia.zenrorix.api.v2.model.BrochureResponse
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfGroupMapper
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfNetworkMapper
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.ImageMapperImpl
import com.taltatia.zenrorix.repository.brochures.LastPageBrochurePreviewMapper
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepositoryImpl
import com.taltatia.zenrorix.repository.suggested_publishers.SuggestedPublishersRepositoryImpl_Factory
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import kotlinx.coroutines.runBlocking
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepositoryImpl_Factory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.util.Calendar

/**
 * Each REST client the app reads its content with, against a local MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class RestClientsTest {

    /**
     * Robolectric's application context, used for SharedPreferencesStorage, the scoring repository
     * and the app's own client builder.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own server with an empty
     * queue and no recorded requests.
     */
    private val server = MockWebServer()
    /**
     * A bare OkHttpClient with no app interceptors, headers or cache, so requests reach the server
     * exactly as the client classes build them.
     */
    private val client = HttpClientBuilder { OkHttpClient() }

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun shelfV2IsFetchedWithItsQueryAndMapped() {
        // SHELF_V2 holds one content but reports totalElements 3, so the assertion below shows the
        // count comes from the page block, not from the list size.
        server.enqueue(json(SHELF_V2))

        val shelf = destinationsApi().getShelfBrochuresV2("popular", 52.52, 13.40, "7").blockingGet()

        val item = shelf.embedded.contents.single()
        assertEquals("ad_placement__shelf", item.placement)
        assertEquals(1234L, item.content.id)
        assertEquals("Weekly deals", item.content.title)
        assertEquals("Supermarket", item.content.publisher.name)
        assertEquals(3, shelf.page.totalElements)
        // takeRequest reads the recorded requests in order; here there is only the one shelf
        // request.
        val request = server.takeRequest()
        assertEquals("/v2/shelf", request.requestUrl.encodedPath())
        assertEquals("popular", request.requestUrl.queryParameter("sort"))
        assertEquals("52.52", request.requestUrl.queryParameter("lat"))
        // The caller passes no size, so the 200 comes from the client itself.
        assertEquals("200", request.requestUrl.queryParameter("size"))
        assertEquals("7", request.requestUrl.queryParameter("sectorFilter"))
        // This call always asks for revalidation; compare the cache-backed variant in
        // shelfFromCacheAsksForRevalidationOnlyAfterAnEmptyShelf, which sends the header only
        // after an empty shelf.
        assertEquals("no-cache", request.getHeader("Cache-Control"))
    }

    @Test
    fun brochureDetailIsFetchedAndItsDatesParsed() {
        // The timestamps follow the "yyyy-MM-dd'T'HH:mm:ss" format set in destinationsApi(); in
        // another format, Gson's date parsing would fail for these fields.
        server.enqueue(json("""{"id":1234,"title":"Weekly deals","pageCount":12,"validFrom":"2026-12-14T00:00:00",
            "validUntil":"2026-12-20T23:59:59","publishedUntil":"2026-12-20T23:59:59","type":"DYNAMIC",
            "showPremiumPanel":true,"publisher":{"id":77,"displayName":"Supermarket","publisherType":"RETAILER"}}"""))

        val detail = destinationsApi().getBrochureV2(1234).blockingGet()

        assertEquals(BrochureDetail.Type.DYNAMIC, detail.type)
        assertEquals(true, detail.showPremiumPanel)
        assertEquals("Supermarket", detail.publisher!!.displayName)
        // Gson parses the date in the default time zone, and Calendar.getInstance reads it back in
        // that same zone, so the day of month stays 20 on any machine.
        val until = Calendar.getInstance().apply { time = detail.validUntil }
        assertEquals(20, until.get(Calendar.DAY_OF_MONTH))
        val request = server.takeRequest()
        // The caller passes only the id; the brochureId query and projection=embedPublisher are
        // added by the client.
        assertEquals("/v2/brochureViewer/metadata?brochureId=1234&projection=embedPublisher", request.path)
    }

    @Test
    fun offersSearchSendsTheTagAsFilterAndMapsTheOffers() {
        // The content object is OFFER, which parses because destinationsApi() registers
        // OfferNetworkModel for the "contents" key of Embedded.
        server.enqueue(json("""{"_embedded":{"contents":[{"placement":"ad_placement__search","adFormat":"ad_format__offer_card",
            "contentFormatSource":"organic","content":$OFFER}]},"_links":{},"page":{"size":1,"totalElements":41,"totalPages":41,"number":0}}"""))

        // No sort argument is given; the request check below relies on that.
        val result = destinationsApi().getOffersSearchResults(query = "milk", latitude = 52.52, longitude = 13.4,
            tagName = "dairy", size = 1).blockingGet()

        val offer = result.embedded.contents.single()
        assertEquals("o-1", offer.content.id)
        assertEquals("1234", offer.content.containers.single().legacyBrochureId)
        assertEquals(41, result.page.totalElements)
        val url = server.takeRequest().requestUrl
        assertEquals("/v2/offers/search", url.encodedPath())
        // The tag name travels as the fq parameter, and types is fixed to "offer" by the client.
        assertEquals("dairy", url.queryParameter("fq"))
        assertEquals("offer", url.queryParameter("types"))
        assertNull("no sort given, none sent", url.queryParameter("sort"))
    }

    @Test
    fun publisherInfoIsFetchedFromTheContentApi() {
        server.enqueue(json("""{"id":77,"displayName":"Supermarket"}"""))

        // This client emits through an observable type, so the test takes the first item.
        val publisher = PublisherApiImpl(client, urls()).getPublisherInfo(77).blockingFirst()

        assertEquals("Supermarket", publisher.displayName)
        // The path sits under the content v2 prefix that urls() returns, not under the
        // destinations prefix.
        assertEquals("/content/v2/publishers/77", server.takeRequest().path)
    }

    @Test
    fun lastPageSuggestionsAreFetchedPerGroup() {
        server.enqueue(json("""{"publisherBrochures":[{"id":1,"type":"BROCHURE","pageCount":8,"publisherId":77,"title":"A",
            "publisherName":"Supermarket","publisherType":"RETAILER","previewUrls":{"ipadPreview":"http://img/1.jpg"},
            "validFrom":"2026-12-14","validUntil":"2026-12-20"}],"popularBrochures":[]}"""))

        // This client gets the app's own builder, with its header interceptor and cache, and an
        // explicit destinations URL. The asserted path /v1/lastPage shows the endpoint resolves
        // against the server root, not under /destinations/.
        val response = LastPageBrochuresApiImpl(TestHttpClients.taltatiaBuilder(context), urls(), server.url("/destinations/").toString())
            .getBrochures(1234, 52.52, 13.4).blockingFirst()

        // The mapper picks the "ipadPreview" entry of previewUrls and turns type BROCHURE into
        // REGULAR; only the URL prefix is checked, so the appended width value is not pinned.
        val preview = LastPageBrochurePreviewMapper(ImageMapperImpl("ipadPreview", 2)).map(response.publisherBrochures.single())
        assertEquals(BrochurePreview.Type.REGULAR, preview.type)
        assertEquals("Supermarket", preview.publisherName)
        assertTrue(preview.brochurePreviewUrl, preview.brochurePreviewUrl.startsWith("http://img/1.jpg?impolicy=mobile-thumb&imwidth="))
        // The JSON has no sectorBrochures key, yet the list is empty rather than null.
        assertEquals(0, response.sectorBrochures.size)
        val url = server.takeRequest().requestUrl
        assertEquals("/v1/lastPage", url.encodedPath())
        assertEquals("1234", url.queryParameter("brochureId"))
        // The caller passes only id and coordinates; device=android is added on the way.
        assertEquals("android", url.queryParameter("device"))
    }

    @Test
    fun themedLandingPageConfigIsFetchedPerCampaign() {
        server.enqueue(json("""{"campaignTitle":"Christmas","backgroundColor":"#aa0000","textColor":"#ffffff",
            "cardBackgroundColor":"#ffffff","enableSpecialForeground":true}"""))

        // Like the last-page client, this endpoint ends up at the server root (/v1/...) even
        // though the base URL ends in /destinations/.
        val config = ThemedLandingPageApiImpl(client, server.url("/destinations/").toString())
            .getThemedLandingPageConfig("xmas").blockingGet()

        assertEquals("Christmas", config.campaignTitle)
        assertEquals(true, config.enableSpecialForeground)
        assertEquals("/v1/themedLandingPage/xmas", server.takeRequest().path)
    }

    @Test
    fun storesOfAMallBecomeShoppingLocations() {
        // The second store lacks most fields and has an empty openingHoursDetail, to show how
        // missing values are mapped.
        server.enqueue(json("""{"stores":[{"id":5,"lat":52.5,"lng":13.4,"markerHighResUrl":"http://img/m.png","street":"Main 1",
            "city":"Berlin","zip":"10115","markerWidth":40,"markerHeight":50,"publisherId":77,"publisherName":"Supermarket",
            "telNumber":"030 1","title":"Supermarket Mitte","brochureCount":2,"openingHoursDetail":{"status":"open"},
            "publisherType":"RETAILER","showTitle":true},
            {"id":6,"lat":52.6,"lng":13.5,"publisherId":78,"publisherName":"Drugstore","openingHoursDetail":{}}]}"""))
        // The MallsAndStoresApi argument is a proxy that throws on any call, so the test fails
        // unless mall stores are read only through MallDetailApiImpl.
        val repository = ShoppingLocationRepositoryImpl_Factory.newShoppingLocationRepositoryImpl(
            unused(MallsAndStoresApi::class.java), MallDetailApiImpl(urls(), client))

        // The repository emits locations one by one; toList gathers them in emission order.
        val locations = repository.getMallShoppingLocations(9, null, null).toList().blockingGet()

        // Order follows the JSON's stores array.
        assertEquals(listOf(5L, 6L), locations.map { it.id })
        assertEquals(ShoppingLocation.Type.STORE, locations[0].type)
        assertEquals("open", locations[0].openStatus)
        assertEquals("a missing status becomes empty", "", locations[1].openStatus)
        // provideOpeningHours=false is sent although the response body still carries opening-hours
        // details.
        assertEquals("/portal/api/shoppingLocation/mallDetails/v1.0/9?provideOpeningHours=false", server.takeRequest().path)
    }

    @Test
    fun shelfFromCacheAsksForRevalidationOnlyAfterAnEmptyShelf() {
        // First answer: an empty shelf; the next two are non-empty.
        server.enqueue(json("""{"_embedded":{"contents":[]},"_links":{},"page":{"size":200,"totalElements":0,"totalPages":0,"number":0}}"""))
        server.enqueue(json(SHELF_V2))
        server.enqueue(json(SHELF_V2))
        val api = destinationsApi()

        // Three calls, and three requests are taken below, so every call reaches the server. Call
        // 1 has no header and gets the empty shelf. Call 2 follows an empty shelf and sends
        // no-cache. Call 3 follows a non-empty shelf and again sends none.
        repeat(3) { api.getShelfBrochuresFromCacheV2("popular", 52.52, 13.40).blockingGet() }

        assertNull(server.takeRequest().getHeader("Cache-Control"))
        assertEquals("no-cache", server.takeRequest().getHeader("Cache-Control"))
        assertNull(server.takeRequest().getHeader("Cache-Control"))
    }

    @Test
    fun firstGenerationShelfIsServedFromMemoryForTheSameQueryAndPlace() {
        // The first response has one brochure and the second none, so the size of a result shows
        // which response answered it.
        server.enqueue(json("""{"brochures":[{"id":1,"type":"BROCHURE","pageCount":8,"publisherId":77,"publisherName":"S",
            "publisherType":"RETAILER","publishedFrom":"2026-12-14","validFrom":"2026-12-14","validUntil":"2026-12-20","minDistance":0.4}]}"""))
        server.enqueue(json("""{"brochures":[]}"""))
        val api = destinationsApi()

        // 52.52001 and 52.52002 differ only in the fifth decimal. The null and "" sector filters
        // are also treated alike. So the second call is served from the in-memory cache of this
        // same api instance and sends no request.
        val first = api.getShelfBrochures("popular", "android", 52.52001, 13.40001, 10.0, null).blockingGet()
        val second = api.getShelfBrochures("popular", "android", 52.52002, 13.40002, 10.0, "").blockingGet()
        // Sector "3" is a different cache key, so this call makes the second request and gets the
        // empty body.
        val otherSector = api.getShelfBrochures("popular", "android", 52.52, 13.40, 10.0, "3").blockingGet()

        assertEquals(1, first.brochures.size)
        assertEquals("same rounded place, no filter: from memory", first, second)
        assertEquals(0, otherSector.brochures.size)
        // Two requests for three calls confirms the second call never left memory.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun personalisedOffersCarryTheStoredScoringModel() {
        // Unlike the search test, the offer here sits directly in contents, with no placement
        // wrapper.
        server.enqueue(json("""{"_embedded":{"contents":[$OFFER]},"page":{"size":1,"totalElements":1,"totalPages":1,"number":0}}"""))
        // The scoring model is stored as a name followed by a version; the request check below
        // shows they travel as scoringModelName and scoringModelVersion.
        val scoring = ScoringModelRepositoryImpl(SharedPreferencesStorage(context))
        scoring.store(listOf("model-a", "3"))

        // Passing the scoring repository replaces the default fresh repository, so the stored
        // model reaches the client.
        val page = destinationsApi(scoring).getPersonalisedOffers(1234).blockingGet()

        assertEquals("o-1", page.getElements().single().id)
        val url = server.takeRequest().requestUrl
        assertEquals("/v1/brochures/1234/offers/personalised", url.encodedPath())
        assertEquals("model-a", url.queryParameter("scoringModelName"))
        assertEquals("3", url.queryParameter("scoringModelVersion"))
    }

    @Test
    fun portalBasicConfigFlattensItsUrlTemplates() {
        // Only the brochures block nests objects that carry requestUrl; basicDistance and
        // baseLocation are plain config.
        server.enqueue(json("""{"basicDistance":{"maxDistance":30.0,"isMile":false},"baseLocation":{"lat":52.5,"lng":13.4,
            "locality":"Berlin"},"brochures":{"shelf":{"requestUrl":"http://x/shelf"},"v2":{"detail":{"requestUrl":"http://x/d"}}}}"""))

        // Both builder arguments get the same bare client here.
        val config = PortalApiImpl(client, client, urls()).getBasicConfig("android").blockingGet()

        assertEquals(30.0, config.basicDistance!!.maxDistance, 0.0)
        assertEquals("Berlin", config.baseLocation!!.locality)
        // Each requestUrl becomes one entry keyed by its path of object names joined with "/":
        // brochures→shelf gives "brochures/shelf", and brochures→v2→detail gives
        // "brochures/v2/detail".
        assertEquals(mapOf("brochures/shelf" to "http://x/shelf", "brochures/v2/detail" to "http://x/d"), config.urlTemplates)
        assertEquals("/portal/api/v1/basicConfig?device=android", server.takeRequest().path)
    }

    @Test
    fun themedShelfGroupsAreFetchedAndMappedToSearchGroups() {
        // The reference has no adFormat, a store location and no mall location; the assertions
        // below show how each gap is filled.
        server.enqueue(json("""{"brochureSearchGroups":[{"id":3,"type":"RETAILER","label":"Toys","_embedded":{"brochureSearchReferences":[
            {"placement":"ad_placement__themed_shelf","content":{"brochureId":1234,"page":4,"priority":1,"publishedFrom":"2026-12-13",
             "distanceToClosestStore":0.7,"storeLocation":{"id":5,"lat":52.5,"lng":13.4},"publisherId":77,"type":"RETAILER"}}]}}]}"""))

        val response = destinationsApi().getThemedShelf("xmas", 52.52, 13.4).blockingGet()
        // The group mapper delegates each reference to SeasonalShelfNetworkMapper.
        val group = SeasonalShelfGroupMapper(SeasonalShelfNetworkMapper()).map(response.brochureSearchGroups.single())

        assertEquals("Toys", group.label)
        val brochure = group.brochures.single()
        assertEquals(1234L, brochure.brochureId)
        assertEquals("ad_placement__themed_shelf", brochure.placement)
        assertEquals("no ad format sent: the cover card", "ad_format__brochure_card_cover", brochure.adFormat)
        assertEquals(5L, brochure.storeLocation!!.id)
        assertNull(brochure.mallLocation)
        assertEquals("relative to the base URL", "/destinations/v2/themedShelf?query=xmas&lat=52.52&lng=13.4", server.takeRequest().path)
    }

    @Test
    fun suggestedPublishersBecomeFavourableItems() {
        // The second publisher is a MANUFACTURER without an icon field.
        server.enqueue(json("""{"suggestedPublishers":[{"publisherId":77,"publisherName":"Supermarket","publisherType":"RETAILER",
            "icon_224x157":"http://img/s.png"},{"publisherId":9,"publisherName":"Farm","publisherType":"MANUFACTURER"}]}"""))
        // The proxy answers getUserLocation with a fixed place and returns null for every other
        // method; the lat and lng in the request come from it.
        val location = Proxy.newProxyInstance(LocationHelper::class.java.classLoader, arrayOf(LocationHelper::class.java)) { _, m, _ ->
            if (m.name == "getUserLocation") UserLocation(52.52, 13.4) else null } as LocationHelper
        // getDeviceType supplies the device query parameter; any other method returns null.
        val installation = Proxy.newProxyInstance(InstallationManager::class.java.classLoader, arrayOf(InstallationManager::class.java)) { _, m, _ ->
            if (m.name == "getDeviceType") "android" else null } as InstallationManager
        // The repository is built through its factory around the test's DestinationsApi, so the
        // request goes to this server.
        val repository = SuggestedPublishersRepositoryImpl_Factory.newInstance(destinationsApi(), location, installation)

        // The repository call suspends, so runBlocking waits for it on the test thread.
        val items = runBlocking { repository.getSuggestedPublisherResponse() }

        // favoriteValue is the publisher id for the RETAILER ("77") but the name for the
        // MANUFACTURER ("Farm").
        assertEquals(listOf("77", "Farm"), items.map { it.favoriteValue })
        // A missing icon becomes an empty string, not null.
        assertEquals("", items[1].icon_224x157)
        assertEquals("/v1/suggestedPublishers?lat=52.52&lng=13.4&device=android", server.takeRequest().path)
    }

    @Test
    fun contentBrochureAndItsPagesAreFetched() {
        server.enqueue(json("""{"id":1234,"title":"Weekly deals","pageCount":2,"isHideValidityDate":true,
            "validFrom":"2026-12-14T00:00:00","validUntil":"2026-12-20T23:59:59","publishedFrom":"2026-12-13T00:00:00",
            "publishedUntil":"2026-12-20T23:59:59","type":"SINGLE_ITEM_OFFER","brochureImages":[{"url":"http://img/p1.jpg"}],
            "publisher":{"id":77,"displayName":"Supermarket","publisherType":"RETAILER"}}"""))
        // One page whose link-out position has only x, so y shows how a missing coordinate is
        // mapped.
        server.enqueue(json("""[{"page":0,"pageImages":[{"url":"http://img/0s.jpg","size":"320x480"}],
            "linkOuts":[{"id":5,"position":{"x":0.25},"links":{"mobile":{"href":"http://shop/m"}}}]}]"""))
        // The content v2 client uses the bare client and the content v2 prefix from urls().
        val api = ContentApiV2Impl(client, urls())

        // The two calls run one after the other, so the requests are recorded, and taken below, in
        // this order.
        val brochure = api.getBrochure(1234).blockingGet()
        val pages = api.getBrochurePages(1234).blockingGet()

        assertEquals(BrochureResponse.Type.SINGLE_ITEM_OFFER, brochure.type)
        assertTrue(brochure.isHideValidityDate)
        assertEquals("http://img/p1.jpg", brochure.brochureImages.single().url)
        assertEquals("Supermarket", brochure.publisher!!.displayName)
        assertEquals("http://shop/m", pages.single().linkOuts.single().links["mobile"]!!.href)
        // A missing y stays null rather than defaulting to zero.
        assertNull(pages.single().linkOuts.single().position!!.y)
        // projection=embedPublisher is added by the client, as with the destinations brochure
        // detail.
        assertEquals("/content/v2/brochures/1234?projection=embedPublisher", server.takeRequest().path)
        assertEquals("/content/v2/brochures/1234/pages", server.takeRequest().path)
    }

    /**
     * Each call builds a new Gson, Retrofit service and caches. A test that keeps one api instance
     * shares one memory cache, and nothing is shared between instances.
     */
    private fun destinationsApi(
        scoring: ScoringModelRepositoryImpl = ScoringModelRepositoryImpl(SharedPreferencesStorage(context))
    ): DestinationsApi {
        // The same converters as the app's NetworkModule gives the destinations service.
        val gson = GsonBuilder()
            .registerTypeAdapter(Embedded::class.java, EmbeddedDeserializer<Any>(mapOf("contents" to OfferNetworkModel::class.java)))
            .registerTypeAdapter(Links::class.java, LinksDeserializer())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
        // The base URL ends in "/", as Retrofit requires. Relative endpoint paths land under
        // /destinations/, and paths that start with "/" land at the server root.
        val service = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(server.url("/destinations/"))
            .client(client.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DestinationsApiRetroService::class.java)
        // One service instance fills both service parameters, and each of the three caches is a
        // new ExpiringLruCache.
        return DestinationsApiImpl(scoring, ExpiringLruCache(15, 120_000), ExpiringLruCache(15, 120_000),
            ExpiringLruCache(15, 120_000), service, service)
    }

    /**
     * Every base URL points at this test's server, each under its own prefix.
     */
    private fun urls(): BaseUrlProvider = TestHttpClients.urls(server)

    /**
     * Every canned body is sent with a JSON content type.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Proxy routes every method to the handler, including toString, equals and hashCode, so even
     * storing or printing the object fails the test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw AssertionError("not expected: ${method.name}") } as T

    private companion object {
        /**
         * Used by both offer tests, once wrapped in a placement entry and once as a bare content
         * element.
         */
        val OFFER = """{"id":"o-1","publisherId":"p-77","publisherName":"Supermarket","containers":[{"legacyBrochureId":"1234",
            "type":"brochure","position":{"page":2,"coordinates":{"topLeft":{"x":0.1,"y":0.2},"width":0.3,"height":0.4}}}],
            "image":{"url":"http://img/o.jpg"},"deals":[{"type":"SPECIAL_PRICE","min":0.99,"currencyCode":"EUR"}]}"""

        /**
         * One content but totalElements 3 and page size 200, so page data and list size can be
         * told apart.
         */
        val SHELF_V2 = """{"_embedded":{"contents":[{"placement":"ad_placement__shelf","adFormat":"ad_format__brochure_card_cover",
            "dataFormatSource":"organic","content":{"id":1234,"title":"Weekly deals","validFrom":"2026-12-14","validUntil":"2026-12-20",
            "publishedFrom":"2026-12-13","publishedUntil":"2026-12-20","type":"BROCHURE","pageCount":12,
            "publisher":{"id":77,"name":"Supermarket","type":"RETAILER"},"brochureImage":"http://img/b.jpg","badges":[],
            "distance":0.4,"hideValidityDate":false}}]},"_links":{"self":{"href":"http://x/v2/shelf"}},
            "page":{"size":200,"totalElements":3,"totalPages":1,"number":0}}"""
    }
}
