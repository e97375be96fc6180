/*
 * Scrolls a BrochureView to a target page and reports the resulting horizontal offset once the
 * layout has settled. The constructor registers this object for scroll and page-load callbacks and
 * issues the first scrollToPosition. Every idle scroll event or page load then re-runs
 * computeScrollPositionAndIfInitialized, which either corrects the position with another scroll or
 * schedules the finish. The finish runs after FINISH_DELAY only if no later callback cancels it;
 * it then unregisters both listeners and hands finishOffsetX to scrollFinishedListener. offsetX,
 * returnWhenReady and the scrollBy dedup fields carry state from one callback to the next.
 */
package com.taltatia.zenrorix.sio.widget.scrolling

import android.graphics.Rect
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.sio.widget.BrochureView

class BrochurePageScroller(private val brochureView: BrochureView,
                           private val targetPage: Int,
                           private val scrollFinishedListener: (Int) -> Unit,
                           private val animated: Boolean = false) : RecyclerView.OnScrollListener(), BrochureView.OnBrochurePagesLoadListener {

    /**
     * Page count, or 1 when the brochure or its pages are null; it is also looked up as an adapter
     * position (findViewByPosition(lastPage)), one past the last page index.
     */
    private val lastPage = brochureView.brochure?.pages?.size ?: 1
    /**
     * Starts at 0, which equals RecyclerView.SCROLL_STATE_IDLE, so callbacks that arrive before
     * any state change are treated as idle.
     */
    private var currentScrollState = 0
    /**
     * Read once at construction, so later size changes of the view are not seen here.
     */
    private val brochureViewerWidth: Int = brochureView.horizontalScrollExtent
    private var offsetX = 0
    /**
     * When set, the next idle callback finishes as soon as all visible pages are loaded, or clears
     * itself if they are not.
     */
    private var returnWhenReady = false
    private var finishOffsetX = 0
    private var finishCallbackScheduled = false

    private var lastScrollOffsetKey: String? = null
    private var lastScrollOffsetCommandTime: Long = 0

    /**
     * Bound to the looper of the thread that constructs this scroller, so callbacks run on that
     * thread.
     */
    private val dispatchFinishHandler = Handler()
    private val dispatchFinishRunnable = object : Runnable {
        override fun run() {
            Hipster.d("Finishing with offset $offsetX")
            // Unregisters before notifying, so no further callback can schedule another finish
            // after the result is delivered.
            brochureView.recyclerView.removeOnScrollListener(this@BrochurePageScroller)
            brochureView.removeOnBrochurePagesLoadListener(this@BrochurePageScroller)
            scrollFinishedListener(finishOffsetX)
        }
    }

    init {
        Hipster.d("BV width = $brochureViewerWidth")
        brochureView.recyclerView.addOnScrollListener(this)
        brochureView.addOnBrochurePagesLoadListener(this)
        scrollToPosition(targetPage)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Jumps and layout passes can report onScrolled while the state stays idle, and those are
        // rechecked here; drag or fling movement waits for onScrollStateChanged instead.
        if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            computeScrollPositionAndIfInitialized()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        currentScrollState = newState

        if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            computeScrollPositionAndIfInitialized()
        }
    }

    override fun onPageLoaded(page: Int, quality: Quality) {
        computeScrollPositionAndIfInitialized()
    }

    private fun computeScrollPositionAndIfInitialized() {
        // Cancels any pending finish first, so the finish only fires after FINISH_DELAY ms pass
        // without another scroll or load callback.
        removeDelayFinishCallback()

        if (currentScrollState != RecyclerView.SCROLL_STATE_IDLE) {
            Hipster.d("Waiting for scroll to settle")
            return
        }
        val firstVisiblePage = brochureView.getFirstVisiblePage()
        val lastVisiblePage = brochureView.getLastVisiblePage()

        Hipster.d("Visible: " + firstVisiblePage + " - " + lastVisiblePage)

        // A negative first page means nothing is laid out yet, so a later callback retries.
        if (firstVisiblePage < 0) {
            return
        }
        if (returnWhenReady) {
            if (!brochureView.areAllVisiblePagesLoaded()) {
                Hipster.d("Wait for the pages to load to compute scroll position")
                returnWhenReady = false
                return
            }
            if (lastVisiblePage < lastPage) {
                Hipster.d("Everything seems ok")
                prepareFinish(offsetX)
                return
            }
        }

        // The target is on screen, so its left edge in window coordinates drives the correction.
        if (targetPage in firstVisiblePage..lastVisiblePage) {
            val firstPageRect = Rect()
            val targetPageRect = Rect()

            val layoutManager = brochureView.recyclerView.layoutManager
            layoutManager?.findViewByPosition(firstVisiblePage)?.getGlobalVisibleRect(firstPageRect)
            layoutManager?.findViewByPosition(targetPage)?.getGlobalVisibleRect(targetPageRect)

            Hipster.d("First visible page: $firstVisiblePage && offset = ${firstPageRect.left}. Last visible page: $lastVisiblePage")

            // Scrolls by the negation of a negative left edge, e.g. left -120 gives scrollBy(120),
            // then waits for the next callback.
            if (targetPageRect.left < 0) {
                Hipster.d("The page is currently at %d", targetPageRect.left)
                scrollBy(-targetPageRect.left, firstVisiblePage, lastVisiblePage)
                return
            } else {
                offsetX = targetPageRect.left
            }

            // Finishes when the right edge of page lastPage - 1 is exactly at the viewer width,
            // otherwise scrolls by the gap, e.g. width 1000 and right 940 gives scrollBy(60).
            if (lastVisiblePage == lastPage - 1) {
                // The second last page
                val lastPageRect = Rect()
                layoutManager?.findViewByPosition(lastVisiblePage)?.getGlobalVisibleRect(lastPageRect)
                Hipster.d("Last visible page rect: " + lastPageRect)
                if (lastPageRect.right == brochureViewerWidth) {
                    Hipster.d("We are at the end of the BV")
                    prepareFinish(offsetX)
                    return
                } else {
                    Hipster.d("We are almost at the end of the BV")
                    scrollBy(brochureViewerWidth - lastPageRect.right, firstVisiblePage, lastVisiblePage)
                    return
                }
            }

            // The target is visible but not first, so scroll by its left offset, e.g. left 300
            // gives scrollBy(300).
            if (firstVisiblePage != targetPage && lastVisiblePage < lastPage) {
                scrollBy(targetPageRect.left, firstVisiblePage, lastVisiblePage)
                return
            }

            if (lastVisiblePage < lastPage || firstVisiblePage == 0) {
                if (!brochureView.areAllVisiblePagesLoaded()) {
                    Hipster.d("Wait for the pages to load to compute scroll position #2")
                    return
                }
                if (lastVisiblePage < lastPage) {
                    Hipster.d("We are in the correct position")
                    prepareFinish(offsetX)
                    return
                }
            }

            // Reached only when the last visible position is at least lastPage; if no view is
            // found at lastPage the rect stays all zeros.
            var lastPageRect = Rect()
            layoutManager?.findViewByPosition(lastPage)?.getGlobalVisibleRect(lastPageRect)

            if (firstVisiblePage == 0 && firstPageRect.left == 0) {
                // Half the space to the right of the lastPage view's left edge, e.g. width 1000
                // and left 600 gives 200.
                val margin = (brochureViewerWidth - lastPageRect.left) / 2
                if (brochureView.margin == 0) {
                    returnWhenReady = true
                    // Posted so the margin change and the rescroll run after the current callback;
                    // the inner check skips it if a margin was set in the meantime.
                    Handler().post(object : Runnable {
                        override fun run() {
                            if (brochureView.margin == 0) {
                                Hipster.d("Loaded but the last page is also visible. Setting margin " + margin)
                                brochureView.margin = margin
                                offsetX = targetPageRect.left + brochureView.margin;
                                scrollToPosition(0)
                            }
                        }
                    })
                    return
                } else {
                    Hipster.d("Loaded finally with offset " + offsetX + " and margin " + brochureView.margin)
                    prepareFinish(offsetX + brochureView.margin)
                    return
                }
            } else {
                // Pulls back by the on-screen part of the lastPage view, e.g. width 1000 and left
                // 700 adds 300 to offsetX and scrolls by -300, then finishes on the next ready
                // callback.
                offsetX += brochureViewerWidth - lastPageRect.left
                Hipster.d("We are " + offsetX + " to the left. Scrolling to " + (lastPageRect.left - brochureViewerWidth))
                scrollBy(lastPageRect.left - brochureViewerWidth, firstVisiblePage, lastVisiblePage)
                returnWhenReady = true
                return
            }
        }

        Hipster.d("Currently at page %d", firstVisiblePage)
        // The target is not visible, so jump or smooth-scroll toward it and retry on the resulting
        // callbacks.
        scrollToPosition(targetPage)
    }

    private fun scrollBy(dx: Int, firstVisiblePage: Int, lastVisiblePage: Int) {
        // Keyed by visible range and distance; an identical command within
        // SCROLL_OFFSET_COMMAND_TIMEOUT ms is dropped, so repeated callbacks for the same layout
        // don't stack the same scroll.
        var scrollOffsetKey = "$firstVisiblePage-$lastVisiblePage-$dx"
        if (scrollOffsetKey == lastScrollOffsetKey  && System.currentTimeMillis() - lastScrollOffsetCommandTime < SCROLL_OFFSET_COMMAND_TIMEOUT) {
            Hipster.d("Waiting to move by $dx")
        } else {
            Hipster.d("Moving by $dx")
            lastScrollOffsetKey = scrollOffsetKey
            lastScrollOffsetCommandTime = System.currentTimeMillis()
            brochureView.scrollByOnNextTick(dx, animated)
        }
    }

    private fun scrollToPosition(position: Int) {
        if (animated) {
            brochureView.recyclerView.smoothScrollToPosition(position)
        } else {
            brochureView.recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Later callbacks cancel this through removeDelayFinishCallback, so the value stored here may
     * be replaced before it is delivered.
     */
    private fun prepareFinish(finishOffsetX: Int) {
        this.finishOffsetX = finishOffsetX
        this.finishCallbackScheduled = true
        dispatchFinishHandler.postDelayed(dispatchFinishRunnable, FINISH_DELAY)
    }

    private fun removeDelayFinishCallback() {
        if (finishCallbackScheduled) {
            dispatchFinishHandler.removeCallbacks(dispatchFinishRunnable)
        }
    }

    companion object {

        private const val SCROLL_OFFSET_COMMAND_TIMEOUT = 100L
        private const val FINISH_DELAY: Long = 100
    }
}
