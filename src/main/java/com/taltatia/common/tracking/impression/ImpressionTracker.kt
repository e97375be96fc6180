package com.taltatia.common.tracking.impression

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches a RecyclerView and reports the view holders on screen to its listener once the list
 * has stood still for [minDurationMillis] after a scroll or layout. Only holders of which at
 * least [minVisibility] of the area is visible (and anything at all) are reported, and a report
 * with no such holder is not made.
 */
class ImpressionTracker(
    private val recyclerView: RecyclerView,
    private val minVisibility: Float,
    private val minDurationMillis: Long,
    private val listener: ImpressionTrackingListener
) {

    private val reportRunnable = Runnable { trackImpressionNow() }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            recyclerView.removeCallbacks(reportRunnable)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.postDelayed(reportRunnable, minDurationMillis)
            }
        }
    }

    private val layoutListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            view.removeCallbacks(reportRunnable)
            view.postDelayed(reportRunnable, minDurationMillis)
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnLayoutChangeListener(layoutListener)
    }

    /**
     * Reports the view holders visible right now, without waiting.
     */
    fun trackImpressionNow() {
        recyclerView.removeCallbacks(reportRunnable)
        val visible = visibleViewHolders()
        if (visible.isNotEmpty()) {
            listener.onItemsVisible(visible)
        }
    }

    /**
     * Stops watching the list; no report is made after this.
     */
    fun close() {
        recyclerView.removeCallbacks(reportRunnable)
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnLayoutChangeListener(layoutListener)
    }

    private fun visibleViewHolders(): List<ViewHolderWithVisibility> {
        val width = recyclerView.width
        val height = recyclerView.height
        val result = mutableListOf<ViewHolderWithVisibility>()
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index)
            val area = child.width.toFloat() * child.height
            if (area <= 0f) continue
            val visibleWidth = minOf(child.right, width) - maxOf(child.left, 0)
            val visibleHeight = minOf(child.bottom, height) - maxOf(child.top, 0)
            if (visibleWidth <= 0 || visibleHeight <= 0) continue
            val percentageVisible = visibleWidth * visibleHeight / area
            if (percentageVisible < minVisibility) continue
            val viewHolder = recyclerView.getChildViewHolder(child) ?: continue
            result += ViewHolderWithVisibility(viewHolder, percentageVisible)
        }
        return result
    }
}
