/*
 * Models a paged shelf response in HAL layout: embedded content, links and page data.
 */
package com.taltatia.zenrorix.api.destinations.shelf.response

import com.taltatia.api.model.hal.Links
import com.taltatia.zenrorix.api.destinations.shelf.model.EmbeddedV2
import com.taltatia.zenrorix.api.destinations.shelf.model.Page
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys _embedded and _links onto these property names.
 */
data class ShelfNetworkResponseV2(
    @SerializedName("_embedded")
    val embedded: EmbeddedV2,
    @SerializedName("_links")
    val links: Links,
    val page: Page
)
