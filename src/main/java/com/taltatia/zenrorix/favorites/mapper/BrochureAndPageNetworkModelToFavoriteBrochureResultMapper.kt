/*
 * Builds a FavoriteBrochureResult that holds a filled-in Brochure from a network
 * brochure-with-page model. Type and publisher type strings are translated into a local enum and
 * integer codes by private when-expressions. Dates are parsed with DateHelper, and a parse failure
 * is logged through Hipster rather than thrown, so mapping continues without the affected dates.
 * Expiry is worked out against the current time after the validity dates have been set.
 */
package com.taltatia.zenrorix.favorites.mapper

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.network.model.Brochure
import com.taltatia.common.network.model.BrochureSector
import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.portal.model.BrochureAndPageNetworkModel
import com.taltatia.zenrorix.api.portal.model.SectorNetworkModel
import com.taltatia.zenrorix.favorites.FavoriteBrochureResult
import com.taltatia.zenrorix.util.Mapper
import java.text.ParseException
import java.util.Date

/**
 * Mapper for map [BrochureAndPageNetworkModel] to [FavoriteBrochureResult]
 */
@ApplicationScope
class BrochureAndPageNetworkModelToFavoriteBrochureResultMapper(context: Context) : Mapper<BrochureAndPageNetworkModel, FavoriteBrochureResult> {

    private val previewImageSize = context.getString(R.string.preview_size)

    override fun map(from: BrochureAndPageNetworkModel): FavoriteBrochureResult {
        val result = FavoriteBrochureResult()
        result.pageNr = from.page
        val brochure = Brochure()
        brochure.setBrochureId(from.brochure.id)
        brochure.type = mapTypeFromString(from.brochure.type)
        brochure.pageCount = from.brochure.pageCount
        brochure.title = from.brochure.title
        // The retailer id is narrowed with toInt here, while the database row mapper widens the
        // same value with toLong.
        brochure.setRetailerId(from.brochure.retailerId.toInt())
        brochure.retailerName = from.brochure.retailerName
        brochure.publisherId = from.brochure.publisherId
        brochure.publisherName = from.brochure.publisherName
        brochure.setPublisherType(mapPublisherTypeFromString(from.brochure.publisherType))

        // The network flag says whether to hide validity and the local setter says whether to show
        // it, so the value is negated.
        brochure.setShowValidity(!from.brochure.shouldHideValidity)
        // Both validity dates share one try block, so if validFrom fails to parse, validUntil is
        // never attempted; the exception is logged and mapping goes on.
        try {
            brochure.setValidFrom(DateHelper.parseDateFromNetwork(from.brochure.validFrom))
            brochure.setValidUntil(DateHelper.parseDateFromNetwork(from.brochure.validUntil))
        } catch (e: ParseException) {
            Hipster.e(e).send()
        }

        val todayDate = Date()
        // If validUntilDate is null, the brochure is marked as not expired. Otherwise it is
        // expired only when the current time is strictly after that date.
        brochure.setIsExpired(brochure.validUntilDate != null && todayDate.after(brochure.validUntilDate))

        // There is no fallback here: when the configured size key is missing, null is passed as
        // the preview image.
        brochure.setPreviewImage(from.brochure.previewUrls[previewImageSize])
        // The widget preview uses a fixed map key, independent of the size configured in
        // resources.
        brochure.brochureWidgetPreviewImage = from.brochure.previewUrls["iphoneFullscreen"]

        // The published date has its own try block, so a failure here does not touch the validity
        // dates; the raw string is added to the log entry.
        try {
            brochure.setPublishedDate(DateHelper.parseDateFromNetwork(from.brochure.publishedFrom))
        } catch (e: ParseException) {
            Hipster.e(e, "publishedFrom: ${from.brochure.publishedFrom}").send()
        }
        result.brochure = brochure

        return result
    }

    /**
     * BrochureType "BROCHURE" maps to [Brochure.Type.REGULAR], "DYNAMIC" maps to [Brochure.Type.DYNAMIC]
     *
     * default: [Brochure.Type.REGULAR]
     *
     * @param typeString BrochureType as string
     * @return Local Brochure.Type
     */
    private fun mapTypeFromString(typeString: String): Brochure.Type {
        // Example: "DYNAMIC" gives DYNAMIC, while "BROCHURE", an unknown value and a
        // different-case "dynamic" all give REGULAR.
        return when (typeString) {
            "BROCHURE" -> Brochure.Type.REGULAR
            "DYNAMIC" -> Brochure.Type.DYNAMIC
            else -> Brochure.Type.REGULAR
        }
    }

    private fun mapBrochureSector(model: SectorNetworkModel?): BrochureSector? {
        return if (model != null) SectorNetworkModelToBrochureSectorMapper.map(model) else null
    }

    /**
     * Maps from String to PublisherType Int
     *
     * @param publisherType String representing the publisherType
     * @return Int representing the publisherType
     */
    private fun mapPublisherTypeFromString(publisherType: String): Int {
        // contentEquals matches exactly, so "mall" or an unknown string falls to 0, the same code
        // as RETAILER; only an exact "MANUFACTURER" gives 1 and "MALL" gives 2.
        return when {
            "RETAILER".contentEquals(publisherType) -> 0
            "MANUFACTURER".contentEquals(publisherType) -> 1
            "MALL".contentEquals(publisherType) -> 2
            else -> 0
        }
    }

    /**
     * Copies the six sector fields one to one into a new BrochureSector.
     */
    private object SectorNetworkModelToBrochureSectorMapper : Mapper<SectorNetworkModel, BrochureSector> {
        override fun map(from: SectorNetworkModel): BrochureSector {
            return BrochureSector().apply {
                id = from.id
                name = from.name
                iconUrl = from.iconUrl
                mobileIconUrl = from.mobileIconUrl
                smallIconUrl = from.smallIconUrl
                mobileOffersIconUrl = from.mobileOffersIconUrl
            }
        }
    }
}
