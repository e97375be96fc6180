package com.taltatia.images;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.v;

import k.v.c.g_2;
import k.v.c.j_2;

/**
 * LazyImageLoadScrollListener listens to scrolling events and based on scroll state
 * it will pause or resume loading images that are remotely hosted.
 */
public final class LazyImageLoadScrollListener extends RecyclerView.t {

    private final v picasso;

    public LazyImageLoadScrollListener(v picasso) {
        j_2.d(picasso, "picasso");
        this.picasso = picasso;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        j_2.d(recyclerView, "recyclerView");

        // Only SCROLL_STATE_IDLE takes the first branch. Dragging and settling both take the
        // second, so loading resumes only once the list stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            picasso.m(SCROLL_TAG);
        } else {
            picasso.j(SCROLL_TAG);
        }
    }

    /**
     * Tags are matched by this object's identity. Only image requests carrying this same object
     * are affected by scroll state.
     */
    public static final Object SCROLL_TAG = new Object();

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {

        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }
}
