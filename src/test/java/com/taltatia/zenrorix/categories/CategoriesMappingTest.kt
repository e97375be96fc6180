/*
 * Checks how category sectors become the categories screen's rows. The first test serves a sector
 * shelf from MockWebServer, fetches it through CategoriesApiImpl, checks the request path, and
 * maps the result with ContentBrochureCategoriesMapper. The second parses a V2 response with Gson
 * and maps it with ContentBrochureCategoriesMapperV2, which wraps each brochure with placement and
 * ad format fields. The brochure JSON comes from brochure(), and distances are formatted by a
 * simple "<value> km" formatter so card text can be compared.
 */
package com.taltatia.zenrorix.categories

import com.google.gson.Gson
import com.taltatia.common.location.LocationFormatterContract
import com.taltatia.common.location.UserLocation
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.categories.CategoriesApiImpl
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapper
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapperV2
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sector shelf (categories) from the destinations API, mapped into the categories screen's
 * rows: per category a header, then at most one row of brochure cards.
 */
class CategoriesMappingTest {

    /**
     * Shut down after each test in tearDown.
     */
    private val server = MockWebServer()
    /**
     * Formats 1.5 as "1.5 km", the location text the card assertion expects.
     */
    private val distances = object : LocationFormatterContract {
        override fun getPrettyDistance(distance: Double) = "$distance km"
        override fun geocodeAddressForLocation(userLocation: UserLocation) = Unit
        override fun getGeocodeAddressLineForLocation(userLocation: UserLocation) = ""
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The row type constants the mapped rows are compared against.
     */
    private val HEADER = CategoriesViewModel.TYPE_CATEGORY_HEADER
    private val BROCHURE = CategoriesViewModel.TYPE_BROCHURE

    /**
     * Builds one brochure's JSON: publisherId is id + 100 (12 gives 112), the preview URL ends in
     * "<id>.png", and minDistance is always 1.5.
     */
    private fun brochure(id: Int, publisherType: String = "RETAILER", type: String = "BROCHURE") = """
        {"id":$id,"type":"$type","pageCount":8,"publisherId":${id + 100},"publisherName":"Publisher $id",
         "publisherType":"$publisherType","publishedFrom":"2026-12-14T00:00:00","validFrom":"2026-12-14T00:00:00",
         "validUntil":"2026-12-20T00:00:00","minDistance":1.5,"hideValidity":false,
         "previewUrls":{"icon_448x314":"http://localhost:1/$id.png"}}"""

    @Test
    fun sectorShelfBecomesHeaderAndBrochureRows() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"sectors":[{"id":1,"name":"Food","brochures":[${brochure(11)},${brochure(12, type = "dynamic")},${brochure(13)}]},
                           {"id":2,"name":"Garden","brochures":[${brochure(21)}]}]}"""))
        // TestHttpClients.urls points the API at the mock server.
        val api = CategoriesApiImpl(HttpClientBuilder { OkHttpClient() }, TestHttpClients.urls(server))

        val sectors = api.getCategories("android", "device-1", 52.5, 13.4, 30.0).blockingGet().categories
        // With 2 passed, Food's three brochures give two brochure rows and an overflow flag, while
        // Garden's single brochure gives one row.
        val rows = ContentBrochureCategoriesMapper(2, "icon_448x314", distances).map(sectors)

        // The query carries getCategories' arguments in order: device, deviceId, lat, lng and
        // maxDistance.
        assertEquals("/v1/sectorShelf?device=android&deviceId=device-1&lat=52.5&lng=13.4&maxDistance=30.0",
            server.takeRequest().path)
        assertEquals(listOf(HEADER, BROCHURE, BROCHURE, HEADER, BROCHURE), rows.map { it.type })
        // Brochure rows carry their category's header too, so every row names its sector.
        assertEquals(listOf("Food", "Food", "Food", "Garden", "Garden"), rows.map { it.categoryHeader!!.name })
        assertTrue("Food has a third brochure", rows[0].categoryHeader!!.hasOverflow)
        assertEquals("the header keeps all of them", 3, rows[0].categoryHeader!!.brochures.size)
        assertFalse(rows[3].categoryHeader!!.hasOverflow)
        val card = rows[1].brochure!!
        assertEquals(11L, card.getId())
        assertEquals("http://localhost:1/11.png", card.getBrochurePreviewImageUrl())
        assertEquals("1.5 km", card.getLocationInfo())
        assertEquals("ad_placement__shelf_sector", card.getPlacement())
        // Brochure 12 was served with type "dynamic" in lower case.
        assertTrue("type is matched ignoring case", rows[2].brochure!!.isDynamic)
    }

    @Test
    fun manufacturersAreFavouredAsASearchForTheirName() {
        // In V2 each brochure sits under "content", next to placement, adFormat and
        // dataFormatSource.
        val sector = Gson().fromJson("""{"sectors":[{"id":1,"name":"Food","brochures":[
            {"placement":"","adFormat":"","dataFormatSource":"","content":${brochure(11, publisherType = "MANUFACTURER")}},
            {"placement":"p","adFormat":"ad_format__x","dataFormatSource":"","content":${brochure(12)}}]}]}""",
            CategoriesApiResponseV2::class.java).categories

        // rows[0] is Food's header; rows[1] and rows[2] are its two brochures in input order.
        val rows = ContentBrochureCategoriesMapperV2(3, "icon_448x314", distances).map(sector)

        val manufacturer = rows[1].brochure!!
        assertEquals("SEARCH", manufacturer.favoriteType)
        assertEquals("Publisher 11", manufacturer.favoriteValue)
        assertEquals("an empty ad format falls back to the cover card", "ad_format__brochure_card_cover",
            manufacturer.getFormat())
        val retailer = rows[2].brochure!!
        assertEquals("RETAILER", retailer.favoriteType)
        // A retailer is favoured by its publisher id, 12 + 100 = 112.
        assertEquals("112", retailer.favoriteValue)
        assertEquals("ad_format__x", retailer.getFormat())
    }
}
