package com.taltatia.zenrorix.sio.widget;

import android.graphics.Rect;
import android.view.View;

public final class OffersTrackingScrollListenerKt {

    /**
     * Checks whether the view bounds, shifted right by half the view's width, intersect the scroll bounds.
     */
    static final boolean intersectsRightShift(Rect scrollBounds, View view, Rect viewBounds) {
        // Integer division drops a pixel on odd widths. Example: a view at 0..100 is tested as
        // 50..150. Edges that only touch don't count as intersecting.
        return scrollBounds.intersects(viewBounds.left + view.getWidth()/2,
                viewBounds.top,
                viewBounds.right + view.getWidth()/2,
                viewBounds.bottom);
    }

    /**
     * Checks whether the view bounds, shifted left by half the view's width, intersect the scroll bounds.
     */
    static final boolean intersectsLeftShift(Rect scrollBounds, View view, Rect viewBounds) {
        return scrollBounds.intersects(viewBounds.left - view.getWidth()/2,
                viewBounds.top,
                viewBounds.right - view.getWidth()/2,
                viewBounds.bottom);
    }
}
