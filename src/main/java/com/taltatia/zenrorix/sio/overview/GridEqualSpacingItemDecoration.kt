/*
 * Gives each grid item a left offset so columns of columnWidth have equal gaps; screen width and
 * gap size are cached on the first call.
 */
package com.taltatia.zenrorix.sio.overview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridEqualSpacingItemDecoration(private val spanCount: Int, private val columnWidth: Int): RecyclerView.ItemDecoration() {
    private var screenWidth: Int = -1
    private var separatorWidth: Int = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if (screenWidth == -1) {
            screenWidth = parent.resources.displayMetrics.widthPixels
        }
        if (separatorWidth == -1) {
            // Width 1080, 3 columns of 300: gap (1080-900)/4 = 45.
            separatorWidth = (screenWidth - spanCount * columnWidth) / (spanCount + 1)
        }

        outRect.apply {
            val column = parent.getChildAdapterPosition(view) % spanCount
            val columnWidth = screenWidth / spanCount
            val offset = columnWidth * column
            // Absolute gap position minus the column's equal screen share; column 1: 45+345-360 =
            // 30.
            left = separatorWidth + (separatorWidth + this@GridEqualSpacingItemDecoration.columnWidth) * column - offset
        }

    }
}
