/*
 * Response body wrapping the list of search suggestions from the API.
 */
package com.taltatia.zenrorix.api.search_suggestions.model

data class SearchSuggestionsApiResponse(
    val suggestions: List<SearchSuggestionNetworkModel>
)
