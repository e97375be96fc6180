/*
 * Rows of a menu list: a section title, or a clickable option that pairs an icon and label with
 * the OfferDestination it leads to.
 */
package offer.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class MenuItem2 {


    data class Title(
        @StringRes val title: Int,
        val smallTopPadding: Boolean = false
    ) : MenuItem2()

    data class Option(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val destination: OfferDestination
    ) : MenuItem2()
}
