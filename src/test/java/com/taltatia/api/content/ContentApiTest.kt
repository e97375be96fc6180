/*
 * Checks that ContentApiImpl sends the expected paths and query strings and that its JSON replies
 * map into the app's brochure, page and preview models. Each server test queues one canned body on
 * a MockWebServer, makes one API call, then reads back the recorded request and the parsed result.
 * The server is started before each test and shut down after it, and localApiConfig points every
 * host at that server. The last test needs no server: it builds a serializer with the HAL links
 * deserializer and parses a links object directly.
 */
package com.taltatia.api.content

import com.taltatia.api.localApiConfig
import com.taltatia.api.content.data.ContentApiImpl
import com.taltatia.api.content.data.ContentApiInternal
import com.taltatia.api.content.data.model.BrochureNetworkModel
import com.taltatia.api.content.data.model.BrochurePageNetworkModelKt
import com.taltatia.api.content.domain.model.BrochureIdWithPage
import com.taltatia.api.model.hal.LinksKt
import com.taltatia.data.serializer.json.JsonSerializerBuilder
import com.taltatia.model.BrochureLinkout
import com.taltatia.model.Image
import com.taltatia.network.client.AuthenticatedOkHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric, so OkHttp picks its platform inside the Android sandbox like the Robolectric tests do
@RunWith(RobolectricTestRunner::class)
class ContentApiTest {

    /**
     * JUnit 4 creates a new test instance for every test method, so each test gets its own server
     * and its own response queue.
     */
    private val server = MockWebServer()
    private lateinit var api: ContentApiInternal

    @Before
    fun setUp() {
        // The server has to be running before its URL is taken for the config; otherwise the API
        // would be pointed at a port that serves nothing.
        server.start()
        val config = localApiConfig(server)
        // A plain OkHttpClient is wrapped as the authenticated client, and the config supplies the
        // fixed client credentials.
        api = ContentApiImpl(AuthenticatedOkHttpClient(OkHttpClient()), config, JsonSerializerBuilder())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun brochurePageIsMappedToTheAppModel() = runBlocking {
        // The body is built to hit the mapping edge cases: the size string "800x1200" has to be
        // split into width 800 and height 1200, only product 5 has a videoUrl, and linkout 2 has
        // an empty _links object.
        server.enqueue(MockResponse().setBody("""{"page":3,
            "pageImages":[{"url":"http://img/p3.jpg","size":"800x1200"}],
            "products":[{"id":5,"area":{"top":0.1,"right":0.9,"bottom":0.5,"left":0.2},"text":"Clip","videoUrl":"http://v/5.mp4"},
                        {"id":6,"text":"no video"}],
            "linkOuts":[{"id":1,"position":{"x":0.25,"y":0.75},"_links":{"web":{"href":"http://web/1","isTemplated":false,"name":"web"}}},
                        {"id":2,"_links":{}}]}"""))

        val page = BrochurePageNetworkModelKt.toDomain(api.getBrochurePage(42, 3))

        // takeRequest returns requests in the order they arrived; here there is only the single
        // GET, whose path carries brochure 42 and page 3.
        assertEquals("/v2/brochures/42/page/3", server.takeRequest().path)
        assertEquals(3, page.page)
        assertEquals(listOf(Image("http://img/p3.jpg", 800, 1200)), page.images)
        assertEquals(listOf(5L), page.videos.map { it.id })
        // the web link stands in for the missing mobile one; a linkout without links is dropped
        assertEquals(listOf(BrochureLinkout(1, 0.25f, 0.75f, "http://web/1")), page.linkouts)
    }

    @Test
    fun brochuresPageReadsEmbeddedElementsLinksAndPaging() = runBlocking {
        server.enqueue(MockResponse().setBody("""{
            "_embedded":{"content:brochures":[{"id":1,"title":"Week","pageCount":12,"isHideValidityDate":false,
                "validFrom":"2026-12-01T00:00:00","validUntil":"2026-12-07T23:59:59","publishedFrom":"2026-11-30T00:00:00",
                "publishedUntil":"2026-12-07T23:59:59","type":"DYNAMIC","brochureImages":[{"url":"http://img/1.jpg","size":"10x20"}]}]},
            "page":{"size":20,"totalElements":41,"totalPages":3,"number":1}}"""))

        val page = api.getBrochures(listOf(1L, 2L))

        // The list [1, 2] is sent as one comma-joined "ids" parameter, not as a repeated
        // parameter.
        assertEquals("1,2", server.takeRequest().requestUrl!!.queryParameter("ids"))
        // The result is indexed like a list of the embedded brochures and also carries the paging
        // block.
        val brochure: BrochureNetworkModel = page[0]
        assertEquals(BrochureNetworkModel.Type.DYNAMIC, brochure.type)
        assertEquals(12, brochure.pageCount)
        // 41 comes from "page.totalElements", not from the single embedded element, which shows
        // the totals are read from the paging object.
        assertEquals(41, page.getTotalElements())
        assertEquals(1, page.getNumber())
    }

    @Test
    fun unknownEmbeddedTypeFailsTheRead() {
        // The embedded key "content:unknown" matches no known model type, and its list is empty,
        // so the read must fail on the key itself rather than on the content.
        server.enqueue(MockResponse().setBody("""{"_embedded":{"content:unknown":[]},"page":{"size":0,"totalElements":0,"totalPages":0,"number":0}}"""))

        // runCatching wraps runBlocking so that the thrown exception becomes a value to inspect
        // instead of failing the test.
        val failure = runCatching { runBlocking { api.getPublishers(listOf(3L)) } }.exceptionOrNull()

        // failure.toString() is the assertion message, so a wrong or missing exception is shown
        // when the check fails.
        assertTrue(failure.toString(), failure?.message?.contains("Unsupported embedded type: content:unknown") == true)
    }

    @Test
    fun pagePreviewsAskForBrochureIdPagePairs() = runBlocking {
        // The reply holds only one preview although two pairs are asked for; this test checks the
        // request encoding and the parsing, not the count.
        server.enqueue(MockResponse().setBody("""[{"brochureId":1,"page":2,"previewImages":[]}]"""))

        val previews = api.getBrochurePagePreviews(listOf(BrochureIdWithPage(1, 2), BrochureIdWithPage(3, 4)))

        // Each BrochureIdWithPage becomes "id:page", and the pairs are joined with commas:
        // (1,2),(3,4) gives "1:2,3:4".
        assertEquals("1:2,3:4", server.takeRequest().requestUrl!!.queryParameter("brochureIdPagePairs"))
        assertEquals(2, previews.single().page)
    }

    @Test
    fun linksKeepGoodEntriesAndSkipBadOnes() {
        // Links has its own deserializer, which must be registered for this test because the
        // builder is used directly.
        val serializer = JsonSerializerBuilder()
            .withTypeAdapter(com.taltatia.api.model.hal.Links::class.java, com.taltatia.api.serializer.LinksDeserializer())
            .create()

        // "broken" is a plain string where a link object belongs, and "curies" is an array, so
        // both need different handling from "self".
        val links = serializer.fromJson(
            """{"self":{"href":"http://a","isTemplated":false,"name":"self"},"broken":"not a link",
               "curies":[{"href":"http://doc/{rel}","isTemplated":true,"name":"content"}]}""",
            com.taltatia.api.model.hal.Links::class.java)

        assertEquals("http://a", LinksKt.get(links, "self")!!.href)
        // The malformed entry reads back as null while "self" survives, so one bad entry does not
        // fail the whole links object.
        assertEquals(null, LinksKt.get(links, "broken"))
    }
}
