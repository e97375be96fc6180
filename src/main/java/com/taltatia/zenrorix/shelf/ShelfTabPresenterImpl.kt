/*
 * Sizes the shelf tab pager from the number of home sections and passes the choice to the view, so
 * setView must run before init.
 */
package com.taltatia.zenrorix.shelf

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider
import com.google.android.material.tabs.TabLayout

class ShelfTabPresenterImpl(
        val homeSectionsProvider: HomeSectionsProvider,
        val apptimizeProvider: ZenrorixApptimizeProvider
) : ShelfTabContract.Presenter {
    private lateinit var view: ShelfTabContract.View
    private var initiliazed = false

    override fun setView(view: ShelfTabContract.View) {
        this.view = view
    }

    override fun init() {
        if (!initiliazed) {
            val tabCount = homeSectionsProvider.sections.size
            // Four sections give scrollable tabs and a limit of 3; three give fixed tabs and a
            // limit of 2, so every page stays alive.
            val tabMode = if (tabCount >= 4) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }
            view.setupPagerView(tabCount - 1, tabMode)
        }
    }

    override fun destroy() {

    }
}
