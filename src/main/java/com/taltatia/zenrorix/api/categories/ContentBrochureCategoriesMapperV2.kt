/*
 * Flattens V2 network categories into one list of view models for a category screen. Each category
 * gives one header row, then up to `columns` brochure rows, in input order. The header holds the
 * category converted to CategoryNetworkModel and flags whether brochures were cut off. Each
 * brochure row gets its distance text from the location formatter and its image from the
 * brochure's previewUrls entry for previewSize.
 */
package com.taltatia.zenrorix.api.categories

import com.taltatia.common.location.LocationFormatterContract
import com.taltatia.zenrorix.api.categories.response.CategoryNetworkModel
import com.taltatia.zenrorix.api.categories.response.model.v2.CategoryNetworkModelV2
import com.taltatia.zenrorix.categories.CategoriesViewModel
import com.taltatia.zenrorix.categories.CategoryBrochureViewModel
import com.taltatia.zenrorix.categories.CategoryHeaderViewModel
import com.taltatia.zenrorix.tracking.toBrochureCardAdFormat
import com.taltatia.zenrorix.util.Mapper
import kotlin.math.min

/**
 * `columns` caps the brochure rows per category; `previewSize` is the key read from each
 * brochure's previewUrls map.
 */
class ContentBrochureCategoriesMapperV2 constructor(
    val columns: Int,
    val previewSize: String,
    private val locationFormatter: LocationFormatterContract
) :
    Mapper<List<CategoryNetworkModelV2>, List<CategoriesViewModel>> {
    override fun map(from: List<CategoryNetworkModelV2>): List<CategoriesViewModel> {
        val result = mutableListOf<CategoriesViewModel>()

        from.forEach { category ->
            // Each category gets a header row followed by at most one row of brochures
            val numberOfBrochures = min(category.brochures.size, columns)
            // For example, 5 brochures with columns = 3 give numberOfBrochures 3 and hasMore true.
            // 2 brochures give 2 and false.
            val hasMore = category.brochures.size > numberOfBrochures
            val categoryHeaderViewModel = CategoryHeaderViewModel(
                category = with(category) {
                    // The header model keeps every brochure's content, not just the shown ones,
                    // but drops each V2 entry's adFormat and placement.
                    CategoryNetworkModel(
                        brochures = brochures.map { it.content },
                        iconUrl = iconUrl,
                        id = id,
                        mobileIconUrl = mobileIconUrl,
                        mobileOffersIconUrl = mobileOffersIconUrl,
                        name = name,
                        smallIconUrl = smallIconUrl
                    )
                },
                hasOverflow = hasMore
            )

            result.add(
                CategoriesViewModel(
                    categoryHeader = categoryHeaderViewModel
                )
            )

            // Brochures are taken from the front of the list. A category with no brochures adds
            // only its header row.
            for (brochureIndex in 0 until numberOfBrochures) {
                val brochure =
                    category.brochures[brochureIndex].content
                val distance = brochure.let { locationFormatter.getPrettyDistance(it.minDistance) }
                // Every brochure row points to the same header view model as its category.
                // isDynamic ignores case, so "dynamic" also matches. previewUrl throws
                // NullPointerException when previewUrls has no previewSize key. Ad format and
                // placement come from the V2 wrapper, not the content.
                result.add(
                    CategoriesViewModel(
                        CategoryBrochureViewModel(
                            id = brochure.id,
                            pageCount = brochure.pageCount,
                            brochurePublisherId = brochure.publisherId,
                            publisherName = brochure.publisherName,
                            publisherType = brochure.publisherType,
                            publishedFrom = brochure.publishedFrom,
                            isDynamic = brochure.type.equals("DYNAMIC", true),
                            validFrom = brochure.validFrom,
                            validUntil = brochure.validUntil,
                            locationString = distance,
                            previewUrl = brochure.previewUrls[previewSize]!!,
                            hideValidityText = brochure.hideValidity,
                            format = category.brochures[brochureIndex].adFormat.toBrochureCardAdFormat(),
                            placement = category.brochures[brochureIndex].placement
                        ),
                        categoryHeaderViewModel
                    )
                )
            }
        }
        // Header and brochure rows stay grouped per category, and an empty input returns an empty
        // list.
        return result
    }
}
