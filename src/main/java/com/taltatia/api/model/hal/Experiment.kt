package com.taltatia.api.model.hal

/**
 * An experiment the user takes part in, with the variation the user got and the tool running it.
 */
data class Experiment(
    val experimentId: String,
    val experimentName: String? = null,
    val variationId: String,
    val variationName: String? = null,
    val provider: String,
)
