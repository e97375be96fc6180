package com.taltatia.zenrorix.api.categories.response

import com.taltatia.zenrorix.api.categories.response.model.v2.ContentBrochureCategoriesNetworkModel

/**
 * Remote access model of a category and its brochures
 *
 * @see ContentBrochureCategoriesNetworkModel
 */
data class CategoryNetworkModel(
    val brochures: List<ContentBrochureCategoriesNetworkModel>,
    val iconUrl: String?,
    val id: Long,
    val mobileIconUrl: String?,
    val mobileOffersIconUrl: String?,
    val name: String,
    val smallIconUrl: String?
)
