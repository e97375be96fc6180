/*
 * Gson-mapped experiment assignment with experiment and variation ids, a provider, and two
 * optional names that default to null.
 */
package com.taltatia.api.model.hal

import com.google.gson.annotations.SerializedName

data class ExperimentKraken(
    @SerializedName("experiment_id")
    val experimentId: String,
    @SerializedName("experiment_name")
    val experimentName: String? = null,
    @SerializedName("variation_id")
    val variationId: String,
    @SerializedName("variation_name")
    val variationName: String? = null,
    @SerializedName("provider")
    val provider: String,
)
