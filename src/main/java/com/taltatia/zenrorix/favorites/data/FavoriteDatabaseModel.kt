/*
 * Describes one favorite with its subject, location and retailer logo links, and keeps its
 * brochures in a separate list outside the constructor.
 */
package com.taltatia.zenrorix.favorites.data

data class FavoriteDatabaseModel(
    val id: Long = 0,
    val subject: String,
    val type: String,
    val value: String,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val zip: String,
    val locality: String,
    val deactivationLink: String,
    val retailerLogoUrl: String? = null,
    val retailerLogoWithOffersUrl: String? = null,
    val retailerHighResLogoUrl: String? = null,
    val retailerHighResLogoWithOffersUrl: String? = null,
    val publisherId: Long? = 0,
) {
    /**
     * Transient, so Gson skips it; it starts empty and, as a var, can be assigned after the object
     * is built.
     */
    @Transient
    var brochures: List<FavoriteBrochureDatabaseModel> = listOf()
}
