/*
 * Defines the rows of a search result list as a sealed set of adapter models: an offers summary
 * row, brochure rows and header rows. Each subclass passes a fixed id and column span to the base
 * class. Brochure rows also serve the brochure list, favorite and impression tracking interfaces
 * by returning their constructor values, and they build their favorite type and value from the
 * publisher type.
 */
package com.taltatia.zenrorix.searchv2.domain.model

import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType
import com.taltatia.zenrorix.ui.adapter.AdapterModel

/**
 * The sealed hierarchy lets code that takes a SearchResultModel use an exhaustive when over the
 * three row kinds.
 */
sealed class SearchResultModel(override val id: String, override val columnSpan: Int) : AdapterModel {

    /**
     * The id is the constant "offers" and the span is 0, so every instance has the same adapter
     * id.
     */
    data class OffersSearchResultsModel(
            val query: String,
            val fieldQuery: String,
            val userLocation: UserLocation,
            val offerCount: String) : SearchResultModel("offers", 0)


    /**
     * The id is the brochure id as text, so brochure 42 gets id "42" and a span of 1, unlike the
     * span of 0 used by the other rows.
     */
    data class BrochureSearchResultModel(@get:JvmName("brochureIdValue") val brochureId: Long,
                                         @get:JvmName("titleValue") val title: String,
                                         @get:JvmName("previewImageUrlValue") val previewImageUrl: String,
                                         @get:JvmName("publisherNameValue") val publisherName: String,
                                         @get:JvmName("centerBadgeImageUrlValue") val centerBadgeImageUrl: String?,

                                         @get:JvmName("distanceValue") val distance: String,
                                         @get:JvmName("validityValue") val validity: String,
                                         @get:JvmName("isUnreadValue") val isUnread: Boolean,
                                         @get:JvmName("isNewValue") val isNew: Boolean,
                                         @get:JvmName("isFavoriteValue") val isFavorite: Boolean,
                                         @get:JvmName("isDynamicValue") val isDynamic: Boolean,
                                         @get:JvmName("placementValue") val placement: String?,
                                         @get:JvmName("formatValue") val format: String?,
                                         val pageCount: Int,
                                         val publisherId: Long,
                                         val page: Int,
                                         val publisherType: String,
                                         val groupPosition: Int,
                                         val listPosition: Int) : SearchResultModel(brochureId.toString(), 1), BrochureListModel, Favorable, BrochureImpressionTrackingType {

        // BrochureListModel and BrochureImpressionTrackingType stand as Java interfaces (getters),
        // so the properties above keep other JVM names and these getters serve the interfaces.
        override fun getBrochureId(): Long = brochureId
        override fun getTitle(): String = title
        override fun getPreviewImageUrl(): String = previewImageUrl
        override fun getPublisherName(): String = publisherName
        override fun getCenterBadgeImageUrl(): String? = centerBadgeImageUrl
        override fun getDistance(): String = distance
        override fun getValidity(): String = validity
        override fun isUnread(): Boolean = isUnread
        override fun isNew(): Boolean = isNew
        override fun isFavorite(): Boolean = isFavorite
        override fun isDynamic(): Boolean = isDynamic
        override fun getPlacement(): String? = placement
        override fun getFormat(): String? = format

        // Manufacturer brochures are favorited as a search by publisher name
        override val favoriteType: String
            get() = if (publisherType == "MANUFACTURER") FavoriteType.SEARCH.name else publisherType

        // The check for "MANUFACTURER" is an exact, case-sensitive match. Any other publisher type
        // becomes the favorite type as it is, with the id as the value. For example, type
        // "RETAILER" with publisherId 7 gives type "RETAILER" and value "7".
        override val favoriteValue: String
            get() = if (publisherType == "MANUFACTURER") publisherName else publisherId.toString()

        // This returns the brochure id, the same value as getBrochureId.
        override fun getPredicateField(): Long = brochureId

        override fun getBrochurePublisherId(): Long = publisherId

        // A search result brochure never reports itself as a premium retailer.
        override fun getPremiumRetailer(): Boolean = false

        // This returns the same isDynamic flag that isDynamic() returns.
        override fun getDynamicBrochure(): Boolean = isDynamic
    }

    /**
     * The id is built from the text, so two headers with the same text share one id. favoriteId is
     * null unless it is given.
     */
    data class HeaderModel(
            val text: String,
            val favoriteType: String,
            val favoriteId: Long? = null,
            val isFavorite: Boolean) : SearchResultModel("header-$text", 0)
}
