package com.taltatia.images;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * If your use case is more complicated than changing original bitmaps, should use "loadResource"
 * and write your own logic with the resulting Bitmap.
 */
public interface ImageLoaderTransformation {

    Bitmap transform(@NonNull Bitmap source);

    /**
     * Passed unchanged to the image request as this transformation's identity.
     */
    String key();
}
