package com.taltatia.zenrorix.themedlanding.domain.mapper

import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper

/**
 * Marks the brochures of a seasonal tag search as seasonal shelf media (placement and ad format),
 * keeping any placement and format the search already gave.
 */
class MediaInformationMapper : Mapper<SearchResult, SearchResult> {

    override fun map(from: SearchResult): SearchResult =
        from.copy(brochureGroups = from.brochureGroups.map { group ->
            group.copy(brochures = group.brochures.map {
                it.copy(
                    placement = it.placement ?: MediaPackagesManager.PLACEMENT_SEASONAL_SHELF,
                    adFormat = it.adFormat ?: MediaPackagesManager.AD_FORMAT_SEASONAL_SHELF
                )
            })
        })
}
