/*
 * A plain type and value pair; the secondary constructor stores the FavoriteType's name as the
 * type string.
 */
package com.taltatia.zenrorix.favorites.data

data class SimpleFavorable(override val favoriteType: String, override val favoriteValue: String) : Favorable {
    constructor(favoriteType: FavoriteType, favoriteValue: String) :
        this(favoriteType.name, favoriteValue)
}
