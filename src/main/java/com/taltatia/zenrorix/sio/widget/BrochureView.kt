/*
 * A horizontally scrolling brochure viewer: a RecyclerView of pages sits inside a FrameLayout, and
 * the gesture layout zooms and pans that FrameLayout as one unit. Assigning `brochure` builds a
 * new BrochurePagesAdapter from the current `picasso`, `aspectRatio`, `pageNumberIsVisible` and
 * `lastPageProvider`, so those should be set first. Scroll listeners reveal page numbers, dispatch
 * page changes and snap to the last page. Zoom changes go from the controller's state listener
 * through a 500 ms debounce to the adapter, the bound page views and the registered zoom
 * listeners. `initialScrollToPage` clears `initialized`, which makes this view swallow all touches
 * until the first scroll finishes and a 50 ms debounced notification has run.
 */
package com.taltatia.zenrorix.sio.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alexvasilkov.gestures.GestureController
import com.alexvasilkov.gestures.State
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.last_page.LastPageProvider
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.sio.widget.scrolling.BrochurePageScroller
import com.taltatia.zenrorix.sio.widget.scrolling.DispatchBrochurePageChangeScrollListener
import com.taltatia.zenrorix.sio.widget.scrolling.SnapToLastPageScrollListener
import com.taltatia.zenrorix.util.PicassoScrollListener
import com.taltatia.zenrorix.util.setSupportsChangeAnimations
import com.squareup.picasso.Picasso
import kotlin.math.min

/**
 * Passes itself as the PageNumberContainer to the page-number scroll and zoom listeners, so they
 * can show or hide numbers on every bound page.
 */
class BrochureView : GestureFrameLayout, PageNumberContainer {
    /**
     * Only `initialScrollToPage` sets this to false, and it sets it back to true once the scroller
     * finishes. While it is false, `onInterceptTouchEvent` consumes every event, and the delayed
     * initialization callback does nothing.
     */
    var initialized: Boolean = true

    /**
     * The cast relies on `initRecyclerView` having installed a PageLayoutManager.
     */
    var isScrollEnabled: Boolean = true
        set(value) {
            field = value
            ((recyclerView.layoutManager) as PageLayoutManager).setScrollEnabled(value)
        }

    /**
     * This is read only when `resetAdapter` builds an adapter, so a change takes effect on the
     * next `brochure` assignment.
     */
    var aspectRatio: Float = 0.75f
        set(value) {
            field = value
        }

    /**
     * This acts as the preference for page numbers. `revealPageNumber` copies it into the adapter,
     * while `hidePageNumber` leaves it untouched.
     */
    var pageNumberIsVisible: Boolean = true

    val recyclerView: RecyclerView

    /**
     * This reads the live controller state, unlike the debounced value pushed to the adapter in
     * `onZoom`.
     */
    val zoomFactor: Float
        get() = controller.state.zoom

    /**
     * Must be non-null before a non-null `brochure` is assigned, because `resetAdapter` casts it
     * to Picasso.
     */
    var picasso: Picasso? = null
        set(value) {
            field = value
            resetPicassoScrollListener()
        }

    /**
     * Every assignment, even of the same value, replaces the adapter. Assigning null leaves the
     * RecyclerView without one.
     */
    var brochure: BrochureViewModel? = null
        set(value) {
            field = value
            resetAdapter()
        }

    /**
     * This is stored only in the current adapter. A value set while there is no adapter is
     * dropped, and a new adapter built on a later `brochure` assignment does not inherit it.
     */
    var margin: Int
        set(value) {
            pagesAdapter?.leftAndRightMargin = value
        }
        get() = pagesAdapter?.leftAndRightMargin ?: 0

    private var pagesAdapter: BrochurePagesAdapter? = null
    private var picassoScrollListener: PicassoScrollListener? = null
    private val pageNumberRevealScrollListener = PageNumberRevealScrollListener(this)
    private val snapToLastPageSrollListener = SnapToLastPageScrollListener()
    /**
     * Assigned in each constructor before `initRecyclerView`, which registers it as a scroll
     * listener.
     */
    private val dispatchBrochurePageChangeScrollListener: DispatchBrochurePageChangeScrollListener

    private val brochurePagesLoadListeners = mutableSetOf<OnBrochurePagesLoadListener>()
    /**
     * Add and remove lock this set. Dispatch iterates over a copy, so a listener may remove itself
     * inside `onZoom`.
     */
    private val zoomListeners = mutableSetOf<OnZoomListener>()

    private val pageNumberHideZoomListener = PageNumberHideZoomListener(this)
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the last posted zoom runnable so the next `publishZoomFactor` call can cancel it.
     */
    private var zoomFactorPublisher: Runnable? = null
    /**
     * Keeps the last posted initialization runnable so a repeated notification replaces it.
     */
    private var initializationPendingCallback: Runnable? = null
    /**
     * Attached to the RecyclerView only while page-by-page turning is enabled.
     */
    private val snapHelper = PagerSnapHelper()
    var isPageByPageTurningEnabled: Boolean = false
        private set

    /**
     * Is programmatically scrolling, by [goToPage] or so.
     */
    private var isScrollingProgrammatically = false

    /**
     * Handed to the adapter when `brochure` is assigned, and finished when this view is detached.
     */
    var lastPageProvider: LastPageProvider<in RecyclerView.ViewHolder>? = null

    constructor(context: Context) : super(context) {
        // The framework will not save or restore this view's state.
        isSaveEnabled = false
        val container = FrameLayout(context)
        addView(
            container,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The themed context makes the scroll bar attributes of that style apply to the
        // RecyclerView.
        recyclerView = RecyclerView(
            ContextThemeWrapper(
                context,
                R.style.BrochureViewerWithScrollBars
            )
        )
        container.addView(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dispatchBrochurePageChangeScrollListener = DispatchBrochurePageChangeScrollListener(this)
        initRecyclerView()
        with(controller) {
            // Hide page number when the user zooms in
            addOnZoomListener(pageNumberHideZoomListener)

            // Matches the upper bound that `zoomTo` clamps to.
            settings.maxZoom = 3f
            // Zoom level reached by a double tap
            settings.doubleTapZoom = 2f
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSaveEnabled = false
        val container = FrameLayout(context)
        addView(
            container,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        recyclerView = RecyclerView(
            ContextThemeWrapper(
                context,
                R.style.BrochureViewerWithScrollBars
            )
        )
        container.addView(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dispatchBrochurePageChangeScrollListener = DispatchBrochurePageChangeScrollListener(this)
        initRecyclerView()
        with(controller) {
            // Hide page number when the user zooms in
            addOnZoomListener(pageNumberHideZoomListener)

            settings.maxZoom = 3f
            // Zoom level reached by a double tap
            settings.doubleTapZoom = 2f
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        isSaveEnabled = false
        val container = FrameLayout(context)
        addView(
            container,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        recyclerView = RecyclerView(
            ContextThemeWrapper(
                context,
                R.style.BrochureViewerWithScrollBars
            )
        )
        container.addView(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dispatchBrochurePageChangeScrollListener = DispatchBrochurePageChangeScrollListener(this)
        initRecyclerView()
        with(controller) {
            // Hide page number when the user zooms in
            addOnZoomListener(pageNumberHideZoomListener)

            settings.maxZoom = 3f
            // Zoom level reached by a double tap
            settings.doubleTapZoom = 2f
        }
    }

    /**
     * Builds the RecyclerView side of the view. The scroll listeners are called in the order they
     * are added here.
     */
    private fun initRecyclerView() {
        with(recyclerView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Keeps the RecyclerView's scrolls from being passed to nested-scrolling parents.
                isNestedScrollingEnabled = false
            }
            // With change animations off, `notifyItemChanged` rebinds a page without a crossfade.
            // `refreshPage` switches this per call.
            setSupportsChangeAnimations(false)
            layoutManager = PageLayoutManager(this.context)
        }

        recyclerView.addOnScrollListener(pageNumberRevealScrollListener)
        recyclerView.addOnScrollListener(dispatchBrochurePageChangeScrollListener)
        snapToLastPageSrollListener.brochureView = this
        recyclerView.addOnScrollListener(snapToLastPageSrollListener)

        // Publishes a zoom only when it differs from the last published one and is at least 1. For
        // example, 1 → 1.5 publishes, 1.5 → 0.9 is skipped while 1.5 stays remembered, and a
        // return to 1.5 is then skipped too.
        controller.addOnStateChangeListener(object : GestureController.OnStateChangeListener {
            private var previousZoomFactor = 1f
            override fun onStateChanged(state: State) {
                val newZoomFactor = state.zoom
                if (previousZoomFactor != newZoomFactor && newZoomFactor >= 1f) {
                    publishZoomFactor(newZoomFactor)
                    previousZoomFactor = newZoomFactor
                }
            }

            override fun onStateReset(oldState: State, newState: State) {
                // Prevent warning
            }
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true steals the whole gesture from the RecyclerView, so nothing scrolls before
        // initialization ends.
        if (!initialized) {
            return true
        }

        // Remember the down event so it can be replayed once a second pointer goes down.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN)
            lastDownEvent = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            lastDownEvent?.recycle()
        }

        // When a second finger lands, the saved down event and this event are replayed into the
        // gesture handling so it sees the start of a pinch. Returning true keeps the rest of the
        // multi-touch gesture away from the RecyclerView.
        if (ev.pointerCount > 1) {
            if (ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                lastDownEvent?.let { onTouchEvent(it) }
                onTouchEvent(ev)
            }
            return true
        }

        // Run the gesture handling for every intercepted event.
        onTouchEvent(ev)

        // Single-pointer events go both to the gesture handling and, through super, onward, so the
        // RecyclerView can still scroll.
        return super.onInterceptTouchEvent(ev)
    }

    private var lastDownEvent: MotionEvent? = null

    /**
     * Ignored so that this view keeps intercepting touch events in [onInterceptTouchEvent].
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // allow interception
    }

    override fun onDetachedFromWindow() {
        // The last-page provider is finished before the view leaves the window.
        lastPageProvider?.finish()
        super.onDetachedFromWindow()
    }

    /**
     * Drops any transform that would shrink the content. Resetting to the identity also removes
     * translation, so a pinch to scale 0.8 snaps back to scale 1 with no pan.
     */
    override fun applyState(state: State) {
        val matrix = Matrix()
        val values = FloatArray(9)

        state.get(matrix)
        matrix.getValues(values) // 0 - scaleX, 4 - scaleY

        // Never allow a scale below the original size
        if (values[0] < 1.0F || values[4] < 1.0F)
            matrix.reset()
        state.set(matrix)

        super.applyState(state)
    }

    /**
     * Reveals the page number.
     * @param animated Whether the change in the page number should be animated.
     */
    override fun revealPageNumber(animated: Boolean) {
        // The adapter flag governs pages bound later. The loop updates the page views that are
        // attached now.
        pagesAdapter?.pageNumberIsVisible = pageNumberIsVisible
        (0 until recyclerView.childCount)
            .map { recyclerView.getChildAt(it) }
            .map { recyclerView.findContainingViewHolder(it) }
            .filterIsInstance<BrochurePageViewHolder>()
            .forEach { it.brochurePageView.revealPageNumber(animated) }
    }

    /**
     * Hides the page number.
     * @param animated Whether the change in the page number should be animated.
     */
    override fun hidePageNumber(animated: Boolean) {
        // Clearing the adapter flag makes newly bound pages stay hidden too.
        pagesAdapter?.pageNumberIsVisible = false
        (0 until recyclerView.childCount)
            .map { recyclerView.getChildAt(it) }
            .map { recyclerView.findContainingViewHolder(it) }
            .filterIsInstance<BrochurePageViewHolder>()
            .forEach { it.brochurePageView.hidePageNumber(animated) }
    }

    /**
     * Scrolls directly, without `BrochurePageScroller`, so page-change dispatch stays active
     * during the scroll.
     */
    fun setCurrentPage(page: Int, animated: Boolean) {
        if (animated) {
            recyclerView.smoothScrollToPosition(page)
        } else {
            recyclerView.scrollToPosition(page)
        }
    }

    /**
     * Page-change dispatch is off while the scroller runs, so pages passed along the way send no
     * events. On completion it is re-enabled, one change is dispatched for the final position, and
     * then `listener` receives the page the scroller reports.
     */
    fun goToPage(
        targetPage: Int, animated: Boolean, listener: ((Int) -> Unit)? = null
    ) {
        // Indicates that we're now scrolling programmatically
        isScrollingProgrammatically = true
        dispatchBrochurePageChangeScrollListener.enabled = false

        BrochurePageScroller(
            this, targetPage, { newPage ->
                // Listen to scroll events again
                isScrollingProgrammatically = false
                dispatchBrochurePageChangeScrollListener.enabled = true
                dispatchBrochurePageChangeScrollListener.dispatchBrochurePageChange()

                listener?.invoke(newPage)
            }, animated
        )
    }

    /**
     * `initialScrollToPage` and `showSimilarBrochures` use position `pageCount` as the item after
     * the last page.
     */
    val pageCount: Int
        get() = brochure?.pages?.size ?: 0

    /**
     * A first item whose on-screen rectangle ends left of 0 counts as off screen. For example,
     * item 4 with right = -3 returns 5. With no visible item, this returns the RecyclerView's -1.
     */
    fun getFirstVisiblePage(): Int {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val containerRect = Rect()
        linearLayoutManager.findViewByPosition(firstItem)?.getGlobalVisibleRect(containerRect)
        return if (containerRect.right < 0) firstItem + 1 else firstItem
    }

    val firstVisibleItemPosition: Int
        get() = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /**
     * A last item whose left edge lies past this view's scroll extent counts as off screen. For
     * example, item 7 with left 1100 and extent 1080 returns 6.
     */
    fun getLastVisiblePage(): Int {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        val containerRect = Rect()
        linearLayoutManager.findViewByPosition(lastItem)?.getGlobalVisibleRect(containerRect)
        return if (containerRect.left > horizontalScrollExtent) lastItem - 1 else lastItem
    }

    /**
     * Measured on this layout, not on the RecyclerView.
     */
    val horizontalScrollExtent: Int
        get() = computeHorizontalScrollExtent()

    fun addOnBrochurePageChangeListener(listener: OnBrochurePageChangeListener) {
        dispatchBrochurePageChangeScrollListener.add(listener)
    }

    /**
     * A set, so adding the same listener twice has no effect.
     */
    fun addOnBrochurePagesLoadListener(listener: OnBrochurePagesLoadListener) {
        brochurePagesLoadListeners.add(listener)
    }

    fun removeOnBrochurePagesLoadListener(listener: OnBrochurePagesLoadListener) {
        brochurePagesLoadListeners.remove(listener)
    }

    fun addOnZoomListener(listener: OnZoomListener) {
        synchronized(zoomListeners) {
            zoomListeners.add(listener)
        }
    }

    fun removeOnZoomListener(listener: OnZoomListener) {
        synchronized(zoomListeners) {
            zoomListeners.remove(listener)
        }
    }

    /**
     * Does nothing when no adapter exists, and overlays are not carried into an adapter built
     * later.
     */
    fun addOverlayAdapter(overlayAdapter: OverlayAdapter) {
        pagesAdapter?.overlayAdapters?.add(overlayAdapter)
    }

    fun removeOverlayAdapter(overlayAdapter: OverlayAdapter) {
        pagesAdapter?.overlayAdapters?.remove(overlayAdapter)
    }

    fun enableSinglePageMode() {
        pagesAdapter?.enableSinglePageMode()
    }

    fun disableSinglePageMode() {
        pagesAdapter?.disableSinglePageMode()
    }

    /**
     * The listener receives (target page, first visible, last visible). The two shortcut branches
     * report (-1, 0, 0).
     */
    fun initialScrollToPage(page: Int, listener: (Int, Int, Int) -> Unit) {
        // If there is one page in the brochure and we want to show the first,
        // there is nothing to do
        if (brochure?.pages?.size == 1 && page == 0) {
            initialized = true
            listener(-1, 0, 0)
            pageNumberRevealScrollListener.initialPostHidePageNumber()
            waitForLayoutAndDispatchBrochurePageChange()
            return
        }

        // The target is the position right after the last brochure page
        if (brochure?.pages?.size == page) {
            initialized = true
            listener(-1, 0, 0)
            recyclerView.scrollToPosition(page)
            pageNumberRevealScrollListener.initialPostHidePageNumber()
            brochurePagesLoadListeners.forEach { it.onPageLoaded(page, Quality.NORMAL) }
            waitForLayoutAndDispatchBrochurePageChange()
            return
        }
        // Touches are blocked from here until the scroller reports the page it reached.
        initialized = false

        BrochurePageScroller(this, page, { newPage ->
            initialized = true
            delayBrochureLoadedNotification(newPage, listener)
        }, false)
    }

    /**
     * Clamps to the range [1, 3], so 5 becomes 3 and 0.5 becomes 1. The zoom is applied to a copy
     * of the state so the controller can animate from the current state to it.
     */
    fun zoomTo(zoomFactor: Float, focusX: Float = 0.5F, focusY: Float = 0.5F) {
        val constrainedZoomFactor = min(zoomFactor, 3f).coerceAtLeast(1.0f)
        with(controller.state.copy()) {
            zoomTo(constrainedZoomFactor, focusX, focusY)
            controller.animateStateTo(this)
        }
    }

    /**
     * The animation setting stays in effect for later item changes until the next call.
     */
    fun refreshPage(position: Int, animated: Boolean = false) {
        recyclerView.setSupportsChangeAnimations(animated)
        (recyclerView.adapter as? BrochurePagesAdapter)?.notifyItemChanged(position)
    }

    fun showSimilarBrochures() = recyclerView.scrollToPosition(pageCount)

    /**
     * Positions without a BrochurePageViewHolder are skipped. An empty range, for example when
     * start is greater than end, returns true.
     */
    fun areAllVisiblePagesLoaded(): Boolean {
        val startPage = getFirstVisiblePage()
        val endPage = getLastVisiblePage()

        val range = IntRange(startPage, endPage)
        return recyclerView.let {
            range
                .asSequence()
                .map { p -> it.findViewHolderForLayoutPosition(p) }
                .filterIsInstance<BrochurePageViewHolder>()
        }
            .all { it.brochurePageView.isLoaded }
    }

    /**
     * A non-null `brochure` needs a non-null `picasso`, or the cast throws.
     */
    private fun resetAdapter() {
        pagesAdapter = if (brochure != null) {
            BrochurePagesAdapter(
                brochure as BrochureViewModel,
                picasso as Picasso,
                pageNumberIsVisible,
                aspectRatio,
                { page, quality ->
                    for (brochurePagesLoadListener in brochurePagesLoadListeners)
                        // Fans each page load out to every registered load listener.
                        brochurePagesLoadListener.onPageLoaded(page, quality)
                },
                lastPageProvider
            )
        } else {
            null
        }
        recyclerView.adapter = pagesAdapter
    }

    fun scrollByOnNextTick(offsetX: Int, animated: Boolean) {
        // Posting defers the horizontal scroll until after the current main-thread work, such as a
        // layout pass.
        mainThreadHandler.post {
            if (animated)
                recyclerView.smoothScrollBy(offsetX, 0)
            else
                recyclerView.scrollBy(offsetX, 0)
        }
    }

    fun refreshOverlays() {
        // Rebinds every item, so all overlays are recreated.
        pagesAdapter?.notifyDataSetChanged()
    }

    fun enablePageByPageTransitions() {
        isPageByPageTurningEnabled = true
        snapHelper.attachToRecyclerView(recyclerView)
    }

    fun disablePageByPageTransitions() {
        isPageByPageTurningEnabled = false
        snapHelper.attachToRecyclerView(null)
    }

    /**
     * Notifies the listener about the finished initial scroll after a short debounce time.
     */
    private fun delayBrochureLoadedNotification(
        page: Int, listener: ((Int, Int, Int) -> Unit)
    ) {
        // Each call cancels the pending callback, so only the last call within 50 ms notifies.
        initializationPendingCallback?.let { mainThreadHandler.removeCallbacks(it) }
        val callback = Runnable {
            // `initialized` is checked when the callback runs, not when it is posted.
            if (initialized) {
                listener(page, getFirstVisiblePage(), getLastVisiblePage())
                pageNumberRevealScrollListener.initialPostHidePageNumber()
                dispatchBrochurePageChangeScrollListener.dispatchBrochurePageChange()
            }
        }
        initializationPendingCallback = callback
        mainThreadHandler.postDelayed(callback, INITIALIZATION_FINISHED_DEBOUNCE_TIME)
    }

    /**
     * Polls every 100 ms until a first visible page exists. It stops when `brochure` is null, or
     * when this view is VISIBLE but not shown, for example because an ancestor is hidden.
     */
    private fun waitForLayoutAndDispatchBrochurePageChange() {
        if (getFirstVisiblePage() >= 0)
            dispatchBrochurePageChangeScrollListener.dispatchBrochurePageChange()
        else if (brochure != null && (visibility != VISIBLE || isShown)) {
            Handler().postDelayed({ waitForLayoutAndDispatchBrochurePageChange() }, 100)
        }
    }

    private fun resetPicassoScrollListener() {
        // The old listener is removed even when the new `picasso` is null, in which case no new
        // listener is added.
        picassoScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        this.picasso?.let {
            picassoScrollListener = PicassoScrollListener(it)
            recyclerView.addOnScrollListener(picassoScrollListener as PicassoScrollListener)
        }
    }

    /**
     * Causes listeners and the adapter to be notified of a zoom after a certain period.
     */
    internal fun publishZoomFactor(zoomFactor: Float) {
        zoomFactorPublisher?.let { mainThreadHandler.removeCallbacks(it) }
        val newZoomFactorPublisher = Runnable { onZoom(zoomFactor) }
        zoomFactorPublisher = newZoomFactorPublisher

        // Debounce zoom updates
        mainThreadHandler.postDelayed(
            newZoomFactorPublisher, ZOOM_FACTOR_DEBOUNCE_TIME
        )
    }

    private fun onZoom(zoomFactor: Float) {
        Hipster.d("Zoomed to $zoomFactor")
        // The adapter applies this value to pages bound later. The loop below updates pages
        // already on screen.
        pagesAdapter?.zoomFactor = zoomFactor

        // need to invalidate entries that are already visible
        (0 until recyclerView.childCount)
            .map { recyclerView.getChildAt(it) }
            .map { recyclerView.findContainingViewHolder(it) }
            .filterIsInstance<BrochurePageViewHolder>()
            .forEach { it.brochurePageView.onZoom(zoomFactor) }

        // The horizontal scroll bar is shown only at the unzoomed factor of exactly 1.
        recyclerView.isHorizontalScrollBarEnabled = zoomFactor == 1f

        dispatchZoomChange(zoomFactor)
    }

    private fun dispatchZoomChange(zoomFactor: Float) {
        // Iterates over a copy of the set made by `toList()`.
        zoomListeners.toList().forEach { it.onZoom(zoomFactor) }
    }

    interface OnBrochurePagesLoadListener {
        /**
         * Called through the adapter's load callback, and from `initialScrollToPage` for the item
         * after the last page.
         */
        fun onPageLoaded(page: Int, quality: Quality)
    }

    interface OnZoomListener {
        fun onZoom(zoomFactor: Float)
    }

    interface OnBrochurePageChangeListener {
        /**
         * Called by [BrochureView] when the currently visible brochure page has changed.
         */
        fun onPageChanged(oldPage: Int, newPage: Int)
    }

    companion object {
        /**
         * Both values are milliseconds of delay on the main-thread handler.
         */
        const val ZOOM_FACTOR_DEBOUNCE_TIME = 500L

        const val INITIALIZATION_FINISHED_DEBOUNCE_TIME = 50L
    }
}
