package com.taltatia.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.E;
import com.squareup.picasso.v;
import com.squareup.picasso.z;

import k.v.c.j_2;

public final class ImageLoaderImplKt {
    /**
     * Adapts the request's target callbacks to ImageLoaderTarget. The load-source argument of
     * onBitmapLoaded is dropped, so targets cannot tell where the bitmap came from.
     */
    public static final void intoTaltatiaTarget(z $this$intoTaltatiaTarget, final ImageLoaderTarget target) {
        $this$intoTaltatiaTarget.i((E)(new E() {
            public void onBitmapFailed(@NonNull Exception e, @Nullable Drawable errorDrawable) {
                j_2.d(e, "e");
                target.onBitmapFailed(e, errorDrawable);
            }

            public void onPrepareLoad(@Nullable Drawable warmUpDrawable) {
                target.onPrepareLoad(warmUpDrawable);
            }

            public void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull v.e_2 from) {
                j_2.d(bitmap, "bitmap");
                target.onBitmapLoaded(bitmap);
            }
        }));
    }
}
