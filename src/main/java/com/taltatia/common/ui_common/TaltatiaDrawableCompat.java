/*
 * Applies a color tint to a Drawable with a chosen blend mode. On Android Q and later it uses the
 * platform BlendModeColorFilter, and below that it uses the PorterDuff color-filter call. The
 * CompatBlendMode enum lets callers name the mode once without touching types that depend on the
 * API level.
 */
package com.taltatia.common.ui_common;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TaltatiaDrawableCompat {
    public static final TaltatiaDrawableCompat INSTANCE = new TaltatiaDrawableCompat();

    public enum CompatBlendMode {
        MULTIPLY,
        SRC_IN
    }

    private TaltatiaDrawableCompat() {
    }

    public static final void setColorFilter(Drawable drawable, int color, CompatBlendMode blendMode) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode mode;
            // The mapping goes by ordinal, so MULTIPLY (0) and SRC_IN (1) must keep their order; a
            // new constant without a matching branch here reaches the throw.
            int ordinal = blendMode.ordinal();
            if (ordinal == 0) {
                mode = BlendMode.MULTIPLY;
            } else if (ordinal == 1) {
                mode = BlendMode.SRC_IN;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            drawable.setColorFilter(new BlendModeColorFilter(color, mode));
            return;
        }
        // Below Q the same ordinal mapping selects the equivalent PorterDuff mode, so both paths
        // give one visual result for each enum value.
        PorterDuff.Mode porterDuffMode;
        int ordinal = blendMode.ordinal();
        if (ordinal == 0) {
            porterDuffMode = PorterDuff.Mode.MULTIPLY;
        } else if (ordinal == 1) {
            porterDuffMode = PorterDuff.Mode.SRC_IN;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        drawable.setColorFilter(color, porterDuffMode);
    }
}
