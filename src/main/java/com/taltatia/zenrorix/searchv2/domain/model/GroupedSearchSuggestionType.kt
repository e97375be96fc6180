package com.taltatia.zenrorix.searchv2.domain.model

/**
 * Group of a search suggestion. The ordinal is the row's flag in the suggestions cursor and the
 * adapter's view type; HISTORY is 1, the flag SearchHistoryManager gives its history rows.
 */
enum class GroupedSearchSuggestionType {
    PRODUCT,
    HISTORY,
    RETAILER,
    CATEGORY,
    UNKNOWN
}
