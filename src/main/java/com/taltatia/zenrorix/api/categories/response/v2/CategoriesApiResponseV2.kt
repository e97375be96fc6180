/*
 * Models a categories response for Gson, filling the category list from the JSON key "sectors"
 * rather than "categories".
 */
package com.taltatia.zenrorix.api.categories.response.v2

import com.taltatia.zenrorix.api.categories.response.model.v2.CategoryNetworkModelV2
import com.google.gson.annotations.SerializedName

data class CategoriesApiResponseV2(
    @SerializedName("sectors")
    val categories: List<CategoryNetworkModelV2>
)
