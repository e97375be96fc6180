/*
 * Gson publisher model with its mapping to the domain Publisher.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName
import com.taltatia.model.Publisher

data class PublisherNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("logos")
    val logos: List<MediaNetworkModel>? = null
)

/**
 * A missing logo list maps to an empty one, and each logo goes through the media model's mapper.
 */
fun PublisherNetworkModel.toDomain(): Publisher =
    Publisher(id, logos.orEmpty().map { MediaNetworkModelKt.toDomain(it) }, name, type)
