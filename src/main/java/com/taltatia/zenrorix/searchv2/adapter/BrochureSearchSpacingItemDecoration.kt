/*
 * Decides each brochure cell's column from the model's groupPosition modulo the configured grid
 * column count. It decides whether the cell is in the last row from the holder's adapter position
 * against the adapter's item count. Pixel sizes are converted from dp once, at construction.
 */
package com.taltatia.zenrorix.searchv2.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochures.adapter.BrochureListModelAdapterDelegate
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.BrochureSearchResultModel

/**
 * Adds horizontal spacing to the outer columns of the brochure grid and bottom spacing below the items of the last row.
 * The last row is found from the item's adapter position relative to the item count.
 */
class BrochureSearchSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spanCount: Int = context.resources.getInteger(R.integer.grid_columns)
    /**
     * 8dp and 48dp are converted to pixels and truncated by toInt.
     */
    private val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics).toInt()
    private val bottomSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48F, context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        // Every edge is set explicitly, so the early return below and non-brochure holders end up
        // with no offsets.
        outRect.left = 0
        outRect.right = 0
        outRect.top = 0
        outRect.bottom = 0

        if (holder is BrochureListModelAdapterDelegate.ViewHolder<*>) {
            val model = holder.item as? BrochureSearchResultModel ?: return
            val groupPosition = model.groupPosition
            // With spanCount 3, groupPositions 0 and 3 get left spacing, 2 and 5 get right
            // spacing, and 1 and 4 get none. With spanCount 1 every item matches this first branch
            // and never gets right spacing.
            if (groupPosition % spanCount == 0) {
                outRect.left = spacing
            } else if ((groupPosition + 1) % spanCount == 0) {
                outRect.right = spacing
            }

            val adapter = parent.adapter
            if (adapter != null) {
                // Only the last spanCount adapter positions are candidates for bottom spacing.
                if (holder.getAdapterPosition() >= adapter.getItemCount() - spanCount) {
                    val reverseAdapterPosition = adapter.getItemCount() - holder.getAdapterPosition() - 1
                    val positionInRow = groupPosition % spanCount
                    // With 10 items and spanCount 3, position 9 (reverse 0) allows columns 0..2.
                    // Position 8 (reverse 1) allows 0..1, and position 7 (reverse 2) allows only
                    // column 0.
                    if (positionInRow in 0..(spanCount - reverseAdapterPosition -1)) {
                        outRect.bottom = bottomSpacing
                    }
                }
            }
        }
    }
}
