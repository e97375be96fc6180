/*
 * Keeps count and selected up to date in update(), which runs on every scroll of the attached
 * gallery, on adapter changes, and once when the gallery is attached; onDraw only reads those two
 * fields. The selected index is the first fully visible position reported by a
 * LinearLayoutManager.
 */
package com.taltatia.zenrorix.sio.details.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of dots under the offer gallery, one per image; the dot of the image in view is filled.
 * It follows the gallery it is given through setRecyclerView: scrolls and adapter changes redraw it.
 */
class GalleryPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Sizes are given in dp and turned into pixels through the screen density; for example, at
     * density 2 a dot has a radius of 6 px and neighbouring centers are 20 px apart.
     */
    private val radius = 3 * density
    private val spacing = 10 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    private var recyclerView: RecyclerView? = null
    private var count = 0
    private var selected = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            update()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        update()
    }

    private fun update() {
        val list = recyclerView ?: return
        count = list.adapter?.itemCount ?: 0
        val position = (list.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        // When no item is fully visible, as in the middle of a swipe, selected keeps its last
        // value instead of jumping, so the filled dot stays on the previous image.
        if (position != RecyclerView.NO_POSITION) {
            selected = position
        }
        // A single image needs no indicator.
        visibility = if (count > 1) VISIBLE else INVISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 1) return
        // The dots are centered: with 4 dots and a 20 px spacing the first and last centers are 60
        // px apart, so in a 200 px wide view they sit at 70, 90, 110 and 130.
        val totalWidth = (count - 1) * spacing
        var x = (width - totalWidth) / 2f
        val y = height / 2f
        for (index in 0 until count) {
            canvas.drawCircle(x, y, radius, if (index == selected) selectedPaint else unselectedPaint)
            x += spacing
        }
    }
}
