package com.taltatia.api.model.hal

import com.google.gson.annotations.SerializedName

/**
 * A response that may carry HAL metadata, such as the experiment its content was chosen by.
 */
abstract class HasMetadata {
    @SerializedName("_metadata")
    val metadata: Metadata? = null
}
