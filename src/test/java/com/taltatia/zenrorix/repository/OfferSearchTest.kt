/*
 * Runs ContentSearchApiImpl against a MockWebServer through a plain OkHttpClient, then maps the
 * single result with OfferNetworkOfferMapper. The mapper is built from a DealsToPriceMapper over a
 * fixed price formatter and an image URL mapper with fixed arguments. Each test enqueues one
 * search page of JSON, then checks the mapped offer's fields. The first test also checks the
 * request's path and query parameters.
 */
package com.taltatia.zenrorix.repository

import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApiImpl
import com.taltatia.zenrorix.api.images.ImageUrlMapperImpl
import com.taltatia.zenrorix.api.images.ScreenDensity
import com.taltatia.zenrorix.repository.offers.DealsToPriceMapper
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapper
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Frequency
import com.taltatia.zenrorix.util.price.PriceFormatter
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * Offers found by the content search and mapped to the app's offer model.
 */
@RunWith(RobolectricTestRunner::class)
class OfferSearchTest {

    private val server = MockWebServer()
    /**
     * Fixed to Locale.US, so 0.99 with "EUR" formats as "0.99 EUR" whatever the default locale;
     * the Float overload delegates to the Double one.
     */
    private val priceFormatter = object : PriceFormatter {
        override fun formatPrice(price: Double, currency: String) = String.format(Locale.US, "%.2f %s", price, currency)
        override fun formatPrice(price: Float, currency: String) = formatPrice(price.toDouble(), currency)
    }
    /**
     * Fixed image mapper arguments keep the generated image URL query the same on every run.
     */
    private val mapper = OfferNetworkOfferMapper(DealsToPriceMapper(priceFormatter), ImageUrlMapperImpl(false, ScreenDensity.fromDpi(480), 1080))

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchedOffersAreMappedToOffers() {
        // The first product has an empty name and no images, so the mapped title, brand and image
        // come from the second product.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"_embedded":{"contents":[
            {"id":"o-1","publisherId":"p-77","publisherName":"Supermarket","containers":[{"legacyBrochureId":"1234","type":"dynamic_brochure",
             "position":{"page":2,"coordinates":{"topLeft":{"x":0.1,"y":0.2},"width":0.3,"height":0.4}}}],"image":{"url":"http://img/o.jpg"},
             "products":[{"name":"","images":[]},{"name":"Whole milk","brand":{"name":"Farm"},"images":[{"url":"http://img/p.jpg"}],
             "description":[{"title":"Fresh","paragraph":"1 l"}]}],
             "deals":[{"type":"SPECIAL_PRICE","min":0.99,"max":0.99,"currencyCode":"EUR"},{"type":"REGULAR_PRICE","min":1.29,"frequency":"WEEKLY"},
             {"type":"COUPON","conditions":[{"loyaltyProgramCondition":{"isCard":true,"name":"Payback"}}]}]}]},
            "page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""))
        val api = ContentSearchApiImpl(HttpClientBuilder { OkHttpClient() }, TestHttpClients.urls(server))

        // The category "dairy" is sent as the fq parameter and the page size 20 as size.
        val page = api.getOffersSearchResults("milk", 52.52, 13.4, "dairy", 20).blockingGet()
        val offer = mapper.map(page.getElements().single())

        // The container's legacyBrochureId string "1234" becomes 1234L, and the publisher id
        // "p-77" becomes 77L.
        assertEquals(1234L, offer.brochureId)
        assertEquals(2, offer.page)
        assertEquals(77L, offer.publisherId)
        assertEquals("first product with a name", "Whole milk", offer.title)
        assertEquals("Farm", offer.products[1].brandName)
        assertEquals(listOf("Fresh", "1 l"), offer.products[1].descriptionParagraphs)
        assertTrue(offer.dynamicBrochure)
        assertEquals(0.3, offer.coordinatesWidth, 0.0)
        // Checked with startsWith, because an image width computed by the mapper follows the fixed
        // query prefix.
        assertTrue(offer.imageUrls.single().startsWith("http://img/p.jpg?impolicy=android-offer-small&imwidth="))
        val url = server.takeRequest().requestUrl
        assertEquals("/content-search/v1/offers/search", url.encodedPath())
        assertEquals("dairy", url.queryParameter("fq"))
        assertEquals("20", url.queryParameter("size"))
    }

    @Test
    fun aCategoryOfferWithAnEmptyProductListIsMappedWithoutABrand() {
        // The offer has an empty products list and a single category, and the response has no JSON
        // content-type header.
        server.enqueue(MockResponse().setBody("""{"_embedded":{"contents":[{"id":"o-3","publisherId":"p-5","publisherName":"Corner shop","containers":[{"legacyBrochureId":"9",
            "type":"brochure","position":{"page":1,"coordinates":{"topLeft":{"x":0,"y":0},"width":1,"height":1}}}],"image":{"url":"http://i/x.jpg"},
            "categories":["Dairy"],"products":[]}]},"page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""))
        val api = ContentSearchApiImpl(HttpClientBuilder { OkHttpClient() }, TestHttpClients.urls(server))

        val offer = mapper.map(api.getOffersSearchResults("milk", 52.52, 13.4, null, null).blockingGet().getElements().single())

        // With no products, the title is the category name and the brand name is an empty string.
        assertEquals("Dairy", offer.title)
        assertEquals("", offer.brandName)
    }

    @Test
    fun dealsBecomeTypedPricesAndUnknownTypesOther() {
        // The offer has no products key, two categories and three deals: a single price, a range
        // without a currency, and a coupon with no amount.
        server.enqueue(MockResponse().setBody("""{"_embedded":{"contents":[{"id":"o-2","publisherId":"p-5","publisherName":"Corner shop","containers":[{"legacyBrochureId":"9",
            "type":"brochure","position":{"page":1,"coordinates":{"topLeft":{"x":0,"y":0},"width":1,"height":1}}}],"image":{"url":"http://i/x.jpg"},
            "categories":["Dairy","Milk"],"deals":[{"type":"SPECIAL_PRICE","min":0.99,"max":0.99,"currencyCode":"EUR"},
            {"type":"REGULAR_PRICE","min":1.29,"max":1.79,"frequency":"WEEKLY"},{"type":"COUPON","description":"2 for 1",
            "conditions":[{"loyaltyProgramCondition":{"isCard":true,"name":"Payback"}}]}]}]},
            "page":{"size":20,"totalElements":1,"totalPages":1,"number":0}}"""))
        val api = ContentSearchApiImpl(HttpClientBuilder { OkHttpClient() }, TestHttpClients.urls(server))

        val offer = mapper.map(api.getOffersSearchResults("milk", 52.52, 13.4, null, null).blockingGet().getElements().single())

        // The categories are joined with ", " in their listed order.
        assertEquals("no product: the categories name it", "Dairy, Milk", offer.title)
        // The destructuring needs at least three deals and relies on them keeping the JSON order.
        val (special, regular, other) = offer.deals
        assertEquals(DealType.SPECIAL_PRICE, special.type)
        assertFalse(special.price!!.isRange)
        assertEquals("0.99 EUR", special.price!!.displayAmount)
        // min 1.29 and max 1.79 give a range of two formatted amounts.
        assertEquals("missing currency is EUR", "1.29 EUR - 1.79 EUR", regular.price!!.displayAmount)
        assertEquals(Frequency.WEEKLY, regular.frequency)
        // The COUPON deal type maps to OTHER here.
        assertEquals(DealType.OTHER, other.type)
        assertNull("no amount, no price", other.price)
        assertTrue(other.hasLoyaltyCardCondition)
        assertEquals("Payback", other.loyaltyCardName)
    }
}
