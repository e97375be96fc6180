/*
 * Shows a brochure's pages as a grid, using the brochure id, current page and publisher id that
 * newInstance stores in the arguments bundle. onAttach requires the host to implement
 * OnPageSelectedFromOverviewListener, and onCreateView inflates the binding before initViews sets
 * up the toolbar, the grid and two view model observers. Page lists from the view model fill the
 * adapter and the toolbar title, and navigation events tell the host which page was picked and
 * then close the screen. On the first page-list emission, the grid waits for a child to attach and
 * then scrolls the current page to its top.
 */
package com.taltatia.zenrorix.sio.overview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.sio.overview.adapter.PageModelAdapterDelegate
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel
import com.taltatia.zenrorix.sio.overview.domain.model.PageOverviewNavigationEvent
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import de.zenrorix.android.databinding.FragmentOverviewBinding

class OverviewFragment : BaseMvvmFragment<OverviewViewModel>(), TrackableScreen {

    companion object {

        private const val ARG_BROCHURE_ID = "OverviewFragment.brochureId"

        private const val ARG_CURRENT_PAGE = "OverviewFragment.currentPage"

        private const val ARG_PUBLISHER_ID = "OverviewFragment.publisherId"

        /**
         * Threshold used in scrollPositionToTop: target positions at or below it get an animated
         * scroll, and larger ones jump straight there.
         */
        private const val MAX_PAGES_TO_SCROLL = 20

        /**
         * Creates a instance of the [OverviewFragment] to display the pages of a brochure overview.
         *
         * @param brochureId the id of the brochure to show the pages of
         * @param currentPage the current page number, used to scroll to the position in the overview
         * @param publisherId identifier of brochure publisher
         * @return a new instance of OverviewFragment with the provided parameters
         */
        @JvmStatic
        fun newInstance(brochureId: Long, currentPage: Int, publisherId: Long): OverviewFragment {
            val fragment = OverviewFragment()
            val args = Bundle()
            args.putLong(ARG_BROCHURE_ID, brochureId)
            args.putInt(ARG_CURRENT_PAGE, currentPage)
            args.putLong(ARG_PUBLISHER_ID, publisherId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenName() = "brochure_viewer_page_overview"

    lateinit var binding: FragmentOverviewBinding

    /**
     * Built when the fragment is constructed, but the click callback reads viewModel only when an
     * item is clicked, so the view model has to be ready by then, not at construction.
     */
    private val adapter = DelegateRecyclerViewAdapter<PageModel>(
        AdapterDelegateManager(
            PageModelAdapterDelegate(object : OnItemClickListener<PageModel> {
                override fun onItemClick(model: PageModel) {
                    viewModel.onPageClick(model)
                }
            })
        )
    )

    override fun getViewModelType() = OverviewViewModel::class.java

    interface OnPageSelectedFromOverviewListener {
        fun onPageSelectedFromOverview(pageNumber: Int)
    }

    /**
     * Assigned in onAttach; the navigation observer calls it, so it must be set before any
     * navigation event arrives.
     */
    lateinit var parent : OnPageSelectedFromOverviewListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // binding has to be assigned before initViews, which reads it throughout.
        binding = FragmentOverviewBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time rather than later, when a navigation event would first try to call
        // parent.
        if (context !is OnPageSelectedFromOverviewListener) {
            throw IllegalStateException("Parent activity does not implement OnPageSelectedFromOverviewListener")
        }

        parent = context
    }

    override fun onDestroy() {
        // Tells the view model the overview is closing before the fragment's own teardown runs.
        viewModel.onExit()

        super.onDestroy()
    }

    private fun initViews() {
        // A missing bundle or key falls back to -1, the value the argument check below treats as
        // invalid.
        val brochureId = arguments?.getLong(ARG_BROCHURE_ID, -1L) ?: -1L
        val currentPage = arguments?.getInt(ARG_CURRENT_PAGE, -1) ?: -1
        val publisherId = arguments?.getLong(ARG_PUBLISHER_ID, -1L) ?: -1L

        binding.brochurePagesOverviewToolbar.subtitle = null
        with(binding.brochurePagesOverviewToolbar) {
            inflateMenu(R.menu.pages_overview)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_close -> {
                        // Returning true marks the close item as handled; any other menu item is
                        // reported as unhandled.
                        viewModel.onOverviewCloseClick(brochureId, publisherId)
                        true
                    }
                    else -> false
                }
            }
        }

        val brochurePagesOverviewGrid = binding.brochurePagesOverviewGrid
        val columns = brochurePagesOverviewGrid.context.resources.getInteger(R.integer.grid_columns)
        val gridLayoutManager = GridLayoutManager(requireContext(), columns)
        brochurePagesOverviewGrid.layoutManager = gridLayoutManager
        brochurePagesOverviewGrid.adapter = adapter
        val gridItemWidth =
                brochurePagesOverviewGrid.resources.getDimensionPixelSize(R.dimen.page_overview_grid_item_width)
        val gridItemDecoration = GridEqualSpacingItemDecoration(columns, gridItemWidth)
        brochurePagesOverviewGrid.addItemDecoration(gridItemDecoration)

        // publisherId is not part of this check; only a missing brochure id or page logs an error
        // and backs out of the screen.
        if (brochureId == -1L || currentPage == -1) {
            Hipster.e("Pages Overview Fragment was started with invalid arguments: ($brochureId, $currentPage)").send()
            requireActivity().onBackPressed()
        }

        // Captured by the observer so the initial scroll happens once, on the first emission, even
        // when that emission is null; later list updates do not scroll again.
        var firstEvent = true
        viewModel.getPagesOverview(brochureId, currentPage, publisherId).observe(viewLifecycleOwner, Observer { pages ->
            pages?.apply {
                adapter.submitList(pages)
                setPageTitle(pages.count())
            }

            if (firstEvent) {
                firstEvent = false
                scrollToCurrentPage(currentPage)
            }
        })

        viewModel.pageNavigationEvents.observe(viewLifecycleOwner, Observer { navigationEvent ->
            when (navigationEvent) {
                is PageOverviewNavigationEvent.NavigateToPageEvent -> {
                    // A page pick passes its number to the host and then closes the overview; the
                    // brochure-viewer event only closes it.
                    parent.onPageSelectedFromOverview(navigationEvent.pageNumber)
                    activity?.onBackPressed()
                }
                is PageOverviewNavigationEvent.NavigateToBrochureViewerEvent -> {
                    activity?.onBackPressed()
                }
            }
        })
    }

    /**
     * Builds the toolbar title from a string resource that takes the page count, and applies the
     * smaller style from the first '(' to the end of the text. The resource must contain '(',
     * because indexOf gives -1 when it is absent.
     */
    private fun setPageTitle(pageCount: Int) {
        val text = SpannableStringBuilder(
                getString(
                        R.string.pages_overview_title_with_page_count,
                        pageCount
                )
        )

        // The page count part, starting at '(', is shown smaller and dimmed
        val countStart = text.indexOf('(')
        // Converting 12sp through the display metrics makes the size follow the user's font scale;
        // toInt truncates the fractional pixels.
        val smallTextSizePx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt()

        // With inclusive bounds, text inserted at either end of the span also takes on the small
        // style.
        text.setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, smallTextSizePx, ColorStateList.valueOf(0x66000000), null),
                countStart,
                text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.brochurePagesOverviewToolbar.title = text
    }

    /**
     * Registers a one-shot listener: the first child attached to the grid schedules the scroll 100
     * ms later and removes the listener. The lateinit local lets the anonymous object refer to
     * itself for that removal.
     */
    private fun scrollToCurrentPage(currentPage: Int) {
        lateinit var listener : RecyclerView.OnChildAttachStateChangeListener
        listener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                Handler().postDelayed({ scrollPositionToTop(currentPage) }, 100L)
                binding.brochurePagesOverviewGrid.removeOnChildAttachStateChangeListener(listener)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        }
        binding.brochurePagesOverviewGrid.addOnChildAttachStateChangeListener(listener)
    }

    internal fun scrollPositionToTop(position: Int) {
        // findViewByPosition returns the item's view only while it is laid out, and null
        // otherwise.
        val firstFullyVisiblePosition = binding.brochurePagesOverviewGrid.layoutManager?.findViewByPosition(position)

        if (firstFullyVisiblePosition != null) {
            // Scrolling by the view's top offset moves its top edge to the grid's top; for
            // example, a top of 340 px scrolls down 340 px.
            binding.brochurePagesOverviewGrid.smoothScrollBy(0, firstFullyVisiblePosition.top)
        } else {
            // When the item is not laid out, the grid first scrolls toward it. A one-shot listener
            // then aligns the item on the first onScrolled callback, but only if the item is laid
            // out by that time; otherwise it returns and leaves the position as it is.
            lateinit var listener : RecyclerView.OnScrollListener
            listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    binding.brochurePagesOverviewGrid.removeOnScrollListener(listener)

                    val fullyVisibleView = binding.brochurePagesOverviewGrid.layoutManager?.findViewByPosition(position)
                            ?: return

                    binding.brochurePagesOverviewGrid.smoothScrollBy(0, fullyVisibleView.top)
                }
            }
            binding.brochurePagesOverviewGrid.addOnScrollListener(listener)

            // For example, position 15 is reached with an animation, while position 40 jumps
            // directly.
            if (position <= MAX_PAGES_TO_SCROLL) {
                binding.brochurePagesOverviewGrid.smoothScrollToPosition(position)
            } else {
                binding.brochurePagesOverviewGrid.scrollToPosition(position)
            }
        }
    }
}
