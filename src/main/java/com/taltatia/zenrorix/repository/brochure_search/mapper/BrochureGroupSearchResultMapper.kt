/*
 * Converts a portal search group into a BrochureGroupSearchResult, keeping id, type and label and
 * mapping each brochure reference through BrochureSearchResultMapper.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.portal.model.BrochureSearchGroupNetworkModel
import com.taltatia.zenrorix.search.BrochureGroupSearchResult
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper

object BrochureGroupSearchResultMapper :
    Mapper<BrochureSearchGroupNetworkModel, BrochureGroupSearchResult> {
    override fun map(from: BrochureSearchGroupNetworkModel): BrochureGroupSearchResult =
        from.run {
            BrochureGroupSearchResult(
                id,
                type,
                brochureSearchReferences.map { BrochureSearchResultMapper.map(it) }.map {
                    // Replaces the placement each result derived from its own type with one from
                    // the group's type, so the group sets placement for every brochure.
                    it.copy(placement = MediaPackagesManager.searchPlacement(type))
                },
                label
            )
        }
}
