/*
 * Gives every RecyclerView item the same vertical spacing. The constructor turns 10 dp into pixels
 * once, and getItemOffsets sets that value as the item's top and bottom offset, leaving outRect's
 * left and right unchanged.
 */
package com.taltatia.zenrorix.shelfv2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public ShelfSpacingItemDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // The cast truncates: at density 2.625, 10 dp is 26.25 px, so margin becomes 26. Two
        // adjacent items end up two margins apart, one bottom plus one top.
        this.margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.top = margin;
        outRect.bottom = margin;
    }
}
