package com.taltatia.api.portal.domain.model

/**
 * Limits a malls-and-stores search to one publisher, mall, store, brochure or retailer, by [id];
 * [StoreFilterType.NONE] searches everything (no id).
 */
data class StoreFilter(
    val type: StoreFilterType,
    val id: String? = null
)

enum class StoreFilterType {
    NONE,
    PUBLISHER,
    MALL,
    STORE,
    BROCHURE,
    RETAILER
}
