/*
 * Turns a list of brochure groups into one flat list of header and brochure rows for search
 * results. Groups are walked in order, and each adds a header row followed by one row per
 * brochure. Groups of type "OTHERS" fill one list and every other type fills a second. A single
 * counter runs across both lists, so listPosition counts brochures across all groups, not only
 * those in the returned list. If any non-"OTHERS" group is present, only that second list is
 * returned and the "OTHERS" rows are dropped.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper

import android.content.Context

import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.repository.brochures.ImageMapper
import com.taltatia.zenrorix.search.BrochureGroupVM
import com.taltatia.zenrorix.search.SearchBrochureViewModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.util.BrochureUtils
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps [BrochureGroupVM]s to [SearchResultModel]s
 */
class BrochureGroupVMToSearchResultMapper(context: Context,
                                          private val validityFormatter: ValidityFormatter,
                                          private val brochureViewStatsSettings: BrochureViewStatsSettings,
                                          private val imageMapper: ImageMapper
) : Mapper<List<BrochureGroupVM>, List<SearchResultModel>> {

    /**
     * Header title used when a group has no label
     */
    private val otherHeaderTitle: String = context.getString(R.string.search_header_more_section)

    /**
     * Example: a favorite group with 2 brochures followed by an "OTHERS" group with 3 yields
     * header plus 2 rows with listPosition 0 and 1. The "OTHERS" rows get 2, 3 and 4 but are then
     * discarded.
     */
    override fun map(from: List<BrochureGroupVM>): List<SearchResultModel> {
        // Counts brochures only, not headers, and is never reset between groups or between the two
        // branches.
        var totalItemCount = 0

        val favoriteBrochureResult = ArrayList<SearchResultModel>()
        val groupedBrochureResult = ArrayList<SearchResultModel>()

        from.forEach { groupVM ->
            when (groupVM.type) {
                "OTHERS" -> {
                    // The header is added before the brochures, even when the group has none.
                    groupedBrochureResult.add(groupVM.map())
                    groupVM.brochures.forEachIndexed { index, brochureVM ->
                        groupedBrochureResult.add(brochureVM.map(index, totalItemCount))
                        // Incremented after mapping, so the first brochure overall gets
                        // listPosition 0.
                        totalItemCount++
                    }
                }
                else -> {
                    // Because this header is always added, even an empty non-"OTHERS" group makes
                    // the favorite list non-empty and hides every "OTHERS" row.
                    favoriteBrochureResult.add(groupVM.map())
                    groupVM.brochures.forEachIndexed { index, brochureVM ->
                        favoriteBrochureResult.add(brochureVM.map(index, totalItemCount))
                        totalItemCount++
                    }
                }
            }
        }

        // "OTHERS" results reach the caller only when no other group type appears in the input.
        return if (favoriteBrochureResult.isNotEmpty()) favoriteBrochureResult else groupedBrochureResult
    }


    /**
     * A null or empty label falls back to the "more" section title. It starts as no favorite;
     * the view model merges the favorites in.
     */
    private fun BrochureGroupVM.map(): SearchResultModel.HeaderModel {
        return SearchResultModel.HeaderModel(
            text = label?.let { if (it.isNotEmpty()) it else otherHeaderTitle } ?: otherHeaderTitle,
            favoriteType = favoriteType,
            favoriteId = id,
            isFavorite = false
        )
    }

    /**
     * groupPosition is the index within the brochure's own group, and listPosition is the running
     * count across all groups mapped so far.
     */
    private fun SearchBrochureViewModel.map(brochureVMPositionInGroup: Int, totalItemCount: Int): SearchResultModel.BrochureSearchResultModel {
        // Both dates are parsed and formatted even when hideValidityText() later blanks the text.
        val validity = validityFormatter.format(DateHelper.parseDateFromNetwork(validFrom).time, DateHelper.parseDateFromNetwork(validUntil).time)

        val pageCount = pageCount

        // Picks the preview image in three steps: the image mapper's choice, then the "320x480"
        // path, then the first entry of images in its iteration order. If all three are null,
        // previewImageUrl becomes an empty string.
        val brochureImageUrl = run {
            val selectedImageUrl = imageMapper.map(images)
            if (selectedImageUrl != null) {
                return@run selectedImageUrl
            }

            // fall back to the medium size
            val mediumSizeResult = getImagePathForSize("320x480")
            if (mediumSizeResult != null) {
                return@run mediumSizeResult
            }

            // When publisher doesn't have [320x480] for brochure, use first returned image.
            return@run images.values.firstOrNull()
        }

        // Only the first badge at position "hover_center" is used. A pageWithResult of 1 becomes
        // page 0. The favorite flag starts false; the view model merges the favorites in.
        return SearchResultModel.BrochureSearchResultModel(
            brochureId = id,
            title = title,
            previewImageUrl = brochureImageUrl ?: "",
            publisherName = publisherName,
            centerBadgeImageUrl = badges
                    .firstOrNull { badge -> badge.position == "hover_center" }
                    ?.url,
            distance = locationInfo,
            validity = if (hideValidityText()) "" else validity,
            isUnread = !brochureViewStatsSettings.isReadBrochure(this.id),
            isNew = BrochureUtils.isBrochureNew(DateHelper.parseDateFromNetwork(publishDate)),
            isFavorite = false,
            isDynamic = isDynamicBrochure,
            placement = placement,
            format = format,
            pageCount = pageCount,
            publisherId = publisherId,
            page = pageWithResult - 1, // pageWithResult is one-based
            publisherType = publisherType,
            groupPosition = brochureVMPositionInGroup,
            listPosition = totalItemCount
        )
    }
}
