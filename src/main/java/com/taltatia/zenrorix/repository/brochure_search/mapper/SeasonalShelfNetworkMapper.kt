/*
 * Turns one seasonal shelf entry into a BrochureSearchResult, copying brochure fields from its
 * content and taking placement and ad format from the entry itself.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.destinations.model.SeasonalShelfNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult
import com.taltatia.zenrorix.tracking.toBrochureCardAdFormat
import com.taltatia.zenrorix.util.Mapper

class SeasonalShelfNetworkMapper :
    Mapper<SeasonalShelfNetworkModel, BrochureSearchResult> {

    override fun map(from: SeasonalShelfNetworkModel): BrochureSearchResult {
        // Ad format is converted with toBrochureCardAdFormat and, unlike the V2 search mapper,
        // never falls back to a page-based format. Locations use StoreLocationMapper rather than
        // StoreLocationMapperV2, and dataFormatSource keeps its default.
        return BrochureSearchResult(
            brochureId = from.content.brochureId,
            page = from.content.page,
            priority = from.content.priority,
            publishedFrom = from.content.publishedFrom,
            distanceToClosestStore = from.content.distanceToClosestStore,
            mallLocation = StoreLocationMapper.INSTANCE.map(from.content.mallLocation),
            storeLocation = StoreLocationMapper.INSTANCE.map(from.content.storeLocation),
            publisherId = from.content.publisherId,
            placement = from.placement,
            adFormat = from.adFormat.toBrochureCardAdFormat()
        )
    }

}
