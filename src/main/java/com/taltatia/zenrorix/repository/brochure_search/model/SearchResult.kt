/*
 * Wraps the brochure group results of one search in a single value.
 */
package com.taltatia.zenrorix.repository.brochure_search.model

import com.taltatia.zenrorix.search.BrochureGroupSearchResult

data class SearchResult(
    val brochureGroups: List<BrochureGroupSearchResult>
)
