/*
 * Bridges a Picasso request to an ImageLoaderTarget, keeping the Picasso Target in a static set
 * until its load succeeds or fails.
 */
package com.taltatia.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderImplKt {
    /**
     * Picasso holds Targets weakly, so this set keeps each anonymous Target reachable while its
     * load is pending; entries leave only in onBitmapFailed and onBitmapLoaded.
     */
    private static final Set<Target> PENDING_TARGETS = Collections.synchronizedSet(new HashSet<Target>());
    public static final void intoTaltatiaTarget(RequestCreator requestCreator, final ImageLoaderTarget target) {
        Target picassoTarget = new Target() {
            public void onBitmapFailed(@NonNull Exception e, @Nullable Drawable errorDrawable) {
                Intrinsics.checkNotNullParameter(e, "e");
                PENDING_TARGETS.remove(this);
                target.onBitmapFailed(e, errorDrawable);
            }

            public void onPrepareLoad(@Nullable Drawable warmUpDrawable) {
                target.onPrepareLoad(warmUpDrawable);
            }

            public void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull Picasso.LoadedFrom from) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                PENDING_TARGETS.remove(this);
                target.onBitmapLoaded(bitmap);
            }
        };
        // The target is added before into because a memory-cache hit calls onBitmapLoaded during
        // into; adding it afterwards would leave it in the set for good.
        PENDING_TARGETS.add(picassoTarget);
        requestCreator.into(picassoTarget);
    }
}
