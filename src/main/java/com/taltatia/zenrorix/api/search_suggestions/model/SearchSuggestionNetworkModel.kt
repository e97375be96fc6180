/*
 * Network model for one search suggestion, with a nullable name and type.
 */
package com.taltatia.zenrorix.api.search_suggestions.model

data class SearchSuggestionNetworkModel(

    val name: String?,
    val type: SearchSuggestionNetworkType?
)
