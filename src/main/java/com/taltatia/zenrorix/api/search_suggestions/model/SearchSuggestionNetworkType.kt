package com.taltatia.zenrorix.api.search_suggestions.model

/**
 * What a search suggestion stands for.
 */
enum class SearchSuggestionNetworkType {
    PRODUCT,
    HISTORY,
    PUBLISHER,
    BRAND,
    RETAILER,
    MANUFACTURER
}
