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

import com.squareup.picasso.G;
import com.squareup.picasso.e_2;
import com.squareup.picasso.o_2;
import com.squareup.picasso.v;
import com.squareup.picasso.z;

import java.io.File;
import java.io.IOException;

import k.h_2;
import k.p_2;
import k.v.b.a;
import k.v.b.l_2;
import k.v.c.j_2;

public final class ImageLoaderImpl implements ImageLoader {
    private final Context context;
    private final v picasso;

    public ImageLoaderImpl(@NonNull Context context) {
        j_2.d(context, "context");
        this.context = context;
        // The builder gets the application context, so the loader does not keep an Activity alive
        // beyond its life.
        v.b builder = new v.b(this.context.getApplicationContext());
        builder.e(new o_2(this.context));
        v instance = builder.a();
        j_2.c(instance, "Picasso.Builder(context.…xt))\n            .build()");
        this.picasso = instance;

        try {
            // A second ImageLoaderImpl must not crash here. It keeps working through its own
            // picasso field even when it is not the one registered.
            v.n(this.picasso);
        } catch (IllegalStateException ignored) {
            // A singleton instance is already set
        }

    }

    @NonNull
    public Bitmap getBitmap(@NonNull String url) throws IOException {
        j_2.d(url, "url");
        // Synchronous. The caller waits for the bitmap, and load failures surface as IOException.
        Bitmap bitmap = this.picasso.i(url).f();
        j_2.c(bitmap, "picasso.load(url).get()");
        return bitmap;
    }

    @NonNull
    @Override
    public RecyclerView.t getOptimizedScrollListener() {
        // Built on this instance's picasso field, not on any shared one.
        return new LazyImageLoadScrollListener(this.picasso);
    }

    @Override
    public void loadImageWithCache(@NonNull CacheFileNamingStrategy cacheFileNamingStrategy, @NonNull final String from, @NonNull final ImageView into) {
        j_2.d(cacheFileNamingStrategy, "cacheFileNamingStrategy");
        j_2.d(from, "from");
        j_2.d(into, "into");
        // The strategy decides the name, so a url mapped to "a.png" is looked up as "a.png" inside
        // getCacheDir().
        File cachedFile = new File(this.context.getCacheDir(), cacheFileNamingStrategy.map(from));
        // exists() and the later read are not atomic. If the file vanishes in between, onError
        // falls back to the url.
        if (cachedFile.exists()) {
            this.picasso.h(cachedFile).h(into, new e_2() {
                @Override
                public void onError(Exception e) {
                    // The cached file could not be shown, fall back to the original source
                    picasso.i(from).h(into, (e_2)null);
                }

                @Override
                public void onSuccess() {
                }
            });
        } else {
            this.picasso.i(from).h(into, (e_2)null);
        }
    }

    @NonNull
    public Bitmap getBitmap(@NonNull String url, @NonNull final ImageLoaderTransformation transformation) throws IOException {
        j_2.d(url, "url");
        j_2.d(transformation, "transformation");
        z request = this.picasso.i(url);
        // key() should differ between transformations that produce different bitmaps, because the
        // request uses it as the transformation's identity.
        request.p((G)(new G() {
            @NonNull
            public String key() {
                return transformation.key();
            }

            @NonNull
            public Bitmap transform(@NonNull Bitmap source) {
                return transformation.transform(source);
            }
        }));
        Bitmap bitmap = request.f();
        j_2.c(bitmap, "picasso.load(url).transf…rce)\n            }).get()");
        return bitmap;
    }

    public void loadResource(@DrawableRes @RawRes int resourceId, @NonNull ImageLoaderTarget where) {
        j_2.d(where, "where");
        z request = this.picasso.g(resourceId);
        j_2.c(request, "picasso.load(resourceId)");
        ImageLoaderImplKt.intoTaltatiaTarget(request, where);
    }

    public void loadResource(@DrawableRes @RawRes int resourceId, @NonNull ImageView where) {
        j_2.d(where, "where");
        this.picasso.g(resourceId).h(where, (e_2)null);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageLoaderTarget where) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        z request = this.picasso.i(url);
        j_2.c(request, "picasso.load(url)");
        ImageLoaderImplKt.intoTaltatiaTarget(request, where);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageView where) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        // All options null means no priority, tag, placeholder, fade or centerInside change, and
        // no listener.
        loadUrl(url, where, (Drawable)null, (Object)null, (ImageLoader.Priority)null, (Boolean)null, (Boolean)null, (ImageLoaderCallback)null);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageView where, @NonNull ImageLoaderCallback callback) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        loadUrl(url, where, (Drawable)null, (Object)null, (ImageLoader.Priority)null, (Boolean)null, (Boolean)null, callback);
    }

    public void loadUrl(@NonNull String url, @NonNull ImageView where, @NonNull Drawable placeholderDrawable) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        j_2.d(placeholderDrawable, "placeholderDrawable");
        loadUrl(url, where, placeholderDrawable, (Object)null, (ImageLoader.Priority)null, (Boolean)null, (Boolean)null, (ImageLoaderCallback)null);
    }

    public void loadUrl(@NonNull final String url, @NonNull final ImageView where, @Nullable final Drawable placeholderDrawable, @Nullable final Object tag, @Nullable final Priority priority, @Nullable final Boolean fade, @Nullable final Boolean centerInside, @Nullable final ImageLoaderCallback callback) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        // Both wrappers are always created, so the nine-argument overload always attaches a
        // listener here. With a null callback, that listener does nothing.
        l_2<Exception, p_2> onError = new l_2<Exception, p_2>() {
            @NonNull
            public p_2 invoke(@NonNull Exception it) {
                j_2.d(it, "it");
                if(callback != null) {
                    callback.onError(it);
                }

                return p_2.a;
            }
        };
        a<p_2> onSuccess = new a<p_2>() {
            @NonNull
            public p_2 invoke() {
                if(callback != null) {
                    callback.onSuccess();
                }

                return p_2.a;
            }
        };
        loadUrl(url, where, placeholderDrawable, tag, priority, fade, centerInside, onError, onSuccess);
    }

    public void loadUrlResize(@NonNull String url, @NonNull ImageLoaderTarget where, int width, int height) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        z request = this.picasso.i(url);
        request.n(width, height);
        j_2.c(request, "picasso.load(url)\n      …   .resize(width, height)");
        ImageLoaderImplKt.intoTaltatiaTarget(request, where);
    }

    public void loadUrlResize(@NonNull String url, @NonNull ImageView where, int width, int height) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        z request = this.picasso.i(url);
        request.n(width, height);
        request.h(where, (e_2)null);
    }

    /**
     * Must run on the UI thread, as annotated, since the request ends by targeting an ImageView.
     */
    @UiThread
    public void loadUrl(@NonNull String url, @NonNull ImageView where, @Nullable Drawable placeholderDrawable, @Nullable Object tag, @Nullable ImageLoader.Priority priority, @Nullable Boolean fade, @Nullable Boolean centerInside, @Nullable final l_2<? super Exception, p_2> onError, @Nullable final a<p_2> onSuccess) {
        j_2.d(url, "url");
        j_2.d(where, "where");
        // When both handlers are null, no listener object is created.
        e_2 callback = onSuccess == null && onError == null ? null : new e_2() {

            public void onSuccess() {
                if(onSuccess != null) {
                    onSuccess.invoke();
                }

            }

            public void onError(@NonNull Exception e) {
                j_2.d(e, "e");
                if(onError != null) {
                    onError.invoke(e);
                }

            }
        };
        z request = this.picasso.i(url);
        if(priority != null) {
            v.f_2 picassoPriority;
            switch (priority) {
                case HIGH:
                    picassoPriority = v.f_2.HIGH;
                    break;
                case NORMAL:
                    picassoPriority = v.f_2.NORMAL;
                    break;
                case LOW:
                    picassoPriority = v.f_2.LOW;
                    break;
                default:
                    // Unreachable for the three current Priority values. A new value needs its own
                    // case here or it ends at this throw.
                    throw new h_2();
            }

            request.m(picassoPriority);
        }

        if(tag != null) {
            request.o(tag);
        }

        if(placeholderDrawable != null) {
            request.l(placeholderDrawable);
        }

        // fade and centerInside stay boxed and are only compared against TRUE, so null and FALSE
        // both leave the request unchanged.
        if(j_2.b(fade, Boolean.valueOf(true))) {
            request.e();
        }

        if(j_2.b(centerInside, Boolean.valueOf(true))) {
            request.a();
        }

        request.h(where, callback);
    }
}
