/*
 * Gson model for the "ad" snippet: unitId is written under the JSON key unit_id, and rank and
 * instance default to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class AdSnippet(
    @SerializedName("unit_id")
    val unitId: String,
    val placement: String,
    val format: String,
    val rank: Float? = null,
    val instance: String? = null
) : Snippet(OBJECT_FIELD_NAME) {

    companion object {

        const val OBJECT_FIELD_NAME = "ad"
    }
}
