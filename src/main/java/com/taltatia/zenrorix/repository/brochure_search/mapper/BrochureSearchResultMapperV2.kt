/*
 * Turns one destinations brochure search result into a BrochureSearchResult. Brochure data is read
 * from the nested content, while placement, ad format and format source come from the outer
 * wrapper.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.destinations.model.BrochureSearchResultNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper

object BrochureSearchResultMapperV2 :
    Mapper<BrochureSearchResultNetworkModel, BrochureSearchResult> {
    override fun map(from: BrochureSearchResultNetworkModel): BrochureSearchResult = from.run {
        // A server ad format is used whenever it is non-null and non-empty. When it is null or
        // empty, the ad format falls back to one derived from content.page. Locations go through
        // StoreLocationMapperV2.
        BrochureSearchResult(
            content.brochureId,
            content.page,
            content.priority,
            content.publishedFrom,
            content.distanceToClosestStore,
            StoreLocationMapperV2.INSTANCE.map(content.mallLocation),
            StoreLocationMapperV2.INSTANCE.map(content.storeLocation),
            content.publisherId,
            placement = placement,
            adFormat = if (adFormat.isNullOrEmpty()) MediaPackagesManager.brochureAdFormat(content.page) else adFormat,
            dataFormatSource = contentFormatSource
        )
    }
}
