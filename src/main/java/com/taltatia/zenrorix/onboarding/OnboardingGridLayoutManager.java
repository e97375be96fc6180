/*
 * Grid layout manager that keeps the standard GridLayoutManager layout but replaces smooth
 * scrolling with a slower LinearSmoothScroller. The three constructors only forward to the
 * matching superclass constructors.
 */
package com.taltatia.zenrorix.onboarding;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class OnboardingGridLayoutManager extends GridLayoutManager {

    /**
     * Time taken to scroll one inch; larger values make smooth scrolls slower.
     */
    private static final float MILLISECONDS_PER_INCH = 8000f;

    public OnboardingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OnboardingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public OnboardingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Nullable
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // The direction toward the target comes from this layout manager, so its
                        // orientation and reverse layout are respected.
                        return OnboardingGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns milliseconds per pixel; at 420 dpi that is about 19 ms per
                        // pixel, so scrolling 420 pixels takes about 8 seconds.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };

        // The target must be set before startSmoothScroll, which hands the scroller to the
        // RecyclerView to run.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
