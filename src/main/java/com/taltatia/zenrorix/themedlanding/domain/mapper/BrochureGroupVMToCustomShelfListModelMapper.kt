/*
 * Turns the view models of a brochure search into brochure rows for the themed grid. map flattens
 * every group's brochures, keeps the group order and numbers the brochures from 0 in that order.
 * The private extension then builds each row. Each row gets a preview image url, a formatted
 * validity range, the read flag from the view-stats settings, a zero-based page and the fixed
 * source feature tag.
 */
package com.taltatia.zenrorix.themedlanding.domain.mapper

import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.repository.brochures.ImageMapper
import com.taltatia.zenrorix.search.BrochureGroupVM
import com.taltatia.zenrorix.search.SearchBrochureViewModel
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.util.Mapper

/**
 * Stamped as sourceFeature on every row this mapper builds.
 */
private const val SOURCE_FEATURE = "themed_landing_page"

/**
 * Flattens the brochure groups of a theme search into one list of brochure cards, in group order;
 * the group headers are not shown on a themed page.
 */
class BrochureGroupVMToCustomShelfListModelMapper(
    private val validityFormatter: ValidityFormatter,
    private val brochureViewStatsSettings: BrochureViewStatsSettings,
    private val imageMapper: ImageMapper
) : Mapper<List<BrochureGroupVM>, List<CustomShelfListModel>> {

    /**
     * Example: groups with 2 and 3 brochures give five rows with positionInShelf 0 to 4. An empty
     * list, or groups with no brochures, give an empty list.
     */
    override fun map(from: List<BrochureGroupVM>): List<CustomShelfListModel> =
        from.flatMap { it.brochures }
            .mapIndexed { position, brochure -> brochure.map(position) }

    private fun SearchBrochureViewModel.map(position: Int): CustomShelfListModel.BrochureSearchResultModel {
        // The image mapper's pick first, then the 320x480 image, then any image.
        val previewImageUrl = imageMapper.map(images)
            ?: getImagePathForSize("320x480")
            ?: images.values.firstOrNull()
        // Both dates are parsed from the network format to milliseconds before formatting. When
        // hideValidityText() is true, the text is empty and no date is parsed.
        val validity = if (hideValidityText()) "" else validityFormatter.format(
            DateHelper.parseDateFromNetwork(validFrom).time, DateHelper.parseDateFromNetwork(validUntil).time)
        return CustomShelfListModel.BrochureSearchResultModel(
            brochureId = id,
            publisherId = brochurePublisherId,
            publisherName = publisherName,
            publisherType = publisherType,
            previewImageUrl = previewImageUrl,
            validityText = validity,
            isRead = brochureViewStatsSettings.isReadBrochure(id),
            // pageWithResult is one-based
            page = pageWithResult - 1,
            pageCount = pageCount,
            positionInShelf = position,
            sourcePlacement = placement,
            sourceAdFormat = format,
            sourceFeature = SOURCE_FEATURE,
            isDynamic = isDynamicBrochure,
            isPremiumRetailer = premiumRetailer
        )
    }
}
