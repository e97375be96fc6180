/*
 * Puts one full-page, click- and long-click-enabled overlay on every brochure page and turns its
 * gestures into callbacks: a tap reports the page number, a long press reports the view holder and
 * the press point. onTouch stores the ACTION_DOWN position as a fraction of the overlay size, and
 * onLongClick passes the stored pair, so the long-press point comes from the most recent down
 * event.
 */
package com.taltatia.zenrorix.sio

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.taltatia.zenrorix.sio.widget.OverlayAdapter
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder

class BrochureClippingOverlayAdapter(private val onBrochureClickListener: (page: Int) -> Unit,
                                     private val onBrochureLongClickListener: (overlayViewHolder: OverlayViewHolder,
                                                                               x: Float, y: Float) -> Unit)
    : OverlayAdapter() {

    /**
     * Last press point as fractions of the overlay's width and height, for example x = 270 in a
     * 1080 px wide view gives 0.25; both stay 0 until the first ACTION_DOWN.
     */
    private var lastTouchedX: Float = 0f
    private var lastTouchedY: Float = 0f

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return OverlayViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: OverlayViewHolder, page: Int, overlayIndex: Int) {
        // This covers the whole page as fractions.
        viewHolder.positionInPage = OverlayViewHolder.Position(0f, 0f, 1f, 1f)
    }

    override fun isClickEnabled(): Boolean = true
    override fun isLongClickEnabled(): Boolean = true

    override fun onTouch(viewHolder: OverlayViewHolder, motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            lastTouchedX = motionEvent.x / viewHolder.view.width
            lastTouchedY = motionEvent.y / viewHolder.view.height
        }
    }

    override fun onClick(viewHolder: OverlayViewHolder) = onBrochureClickListener(viewHolder.page)

    override fun onLongClick(viewHolder: OverlayViewHolder) = onBrochureLongClickListener(viewHolder, lastTouchedX, lastTouchedY)

    override fun getOverlayCountForPage(page: Int): Int = 1

}
