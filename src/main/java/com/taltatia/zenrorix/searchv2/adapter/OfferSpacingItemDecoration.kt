/*
 * Gives a horizontal list a fixed inset before its first item and after its last item, and no
 * spacing between items.
 */
package com.taltatia.zenrorix.searchv2.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OfferSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converted once from 7 dp to pixels and truncated, so at a density of 2.0 this gives 14 px.
     */
    private val endsMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, context.resources.displayMetrics).toInt()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childViewHolder = parent.getChildViewHolder(view)
        // All sides are reset first, so only the margins set below apply.
        outRect.left = 0
        outRect.right = 0
        outRect.top = 0
        outRect.bottom = 0

        // Because of the else, a list with a single item gets only the left margin, even though
        // position 0 is also its last position.
        if (childViewHolder.adapterPosition == 0) {
            outRect.left = endsMargin
        } else if (childViewHolder.adapterPosition == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = endsMargin
        }
    }

}
