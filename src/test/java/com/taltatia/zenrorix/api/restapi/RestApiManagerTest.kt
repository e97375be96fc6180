/*
 * Tests RestApiManager's lookups by ids against a MockWebServer without Robolectric. The manager
 * gets a BaseUrlProvider proxy that answers only getRestApiUrl with the server's /rest/ path, and
 * a builder that returns a bare OkHttpClient. Each test enqueues JSON, blocks on the call, then
 * takes recorded requests in call order to see how id lists are joined into a single query
 * parameter and how image entries are merged.
 */
package com.taltatia.zenrorix.api.restapi

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * RestApiManager against a local MockWebServer standing in for the REST API.
 */
class RestApiManagerTest {

    private val server = MockWebServer().apply { start() }

    /**
     * Every method other than getRestApiUrl returns null from this proxy.
     */
    private val manager = RestApiManager(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseUrlProvider::class.java)) { _, method, _ ->
            if (method.name == "getRestApiUrl") server.url("/rest/").toString() else null
        } as BaseUrlProvider,
        object : HttpClientBuilder {
            override fun build() = OkHttpClient()
        })

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun brochuresByIdComeWithTheirMergedImageSizes() {
        // Two image entries: the first has small plus a null large, the second has only large.
        server.enqueue(MockResponse().setBody("""{"_embedded":{"brochures":[{"id":7,"title":"Week","pageCount":12,
            "type":"DYNAMIC","validFrom":"2026-12-14","validUntil":"2026-12-20","publishedFrom":"2026-12-13",
            "isHideValidityDate":true,"hasCoupons":true,
            "brochureImages":[{"small":"http://localhost:1/s.png","large":null},{"large":"http://localhost:1/l.png"}]}]},
            "page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""))

        // The ids are joined with a comma, encoded as %2C. The result holds only what the server
        // returned, so id 8 simply has no entry.
        val brochures = manager.getBrochuresById(listOf(7L, 8L)).blockingGet()

        assertEquals("/rest/v2/brochures/byIds?ids=7%2C8", server.takeRequest().path)
        val brochure = brochures.single()
        assertEquals(com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel.Type.DYNAMIC, brochure.type)
        assertEquals(listOf(true, true), listOf(brochure.isHideValidityDate, brochure.hasCoupons))
        // The entries merge into one map: the null large from the first entry is dropped, and the
        // second entry's large fills that key.
        assertEquals(mapOf("small" to "http://localhost:1/s.png", "large" to "http://localhost:1/l.png"), brochure.brochureImages)
    }

    @Test
    fun publishersAndPagePreviewsAreAskedForByIdsAndPairs() {
        server.enqueue(MockResponse().setBody("""{"_embedded":{"publishers":[{"id":3,"displayName":"Grocer","publisherType":"RETAILER"}]},
            "page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""))
        server.enqueue(MockResponse().setBody("""[{"brochureId":7,"page":2,"previewImages":[{"large":"http://localhost:1/p2.png"}]}]"""))

        val publishers = manager.getPublishersById(listOf(3L)).blockingGet()
        // Each pair becomes "id:page" and the pairs are comma-joined, so 7 to 2 and 9 to 1 give
        // 7%3A2%2C9%3A1 once encoded.
        val previews = manager.getBrochureIdPagePairs(listOf(7L to 2, 9L to 1)).blockingGet()

        // Each blockingGet finishes before the next call, so the requests are recorded in call
        // order.
        assertEquals("/rest/v2/publishers/byIds?ids=3", server.takeRequest().path)
        assertEquals("/rest/v2/brochurePages/search/byBrochureIdPagePairs?brochureIdPagePairs=7%3A2%2C9%3A1", server.takeRequest().path)
        assertEquals("Grocer", publishers.single().displayName)
        // Preview images stay as the raw list of maps, one map per JSON entry.
        assertEquals(listOf(mapOf("large" to "http://localhost:1/p2.png")), previews.single().rawPreviewImages)
    }
}
