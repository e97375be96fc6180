/*
 * Converts a destinations search group into a BrochureGroupSearchResult, mapping each brochure
 * reference with BrochureSearchResultMapperV2 in list order.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.destinations.model.BrochureSearchGroupNetworkModel
import com.taltatia.zenrorix.search.BrochureGroupSearchResult
import com.taltatia.zenrorix.util.Mapper

object BrochureGroupSearchResultMapperV2 :
    Mapper<BrochureSearchGroupNetworkModel, BrochureGroupSearchResult> {
    override fun map(from: BrochureSearchGroupNetworkModel): BrochureGroupSearchResult =
        from.run {
            // Unlike the portal mapper, placement is not overridden here, so each brochure keeps
            // the placement carried by its own network entry.
            BrochureGroupSearchResult(
                id,
                type,
                brochureSearchReferences.map(BrochureSearchResultMapperV2::map),
                label
            )
        }
}
