/*
 * Turns one portal brochure search result into the repository's BrochureSearchResult, copying its
 * fields and deriving placement and ad format through MediaPackagesManager.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.portal.model.BrochureSearchResultNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper

object BrochureSearchResultMapper :
    Mapper<BrochureSearchResultNetworkModel, BrochureSearchResult> {
    override fun map(from: BrochureSearchResultNetworkModel): BrochureSearchResult = from.run {
        // Arguments before placement are positional and must follow the constructor order.
        // Placement comes from the result's type and ad format from its page, while
        // dataFormatSource is left at its default.
        BrochureSearchResult(
            brochureId,
            page,
            priority,
            publishedFrom,
            distanceToClosestStore,
            StoreLocationMapper.INSTANCE.map(mallLocation),
            StoreLocationMapper.INSTANCE.map(storeLocation),
            publisherId,
            placement = MediaPackagesManager.searchPlacement(type),
            adFormat = MediaPackagesManager.brochureAdFormat(page)
        )
    }
}
