/*
 * Ties Picasso's tag-based pausing to RecyclerView scrolling. Only requests tagged with the shared
 * SCROLL_TAG object are affected, so image loads must carry that tag to be held back. Every
 * listener instance shares the one tag, so scrolling any list pauses all tagged requests.
 */
package com.taltatia.images;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * LazyImageLoadScrollListener listens to scrolling events and based on scroll state
 * it will pause or resume loading images that are remotely hosted.
 */
public final class LazyImageLoadScrollListener extends RecyclerView.OnScrollListener {

    private final Picasso picasso;

    public LazyImageLoadScrollListener(Picasso picasso) {
        Intrinsics.checkNotNullParameter(picasso, "picasso");
        this.picasso = picasso;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Only IDLE resumes, while DRAGGING and SETTLING both pause. A fling therefore keeps
        // requests paused until the list stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            picasso.resumeTag(SCROLL_TAG);
        } else {
            picasso.pauseTag(SCROLL_TAG);
        }
    }

    /**
     * Picasso matches tags with Object equality, which is identity here. The exact same reference
     * must be passed when tagging requests.
     */
    public static final Object SCROLL_TAG = new Object();

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
