package com.taltatia.api.portal

import com.taltatia.api.localApiConfig
import com.taltatia.api.portal.data.PortalApiImpl
import com.taltatia.api.portal.data.PortalApiInternal
import com.taltatia.api.portal.data.model.InAppMessageGroupsNetworkModelKt
import com.taltatia.api.portal.data.model.MallNetworkModelKt
import com.taltatia.api.portal.data.model.StoreNetworkModelKt
import com.taltatia.api.portal.domain.model.InAppMessage
import com.taltatia.api.portal.domain.model.ShoppingLocation
import com.taltatia.api.portal.domain.model.StoreFilter
import com.taltatia.api.portal.domain.model.StoreFilterType
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient
import com.taltatia.network.client.UnauthenticatedOkHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric, so OkHttp picks its platform inside the Android sandbox like the Robolectric tests do
@RunWith(RobolectricTestRunner::class)
class PortalApiTest {

    private val server = MockWebServer()
    private lateinit var api: PortalApiInternal

    @Before
    fun setUp() {
        server.start()
        val config = localApiConfig(server)
        // The unauthenticated client and the authenticated cached client both wrap plain
        // OkHttpClients aimed at the local server.
        api = PortalApiImpl(UnauthenticatedOkHttpClient(OkHttpClient()), AuthenticatedCachedOkHttpClient(OkHttpClient()), config, JsonSerializer())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * This is a flat object with no nested braces and no opening hours, which both the store test
     * and the mall test rely on.
     */
    private val storeJson = """{"id":7,"lat":52.5,"lng":13.4,"markerHighResUrl":"http://img/m.png","street":"Main St 1",
        "city":"Berlin","zip":"10115","markerWidth":20,"markerHeight":30,"publisherId":3,"publisherName":"Shop",
        "publisherType":"RETAILER","telNumber":"030 1","title":"Shop Mitte","brochureCount":2,
        "largeLogoUrl":"http://img/l.png","showTitle":true}"""

    @Test
    fun storeDetailsAreMappedToAShoppingLocation() = runBlocking {
        server.enqueue(MockResponse().setBody(storeJson))

        val store = StoreNetworkModelKt.toDomain(api.getStoreDetails(7, true, 52.5, 13.4))

        // The store id goes into the path, while the flag and the coordinates follow as query
        // parameters in that order.
        assertEquals("/api/shoppingLocation/storeDetails/v1.0/7?provideOpeningHours=true&lat=52.5&lng=13.4", server.takeRequest().path)
        assertEquals(7L, store.id)
        assertEquals("Shop Mitte", store.title)
        // The JSON "zip" becomes zipcode, and markerHighResUrl becomes imageUrl on the next line.
        assertEquals("10115", store.zipcode)
        assertEquals("http://img/m.png", store.imageUrl)
        assertEquals(3L, store.publisherId)
        // With no openingHours in the JSON, the regular hours come out as an empty list rather
        // than null.
        assertEquals(true, store.openingHours.regular.isEmpty())
    }

    @Test
    fun mallSpecialHoursAreJoinedAndAMissingStatusIsEmpty() = runBlocking {
        // storeJson has a single "}", so replace adds the two opening-hours fields just before the
        // object closes.
        server.enqueue(MockResponse().setBody(storeJson.replace("}", ""","openingHours":"Mo-Sa 10-20",
            "specialOpeningHours":["24.12. 10-14","31.12. 10-16"]}""")))

        // The cast throws if the mapper returns another kind of ShoppingLocation.
        val mall = MallNetworkModelKt.toDomain(api.getMallDetails(7, false, 52.5, 13.4)) as ShoppingLocation.MallShoppingLocation

        // The special-hours list is joined with newlines into one string.
        assertEquals("24.12. 10-14\n31.12. 10-16", mall.specialOpeningHours)
        // No opening-status field in the JSON gives an empty string rather than null.
        assertEquals("", mall.openingStatusStringId)
        // mallId is 3, the publisherId, not the store id 7.
        assertEquals(3L, mall.mallId)
    }

    @Test
    fun storeSearchSendsTheFilterOrTheBoundingBox() = runBlocking {
        // Replies go out in queue order, so the stores body answers the filtered call and the
        // malls body answers the boxed one.
        server.enqueue(MockResponse().setBody("""{"stores":[]}"""))
        server.enqueue(MockResponse().setBody("""{"malls":[]}"""))

        // This overload takes a maximum distance, a limit and a filter; the PUBLISHER filter with
        // value "99" is sent as publisherFilter.
        api.getMallsAndStores(false, 1.0, 2.0, 5.0, 10, StoreFilter(StoreFilterType.PUBLISHER, "99"))
        // The bounding-box overload takes 0.5 to 3.5 for the box, with 0.5 as minLat and 3.5 as
        // maxLng.
        api.getMallsAndStores(true, 1.0, 2.0, 5.0, 0.5, 1.5, 2.5, 3.5, 10, StoreFilter(StoreFilterType.NONE))

        val filtered = server.takeRequest().requestUrl!!
        assertEquals("99", filtered.queryParameter("publisherFilter"))
        assertEquals("5.0", filtered.queryParameter("maxDistance"))
        assertEquals("10", filtered.queryParameter("limit"))
        val boxed = server.takeRequest().requestUrl!!
        // The box request drops maxDistance even though 5.0 was passed.
        assertEquals(null, boxed.queryParameter("maxDistance"))
        assertEquals("0.5", boxed.queryParameter("minLat"))
        assertEquals("3.5", boxed.queryParameter("maxLng"))
    }

    @Test
    fun storeSuggestionsSendTheDistanceAndPositionInTheirOwnParameters() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"suggestions":[{"id":1,"name":"Shop"}]}"""))

        val result = api.getStoreSuggestions("sho", 52.5, 13.4, 25.0)

        val url = server.takeRequest().requestUrl!!
        // The distance 25.0 and the position are each sent in their own parameter.
        assertEquals("25.0", url.queryParameter("maxDistance"))
        assertEquals("52.5", url.queryParameter("lat"))
        assertEquals("13.4", url.queryParameter("lng"))
        assertEquals("Shop", result.suggestions!!.single().name)
    }

    @Test
    fun inAppMessagesWithoutContentAreDropped() = runBlocking {
        // The second message has no contentUrl.
        server.enqueue(MockResponse().setBody("""{"blockingFlashMessages":[{"id":1,"maxViewCount":1,"contentUrl":"http://m/1"},
            {"id":2,"maxViewCount":1}]}"""))

        val groups = InAppMessageGroupsNetworkModelKt.toDomain(api.getInAppMessages("10.1", 33, 1.0, 2.0, "de.zenrorix"))

        // Only message 1 is kept, and the group that is missing from the JSON gives an empty list.
        assertEquals(listOf(InAppMessage(1, 1, "http://m/1")), groups.blockingFlashMessages)
        assertEquals(emptyList<InAppMessage>(), groups.newsFlashMessages)
    }

    @Test
    fun watchersComeThroughRx() {
        server.enqueue(MockResponse().setBody("""{"watchers":[{"id":4,"subject":"Shop","type":"RETAILER","value":"3",
            "lat":1.0,"lng":2.0,"zip":"10115","locality":"Berlin","deactivationLink":"http://x","brochures":[{"id":8,"page":2}]}]}"""))

        // This call returns an Rx single instead of suspending, so blockingGet waits for it and
        // the test needs no runBlocking.
        val watchers = api.getWatchers("install", "token", null, null).blockingGet().watchers

        // The installation id and the token become path segments, and device and
        // notification_provider are fixed query values.
        assertEquals("/iphone/api/v1/alert/mobile/install/token/init?device=android&notification_provider=ANDROID_GCM", server.takeRequest().path)
        assertEquals(8L, watchers.single().brochures.single().id)
    }
}
