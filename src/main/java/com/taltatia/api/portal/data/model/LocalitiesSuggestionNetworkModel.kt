/*
 * Gson models for place suggestions: each is a name with a latitude and longitude, wrapped in a
 * result whose list may be absent.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

data class LocalitiesSuggestionNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)

data class LocalitiesSuggestionsResultsNetworkModel(
    @SerializedName("suggestions")
    val suggestions: List<LocalitiesSuggestionNetworkModel>? = null
)
