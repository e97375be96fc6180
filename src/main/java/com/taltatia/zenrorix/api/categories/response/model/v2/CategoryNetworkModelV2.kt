package com.taltatia.zenrorix.api.categories.response.model.v2

/** Remote access model of a category and its brochures with meta information
 *
 * @see BrochureCategoriesMetaNetworkModel
 * @see ContentBrochureCategoriesNetworkModel
 */
data class CategoryNetworkModelV2(
    val brochures: List<BrochureCategoriesMetaNetworkModel>,
    val iconUrl: String?,
    val id: Long,
    val mobileIconUrl: String?,
    val mobileOffersIconUrl: String?,
    val name: String,
    val smallIconUrl: String?
)
