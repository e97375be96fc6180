/*
 * Converts category brochure network models into BrochureViewModel objects, one per item in input
 * order. The preview URL comes from a size key read from string resources when the mapper is
 * built, and the distance text comes from the injected formatter.
 */
package com.taltatia.zenrorix.brochures

import android.content.Context

import com.taltatia.common.location.LocationFormatterContract
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.categories.response.model.v2.ContentBrochureCategoriesNetworkModel

class BrochureViewModelMapperImpl(
    val context: Context,
    val locationFormatter: LocationFormatterContract) : BrochureViewModelMapper {

    override fun map(brochureList: List<ContentBrochureCategoriesNetworkModel>): List<BrochureViewModel> {
        return brochureList.map {
            // A missing preview for that size becomes an empty string, and the dynamic flag
            // ignores case, so a type of "dynamic" yields true.
            BrochureViewModel(
                it.id,
                it.pageCount,
                it.publisherId,
                it.publisherName,
                it.publisherType,
                it.previewUrls[previewSize] ?: "",
                it.publishedFrom,
                it.validFrom,
                it.validUntil,
                locationFormatter.getPrettyDistance(it.minDistance),
                0.0, //dummy lat value
                0.0, //dummy lng value
                0,
                emptyList(),
                it.hideValidity,
                it.type.equals("DYNAMIC", true),
                "ad_placement__shelf_sector",
                "ad_format__brochure_card_cover"
            )
        }
    }

    private val previewSize: String = context.getString(R.string.preview_size)
}
