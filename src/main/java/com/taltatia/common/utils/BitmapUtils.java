package com.taltatia.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Picks the image (and video) size class that fits the device's screen, so callers load no more
 * pixels than the screen can show.
 */
public final class BitmapUtils {

    /**
     * Size classes, smallest first; each stands for screens up to its width in pixels.
     */
    public enum ImageSize {
        SMALL(480),
        NORMAL(720),
        NORMAL_2X(1080),
        LARGE(1600),
        EXTRA_LARGE(Integer.MAX_VALUE);

        private final int maxWidthPx;

        ImageSize(int maxWidthPx) {
            this.maxWidthPx = maxWidthPx;
        }
    }

    private BitmapUtils() {
    }

    /**
     * The smallest size class whose width covers the screen. With useShortestSide the shorter
     * screen side counts, so the answer does not change when the device is rotated; otherwise the
     * current width does.
     */
    public static ImageSize getRecommendedImageSize(Context context, boolean useShortestSide) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPx = useShortestSide
                ? Math.min(metrics.widthPixels, metrics.heightPixels)
                : metrics.widthPixels;
        for (ImageSize size : ImageSize.values()) {
            if (widthPx <= size.maxWidthPx) {
                return size;
            }
        }
        return ImageSize.EXTRA_LARGE;
    }
}
