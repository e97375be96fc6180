/*
 * Turns a BrochurePreview into the StoreBrochureViewModel used for store finder brochure cards. It
 * copies the identity and publisher fields, asks BrochureViewStatsSettings whether the brochure
 * was already read, and formats the validity range through ValidityFormatter. When the preview has
 * no placement, a fixed store finder placement is used, and the format is always the brochure card
 * cover.
 */
package com.taltatia.zenrorix.storefinder

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.util.BrochureUtils
import com.taltatia.zenrorix.util.Mapper

import java.text.ParseException

@ApplicationScope
class BrochurePreviewToStoreBrochureViewModelMapper(
        val validityFormatter: ValidityFormatter,
        val brochureViewStatsSettings: BrochureViewStatsSettings
) : Mapper<BrochurePreview, StoreBrochureViewModel> {

    override fun map(from: BrochurePreview): StoreBrochureViewModel {
        return StoreBrochureViewModel(
                id = from.brochureId,
                pageCount = from.pageCount,
                publisherName = from.publisherName,
                previewUrl = from.brochurePreviewUrl,
                validityText = getValidityText(from.validFrom, from.validUntil),
                isBrochureNew = BrochureUtils.isBrochureNew(from.publishedFrom!!),
                isRead = brochureViewStatsSettings.isReadBrochure(from.brochureId),
                isDynamicBrochure = from.type == BrochurePreview.Type.DYNAMIC,
                publisherId = from.publisherId,
                placement = from.placement ?: "ad_placement__store_finder",
                format = "ad_format__brochure_card_cover"
        )
    }

    /**
     * Both date strings are parsed with DateHelper.dateInFormat() and passed to the formatter as
     * epoch milliseconds. If either string fails to parse, the card gets an empty validity text
     * and the rest of the mapping still completes.
     */
    private fun getValidityText(validFrom: String, validUntil: String): String {
        return try {
            val fromDate = DateHelper.dateInFormat().parse(validFrom)
            val untilDate = DateHelper.dateInFormat().parse(validUntil)
            validityFormatter.format(fromDate.time, untilDate.time)
        } catch (e: ParseException) {
            ""
        }
    }
}
