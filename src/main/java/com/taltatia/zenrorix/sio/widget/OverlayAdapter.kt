package com.taltatia.zenrorix.sio.widget

import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Pools overlay view holders across pages. Each call of getOverlaysForPage for a page starts a new
 * pass, so holders from an older layout of that page can be recycled while the newest stay in use.
 */
abstract class OverlayAdapter {

    private val viewHoldersInUse = mutableSetOf<OverlayViewHolder>()
    private val viewHoldersRecycled = mutableSetOf<OverlayViewHolder>()

    /**
     * Maps a page number to the latest pass handed out for it.
     */
    private val lastPasses = mutableMapOf<Int, Int>()

    /**
     * Should return the number of overlays for the given [page].
     */
    abstract fun getOverlayCountForPage(page: Int): Int

    /**
     * Should create a new view holder for an overlay inside the given [parent].
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder

    /**
     * Called when showing a view holder. A created ViewHolder might be displayed once,
     * and later recycled and displayed multiple times with different values, depending on its
     * visibility. ViewHolder subclass should hold these values changing (such as  view positioning)
     * and update them later in this method when appropriate. ViewHolder subclass should hold values
     * that remain constant, such as references to view subelements, and update them once when
     * created in the **onCreateViewHolder**
     *
     * This method should update a view hierarchy of the [OverlayViewHolder] by using the values
     * provided by [page] and [pageOverlay].
     */
    abstract fun onBindViewHolder(viewHolder: OverlayViewHolder, page: Int, pageOverlay: Int)

    /**
     * Determines whether [onClick] should get called
     */
    open fun isClickEnabled() = false

    /**
     * Determines whether [onLongClick] should get called
     */
    open fun isLongClickEnabled() = false

    /**
     * Called whenever an overlay view holder gets recycled and moved from the in-use to the
     * recycled box.
     */
    open fun onRecycleViewHolder(viewHolder: OverlayViewHolder) {
        // nothing to do here
    }

    /**
     * Called whenever an overlay view gets attached to the window.
     */
    open fun onViewAttachedToWindow(viewHolder: OverlayViewHolder) {
        // nothing to do here
    }

    /**
     * Called when a touch event occurs on an overlay belonging to this adapter.
     */
    open fun onTouch(viewHolder: OverlayViewHolder, motionEvent: MotionEvent) {
        // nothing to do here
    }

    /**
     * Called when an overlay belonging to this adapter has been clicked.
     *
     * @see isClickEnabled
     */
    open fun onClick(viewHolder: OverlayViewHolder) {
        // nothing to do here
    }

    /**
     * Called when an overlay belonging to this adapter has been long-clicked.
     *
     * @see isLongClickEnabled
     */
    open fun onLongClick(viewHolder: OverlayViewHolder) {
        // nothing to do here
    }

    /**
     * This method tries to reuse [OverlayViewHolder] from recycled box, and then it resets the
     * parent of this holder before updating the view holder by calling [onBindViewHolder] function.
     *
     * If none found in recycled box, this method will call [onCreateViewHolder], which creates a
     * new [OverlayViewHolder]
     *
     * @return a list of [OverlayViewHolder] that should be used by the framework
     */
    internal fun getOverlaysForPage(parent: ViewGroup, page: Int): List<OverlayViewHolder> {
        // A count of zero or below yields an empty list, but the pass still advances.
        val overlayCount = getOverlayCountForPage(page)

        val viewHolders = mutableListOf<OverlayViewHolder>()

        // we're increasing last pass for this page by 1
        val pass = (lastPasses[page] ?: 0) + 1
        lastPasses[page] = pass

        (0 until overlayCount).forEach {
            // Holders are created only when the pool runs dry, so the pool grows to the largest
            // number in use at once.
            if (viewHoldersRecycled.isEmpty()) {
                // create a view holder if recycled pool is empty
                viewHoldersRecycled +=
                    createViewHolder(parent)
            }

            // pick an instance of view holder from recycled pool
            val viewHolder = viewHoldersRecycled.first()

            // reset the parent of this holder
            (viewHolder.view.parent as? ViewGroup)?.removeView(viewHolder.view)

            // update (bind) the view holder
            onBindViewHolder(viewHolder, page, it)

            // it's a good practices to store page, overlay, and pass on the view holder
            viewHolder.page = page
            // Page, position and pass are set after binding, so onBindViewHolder still sees the
            // values from the holder's previous use.
            viewHolder.position = it
            viewHolder.pass = pass

            // remove it from the pool
            viewHoldersRecycled -= viewHolder

            viewHolders += viewHolder
        }
        viewHoldersInUse += viewHolders
        return viewHolders
    }

    /**
     * This method recycles all [OverlayViewHolder]s that have been used in the given [page] and a
     * pass <= [maxPass]. When [maxPass] is null, the last pass for the given [page] minus 1 is used.
     *
     * Please note that this method calls [onRecycleViewHolder] on each view holder to be recycled.
     */
    internal fun recycleOverlaysForPage(
        page: Int,
        maxPass: Int? = null
    ) {
        // Elvis binds looser than minus, so the default is the last pass (or 1 if there is none)
        // minus 1. Example: a last pass of 4 recycles passes 1 to 3, and a page never requested
        // gives 0 and recycles nothing.
        val recyclePass = maxPass ?: (lastPasses[page] ?: 1) - 1

        val recycledViewHolders = viewHoldersInUse.filter {
            it.page == page && it.pass <= recyclePass
        }

        recycledViewHolders.forEach {
            // The callback runs while the holders are still in the in-use set.
            onRecycleViewHolder(it)
        }
        viewHoldersInUse -= recycledViewHolders
        viewHoldersRecycled += recycledViewHolders
    }

    /**
     * Calls [onViewAttachedToWindow] for each [OverlayViewHolder] that are in use.
     */
    internal fun onViewAttachedToWindowForOverlay() {
        viewHoldersInUse.forEach {
            onViewAttachedToWindow(it)
        }
    }

    /**
     * This method simply calls [onCreateViewHolder] to create a view holder.
     * Then sets touch and clicks listeners on the views of the view holder.
     */
    private fun createViewHolder(parent: ViewGroup): OverlayViewHolder {
        val viewHolder = onCreateViewHolder(parent)
        // Converts raw pixel movement to scaled pixels for isScrollEvent.
        val density = parent.resources.displayMetrics.scaledDensity

        // This is decided once per holder at creation. Enabling clicks later adds no listeners to
        // existing holders, and onTouch is only called when listeners were set here.
        if (isClickEnabled() || isLongClickEnabled()) {
            val gestureDetector = GestureDetectorCompat(
                parent.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Stores the time of the last double-tap event (to avoid consecutive double-taps to be interpreted as long press)
                    private var lastDoubleTapTime = 0L
                    // Set in onDown, which the detector reports at each pointer-down before any
                    // tap or long press, so the later !! reads find it set.
                    private var lastDownEvent: MotionEvent? = null

                    override fun onSingleTapConfirmed(e: MotionEvent) =
                        (isClickEnabled() &&
                                !e.isScrollEvent(
                                    lastDownEvent!!,
                                    density
                                ))
                            .also {
                                if (it) {
                                    onClick(viewHolder)
                                }
                            }

                    override fun onLongPress(e: MotionEvent) {
                        if (isLongClickEnabled()) {
                            // A long press within DOUBLE_TAP_ZOOM_FILTER_TIME ms of a double tap
                            // is ignored.
                            if (SystemClock.elapsedRealtime() - lastDoubleTapTime > DOUBLE_TAP_ZOOM_FILTER_TIME) {
                                if (!e.isScrollEvent(
                                        lastDownEvent!!,
                                        density
                                    )
                                ) {
                                    onLongClick(viewHolder)
                                }
                            }
                        }
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        lastDoubleTapTime = SystemClock.elapsedRealtime()
                        // Returns false so this listener does not consume the double tap.
                        return false
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        lastDownEvent?.recycle()
                        lastDownEvent = MotionEvent.obtain(e)
                        return super.onDown(e)
                    }
                })

            viewHolder.view.setOnLongClickListener {
                // Consumes long clicks without further action.
                true
            }

            viewHolder.view.setOnTouchListener { v, event ->
                onTouch(viewHolder, event)
                // The detector's result decides whether the view treats the event as handled.
                gestureDetector.onTouchEvent(event)
            }
        }

        return viewHolder
    }

    companion object {

        /**
         * Milliseconds, compared with differences of SystemClock.elapsedRealtime.
         */
        private const val DOUBLE_TAP_ZOOM_FILTER_TIME = 1000

        /**
         * Minimum distance, in scaled pixels, a pointer must move to be considered a "scroll".
         */
        private const val LONG_PRESS_FINGER_MOVE_THRESHOLD = 5

        /**
         * Checks whether the pointer moved farther than the threshold since [initialDownEvent].
         */
        private fun MotionEvent.isScrollEvent(
            initialDownEvent: MotionEvent,
            scaleFactor: Float
        ): Boolean {
            val deltaX = abs(rawX - initialDownEvent.rawX).toDouble()
            val deltaY = abs(rawY - initialDownEvent.rawY).toDouble()
            val pythagorasValue = sqrt(deltaX * deltaX + deltaY * deltaY)
            // The check is strictly greater. With a scaled density of 3, a move of 15 px gives
            // exactly 5 and is no scroll, while 18 px gives 6 and is one.
            return LONG_PRESS_FINGER_MOVE_THRESHOLD < pythagorasValue / scaleFactor.toDouble()
        }
    }
}
