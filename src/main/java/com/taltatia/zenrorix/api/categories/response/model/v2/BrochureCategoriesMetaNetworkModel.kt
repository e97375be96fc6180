package com.taltatia.zenrorix.api.categories.response.model.v2

/**
 * [BrochureCategoriesMetaNetworkModel] defines remote access model
 * providing meta information about brochure categories
 *
 * @see CategoryNetworkModelV2
 */
data class BrochureCategoriesMetaNetworkModel(
    val placement: String,
    val adFormat: String,
    val dataFormatSource: String,
    val content: ContentBrochureCategoriesNetworkModel
)
