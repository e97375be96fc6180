/*
 * Top-level search response. Gson reads the result entries from the "_embedded" key and the links
 * from "_links". The page field has no annotation, so it is read from a key that matches its own
 * name.
 */
package com.taltatia.zenrorix.api.destinations.search.response

import com.taltatia.zenrorix.api.destinations.search.model.OffersSearchEmbeddedNetworkModel
import com.taltatia.zenrorix.api.destinations.shelf.model.Links
import com.taltatia.zenrorix.api.destinations.shelf.model.Page
import com.google.gson.annotations.SerializedName

data class OffersSearchResponseV2(
    @SerializedName("_embedded") val embedded: OffersSearchEmbeddedNetworkModel,
    @SerializedName("_links") val links: Links,
    val page: Page
)
