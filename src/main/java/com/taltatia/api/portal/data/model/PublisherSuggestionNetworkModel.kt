/*
 * Gson models for store search suggestions: publisher id and name pairs in a result whose list may
 * be absent.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

data class PublisherSuggestionNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)

data class StoreSuggestionsResultsNetworkModel(
    @SerializedName("suggestions")
    val suggestions: List<PublisherSuggestionNetworkModel>? = null
)
