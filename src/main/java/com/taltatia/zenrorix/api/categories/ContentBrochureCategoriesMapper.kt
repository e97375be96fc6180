/*
 * Turns the sector shelf categories into one flat list of rows for display. map walks the
 * categories in order and adds a header row for each category, followed by that category's first
 * brochures. Each brochure row keeps a reference to the same header object as its category's
 * header row.
 */
package com.taltatia.zenrorix.api.categories

import com.taltatia.common.location.LocationFormatterContract
import com.taltatia.zenrorix.api.categories.response.CategoryNetworkModel
import com.taltatia.zenrorix.categories.CategoriesViewModel
import com.taltatia.zenrorix.categories.CategoryHeaderViewModel
import com.taltatia.zenrorix.categories.CategoryBrochureViewModel
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper
import kotlin.math.min

/**
 * The first generation sector shelf as rows: per category a header, then up to columns brochure
 * rows. The response carries no placements, so every brochure gets the sector shelf placement
 * and the cover card format.
 */
class ContentBrochureCategoriesMapper constructor(
    val columns: Int,
    val previewSize: String,
    private val locationFormatter: LocationFormatterContract
) :
    Mapper<List<CategoryNetworkModel>, List<CategoriesViewModel>> {
    /**
     * An empty input list gives an empty result, and a category without brochures still yields its
     * header row, with hasOverflow false.
     */
    override fun map(from: List<CategoryNetworkModel>): List<CategoriesViewModel> {
        val result = mutableListOf<CategoriesViewModel>()

        from.forEach { category ->
            val numberOfBrochures = min(category.brochures.size, columns)
            val categoryHeaderViewModel = CategoryHeaderViewModel(
                category = category,
                hasOverflow = category.brochures.size > numberOfBrochures
            )

            result.add(CategoriesViewModel(categoryHeader = categoryHeaderViewModel))

            for (brochureIndex in 0 until numberOfBrochures) {
                val brochure = category.brochures[brochureIndex]
                // The type check ignores case, so "dynamic" and "DYNAMIC" both set isDynamic.
                // previewUrls must hold previewSize, because a missing key makes the !! throw and
                // the whole map call fail.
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
                            locationString = locationFormatter.getPrettyDistance(brochure.minDistance),
                            previewUrl = brochure.previewUrls[previewSize]!!,
                            hideValidityText = brochure.hideValidity,
                            format = MediaPackagesManager.AD_FORMAT_BROCHURE_CARD,
                            placement = MediaPackagesManager.PLACEMENT_CATEGORIES
                        ),
                        categoryHeaderViewModel
                    )
                )
            }
        }
        return result
    }
}
