/*
 * Implements ImageLoader on top of a Picasso instance that is built in the constructor and kept
 * for the object's lifetime. Loads go either into an ImageView or into an ImageLoaderTarget
 * through ImageLoaderImplKt.intoTaltatiaTarget. Every ImageView loadUrl overload funnels into the
 * nine-argument loadUrl, which applies the optional priority, tag, placeholder, fade and scaling
 * settings. The getBitmap methods instead fetch synchronously and return the decoded Bitmap.
 * loadImageWithCache first looks for a file in the app cache directory named by a
 * CacheFileNamingStrategy.
 */
package com.taltatia.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderImpl implements ImageLoader {
    private final Context context;
    private final Picasso picasso;

    public ImageLoaderImpl(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Each ImageLoaderImpl builds its own Picasso with its own downloader, so separate
        // instances do not share a memory cache.
        Picasso.Builder builder = new Picasso.Builder(this.context.getApplicationContext());
        builder.downloader(new OkHttp3Downloader(this.context));
        Picasso instance = builder.build();
        Intrinsics.checkNotNullExpressionValue(instance, "Picasso.Builder(context.…xt))\n            .build()");
        this.picasso = instance;

        try {
            // Only the first Picasso handed to setSingletonInstance becomes the global one; later
            // instances still serve their own loader through the picasso field.
            Picasso.setSingletonInstance(this.picasso);
        } catch (IllegalStateException ignored) {
            // A singleton instance is already set
        }

    }

    @NonNull
    public Bitmap getBitmap(@NonNull String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        // RequestCreator.get() blocks until the image is downloaded and decoded and throws
        // IOException on failure. Picasso rejects it on the main thread, so call this from a
        // background thread.
        Bitmap bitmap = this.picasso.load(url).get();
        Intrinsics.checkNotNullExpressionValue(bitmap, "picasso.load(url).get()");
        return bitmap;
    }

    @NonNull
    @Override
    public RecyclerView.OnScrollListener getOptimizedScrollListener() {
        // The listener is built on this instance's Picasso rather than on the global singleton.
        return new LazyImageLoadScrollListener(this.picasso);
    }

    @Override
    public void loadImageWithCache(@NonNull CacheFileNamingStrategy cacheFileNamingStrategy, @NonNull final String from, @NonNull final ImageView into) {
        Intrinsics.checkNotNullParameter(cacheFileNamingStrategy, "cacheFileNamingStrategy");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(into, "into");
        // The cache file name comes from the strategy's mapping of the source URL; for a mapped
        // name "a.jpg" the lookup is <cacheDir>/a.jpg. Neither branch reports a result to the
        // caller.
        File cachedFile = new File(this.context.getCacheDir(), cacheFileNamingStrategy.map(from));
        if (cachedFile.exists()) {
            // If the cached file exists but fails to load, the error callback retries from the
            // URL, so the view can still end up with the remote image.
            this.picasso.load(cachedFile).into(into, new Callback() {
                @Override
                public void onError(Exception e) {
                    // The cached file could not be shown, fall back to the original source
                    picasso.load(from).into(into, (Callback)null);
                }

                @Override
                public void onSuccess() {
                }
            });
        } else {
            this.picasso.load(from).into(into, (Callback)null);
        }
    }

    @NonNull
    public Bitmap getBitmap(@NonNull String url, @NonNull final ImageLoaderTransformation transformation) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(transformation, "transformation");
        RequestCreator request = this.picasso.load(url);
        // Picasso uses the transformation key as part of its cache key, so two transformations
        // with different output must return different keys, or they may share a cached bitmap.
        request.transform((Transformation)(new Transformation() {
            @NonNull
            public String key() {
                return transformation.key();
            }

            @NonNull
            public Bitmap transform(@NonNull Bitmap source) {
                return transformation.transform(source);
            }
        }));
        Bitmap bitmap = request.get();
        Intrinsics.checkNotNullExpressionValue(bitmap, "picasso.load(url).transf…rce)\n            }).get()");
        return bitmap;
    }

    public void loadResource(@DrawableRes @RawRes int resourceId, @NonNull ImageLoaderTarget where) {
        Intrinsics.checkNotNullParameter(where, "where");
        RequestCreator request = this.picasso.load(resourceId);
        Intrinsics.checkNotNullExpressionValue(request, "picasso.load(resourceId)");
        // The target is routed through intoTaltatiaTarget, which keeps a strong reference to it
        // until the load finishes.
        ImageLoaderImplKt.intoTaltatiaTarget(request, where);
    }

    public void loadResource(@DrawableRes @RawRes int resourceId, @NonNull ImageView where) {
        Intrinsics.checkNotNullParameter(where, "where");
        this.picasso.load(resourceId).into(where, (Callback)null);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageLoaderTarget where) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        RequestCreator request = this.picasso.load(url);
        Intrinsics.checkNotNullExpressionValue(request, "picasso.load(url)");
        ImageLoaderImplKt.intoTaltatiaTarget(request, where);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageView where) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        // Passing null for every option means no placeholder, tag, priority, fade or scaling
        // change is applied.
        loadUrl(url, where, (Drawable)null, (Object)null, (ImageLoader.Priority)null, (Boolean)null, (Boolean)null, (ImageLoaderCallback)null);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageView where, @NonNull ImageLoaderCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        loadUrl(url, where, (Drawable)null, (Object)null, (ImageLoader.Priority)null, (Boolean)null, (Boolean)null, callback);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageView where, @NonNull Drawable placeholderDrawable) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        Intrinsics.checkNotNullParameter(placeholderDrawable, "placeholderDrawable");
        loadUrl(url, where, placeholderDrawable, (Object)null, (ImageLoader.Priority)null, (Boolean)null, (Boolean)null, (ImageLoaderCallback)null);
    }

    public void loadUrl(@NonNull final String url, @NonNull final ImageView where, @Nullable final Drawable placeholderDrawable, @Nullable final Object tag, @Nullable final Priority priority, @Nullable final Boolean fade, @Nullable final Boolean centerInside, @Nullable final ImageLoaderCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        // Adapts the optional ImageLoaderCallback to function form. With a null callback both
        // functions do nothing, yet they are non-null, so the nine-argument loadUrl still attaches
        // a Picasso Callback.
        Function1<Exception, Unit> onError = new Function1<Exception, Unit>() {
            @NonNull
            public Unit invoke(@NonNull Exception it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if(callback != null) {
                    callback.onError(it);
                }

                return Unit.INSTANCE;
            }
        };
        Function0<Unit> onSuccess = new Function0<Unit>() {
            @NonNull
            public Unit invoke() {
                if(callback != null) {
                    callback.onSuccess();
                }

                return Unit.INSTANCE;
            }
        };
        loadUrl(url, where, placeholderDrawable, tag, priority, fade, centerInside, onError, onSuccess);
    }

    public void loadUrlResize(@NonNull String url, @NonNull ImageLoaderTarget where, int width, int height) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        RequestCreator request = this.picasso.load(url);
        // Picasso throws IllegalArgumentException if width or height is negative or if both are
        // zero; a zero in one dimension keeps the aspect ratio set by the other.
        request.resize(width, height);
        Intrinsics.checkNotNullExpressionValue(request, "picasso.load(url)\n      …   .resize(width, height)");
        ImageLoaderImplKt.intoTaltatiaTarget(request, where);
    }

    public void loadUrlResize(@NonNull String url, @NonNull ImageView where, int width, int height) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        RequestCreator request = this.picasso.load(url);
        request.resize(width, height);
        request.into(where, (Callback)null);
    }

    /**
     * Must run on the main thread, as RequestCreator.into for an ImageView requires.
     */
    @UiThread
    public void loadUrl(@NonNull String url, @NonNull ImageView where, @Nullable Drawable placeholderDrawable, @Nullable Object tag, @Nullable ImageLoader.Priority priority, @Nullable Boolean fade, @Nullable Boolean centerInside, @Nullable final Function1<? super Exception, Unit> onError, @Nullable final Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(where, "where");
        // With both handlers null, no Callback is made and Picasso reports nothing; otherwise a
        // handler that is null is simply skipped.
        Callback callback = onSuccess == null && onError == null ? null : new Callback() {

            public void onSuccess() {
                if(onSuccess != null) {
                    onSuccess.invoke();
                }

            }

            public void onError(@NonNull Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                if(onError != null) {
                    onError.invoke(e);
                }

            }
        };
        RequestCreator request = this.picasso.load(url);
        if(priority != null) {
            Picasso.Priority picassoPriority;
            // Maps each ImageLoader priority to Picasso's priority of the same name; the default
            // branch throws NoWhenBranchMatchedException and is reached only by a priority outside
            // HIGH, NORMAL and LOW.
            switch (priority) {
                case HIGH:
                    picassoPriority = Picasso.Priority.HIGH;
                    break;
                case NORMAL:
                    picassoPriority = Picasso.Priority.NORMAL;
                    break;
                case LOW:
                    picassoPriority = Picasso.Priority.LOW;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            request.priority(picassoPriority);
        }

        if(tag != null) {
            // A tag groups requests so that Picasso can pause, resume or cancel them together.
            request.tag(tag);
        }

        if(placeholderDrawable != null) {
            request.placeholder(placeholderDrawable);
        }

        if(Intrinsics.areEqual(fade, Boolean.valueOf(true))) {
            request.noFade();
        }

        // Only Boolean.TRUE applies centerInside; null and false leave the default scaling.
        if(Intrinsics.areEqual(centerInside, Boolean.valueOf(true))) {
            request.centerInside();
        }

        // into starts the load asynchronously; the placeholder, if one is set, shows until the
        // result or an error arrives.
        request.into(where, callback);
    }
}
