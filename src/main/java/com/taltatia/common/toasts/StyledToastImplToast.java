/*
 * Shows the stored text through StyledToast.makeText, turning the level into an int and the
 * wrapper's Duration into a Toast length. The view argument is never read, so this variant works
 * with a null view.
 */
package com.taltatia.common.toasts;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class StyledToastImplToast extends StyledToastBase {
    public StyledToastImplToast(@NonNull Context context,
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
        // INFORMATION gives 0, FEEDBACK gives 1 and ERROR gives 2. The initial 0 stays in place
        // for any level that no case matches.
        int icon = 0;
        switch (getLevel()) {
            case INFORMATION:
                icon = 0;
                break;
            case FEEDBACK:
                icon = 1;
                break;
            case ERROR:
                icon = 2;
                break;
        }

        int androidDuration = getDuration() == StyledToastWrapper.Duration.SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;

        // Example: Level.ERROR with Duration.LONG leads to makeText(context, 2, text,
        // Toast.LENGTH_LONG).
        StyledToast.makeText(getContext(), icon, getText(), androidDuration).show();
    }
}
