/*
 * Gson fills this from the JSON "contents" array, one entry per search result.
 */
package com.taltatia.zenrorix.api.destinations.search.model

import com.google.gson.annotations.SerializedName

data class OffersSearchEmbeddedNetworkModel(
    @SerializedName("contents") val contents: List<OffersSearchMetaNetworkModel>
)
