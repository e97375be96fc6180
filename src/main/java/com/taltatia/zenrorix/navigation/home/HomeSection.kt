/*
 * Defines the main screen's sections, each tying a title string resource, the fragment class to
 * show and the screen name used for tracking.
 */
package com.taltatia.zenrorix.navigation.home

import androidx.fragment.app.Fragment
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment
import com.taltatia.zenrorix.shelf.ShelfFragment
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData

enum class HomeSection(val titleResourceId: Int,
                       val targetFragmentClass: Class<out Fragment>,
                       val screen: TrackableScreenData) {
    /**
     * Shelf-flyer section
     */
    SHELF(R.string.tab_section_weekly_ads, ShelfFragment::class.java, TrackableScreenData("shelf")),
    /**
     * Favourites list section
     */
    FAVORITES(R.string.tab_section_favorites, FavoriteListFragment::class.java, TrackableScreenData("favorites")),
    /**
     * Categories section
     */
    CATEGORIES(R.string.tab_section_categories, CategoryGridFragment::class.java, TrackableScreenData("shelf_categories"));

    companion object {
        @JvmStatic
        fun valuesOf(itemsToPopulate: Array<String>): List<HomeSection> {
            // Results keep declaration order, not the array's order. For example, ["CATEGORIES",
            // "SHELF"] gives [SHELF, CATEGORIES]. Unknown names are dropped, and a repeated name
            // still yields its section once.
            return HomeSection.values().toList().filter { itemsToPopulate.contains(it.name) }
        }
    }
}
