/*
 * Keeps mostly horizontal drags on a RecyclerView from being taken over by its parent view.
 * TouchListener passes every intercepted touch event to a GestureDetector but never intercepts, so
 * the RecyclerView still handles the touch itself. GestureListener, when used as that detector's
 * listener, decides at each scroll step whether the parent may intercept.
 */
package com.taltatia.zenrorix.shelfv2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector gestureDetector;

    public TouchListener(GestureDetector gestureDetector) {
        Intrinsics.checkNotNullParameter(gestureDetector, "gestureDetector");
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        this.gestureDetector.onTouchEvent(e);
        return false;
    }

    public final GestureDetector getGestureDetector() {
        return this.gestureDetector;
    }

    public final void setGestureDetector(GestureDetector gestureDetector) {
        Intrinsics.checkNotNullParameter(gestureDetector, "<set-?>");
        this.gestureDetector = gestureDetector;
    }

    public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public static final Companion Companion = new Companion(null);

        /**
         * This is compared directly with onScroll distances, which are in pixels, so it means 10
         * px regardless of screen density.
         */
        private static final int Y_BUFFER = 10;

        private final RecyclerView recyclerView;

        public GestureListener(RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Intrinsics.checkNotNullParameter(e1, "e1");
            Intrinsics.checkNotNullParameter(e2, "e2");
            // With distanceX -12 and distanceY 5, horizontal movement wins and the parent is
            // barred from intercepting. With distanceX 3 and distanceY 15, the vertical 15 exceeds
            // Y_BUFFER and the parent may intercept again. A step whose vertical movement is at
            // least the horizontal one but at most 10 px changes nothing, so the last request
            // stays in force.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                this.recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (Math.abs(distanceY) > Y_BUFFER) {
                this.recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
