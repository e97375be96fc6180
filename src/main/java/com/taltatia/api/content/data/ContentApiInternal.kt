/*
 * Declares suspend fetches that return the raw network models for publishers, brochures, brochure
 * pages and previews, offers and opening hours, extending ContentApi. Lookups by several ids take
 * a list and return a HAL Page or a plain list. Brochure offers come back as a Page, and
 * followBrochureOffers takes a full URL instead of an id.
 */
package com.taltatia.api.content.data

import com.taltatia.api.content.data.model.BrochureNetworkModel
import com.taltatia.api.content.data.model.BrochurePageNetworkModel
import com.taltatia.api.content.data.model.BrochurePagePreviewNetworkModel
import com.taltatia.api.content.data.model.OfferNetworkModel
import com.taltatia.api.content.data.model.OpeningHoursWrapperNetworkModel
import com.taltatia.api.content.data.model.PublisherNetworkModel
import com.taltatia.api.content.domain.model.BrochureIdWithPage
import com.taltatia.api.model.hal.Page

interface ContentApiInternal : ContentApi {

    suspend fun getPublisher(publisherId: Long): PublisherNetworkModel

    suspend fun getPublishers(ids: List<Long>): Page<PublisherNetworkModel>

    suspend fun getBrochure(id: Long): BrochureNetworkModel

    suspend fun getBrochures(ids: List<Long>): Page<BrochureNetworkModel>

    suspend fun getBrochurePages(id: Long): List<BrochurePageNetworkModel>

    suspend fun getBrochurePage(id: Long, page: Int): BrochurePageNetworkModel

    suspend fun getBrochurePagePreviews(ids: List<BrochureIdWithPage>): List<BrochurePagePreviewNetworkModel>

    /**
     * Kotlin won't let overrides redeclare this default, so every call through this interface
     * without a size asks for 200 offers.
     */
    suspend fun getBrochureOffers(id: Long, pageSize: Int = 200): Page<OfferNetworkModel>

    suspend fun followBrochureOffers(url: String): Page<OfferNetworkModel>

    suspend fun getOffer(id: String): OfferNetworkModel

    suspend fun getOpeningHours(id: Long): OpeningHoursWrapperNetworkModel
}
