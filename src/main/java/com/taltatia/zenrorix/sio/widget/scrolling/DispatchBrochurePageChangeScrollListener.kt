/*
 * Forwards a BrochureView's visible page range to registered OnBrochurePageChangeListeners
 * whenever scrolling comes to rest. A dispatch happens when the state changes to idle, or when
 * onScrolled arrives while the last known state is idle, as with jump scrolls. The enabled flag
 * gates both paths, while a direct call to dispatchBrochurePageChange ignores it.
 */
package com.taltatia.zenrorix.sio.widget.scrolling

import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.sio.widget.BrochureView

class DispatchBrochurePageChangeScrollListener(private val brochureView: BrochureView) : RecyclerView.OnScrollListener() {

    private var lastScrollState = 0
    /**
     * Previous range, -1 before the first dispatch; it is only used for logging.
     */
    private var lastFirstVisiblePage = -1
    private var lastLastVisiblePage = -1

    /**
     * A set, so adding the same listener twice notifies it once, and listeners are called in
     * insertion order.
     */
    private val brochurePageChangeListeners = mutableSetOf<BrochureView.OnBrochurePageChangeListener>()

    var enabled = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (lastScrollState == RecyclerView.SCROLL_STATE_IDLE && enabled) {
            dispatchBrochurePageChange()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && enabled) {
            dispatchBrochurePageChange()
        }

        // Stored after the check, so onScrolled compares against the state reported by the most
        // recent state change.
        lastScrollState = newState
    }

    fun dispatchBrochurePageChange() {
        val firstVisiblePage = brochureView.getFirstVisiblePage()
        val lastVisiblePage = brochureView.getLastVisiblePage()

        Hipster.d("Brochure page turn from $lastFirstVisiblePage-$lastLastVisiblePage to $firstVisiblePage-$lastVisiblePage")

        lastFirstVisiblePage = firstVisiblePage
        lastLastVisiblePage = lastVisiblePage

        for (listener in brochurePageChangeListeners) {
            listener.onPageChanged(firstVisiblePage, lastVisiblePage)
        }
    }

    fun add(listener: BrochureView.OnBrochurePageChangeListener) {
        brochurePageChangeListeners.add(listener)
    }

    fun remove(listener: BrochureView.OnBrochurePageChangeListener) {
        brochurePageChangeListeners.remove(listener)
    }
}
