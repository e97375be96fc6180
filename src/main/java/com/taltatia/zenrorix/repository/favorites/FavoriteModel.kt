/*
 * Immutable record of one favorite with its subject, type, value, place, optional retailer logo
 * and deactivation links, publisher id and brochures.
 */
package com.taltatia.zenrorix.repository.favorites

import com.taltatia.zenrorix.favorites.data.FavoriteType

/**
 * Unset id, lat, lng and publisherId default to zero, and publisherId may also be null.
 */
data class FavoriteModel(
    val id: Long = 0L,
    val subject: String,
    val type: FavoriteType,
    val value: String,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val locality: String,
    val deactivationLink: String? = null,
    val retailerLogoUrl: String? = null,
    val retailerLogoWithOffersUrl: String? = null,
    val retailerHighResLogoUrl: String? = null,
    val retailerHighResLogoWithOffersUrl: String? = null,
    val publisherId: Long? = 0L,
    val brochures: List<FavoriteBrochureModel>)
