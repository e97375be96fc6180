/*
 * Keeps a BrochureView from resting partway onto its trailing pages and turns zoom off at the very
 * end. onScrolled disables zoom and resets it to 1 when the only visible position equals the page
 * count, and re-enables zoom otherwise. onScrollStateChanged, once scrolling is idle near the end,
 * measures the view at adapter position itemCount - 1 and smooth-scrolls it either to the left
 * edge or off the right edge.
 */
package com.taltatia.zenrorix.sio.widget.scrolling

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.sio.widget.BrochureView

class SnapToLastPageScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Must be assigned before the first scroll callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var brochureView: BrochureView

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisiblePage = brochureView.getFirstVisiblePage()
        if (firstVisiblePage == brochureView.getLastVisiblePage() && brochureView.brochure != null && brochureView.brochure!!.pages != null && firstVisiblePage == brochureView.brochure!!.pages!!.size) {
            brochureView.controller.settings.setZoomEnabled(false)
            brochureView.zoomTo(1f)
            return
        }

        brochureView.controller.settings.setZoomEnabled(true)
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!brochureView.initialized) {
            return
        }

        val firstVisiblePage = brochureView.getFirstVisiblePage()
        val lastVisiblePage = brochureView.getLastVisiblePage()

        // Holds the adapter's last position (count - 1), or null when there is no adapter.
        val itemCount = if (brochureView.recyclerView.adapter != null) brochureView.recyclerView.adapter!!.itemCount - 1 else null
        val visibleItemCount = lastVisiblePage + 1

        if (itemCount == null) {
            return
        }

        // Continues only when idle and lastVisiblePage is itemCount - 1, e.g. 12 items gives
        // itemCount 11 and needs lastVisiblePage 10.
        if (itemCount != visibleItemCount || newState != RecyclerView.SCROLL_STATE_IDLE) {
            // not the last page or not stopped, never mind
            return
        }

        val firstPageRect = Rect()
        val layoutManager = brochureView.recyclerView.layoutManager
        val firstPage = if (firstVisiblePage == 0) layoutManager?.findViewByPosition(0) else null
        firstPage?.getGlobalVisibleRect(firstPageRect)

        // Position 0 filling its own width from the window's left edge counts as a single page on
        // screen.
        if (firstPage != null && firstPageRect.left == 0 && firstPageRect.right == firstPage.width) {
            // only one page shown, never mind
            return
        }

        val lastPageRect = Rect()
        // Position itemCount - 1 is the last visible page; if it has no view, nothing is done.
        val lastPage = layoutManager?.findViewByPosition(itemCount - 1) ?: return
        lastPage.getGlobalVisibleRect(lastPageRect)

        val horizontalScrollExtent = brochureView.horizontalScrollExtent
        // Share of the viewer to the left of that view, e.g. left 300 over extent 1000 gives 0.3.
        val visibilityFactor = lastPageRect.left.toFloat() / horizontalScrollExtent.toFloat()

        // Below 0.4, scrolls by the left offset so the view's left edge reaches 0, e.g. a scroll
        // of 300.
        if (visibilityFactor < 0.4f && visibilityFactor > 0f) {
            // page is not so much seen... let's scroll so much back it's gone
            if (lastPageRect.left != 0) {
                brochureView.recyclerView.smoothScrollBy(lastPageRect.left, 0)
            }
        } else if (visibilityFactor == 1f || visibilityFactor == 0f) {
            // we are at edge
        } else {
            // insure it's gone!
            val distanceToScroll = lastPageRect.left - horizontalScrollExtent
            // Otherwise moves the view's left edge to the viewer's right edge, e.g. left 600 and
            // extent 1000 scrolls by -400.
            brochureView.recyclerView.smoothScrollBy(distanceToScroll, 0)
        }
    }
}
