package com.taltatia.api.model.hal

import com.taltatia.data.serializer.json.SerializedName

/**
 * The property is non-null with no default, so Metadata always holds an Experiment.
 */
data class Metadata(@SerializedName("experimentInformation") val experimentInformation: Experiment)
