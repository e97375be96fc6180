/*
 * Receives the result of a load into a custom target: the bitmap, or the failure.
 */
package com.taltatia.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageLoaderTarget {

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Exception e, Drawable errorDrawable);

    void onPrepareLoad(Drawable warmUpDrawable);
}
