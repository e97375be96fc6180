/*
 * Models a search suggestions response, with Gson mapping the JSON keys _embedded and _links to
 * embedded and links.
 */
package com.taltatia.zenrorix.api.destinations.response

import com.taltatia.zenrorix.api.destinations.shelf.model.EmbeddedSearchSuggestions
import com.taltatia.zenrorix.api.destinations.shelf.model.Links
import com.taltatia.zenrorix.api.destinations.shelf.model.Page
import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-nullable with no defaults, and Links comes from the shelf model
 * package.
 */
data class SearchSuggestionsResponse(
    @SerializedName("_embedded") val embedded: EmbeddedSearchSuggestions,
    @SerializedName("_links") val links: Links,
    val page: Page
)
