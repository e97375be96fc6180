/*
 * Shows the home sections as swipeable pages under a tab strip, opening on a tab position supplied
 * at creation. newInstance stores that position in the fragment arguments, and onCreateView reads
 * it back after the views are bound, the HomeSectionsPagerAdapter is attached, the tabs are linked
 * to the pager and homeSectionEventBus is registered for page changes. The presenter later calls
 * setupPagerView to choose the tab mode and how many pages stay alive. The ButterKnife bindings
 * made in onCreateView are released in onDestroy.
 */
package com.taltatia.zenrorix.shelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMVPFragment
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class ShelfTabFragment : BaseMVPFragment<ShelfTabContract.Presenter>(), ShelfTabContract.View {

    companion object {
        private const val EXTRA_TAB_POSITION = "TAB_POSITION"

        /**
         * The position goes into the arguments Bundle rather than a field, because the framework
         * recreates fragments through the no-argument constructor and restores only the arguments.
         */
        @JvmStatic
        fun newInstance(tabPositionToShow: Int): ShelfTabFragment {
            val extras = Bundle()
            extras.putInt(EXTRA_TAB_POSITION, tabPositionToShow)

            val fragment = ShelfTabFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    @BindView(R.id.container)
    lateinit var viewPager: ViewPager

    @BindView(R.id.shelfTabs)
    lateinit var tabLayout: TabLayout

    @Inject
    lateinit var homeSectionEventBus: HomeSectionEventBus

    private lateinit var unbinder: Unbinder

    override fun inject() {
        // Injection needs the host activity, so calling this while the fragment is detached
        // throws.
        AppDependencyInjection.getComponent(activity ?: throw NullPointerException()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.shelf_tab_fragment, container, false)
        unbinder = ButterKnife.bind(this, view)

        viewPager.adapter = HomeSectionsPagerAdapter(activity, childFragmentManager)
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(resources, android.R.color.white, null))
        // The tabs are built from the adapter's pages, so the adapter must already be set on the
        // pager.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(homeSectionEventBus)
        // A missing argument or null arguments fall back to tab 0; setting the page after the
        // listener is added lets homeSectionEventBus hear the initial selection when it is not 0.
        viewPager.currentItem = arguments?.getInt(EXTRA_TAB_POSITION, 0) ?: 0

        return view
    }

    /**
     * tabLimit becomes the number of pages kept alive on each side of the current page.
     */
    override fun setupPagerView(tabLimit: Int, tabMode: Int) {
        tabLayout.tabMode = tabMode
        viewPager.offscreenPageLimit = tabLimit
    }

    override fun onDestroy() {
        unbinder.unbind()
        super.onDestroy()
    }
}
