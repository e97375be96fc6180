/*
 * Wraps one row of the favorites list as either a header or a favorite. The private constructor
 * forces creation through the two factories, so exactly one field is non-null.
 */
package com.taltatia.zenrorix.favorites.view

import com.taltatia.zenrorix.brochures.BrochureViewModel

data class ItemWrapperViewModel private constructor(val groupHeader: FavoriteHeaderViewModel?,
                                                    val favorite: BrochureViewModel?) {
    val isGroupHeader: Boolean = groupHeader != null

    companion object {
        @JvmStatic
        fun fromHeader(headerViewModel: FavoriteHeaderViewModel) =
                ItemWrapperViewModel(groupHeader = headerViewModel, favorite = null)

        @JvmStatic
        fun fromFavorite(favorite: BrochureViewModel) =
                ItemWrapperViewModel(groupHeader = null, favorite = favorite)
    }
}
