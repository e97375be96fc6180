package com.taltatia.zenrorix.api.categories.response

import com.google.gson.annotations.SerializedName

/**
 * The sector shelf: the brochures around the user grouped by category (sector).
 */
data class CategoriesApiResponse(
    @SerializedName("sectors")
    val categories: List<CategoryNetworkModel> = emptyList()
)
