/*
 * Builds a BrochureGroupSearchResult from a seasonal shelf group, copying id, type and label and
 * turning its embedded brochure references into results.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.destinations.model.SeasonalShelfGroups
import com.taltatia.zenrorix.search.BrochureGroupSearchResult
import com.taltatia.zenrorix.util.Mapper

class SeasonalShelfGroupMapper(
    private val seasonalShelfNetworkMapper: SeasonalShelfNetworkMapper,
): Mapper<SeasonalShelfGroups, BrochureGroupSearchResult> {

    override fun map(from: SeasonalShelfGroups): BrochureGroupSearchResult {
        return BrochureGroupSearchResult(
            id = from.id,
            type = from.type,
            brochures = from.embeddedData.brochureSearchReferences.map {
                // Each reference goes through the injected SeasonalShelfNetworkMapper in order,
                // and no group-level placement is applied.
                seasonalShelfNetworkMapper.map(it)
            },
            label = from.label,
        )
    }
}
