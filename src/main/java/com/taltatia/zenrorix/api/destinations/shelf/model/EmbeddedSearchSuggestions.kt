/*
 * Wraps a list of search suggestions held under a contents key.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps the Gson key fixed even if the property is renamed.
 */
data class EmbeddedSearchSuggestions(
    @SerializedName("contents")
    val contents: List<SearchSuggestion>,
)
