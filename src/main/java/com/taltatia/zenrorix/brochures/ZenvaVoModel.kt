package com.taltatia.zenrorix.brochures

import android.os.Parcelable

import com.taltatia.common.badges.Badge
import com.taltatia.common.cards.BrochureCardBinder
import com.taltatia.common.cards.CardLocationInfoBinder
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Parcelling is generated from the constructor parameters.
 */
@PaperParcel
data class ZenvaVoModel(
    val brochureId: Long,
    val pageCount: Int,
    val publisherid: Long,
    val publishername: String,
    val publishertype: String,
    val previewUrl: String,
    val publishdate: String,
    val validfrom: String,
    val validuntil: String,
    val location: String,
    val lat: Double,
    val lng: Double,
    val page: Int,
    val badgeList: List<Badge>,
    val hideValidity: Boolean,
    val isDynamic: Boolean,
    override val placement: String?,
    override val format: String?
) : BrochureCardBinder.BrochureCardModel, CardLocationInfoBinder.CardLocationInfoModel, Favorable,
    BrochureImpressionTrackingType, PaperParcelable {

    override var premiumRetailer = false
    // Manufacturers are identified by name, all other publishers by id
    override var favoriteValue = ""
        get() = if (favoriteType == "MANUFACTURER") publisherName else publisherid.toString()
    /**
     * These are copied from constructor values once and are not part of equals, hashCode or copy,
     * so reassigning them leaves the constructor fields unchanged.
     */
    override var predicateField = brochureId
    override var favoriteType = publisherType
    override var brochurePublisherId = publisherId
    override var dynamicBrochure: Boolean = isDynamic

    override val id: Long
        get() = brochureId

    override val publisherName: String
        get() = publishername

    override val brochurePreviewImageUrl: String
        get() = previewUrl

    override val publishDate: String
        get() = publishdate

    override val validFrom: String
        get() = validfrom

    override val validUntil: String
        get() = validuntil

    override val badges: List<Badge>
        get() = badgeList

    override val publisherType: String
        get() = publishertype

    override val publisherId: Long
        get() = publisherid

    override fun hideValidityText(): Boolean {
        return hideValidity
    }

    override val locationInfo: String
        get() = location

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZenvaVoModel> = PaperParcelZenvaVoModel.CREATOR
    }
}
