/*
 * Builds the favourite cache key as type, hyphen, then value.
 */
@file:JvmName("CardFavoriteBinderImplKt")

package com.taltatia.zenrorix.cards

import com.taltatia.zenrorix.favorites.data.Favorable

fun Favorable.toKeyString() = "$favoriteType-$favoriteValue"
