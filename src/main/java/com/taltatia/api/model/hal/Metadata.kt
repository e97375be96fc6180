/*
 * Wraps the experiment information read from the JSON key experimentInformation.
 */
package com.taltatia.api.model.hal

import com.google.gson.annotations.SerializedName

data class Metadata(@SerializedName("experimentInformation") val experimentInformation: Experiment)
