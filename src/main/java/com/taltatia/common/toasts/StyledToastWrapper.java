/*
 * Entry point for showing a styled message. Each showText overload picks the Toast or the Snackbar
 * implementation depending on whether the app may post notifications, then calls show with a view.
 * The Context overloads pass the caller's view, which may be null. The Activity overloads look up
 * the activity's content view, so the snackbar gets an anchor without the caller supplying one.
 * The int overloads resolve a string resource with getString before building the message. The
 * class holds no state, and its single INSTANCE only gives the static methods access to the
 * private findRootView.
 */
package com.taltatia.common.toasts;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class StyledToastWrapper {
    public static final StyledToastWrapper INSTANCE = new StyledToastWrapper();

    private StyledToastWrapper() {
    }

    /**
     * Returns the view with id android.R.id.content inside the window's decor view, which is the
     * frame holding the activity's layout.
     */
    @NonNull
    private View findRootView(@NonNull Activity activity) {
        Window win = activity.getWindow();
        return win.getDecorView().findViewById(android.R.id.content);
    }

    public enum Level {
        INFORMATION,
        FEEDBACK,
        ERROR
    }

    public enum Duration {
        SHORT,
        LONG
    }

    /**
     * The view is used only on the snackbar branch. If it is null there, the message is reported
     * to Hipster and not shown.
     */
    public static void showText(
            @NonNull Context context,
            @Nullable View view,
            @NonNull Level level,
            @NonNull CharSequence text,
            @NonNull Duration duration
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(duration, "duration");

        // Toasts only while notifications are enabled, a snackbar otherwise
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            StyledToastImplToast toast = new StyledToastImplToast(context, level, text, duration);
            toast.show(view);
        } else {
            StyledToastImplSnackbar snackbar = new StyledToastImplSnackbar(context, level, text, duration);
            snackbar.show(view);
        }
    }

    public static void showText(
            @NonNull Context context,
            @Nullable View view,
            @NonNull Level level,
            @StringRes int res,
            @NonNull Duration duration
    ) {
        // There is no text check because the text comes from res. An id that does not resolve
        // makes getString throw Resources.NotFoundException before anything is shown.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(duration, "duration");

        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            StyledToastImplToast toast = new StyledToastImplToast(
                    context,
                    level,
                    context.getString(res),
                    duration
            );
            toast.show(view);
        } else {
            StyledToastImplSnackbar snackbar = new StyledToastImplSnackbar(
                    context,
                    level,
                    context.getString(res),
                    duration
            );
            snackbar.show(view);
        }
    }

    public static void showText(
            @NonNull Activity activity,
            @NonNull Level level,
            @StringRes int res,
            @NonNull Duration duration
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(duration, "duration");

        // The root view is looked up before the notification check, so it is fetched even when the
        // toast branch then ignores it.
        View rootView = StyledToastWrapper.INSTANCE.findRootView(activity);

        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            StyledToastImplToast toast = new StyledToastImplToast(
                    activity,
                    level,
                    activity.getString(res),
                    duration
            );
            toast.show(rootView);
        } else {
            StyledToastImplSnackbar snackbar = new StyledToastImplSnackbar(
                    activity,
                    level,
                    activity.getString(res),
                    duration
            );
            snackbar.show(rootView);
        }
    }

    /**
     * Works like the Context-and-view overload that takes text, but the anchor is the activity's
     * content view instead of a view supplied by the caller.
     */
    public static void showText(
            @NonNull Activity activity,
            @NonNull Level level,
            @NonNull CharSequence text,
            @NonNull Duration duration
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(duration, "duration");


        View rootView = StyledToastWrapper.INSTANCE.findRootView(activity);

        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            StyledToastImplToast toast = new StyledToastImplToast(activity, level, text, duration);
            toast.show(rootView);
        } else {
            StyledToastImplSnackbar snackbar = new StyledToastImplSnackbar(activity, level, text, duration);
            snackbar.show(rootView);
        }
    }
}
