package com.taltatia.images;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads images into views, with an in-memory and disk cache.
 */
public interface ImageLoader {

    enum Priority {
        LOW,
        NORMAL,
        HIGH
    }

    /**
     * A scroll listener that pauses loading while a list scrolls.
     */
    @NonNull
    RecyclerView.OnScrollListener getOptimizedScrollListener();

    /**
     * Loads the image from the app's cache file the strategy names for the url, else from the url.
     */
    void loadImageWithCache(@NonNull CacheFileNamingStrategy cacheFileNamingStrategy, @NonNull String from, @NonNull ImageView into);

    void loadUrl(@NonNull String url, @NonNull ImageView where);
}
