/*
 * Gson-mapped hypermedia link holding a target href, a templated flag, and a name.
 */
package com.taltatia.api.model.hal

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("href")
    val href: String,
    @SerializedName("isTemplated")
    val isTemplated: Boolean,
    @SerializedName("name")
    val name: String,
)
