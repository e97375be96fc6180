package com.taltatia.zenrorix.favorites.data

/**
 * Kinds of favorites. Stored and passed around by name.
 */
enum class FavoriteType {
    RETAILER,
    MALL,
    SECTOR,
    SEARCH,
    MANUFACTURER
}
