/*
 * Reserves and paints divider gaps in a RecyclerView grid. getItemOffsets opens a gap to the right
 * of and below each cell, as wide or tall as the divider drawables' intrinsic size, and onDraw
 * paints the drawables into those gaps just outside each child's margins. Both use the same
 * last-row and last-column tests, so every painted divider has space reserved for it. numColumns
 * must be positive, since both tests divide by it.
 */
package com.taltatia.zenrorix.onboarding;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider between the cells of a grid: the horizontal divider under every row but the
 * last, the vertical divider right of every column but the last.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int numColumns;

    public GridDividerItemDecoration(Drawable horizontalDivider, Drawable verticalDivider, int numColumns) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.numColumns = numColumns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        if (!isLastColumn(position)) {
            outRect.right = verticalDivider.getIntrinsicWidth();
        }
        if (!isLastRow(position, itemCount)) {
            outRect.bottom = horizontalDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastRow(position, itemCount)) {
                // Starts just below the child's bottom margin, inside the gap getItemOffsets left.
                int top = child.getBottom() + params.bottomMargin;
                horizontalDivider.setBounds(child.getLeft(), top, child.getRight(),
                        top + horizontalDivider.getIntrinsicHeight());
                horizontalDivider.draw(canvas);
            }
            if (!isLastColumn(position)) {
                int left = child.getRight() + params.rightMargin;
                verticalDivider.setBounds(left, child.getTop(),
                        left + verticalDivider.getIntrinsicWidth(), child.getBottom());
                verticalDivider.draw(canvas);
            }
        }
    }

    private boolean isLastColumn(int position) {
        // With 3 columns, position 5 gives 5 % 3 = 2, the last column, so it gets no right
        // divider.
        return position % numColumns == numColumns - 1;
    }

    private boolean isLastRow(int position, int itemCount) {
        // Row count rounded up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, so only position
        // 6, with 6 / 3 = 2, is in the last row.
        int rows = (itemCount + numColumns - 1) / numColumns;
        return position / numColumns == rows - 1;
    }
}
