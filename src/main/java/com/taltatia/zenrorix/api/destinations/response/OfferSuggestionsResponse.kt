/*
 * Models a HAL-style offer suggestions response, with Gson mapping the underscored JSON keys onto
 * plain Kotlin property names.
 */
package com.taltatia.zenrorix.api.destinations.response

import com.taltatia.api.model.hal.Links
import com.taltatia.api.model.hal.Metadata
import com.taltatia.zenrorix.api.destinations.model.OfferSuggestionsEmbeddedModel
import com.taltatia.zenrorix.api.destinations.shelf.model.Page
import com.google.gson.annotations.SerializedName

/**
 * Only embedded is required; links, page and metadata default to null when omitted.
 */
data class OfferSuggestionsResponse(
    @SerializedName("_embedded") val embedded: OfferSuggestionsEmbeddedModel,
    @SerializedName("_links") val links: Links? = null,
    val page: Page? = null,
    @SerializedName("_metadata") val metadata: Metadata? = null
)
