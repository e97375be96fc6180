/*
 * Shows brochure pages in a vertically scrolling recycler view and keeps a top-right page-number
 * label in step with scrolling. Scroll callbacks from the recycler call updatePageNumber, which
 * picks the page with the largest visible share and posts "n/total" text to the label. Offset
 * scrolls requested before the recycler is laid out are stored and replayed from a single
 * global-layout listener. Later requests overwrite earlier ones, so only the latest runs. Zoom
 * edge checks and the last-visible-page estimate read values from the recycler's controller.
 */
package com.taltatia.zenrorix.brochureviewer.widget.vertical

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import brochure.PageLoadState

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochureviewer.widget.BaseBrochureView
import com.taltatia.zenrorix.brochureviewer.widget.BrochurePages
import com.taltatia.zenrorix.brochureviewer.widget.LayoutPositions
import com.taltatia.zenrorix.brochureviewer.widget.PageNumberView

import infinitescroll.InfiniteScrollEvent

import logging.ErrorReporter

import org.koin.core.component.KoinComponent

import pagescroll.PageScrollAction
import pagescroll.PageSnapHelper
import pagescroll.VerticalPageScrollAction

import kotlin.math.abs

/**
 * Subclass of [BaseBrochureView] that shows the brochure pages in a vertically scrolling [RecyclerView].
 *
 * @see [BaseBrochureView]
 */
class VerticalBrochureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBrochureView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Handed to the adapter only when createBrochureAdapter builds it, so it must be set before a
     * brochure is loaded to reach that adapter.
     */
    private var onNextBrochureWithInfiniteScrollListener: ((InfiniteScrollEvent) -> Unit)? = null

    override val baseLayout = FrameLayout(context)
    override val hidePageNumberDelayMs: Long = 3000L
    override val revealPageNumberWhenZoomed = true

    override fun getVisibleBottom(rect: Rect) = rect.bottom

    override val scrollExtent: Int
        get() = computeVerticalScrollExtent()

    override val controller
        get() = recyclerView.controller

    /**
     * Divides visible pixels by the given height, e.g. 600 visible out of 1200 gives 0.5.
     */
    private fun View.visibleFraction(screenHeight: Int): Float =
        visibleHeight().toFloat() / screenHeight

    /**
     * getGlobalVisibleRect returns false when no part of the view is on screen, which counts as 0
     * pixels.
     */
    private fun View.visibleHeight(): Int {
        val rect = Rect()
        return if (getGlobalVisibleRect(rect)) {
            rect.height()
        } else {
            0
        }
    }

    /**
     * Keeps more than one global-layout listener from being registered while a deferred scroll
     * waits.
     */
    private var scrollPending = false

    /**
     * Holds the most recent deferred request; each new call before layout replaces both values.
     */
    private var pendingOffset: Int? = null
    private var pendingAnimated: Boolean? = null

    override val immediateDispatchScroll = true

    /**
     * A -1 from LayoutPositions becomes 0, and the ratios use this view's own visible height. With
     * pages 3 and 4 showing 0.3 and 0.7 of it, the result is 4; maxByOrNull keeps the first page
     * on ties.
     */
    override val currentPagePosition: Int
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePage =
                LayoutPositions.firstVisiblePosition(recyclerView).takeIf { it != -1 } ?: 0
            val lastVisiblePage =
                LayoutPositions.lastVisiblePosition(recyclerView).takeIf { it != -1 } ?: 0
            val screenHeight = this.visibleHeight()

            // The page whose view takes the largest share of the visible height is the current one
            return (firstVisiblePage..lastVisiblePage).maxByOrNull { page ->
                layoutManager.findViewByPosition(page)?.visibleFraction(screenHeight) ?: 0f
            } ?: 0
        }

    /**
     * Takes the gap between the global tops of the first and last visible pages, or the last
     * page's top when only one shows, and scales it by controller.o().h(). If that exceeds
     * scrollExtent, the last page counts as not yet reached. For example, tops 100 and 1300 with
     * factor 1 and extent 1000 give 1200, so last - 1 is returned.
     */
    override val lastVisiblePage: Int
        get() {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val first = LayoutPositions.firstVisiblePosition(recyclerView)
            val last = LayoutPositions.lastVisiblePosition(recyclerView)

            val firstVisibleRect = Rect()
            layoutManager.findViewByPosition(first)?.getGlobalVisibleRect(firstVisibleRect)

            val lastVisibleRect = Rect()
            layoutManager.findViewByPosition(last)?.getGlobalVisibleRect(lastVisibleRect)
            val heightOfPage = (if (first != last) {
                (lastVisibleRect.top - firstVisibleRect.top)
            } else {
                lastVisibleRect.top
            }) * controller.o().h()

            return if (heightOfPage > scrollExtent) {
                last - 1
            } else {
                last
            }
        }

    /**
     * Refreshes the label on every scroll step and once more when scrolling settles to idle.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updatePageNumber()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updatePageNumber()
        }
    }

    /**
     * Themed through a ContextThemeWrapper, given the vertical page layout manager and hooked to
     * scrollListener when created.
     */
    override val recyclerView = VerticalRecyclerView(
        ContextThemeWrapper(context, R.style.VerticalPageRecyclerView)
    ).also {
        it.layoutManager = VerticalPageLayoutManager(context)
        it.addOnScrollListener(scrollListener)
        it.tag = "verticalRecyclerView"
    }

    /**
     * A zero offset does nothing; a laid-out recycler scrolls at once.
     */
    override fun scrollToOffset(offset: Int, animated: Boolean): Unit = if (offset != 0) {
        if (recyclerView.isLaidOut) {
            scrollRecyclerBy(animated, offset)
        } else {
            // Not laid out yet: remember the latest request and run it after the next layout pass
            pendingOffset = offset
            pendingAnimated = animated
            if (!scrollPending) {
                scrollPending = true
                // The listener waits for a layout pass in which the recycler is laid out and is
                // then removed, so it replays at most one stored request.
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Earlier layout passes return early and leave the listener registered for
                        // the next one.
                        if (!recyclerView.isLaidOut) {
                            return
                        }

                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        scrollPending = false

                        val deferredOffset = pendingOffset
                        val deferredAnimated = pendingAnimated

                        // Both values are cleared before scrolling, so a later call starts a fresh
                        // deferral.
                        if (deferredOffset != null && deferredAnimated != null) {
                            pendingOffset = null
                            pendingAnimated = null
                            if (deferredOffset != 0) {
                                scrollRecyclerBy(deferredAnimated, deferredOffset)
                            }
                        }
                    }
                })
            }
        }
    } else {
        Unit
    }

    private val pageNumberView: PageNumberView = PageNumberView(context)

    /**
     * The total falls back to 1 when no brochure data is set. A position past the end, e.g. index
     * 3 in a 3-page brochure, hides the label without animation. Otherwise index 2 of 10 shows
     * "3/10", posted through the handler, which is null while the view is detached, and the text
     * is then skipped.
     */
    private fun updatePageNumber() {
        var newCurrentPagePosition = currentPagePosition
        var newNumberOfPages = brochureData?.brochure?.pages?.size ?: 1

        if (newCurrentPagePosition + 1 > newNumberOfPages) {
            pageNumberView.hide(false)
        } else {
            val pageNumberText = (newCurrentPagePosition + 1).toString() + "/" + newNumberOfPages
            handler?.post { pageNumberView.setText(pageNumberText) }
        }
    }

    fun setOnNextBrochureWithInfiniteScrollListener(onInfiniteEvent: (InfiniteScrollEvent) -> Unit) {
        this.onNextBrochureWithInfiniteScrollListener = onInfiniteEvent
    }

    /**
     * Refreshes the label so the total reflects the new page list.
     */
    override fun onPagesChanged() {
        super.onPagesChanged()

        updatePageNumber()
    }

    /**
     * checkNotNull throws IllegalStateException with this message if imageLoader is still null.
     */
    override fun createBrochureAdapter(
        brochureData: BaseBrochureView.BrochureData,
        pageNumberIsVisible: Boolean,
        onBrochurePagesLoadListener: (page: Int, PageLoadState?) -> Unit
    ): BrochurePages = VerticalBrochurePages(
        brochureData.brochure,
        checkNotNull(imageLoader) { "imageLoader must be assigned before loading a brochure" },
        pageNumberIsVisible,
        aspectRatio,
        onBrochurePagesLoadListener,
        onNextBrochureWithInfiniteScrollListener
    )

    /**
     * Returns no snap helper, so pages scroll freely.
     */
    override fun createSnapHelper(): PageSnapHelper? = null

    override fun createScrollToPage(
        page: Int,
        animated: Boolean,
        scrollFinishedListener: (Int) -> Unit
    ): PageScrollAction = VerticalPageScrollAction(this@VerticalBrochureView, page, scrollFinishedListener, animated)

    /**
     * Unzoomed counts as at the edge. When zoomed, the allowed offset is width * (zoom - 1), e.g.
     * width 1000 at zoom 1.5 gives 500, and abs(controller.o().f()) of 500 or more counts as the
     * end.
     */
    override fun isAtEndEdge(): Boolean {
        if (zoomFactor == 1.0f) {
            return true
        }
        val maxOffsetToScrollLeftAllowedWhenZoomed = (width * zoomFactor - width).toInt()

        return (abs(controller.o().f()) >= maxOffsetToScrollLeftAllowedWhenZoomed)
    }

    /**
     * Unzoomed, or a controller.o().f() value of zero or above, counts as at the start.
     */
    override fun isAtStartEdge() =
        zoomFactor == 1.0f || controller.o().f() >= 0


    /**
     * Places the page-number label at the top-right corner, with the same margin resource on both
     * sides.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val pageNumberLayoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT or Gravity.TOP
            )

        pageNumberLayoutParams.rightMargin =
            context.resources.getDimensionPixelSize(R.dimen.page_number_margin)
        pageNumberLayoutParams.topMargin =
            context.resources.getDimensionPixelSize(R.dimen.page_number_margin)
        addView(pageNumberView, pageNumberLayoutParams)
    }

    /**
     * Vertical mode does nothing at page-scroll start or end.
     */
    override fun onPageScrollEnd() = Unit

    override fun onPageScrollStart() = Unit

    override fun hidePageNumber(animated: Boolean) {
        pageNumberView.hide(animated)
    }

    override fun showPageNumber(animated: Boolean) {
        pageNumberView.show(animated)
    }

    /**
     * Drops the label, the recycler and its scroll listener when leaving the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeView(pageNumberView)

        recyclerView.removeOnScrollListener(scrollListener)
        removeView(recyclerView)
    }

    /**
     * An IllegalStateException from either scroll call is reported and swallowed, leaving the
     * position unchanged.
     */
    private fun scrollRecyclerBy(animated: Boolean, offset: Int) {
        try {
            if (animated) {
                recyclerView.smoothScrollBy(0, offset)
            } else {
                recyclerView.scrollBy(0, offset)
            }
        } catch (exception: IllegalStateException) {
            ErrorReporter.report(exception, "Our attempt to fix scrollBy failed").send()
        }
    }

    companion object
}
