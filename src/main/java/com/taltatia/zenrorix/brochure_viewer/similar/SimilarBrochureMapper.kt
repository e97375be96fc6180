/*
 * Turns a BrochurePreview into the SimilarBrochuresViewModel shown as a similar-brochure card. It
 * picks the favorite key from the publisher type and turns the two validity date strings into a
 * days-left text; highlighted is always false.
 */
package com.taltatia.zenrorix.brochure_viewer.similar

import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.util.Mapper
import java.text.ParseException

class SimilarBrochureMapper(private val daysValidityFormatter: DaysValidityFormatter) : Mapper<BrochurePreview, SimilarBrochuresViewModel> {
    override fun map(from: BrochurePreview): SimilarBrochuresViewModel {
        val type = from.type
        val favoriteType: String
        val favoriteValue: String
        // Manufacturer publishers are favored as a search on the publisher name. Any other type
        // keeps its own type name, with the numeric publisher id as a string.
        if ("MANUFACTURER" == from.publisherType) {
            favoriteType = FavoriteType.SEARCH.name
            favoriteValue = from.publisherName
        } else {
            favoriteType = from.publisherType
            favoriteValue = from.publisherId.toString()
        }
        // If parsing fails, the error is only logged and the formatter still runs. A stamp that
        // was not parsed stays 0, so a bad validUntil still keeps a parsed validFrom.
        var validFrom: Long = 0
        var validUntil: Long = 0
        try {
            validFrom = DateHelper.dateInFormat().parse(from.validFrom).time
            validUntil = DateHelper.dateInFormat().parse(from.validUntil).time
        } catch (e: ParseException) {
            Hipster.e(e, "Failed parsing validity dates")
        }

        return SimilarBrochuresViewModel(favoriteType, favoriteValue, from.brochureId, from.pageCount,
                from.brochurePreviewUrl, from.publisherName, daysValidityFormatter.format(validFrom, validUntil), false,
                type === BrochurePreview.Type.DYNAMIC, from.publisherId, from.placement, from.adFormat)
    }
}
