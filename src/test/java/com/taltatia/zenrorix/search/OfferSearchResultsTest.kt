/*
 * Drives the offers repository's search data source and its shopping-list suggestions against a
 * MockWebServer, using real network mappers and a ContentSearchApiImpl pointed at that server.
 * Collaborators these paths do not need come from unused(). It answers false to Boolean calls and
 * throws on anything else, so any other use of them fails the run. Schedulers are trampolined, so
 * each load calls back before the next line runs, and the requests consume the enqueued responses
 * in order. takeRequest reads requests back to check their query parameters, and requestCount
 * shows when a cache or a guard kept a call from being made.
 */
package com.taltatia.zenrorix.search

import androidx.paging.PageKeyedDataSource
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApiImpl
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.images.ImageUrlMapperImpl
import com.taltatia.zenrorix.api.images.ScreenDensity
import com.taltatia.zenrorix.api.v2.ContentApiV2
import com.taltatia.zenrorix.repository.brochure_search.mapper.OfferSuggestionContentsMapper
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.repository.offers.DealsToPriceMapper
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapper
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapperV2
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl
import com.taltatia.zenrorix.repository.offers.OffersSearchMapper
import com.taltatia.zenrorix.repository.offers.SearchSuggestionMapper
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.util.price.PriceFormatter
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListSearchSuggestionsUseCase
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Offer search results, page by page, through the app's offers repository against a MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class OfferSearchResultsTest {

    private val server = MockWebServer()
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    private val priceFormatter = object : PriceFormatter {
        // Locale.US pins the decimal point, so 4.49 with EUR reads 4.49 EUR whatever the machine's
        // locale.
        override fun formatPrice(price: Double, currency: String) = String.format(Locale.US, "%.2f %s", price, currency)
        override fun formatPrice(price: Float, currency: String) = formatPrice(price.toDouble(), currency)
    }
    private val imageUrlMapper = ImageUrlMapperImpl(false, ScreenDensity.fromDpi(160), 1080)

    /**
     * A JDK dynamic proxy for interface T. Any method returning primitive boolean yields false,
     * and any other throws UnsupportedOperationException naming the method, so an unexpected use
     * shows up as a failure rather than as a silent default.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else throw UnsupportedOperationException(m.name)
    } as T

    /**
     * Rebuilt in setUp for each test, once the server is listening.
     */
    private lateinit var repository: OffersRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        repository = OffersRepositoryImpl(unused<ContentApiV2>(), unused<DestinationsApi>(),
                ContentSearchApiImpl(HttpClientBuilder { OkHttpClient() }, TestHttpClients.urls(server)), unused<ExperimentsRepository>(),
                SearchSuggestionMapper(), OfferNetworkOfferMapper(DealsToPriceMapper(priceFormatter), imageUrlMapper), OffersSearchMapper(),
                unused<ApptimizeWrapper>(), OfferSuggestionContentsMapper(), OfferNetworkOfferMapperV2())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * One offer as JSON. Its id also becomes the page in its brochure container, so offer 3 sits
     * on page 3.
     */
    private fun offer(id: Int, name: String, price: Double) = """{"id":"o-$id","publisherId":"p-7","publisherName":"Market",
        "containers":[{"legacyBrochureId":"100","type":"brochure","position":{"page":$id,"coordinates":{"topLeft":{"x":0,"y":0},"width":1,"height":1}}}],
        "image":{"url":"http://img/$id.jpg"},"products":[{"name":"$name","images":[]}],
        "deals":[{"type":"REGULAR_PRICE","min":$price,"max":$price,"currencyCode":"EUR"}]}"""

    /**
     * Wraps offers in a page envelope that always claims size 2 and 3 offers in all across 2
     * pages, whatever offers it is given.
     */
    private fun page(number: Int, vararg offers: String) = MockResponse().setBody(
            """{"_embedded":{"contents":[${offers.joinToString(",")}]},"page":{"size":2,"totalElements":3,"totalPages":2,"number":$number}}""")

    @Test
    fun resultsArriveInPagesAndAReloadedListIsServedFromTheCache() {
        server.enqueue(page(0, offer(1, "Milk", 1.29), offer(2, "Oat milk", 1.99)))
        server.enqueue(page(1, offer(3, "Milk powder", 4.49)))
        // The term, filter and sort given here come back as q, fq and sort on the first request.
        val factory = repository.getOfferSearchResultsDataSourceFactory("milk", "dairy", 52.5, 13.4, "name", schedulers, "search_results")
        val loaded = mutableListOf<Offer>()
        var next: Int? = null

        val source = factory.create() as PageKeyedDataSource<Int, Offer>
        // Only the positioned onResult may be called, because the other overload throws, and
        // totalCount must be the envelope's 3.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(2, false), object : PageKeyedDataSource.LoadInitialCallback<Int, Offer>() {
            override fun onResult(data: List<Offer>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {
                loaded += data; next = nextPageKey; assertEquals(3, totalCount)
            }
            override fun onResult(data: List<Offer>, previousPageKey: Int?, nextPageKey: Int?) = throw AssertionError()
        })
        // Each takeRequest consumes the next recorded request, so this one is the first page's.
        val first = server.takeRequest().requestUrl
        assertEquals("milk", first.queryParameter("q"))
        assertEquals("dairy", first.queryParameter("fq"))
        assertEquals("name", first.queryParameter("sort"))
        // The key handed on is 2, yet the request it leads to asks for page 1, so the key is not
        // the server's page number.
        assertEquals(2, next)

        source.loadAfter(PageKeyedDataSource.LoadParams(next!!, 2), object : PageKeyedDataSource.LoadCallback<Int, Offer>() {
            override fun onResult(data: List<Offer>, adjacentPageKey: Int?) {
                loaded += data; next = adjacentPageKey
            }
        })
        assertEquals("1", server.takeRequest().requestUrl.queryParameter("page"))
        // After the second of the envelope's 2 pages, no further key is given.
        assertNull(next)
        assertEquals(listOf("Milk", "Oat milk", "Milk powder"), loaded.map { it.title })

        // a recreated list (after a favourite changed) shows the loaded offers without asking again
        val again = mutableListOf<Offer>()
        (factory.create() as PageKeyedDataSource<Int, Offer>).loadInitial(PageKeyedDataSource.LoadInitialParams(2, false),
                object : PageKeyedDataSource.LoadInitialCallback<Int, Offer>() {
                    override fun onResult(data: List<Offer>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) { again += data }
                    override fun onResult(data: List<Offer>, previousPageKey: Int?, nextPageKey: Int?) = throw AssertionError()
                })
        // All 3 loaded offers come back through the new source, while the server's count stays at
        // the 2 page requests made above.
        assertEquals(3, again.size)
        assertEquals(2, server.requestCount)

        // Maps the last loaded offer, Milk powder, into a search result row.
        val result = OfferToSearchResultMapper(imageUrlMapper, priceFormatter).map(loaded.last())
        assertEquals("Milk powder", result.name)
        // Page 3 comes from offer 3's container position.
        assertEquals(3, result.page)
        // Its only deal, a REGULAR_PRICE of 4.49 EUR, is carried in discountedPriceRange and
        // formatted by the local priceFormatter, and no regular range is set.
        assertEquals("4.49 EUR", result.discountedPriceRange!!.displayAmount)
        assertNull(result.regularPriceRange)
    }

    @Test
    fun aFirstLoadEndingInsideAPageIsFollowedByTheRestOfThatPageOnly() {
        // An envelope of 5 offers over 3 pages of 2, used only by this test.
        fun pageOfFive(number: Int, vararg offers: String) = MockResponse().setBody(
                """{"_embedded":{"contents":[${offers.joinToString(",")}]},"page":{"size":2,"totalElements":5,"totalPages":3,"number":$number}}""")
        // The first reply already holds 3 offers, one past the page size of 2, so Milk powder also
        // belongs to the next page.
        server.enqueue(pageOfFive(0, offer(1, "Milk", 1.29), offer(2, "Oat milk", 1.99), offer(3, "Milk powder", 4.49)))
        // The next page repeats Milk powder before Butter.
        server.enqueue(pageOfFive(1, offer(3, "Milk powder", 4.49), offer(4, "Butter", 2.19)))
        val factory = repository.getOfferSearchResultsDataSourceFactory("milk", "dairy", 52.5, 13.4, "name", schedulers, "search_results")
        val source = factory.create() as PageKeyedDataSource<Int, Offer>
        val loaded = mutableListOf<Offer>()
        var next: Int? = null

        // Asks for 3 items up front, one more than a page holds.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(3, false), object : PageKeyedDataSource.LoadInitialCallback<Int, Offer>() {
            override fun onResult(data: List<Offer>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {
                loaded += data; next = nextPageKey
            }
            override fun onResult(data: List<Offer>, previousPageKey: Int?, nextPageKey: Int?) = throw AssertionError()
        })
        source.loadAfter(PageKeyedDataSource.LoadParams(next!!, 2), object : PageKeyedDataSource.LoadCallback<Int, Offer>() {
            override fun onResult(data: List<Offer>, adjacentPageKey: Int?) { loaded += data }
        })

        // Milk powder appears only once: only the part of the next page not yet loaded is added.
        assertEquals(listOf("Milk", "Oat milk", "Milk powder", "Butter"), loaded.map { it.title })
    }

    @Test
    fun theShoppingListSuggestsOffersForATypedItemWithTheirPrices() {
        // One Butter offer at 1.79 EUR, which is enough to fill the single suggestion.
        server.enqueue(MockResponse().setBody("""{"_embedded":{"contents":[${offer(4, "Butter", 1.79)}]},
            "page":{"size":30,"totalElements":1,"totalPages":1,"number":0}}"""))
        // A var captured by the proxy below, so setting it to null later changes what
        // getUserLocation returns to the use case.
        var location: UserLocation? = UserLocation(52.5, 13.4)
        // A LocationHelper proxy that answers only getUserLocation, and any other call throws.
        val locationHelper = Proxy.newProxyInstance(LocationHelper::class.java.classLoader, arrayOf(LocationHelper::class.java)) { _, m, _ ->
            if (m.name == "getUserLocation") location else throw UnsupportedOperationException(m.name)
        } as LocationHelper
        val useCase = GetShoppingListSearchSuggestionsUseCase(ApplicationProvider.getApplicationContext(), repository, schedulers,
                locationHelper, unused<ApptimizeWrapper>(), priceFormatter)

        // single() also asserts that exactly one suggestion came back.
        val suggestion = useCase.run("butter").blockingGet().single()
        assertEquals("Butter", suggestion.offerName)
        assertEquals("o-4", suggestion.offerId)
        assertEquals("1.79 EUR", suggestion.regularPrice)
        assertEquals("ad_placement__shopping_planner_suggestions", suggestion.placement)
        val request = server.takeRequest().requestUrl
        assertEquals("butter", request.queryParameter("q"))
        // The use case asks for 30 results per call.
        assertEquals("30", request.queryParameter("size"))

        // nothing is asked for without a term or without a location
        assertEquals(emptyList<Any>(), useCase.run("").blockingGet())
        location = null
        assertEquals(emptyList<Any>(), useCase.run("butter").blockingGet())
        // Both guarded calls returned empty lists without making a request, so the server still
        // counts only the first one.
        assertEquals(1, server.requestCount)
    }
}
