/*
 * Models a shopping location as one sealed type with a mall and a store variant, so callers branch
 * on the subtype. Both carry coordinates, address, image size, publisher name, brochure count and
 * a title flag.
 */
package com.taltatia.api.portal.domain.model

import com.taltatia.model.OpeningHours

/**
 * A place to shop found by the portal API: a mall or a single store.
 */
sealed class ShoppingLocation {

    /**
     * Every field here is non-null and opening hours are plain strings, so a missing value must be
     * mapped to something before construction; the mall is referenced by mallId beside id.
     */
    data class MallShoppingLocation(
        val id: Long,
        val lat: Double,
        val lng: Double,
        val imageUrl: String,
        val street: String,
        val city: String,
        val zipcode: String,
        val width: Int,
        val height: Int,
        val mallId: Long,
        val publisherName: String,
        val openingHours: String,
        val specialOpeningHours: String,
        val telNumber: String,
        val title: String,
        val additionalInformation: String,
        val brochureCount: Int,
        val openingStatusStringId: String,
        val largeLogoUrl: String,
        val type: String,
        val showTitle: Boolean
    ) : ShoppingLocation()

    /**
     * Unlike the mall variant, opening hours are a structured OpeningHours, telNumber and
     * additionalInformation may be null, and the owner is referenced by publisherId and
     * publisherType.
     */
    data class StoreShoppingLocation(
        val id: Long,
        val lat: Double,
        val lng: Double,
        val imageUrl: String,
        val street: String,
        val city: String,
        val zipcode: String,
        val width: Int,
        val height: Int,
        val publisherId: Long,
        val publisherName: String,
        val openingHours: OpeningHours,
        val telNumber: String?,
        val title: String,
        val additionalInformation: String?,
        val brochureCount: Int,
        val largeLogoUrl: String,
        val publisherType: String,
        val showTitle: Boolean
    ) : ShoppingLocation()
}
