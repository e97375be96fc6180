/*
 * Carries one brochure card's data and exposes it through the card, location, favorite,
 * impression-tracking and parcel interfaces. Most overrides return a constructor value under the
 * name the interface expects, such as publishername through getPublisherName. Reading from a
 * Parcel goes through PaperParcelBrochureViewModel.CREATOR, whose read order must match that
 * class's writeToParcel. favoriteValue is recomputed on every read from the current favoriteType.
 */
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
data class BrochureViewModel(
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
    private val placement: String?,
    private val format: String?
) : BrochureCardBinder.BrochureCardModel, CardLocationInfoBinder.CardLocationInfoModel, Favorable,
    BrochureImpressionTrackingType, PaperParcelable {

    /**
     * placement and format are nullable here; BrochureViewModelMapperImpl passes fixed ad
     * placement and format strings.
     */
    override fun getPlacement(): String? = placement

    override fun getFormat(): String? = format

    /**
     * This card never marks a premium retailer.
     */
    override fun getPremiumRetailer() = false
    // Manufacturers are identified by name, all other publishers by id
    override var favoriteValue = ""
        get() = if (favoriteType == "MANUFACTURER") publisherName else publisherid.toString()
    /**
     * These are copied from constructor values once and are not part of equals, hashCode or copy,
     * so reassigning them leaves the constructor fields unchanged.
     */
    override fun getPredicateField() = brochureId
    /**
     * favoriteValue reads this on every access, so setting it to "MANUFACTURER" switches
     * favoriteValue from the id to the name; publisherid 42 otherwise gives "42".
     */
    override var favoriteType = publisherType
    /**
     * Returns the same value as getPublisherId(); both read publisherid.
     */
    override fun getBrochurePublisherId() = publisherId
    override fun getDynamicBrochure(): Boolean = isDynamic

    /**
     * getId and getPredicateField both return brochureId.
     */
    override fun getId(): Long = brochureId

    override fun getPublisherName(): String = publishername

    override fun getBrochurePreviewImageUrl(): String = previewUrl

    override fun getPublishDate(): String = publishdate

    override fun getValidFrom(): String = validfrom

    override fun getValidUntil(): String = validuntil

    override fun getBadges(): List<Badge> = badgeList

    override fun getPublisherType(): String = publishertype

    override fun getPublisherId(): Long = publisherid

    /**
     * Reports the hideValidity constructor flag, which the mapper copies from the network model.
     */
    override fun hideValidityText(): Boolean {
        return hideValidity
    }

    override fun getLocationInfo(): String = location

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BrochureViewModel> = PaperParcelBrochureViewModel.CREATOR
    }
}
