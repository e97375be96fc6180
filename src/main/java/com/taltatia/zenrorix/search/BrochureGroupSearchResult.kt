/*
 * Holds one search-result group: an optional id and label, a type string, and its brochure
 * results.
 */
package com.taltatia.zenrorix.search

import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult

data class BrochureGroupSearchResult(
        val id: Long?,
        val type: String,
        val brochures: List<BrochureSearchResult>,
        val label: String?
)
