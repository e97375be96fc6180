/*
 * Feeds BrochureGroupVMToSearchResultMapper hand-built brochure groups and checks the rows it
 * returns: headers, brochure rows, and their ids, positions, previews and read state. Validity is
 * stubbed to always read valid, and read state comes from a proxy that knows only isReadBrochure.
 * The image mapper only looks for a 200x300 image, which no brochure here has. The first test
 * mixes an unlabelled OTHERS group with a favourite group, and the second has only OTHERS and then
 * an empty list.
 */
package com.taltatia.zenrorix.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult
import com.taltatia.zenrorix.repository.brochures.ImageMapper
import com.taltatia.zenrorix.searchv2.domain.mapper.BrochureGroupVMToSearchResultMapper
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.BrochureSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.HeaderModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * How the brochure groups a search found become the rows of the search results.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsMappingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // Brochure 11 was read already; every other one is unread.
    private val readBrochures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrochureViewStatsSettings::class.java)) { _, method, args ->
        if (method.name == "isReadBrochure") args[0] == 11L else throw UnsupportedOperationException(method.name)
    } as BrochureViewStatsSettings

    private val mapper = BrochureGroupVMToSearchResultMapper(
            context,
            ValidityFormatter { _, _ -> "valid" },
            readBrochures,
            ImageMapper { images -> images["200x300"] })

    /**
     * Builds one group VM in which every brochure is published by publisher 7, Aldi, a retailer,
     * with 20 pages and a single 320x480 image. Each pair maps a brochure id to its hit page.
     */
    private fun group(id: Long?, type: String, label: String?, vararg brochures: Pair<Long, Int>): BrochureGroupVM {
        val results = brochures.map { (brochureId, page) ->
            BrochureSearchResult(brochureId = brochureId, page = page, priority = 0, publishedFrom = "2020-01-01T08:00:00.000+0100",
                    distanceToClosestStore = null, mallLocation = null, storeLocation = null, publisherId = 7)
        }
        // The same group result backs the VM and each brochure view model, so both see one id,
        // type and label.
        val groupResult = BrochureGroupSearchResult(id, type, results, label)
        return BrochureGroupVM(groupResult, results.map { result ->
            SearchBrochureViewModel(groupResult, BrochureRestNetworkModel(
                    id = result.brochureId, title = "Brochure ${result.brochureId}", pageCount = 20,
                    type = BrochureRestNetworkModel.Type.BROCHURE, validFrom = "2020-01-01T08:00:00.000+0100",
                    validUntil = "2020-01-08T08:00:00.000+0100", publishedFrom = "2020-01-01T08:00:00.000+0100",
                    rawBrochureImages = listOf(mapOf("320x480" to "http://img/${result.brochureId}/large"))),
                    result, null).apply { addPublisherInfo(PublisherNetworkModel(id = 7, displayName = "Aldi", publisherType = "RETAILER")) }
        })
    }

    @Test
    fun favoriteGroupsComeWithTheirHeaderAndHideTheOtherBrochures() {
        val rows = mapper.map(listOf(
                group(null, "OTHERS", null, 30L to 0),
                group(5, "RETAILER", "Aldi", 10L to 0, 11L to 4)))

        // The OTHERS group's brochure 30 yields no row, and the header id is header- followed by
        // the label.
        assertEquals(listOf("header-Aldi", "10", "11"), rows.map { it.id })
        // The header carries the group's label, type and id.
        assertEquals(HeaderModel("Aldi", "RETAILER", 5, false), rows[0])
        val second = rows[2] as BrochureSearchResultModel
        // the page the search hit (0-based), its place in the group and in the whole list (the
        // hidden group's brochure counts), and the brochure's size fallback for the preview
        assertEquals(4, second.page)
        assertEquals(1, second.groupPosition)
        assertEquals(2, second.listPosition)
        assertEquals("http://img/11/large", second.previewImageUrl)
        // Brochure 10 is unread and brochure 11 is read, as the proxy says.
        assertEquals(listOf(true, false), rows.drop(1).map { (it as BrochureSearchResultModel).isUnread })
        assertEquals("valid", second.validity)
        // distanceToClosestStore is null, so the distance reads as a dash.
        assertEquals("-", second.distance)
        assertEquals("Aldi", second.publisherName)
    }

    @Test
    fun withoutFavoriteGroupsTheOtherBrochuresShowUnderTheMoreHeader() {
        // The only group has an empty label, not a null one.
        val rows = mapper.map(listOf(group(null, "OTHERS", "", 30L to 2)))

        // The header text comes from the more-section string instead of the label.
        assertEquals(context.getString(R.string.search_header_more_section), (rows[0] as HeaderModel).text)
        assertEquals(2, (rows[1] as BrochureSearchResultModel).page)
        // No groups at all give no rows, not even a header.
        assertEquals(emptyList<Any>(), mapper.map(emptyList()))
    }
}
