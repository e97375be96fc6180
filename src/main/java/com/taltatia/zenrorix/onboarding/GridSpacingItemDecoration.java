/*
 * Adds spacing between cells of a RecyclerView grid, skipping a fixed number of leading header
 * items, which get no offsets.
 */
package com.taltatia.zenrorix.onboarding;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final int headerNum;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Shifting by headerNum makes the first grid item column 0; headers, and views with no
        // adapter position (-1), go negative and get zero offsets.
        int position = parent.getChildAdapterPosition(view) - headerNum;

        if (position >= 0) {
            int column = position % spanCount;

            if (!includeEdge) {
                // Without edges, a cell's right plus its neighbour's left sums to spacing; with
                // spanCount 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0.
                outRect.left = spacing * column / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            } else {
                // With edges, outer sides get spacing too; with spanCount 3 and spacing 30,
                // columns get 30/10, 20/20 and 10/30, and only the first row gets a top offset.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
