package com.taltatia.zenrorix.favorites.data

/**
 * Something the user can mark as a favorite: a FavoriteType name and the value it is stored under
 * (an id, or a name for search favorites).
 */
interface Favorable {
    val favoriteType: String
    val favoriteValue: String
}
