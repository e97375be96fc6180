/*
 * Adapts a BrochurePreview to the card-binder, location-info, multi-preview, favorite and
 * impression-tracking interfaces. Most members simply read through to the preview's fields, while
 * the optional location text is held alongside it. Because it is a data class, equality and
 * hashing cover both the preview and the location info.
 */
package com.taltatia.zenrorix.shelf

import com.taltatia.common.badges.Badge
import com.taltatia.common.cards.BrochureCardBinder
import com.taltatia.common.cards.CardLocationInfoBinder
import com.taltatia.common.cards.MultiplePreviewsBrochureCardBinder
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType

/**
 * Wrapper class around a [BrochurePreview] and its location info, used as model for brochure cards.
 */
data class ShelfBrochureViewModel(
    val brochurePreview: BrochurePreview,
    private val locationInfo: String?
) : BrochureCardBinder.BrochureCardModel,
    CardLocationInfoBinder.CardLocationInfoModel,
    MultiplePreviewsBrochureCardBinder.MultiplePreviewsBrochureCardModel,
    Favorable,
    BrochureImpressionTrackingType {

    /**
     * The predicate field is the brochure id, the same value as getId().
     */
    override fun getPredicateField(): Long = getId()

    /**
     * These interface getters forward to the plain accessors below, so each value has a single
     * source.
     */
    override fun getPremiumRetailer(): Boolean = isPremiumRetailer()

    override fun getBrochurePublisherId(): Long = getPublisherId()

    override fun getDynamicBrochure(): Boolean = isDynamicBrochure()

    /**
     * Manufacturer publishers are favorited as a SEARCH, keyed by publisher name. Any other
     * publisher uses its own publisherType as the type and its publisherId as text for the value,
     * for example id 42 gives the value "42".
     */
    override val favoriteType: String
        get() = if (brochurePreview.publisherType == "MANUFACTURER") {
            FavoriteType.SEARCH.name
        } else {
            brochurePreview.publisherType
        }

    override val favoriteValue: String
        get() = if (brochurePreview.publisherType == "MANUFACTURER") {
            brochurePreview.publisherName
        } else {
            brochurePreview.publisherId.toString()
        }

    override fun getPlacement(): String? {
        return brochurePreview.placement
    }

    override fun getFormat(): String? {
        return brochurePreview.adFormat
    }

    override fun getId(): Long {
        return brochurePreview.brochureId
    }

    override fun getPublisherName(): String {
        return brochurePreview.publisherName
    }

    override fun getBrochurePreviewImageUrl(): String {
        return brochurePreview.brochurePreviewUrl
    }

    fun getPageCount(): Int {
        return brochurePreview.pageCount
    }

    override fun getPublishDate(): String? = brochurePreview.publishedFrom

    override fun getValidFrom(): String {
        return brochurePreview.validFrom
    }

    override fun getValidUntil(): String {
        return brochurePreview.validUntil
    }

    override fun getBadges(): List<Badge> {
        return brochurePreview.repositoryBrochurePreviewBadges
    }

    override fun hideValidityText(): Boolean {
        // The non-null assertion throws NullPointerException when the preview carries no
        // hideValidityText value.
        return brochurePreview.hideValidityText!!
    }

    override fun getLocationInfo(): String? {
        return locationInfo
    }

    /**
     * The mall id is the publisher id, so it always equals getPublisherId().
     */
    fun getMallId(): Long {
        return brochurePreview.publisherId
    }

    /**
     * This also backs getDynamicBrochure(); it is true only for the DYNAMIC type.
     */
    fun isDynamicBrochure(): Boolean {
        return brochurePreview.type == BrochurePreview.Type.DYNAMIC
    }

    override fun getPublisherType(): String {
        return brochurePreview.publisherType
    }

    override fun getPublisherId(): Long {
        return brochurePreview.publisherId
    }

    fun isPremiumRetailer(): Boolean {
        return brochurePreview.premiumRetailer
    }

    override fun getPublisherIconUrl(): String? {
        return brochurePreview.publisherIconUrl
    }
}
