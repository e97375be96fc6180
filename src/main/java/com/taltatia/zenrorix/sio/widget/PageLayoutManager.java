package com.taltatia.zenrorix.sio.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager which allows disabling of the horizontal scroll via public {@link #setScrollEnabled(boolean)} method
 */
public final class PageLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public PageLayoutManager(Context context) {
        // false keeps items in normal, unreversed order.
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public final boolean isScrollEnabled() {
        return isScrollEnabled;
    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        isScrollEnabled = scrollEnabled;
    }

    @Override
    public final boolean canScrollHorizontally() {
        // While disabled, RecyclerView treats the list as not horizontally scrollable, so drags
        // are ignored.
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
