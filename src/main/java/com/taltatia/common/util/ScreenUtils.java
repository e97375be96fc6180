/*
 * Classifies the device as a smartphone when its shorter screen side, measured in
 * density-independent pixels, is under 450 dp.
 */
package com.taltatia.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtils {
    private static final int MIN_SCREEN_WIDTH_DP_FOR_TABLET = 450;
    public static final ScreenUtils INSTANCE;

    private ScreenUtils() {
    }

    static {
        INSTANCE = new ScreenUtils();
    }

    public final boolean isSmartphone(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        float screenHeightPx = displayMetrics.heightPixels;
        float screenWidthPx = displayMetrics.widthPixels;
        // Dividing pixels by density gives dp; e.g. 1080 x 2340 px at density 3.0 is 360 x 780 dp,
        // and the minimum of 360 is below 450, so the result is true.
        return Math.min(screenHeightPx / density, screenWidthPx / density) < 450.0f;
    }
}
