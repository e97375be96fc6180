package com.taltatia.zenrorix.searchv2.domain.model

import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType
import com.taltatia.zenrorix.ui.adapter.AdapterModel

/**
 * Each subtype passes a fixed id and column span here, so id and columnSpan are set per subtype
 * rather than by callers.
 */
sealed class SearchResultModel(override val id: String, override val columnSpan: Int) : AdapterModel {

    /**
     * The id is the constant "offers", so every instance of this model shares one id.
     */
    data class OffersSearchResultsModel(
            val query: String,
            val fieldQuery: String,
            val userLocation: UserLocation,
            val offerCount: String) : SearchResultModel("offers", 0)


    /**
     * The id is brochureId in decimal, e.g. 42 becomes "42", and the column span is always 1.
     */
    data class BrochureSearchResultModel(override val brochureId: Long,
                                         override val title: String,
                                         override val previewImageUrl: String,
                                         override val publisherName: String,
                                         override val centerBadgeImageUrl: String?,

                                         override val distance: String,
                                         override val validity: String,
                                         override val isUnread: Boolean,
                                         override val isNew: Boolean,
                                         override val isFavorite: Boolean,
                                         override val isDynamic: Boolean,
                                         override val placement: String?,
                                         override val format: String?,
                                         val pageCount: Int,
                                         val publisherId: Long,
                                         val page: Int,
                                         val publisherType: String,
                                         val groupPosition: Int,
                                         val listPosition: Int) : SearchResultModel(brochureId.toString(), 1), BrochureListModel, Favorable, BrochureImpressionTrackingType {

        // Manufacturer brochures are favorited as a search by publisher name
        override val favoriteType: String
            get() = if (publisherType == "MANUFACTURER") FavoriteType.SEARCH.name else publisherType

        // The comparison is exact and case-sensitive. "MANUFACTURER" yields the publisher name;
        // any other type yields publisherId as text, e.g. 7 becomes "7".
        override val favoriteValue: String
            get() = if (publisherType == "MANUFACTURER") publisherName else publisherId.toString()

        override val predicateField: Long
            get() = brochureId

        override val brochurePublisherId: Long
            get() = publisherId

        // Search results never report a premium retailer.
        override val premiumRetailer: Boolean
            get() = false

        override val dynamicBrochure: Boolean
            get() = isDynamic
    }

    /**
     * The id comes only from text, so two headers with the same text share an id.
     */
    data class HeaderModel(
            val text: String,
            val favoriteType: String,
            val favoriteId: Long? = null,
            val isFavorite: Boolean) : SearchResultModel("header-$text", 0)
}
