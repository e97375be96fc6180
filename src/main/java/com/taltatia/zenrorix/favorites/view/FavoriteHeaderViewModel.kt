/*
 * Header row for the favorites list; as a data class it compares by all four fields.
 */
package com.taltatia.zenrorix.favorites.view

import com.taltatia.zenrorix.favorites.data.Favorable

data class FavoriteHeaderViewModel(
        val text: String,
        val hasOverflow: Boolean,
        override val favoriteType: String,
        override val favoriteValue: String
) : Favorable
