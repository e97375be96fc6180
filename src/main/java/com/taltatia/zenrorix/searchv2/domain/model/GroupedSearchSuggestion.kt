package com.taltatia.zenrorix.searchv2.domain.model

/**
 * One row of the search suggestions: the text to search for and the group it is shown in.
 */
data class GroupedSearchSuggestion(
    val name: String,
    val type: GroupedSearchSuggestionType
)
