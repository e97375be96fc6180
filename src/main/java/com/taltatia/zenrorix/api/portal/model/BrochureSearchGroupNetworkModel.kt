/*
 * A search result group; its id and label may be null, and it holds the matching hits.
 */
package com.taltatia.zenrorix.api.portal.model

data class BrochureSearchGroupNetworkModel(
    val id: Long?,
    val type: String,
    val label: String?,
    val brochureSearchReferences: List<BrochureSearchResultNetworkModel> = emptyList()
)
