/*
 * Shows the stored text as a Material Snackbar attached to a given view and maps the wrapper's
 * Duration onto Snackbar lengths, with SHORT giving LENGTH_SHORT and LONG giving LENGTH_LONG.
 */
package com.taltatia.common.toasts;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.common.log.Hipster;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class StyledToastImplSnackbar extends StyledToastBase {
    public StyledToastImplSnackbar(@NonNull Context context,
                            @NonNull StyledToastWrapper.Level level,
                            @NonNull CharSequence text,
                            @NonNull StyledToastWrapper.Duration duration) {
        super(context, level, text, duration);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(duration, "duration");
    }

    public void show(@Nullable View view) {
        // TODO: Support Level.
        int androidDuration = getDuration() == StyledToastWrapper.Duration.SHORT ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG;

        // Snackbar.make needs a view to find a parent, so nothing is shown when the view is null.
        // Instead, an IllegalArgumentException is passed to Hipster.e and sent.
        if (view != null) {
            Snackbar.make(view, getText(), androidDuration).show();
        } else {
            Hipster.e(new IllegalArgumentException("View is null for snackbar")).send();
        }
    }
}
