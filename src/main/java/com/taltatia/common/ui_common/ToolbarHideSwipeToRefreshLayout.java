/*
 * SwipeRefreshLayout whose pull-to-refresh gesture stays off until allowSwipe(true) is called.
 * While mAllowSwipe is false, interception is always refused, so children receive every touch and
 * no refresh can start.
 */
package com.taltatia.common.ui_common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Class that allows enabling/disabling swipe to refresh dynamically.
 */

public class ToolbarHideSwipeToRefreshLayout extends SwipeRefreshLayout {
    /**
     * Defaults to false, so a newly built layout ignores swipes.
     */
    private boolean mAllowSwipe;

    public ToolbarHideSwipeToRefreshLayout(Context context) {
        super(context);
    }

    public ToolbarHideSwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mAllowSwipe) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void allowSwipe(boolean allow) {
        mAllowSwipe = allow;
    }
}
