/*
 * Turns a BrochureViewModel into RecyclerView rows: one row per page, then an optional row from
 * lastPageProvider, then a trailing empty row. On each bind, a page row collects overlays from
 * every registered OverlayAdapter and receives the zoom, a page-number label and edge margins. A
 * data observer on this adapter records changed positions, so the next bind of those positions
 * drops stale overlays. Overlays are handed back to the overlay adapters when rows change or are
 * recycled. Single-page mode only affects view holders created after it is toggled.
 */
package com.taltatia.zenrorix.sio.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.last_page.LastPageProvider
import com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.squareup.picasso.Picasso

internal class BrochurePagesAdapter(
    val brochure: BrochureViewModel,
    val picasso: Picasso,
    var pageNumberIsVisible: Boolean,
    val aspectRatio: Float = 0.75f,
    val onBrochurePagesLoadListener: (pageNumber: Int, quality: Quality) -> Unit,
    val lastPageProvider: LastPageProvider<RecyclerView.ViewHolder>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val BROCHURE_PAGE = 0
        private const val LAST_PAGE = 1
        private const val NEXT_BROCHURE = 2
    }

    /**
     * Only the first and last pages carry this margin, so the setter refreshes just those two
     * positions; with a single page, both calls target position 0.
     */
    var leftAndRightMargin: Int =
        0
        set(value) {
            field = value
            notifyItemChanged(0)
            notifyItemChanged(brochure.pages.size - 1)
        }

    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the layout they were
     * created with.
     */
    private var singlePageEnabled =
        false

    /**
     * Applied to each page view on bind; changing it does not notify, so it reaches rows only as
     * they rebind.
     */
    var zoomFactor: Float =
        1f

    /**
     * Positions reported as changed whose page overlays must be cleared; each entry is removed
     * when its position next binds as a page.
     */
    var recentlyChangedItemsPositions: MutableSet<Int> =
        mutableSetOf()

    /**
     * Overlay sources: queried for overlays on bind, told when a page view attaches, and asked to
     * recycle overlays.
     */
    internal val overlayAdapters: MutableSet<OverlayAdapter> =
        mutableSetOf()

    init {
        // Observing itself means every notifyItemChanged or notifyItemRangeChanged, including
        // those from the margin setter, marks positions. For example, a range starting at 3 with
        // count 2 records 3 and 4 and recycles overlays for those numbers.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                recentlyChangedItemsPositions.addAll(positionStart until positionStart + itemCount)
                (positionStart until positionStart + itemCount).forEach {
                    // The position is passed as the page number, without a pass.
                    recycleOverlays(it)
                }
            }
        })
    }

    fun enableSinglePageMode() {
        singlePageEnabled = true
    }

    fun disableSinglePageMode() {
        singlePageEnabled = false
    }

    private fun isSinglePageBrochure(): Boolean {
        // A brochure counts as single-page when it really has one page or when the mode was
        // enabled.
        return brochure.pages.size == 1 || singlePageEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            BROCHURE_PAGE -> {
                val inflater = LayoutInflater.from(parent.context)
                val isSingleBrochure: Boolean = isSinglePageBrochure()

                val brochureView: View = inflater.inflate(
                    if (isSingleBrochure) R.layout.single_page_brochure_page else R.layout.brochure_page,
                    parent, false
                )
                // overlayPass keeps its default of -1 until the first bind sets it.
                return BrochurePageViewHolder(
                    
                    brochureView,
                    isSingleBrochure,
                    picasso,
                    aspectRatio,

                    brochurePageLoadListener =  onBrochurePagesLoadListener
                )
            }
            LAST_PAGE -> {
                // LAST_PAGE is only produced when lastPageProvider is non-null, which is what the
                // !! relies on.
                return lastPageProvider!!.createViewHolder(parent)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val emptyView: View = inflater.inflate(R.layout.empty_layout, parent, false)
                // Filler row that shows the empty layout after the brochure content.
                return EmptyScreenViewHolder(
                    emptyView
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BrochurePageViewHolder) {
            // Clears the holder's overlays before RecyclerView reuses it for another position.
            recycleOverlays(holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BROCHURE_PAGE && holder is BrochurePageViewHolder) {
            // Clear overlays if this item has changed.
            if (recentlyChangedItemsPositions.contains(position)) {
                // Removing the entry means a changed position clears its overlays on one bind
                // only.
                recentlyChangedItemsPositions.remove(position)
                holder.brochurePageView.removeOverlays()
            }

            // The page view is the parent for the overlay views, and the adapter position is used
            // as the page number.
            val queuedOverlays: MutableList<OverlayViewHolder> = getOverlaysForPage(
                holder.brochurePageView, position
            )
            holder.brochurePage = brochure.pages[position]
            holder.brochurePageView.addOverlays(queuedOverlays)
            holder.brochurePageView.onZoom(zoomFactor)
            holder.brochurePageView.pageNumber = "${position + 1}/${brochure.pages.size}"
            // Stores the pass of the first collected overlay, or -1 when there are none, so
            // recycling can target that pass later.
            holder.overlayPass = queuedOverlays.firstOrNull()?.pass ?: -1
            if (pageNumberIsVisible) {
                holder.brochurePageView.revealPageNumber(false)
            } else {
                holder.brochurePageView.hidePageNumber(false)
            }

            // With 5 pages and a margin of 16, position 0 gets left 16, position 4 gets right 16,
            // and positions 1 to 3 get 0. A lone page matches the first branch and gets only the
            // left margin.
            if (position == 0 && leftAndRightMargin != 0) {
                holder.leftMargin = leftAndRightMargin
                holder.rightMargin = 0
            } else if (position == brochure.pages.size - 1 && leftAndRightMargin != 0) {
                holder.leftMargin = 0
                holder.rightMargin = leftAndRightMargin
            } else {
                holder.leftMargin = 0
                holder.rightMargin = 0
            }
        } else if (getItemViewType(position) == LAST_PAGE && holder is SimilarBrochuresLastPageViewHolder) {
            lastPageProvider?.bindViewHolder(holder)
        } else if (getItemViewType(position) == NEXT_BROCHURE && holder is EmptyScreenViewHolder) {
            holder.itemView.invalidate()
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the empty tail, plus one for the provider's page. With 5 pages, the
        // count is 7 with a provider and 6 without one.
        return brochure.pages.size + if (lastPageProvider != null) 2 else 1
    }

    /**
     * With 5 pages and a provider, positions 0 to 4 are pages, 5 is LAST_PAGE and 6 is
     * NEXT_BROCHURE. Without a provider, 5 is NEXT_BROCHURE.
     */
    override fun getItemViewType(position: Int): Int {
        if (lastPageProvider == null) {
            return if (position in brochure.pages.indices) {
                BROCHURE_PAGE
            } else {
                NEXT_BROCHURE
            }
        } else {
            return if (position in brochure.pages.indices) {
                BROCHURE_PAGE
            } else if (position == brochure.pages.size) {
                LAST_PAGE
            } else {
                NEXT_BROCHURE
            }
        }


    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BrochurePageViewHolder) {
            // Attaching any page row notifies every overlay adapter; no page or position is
            // passed.
            overlayAdapters.forEach { it.onViewAttachedToWindowForOverlay() }
        }
    }

    /**
     * The view's overlays are always removed, but the overlay adapters are called only when a page
     * is bound, using its pageNumber and the holder's stored pass.
     */
    private fun recycleOverlays(holder: BrochurePageViewHolder) {
        holder.brochurePageView.removeOverlays()
        overlayAdapters.forEach { adapter ->
            holder.brochurePage?.let { adapter.recycleOverlaysForPage(it.pageNumber, holder.overlayPass) }
        }
    }

    private fun recycleOverlays(pageNumber: Int) {
        overlayAdapters.forEach { it.recycleOverlaysForPage(pageNumber) }
    }

    /**
     * Concatenates the overlays from all adapters in the set's iteration order, which decides the
     * first entry used for overlayPass.
     */
    private fun getOverlaysForPage(parent: ViewGroup, pageNumber: Int): MutableList<OverlayViewHolder> {
        val overlaysForPage: MutableList<OverlayViewHolder> = mutableListOf()
        overlayAdapters.forEach { overlaysForPage.addAll(it.getOverlaysForPage(parent, pageNumber)) }
        return overlaysForPage
    }

    /**
     * Carries no state; binding only invalidates its view.
     */
    internal class EmptyScreenViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
