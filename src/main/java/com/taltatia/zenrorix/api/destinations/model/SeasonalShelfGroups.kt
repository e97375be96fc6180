/*
 * A labelled group of seasonal shelf brochures, whose references arrive nested inside the JSON
 * "_embedded" object.
 */
package com.taltatia.zenrorix.api.destinations.model

import com.google.gson.annotations.SerializedName

data class SeasonalShelfGroups(
    val id: Long?,
    val type: String,
    val label: String?,
    @SerializedName("_embedded")
    val embeddedData: EmbeddedData
) {
    data class EmbeddedData(
        val brochureSearchReferences: List<SeasonalShelfNetworkModel> = emptyList()
    )
}
