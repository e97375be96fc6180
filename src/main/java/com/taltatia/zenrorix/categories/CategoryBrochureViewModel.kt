/*
 * Presents one brochure of a category as a brochure card, a card with location info, a favorite
 * and an impression-tracking item. Almost every getter returns its constructor value unchanged;
 * only the favorite fields pick their value from the publisher type.
 */
package com.taltatia.zenrorix.categories

import com.taltatia.common.badges.Badge
import com.taltatia.common.cards.BrochureCardBinder
import com.taltatia.common.cards.CardLocationInfoBinder
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType

data class CategoryBrochureViewModel(
    private val id: Long,
    val pageCount: Int,
    private val brochurePublisherId: Long,
    private val publisherName: String,
    private val publisherType: String,
    private val publishedFrom: String,
    val isDynamic: Boolean,
    private val validFrom: String,
    private val validUntil: String,
    private val locationString: String,
    private val previewUrl: String,
    private val hideValidityText: Boolean,
    private val format: String,
    private val placement: String
) : BrochureCardBinder.BrochureCardModel, CardLocationInfoBinder.CardLocationInfoModel, Favorable,
    BrochureImpressionTrackingType {

    /**
     * The predicate field is the brochure id.
     */
    override fun getPredicateField(): Long = getId()

    override fun getBrochurePublisherId(): Long = brochurePublisherId

    override fun getFormat(): String = format

    override fun getPlacement(): String = placement

    override fun getDynamicBrochure(): Boolean = isDynamic

    override fun getId(): Long = id

    override fun getPublisherName(): String = publisherName

    override fun getBrochurePreviewImageUrl(): String = previewUrl

    override fun getPublishDate(): String = publishedFrom

    override fun getValidFrom(): String = validFrom

    override fun getValidUntil(): String = validUntil

    /**
     * No badges are ever shown for these brochures.
     */
    override fun getBadges(): List<Badge> = emptyList()

    override fun getPublisherType(): String = publisherType

    /**
     * This returns the same value as getBrochurePublisherId.
     */
    override fun getPublisherId(): Long = brochurePublisherId

    /**
     * For "MANUFACTURER" this is the SEARCH favorite type; any other publisher type string, such
     * as "RETAILER", is used as the type unchanged.
     */
    override val favoriteType: String
        get() = if (publisherType == "MANUFACTURER") FavoriteType.SEARCH.name else publisherType

    /**
     * A manufacturer is stored by its name, for example "Acme". Any other publisher is stored by
     * its id, so 17 becomes "17".
     */
    override val favoriteValue: String
        get() = if (publisherType == "MANUFACTURER") publisherName else brochurePublisherId.toString()

    override fun hideValidityText(): Boolean = hideValidityText

    /**
     * Premium retailer is never set for category brochures.
     */
    override fun getPremiumRetailer(): Boolean = false

    override fun getLocationInfo(): String? = locationString
}
