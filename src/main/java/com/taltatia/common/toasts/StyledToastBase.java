/*
 * Holds the context, level, text and duration shared by each styled-toast variant and leaves only
 * show to subclasses. Every stored value is non-null: the constructor and each setter check their
 * argument with Intrinsics.checkNotNullParameter and throw before a null is stored.
 */
package com.taltatia.common.toasts;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class StyledToastBase {
    private Context context;
    private StyledToastWrapper.Level level;
    private CharSequence text;
    private StyledToastWrapper.Duration duration;

    /**
     * All four arguments are required, and a null in any of them fails here before any field is
     * assigned.
     */
    public StyledToastBase(@NonNull Context context,
                    @NonNull StyledToastWrapper.Level level,
                    @NonNull CharSequence text,
                    @NonNull StyledToastWrapper.Duration duration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(duration, "duration");

        this.context = context;
        this.level = level;
        this.text = text;
        this.duration = duration;
    }

    @NonNull
    protected final Context getContext() {
        return context;
    }

    @NonNull
    protected final StyledToastWrapper.Duration getDuration() {
        return duration;
    }

    @NonNull
    protected final StyledToastWrapper.Level getLevel() {
        return level;
    }

    @NonNull
    protected final CharSequence getText() {
        return text;
    }

    protected final void setContext(@NonNull Context context) {
        // The "<set-?>" name appears only in the exception message when null is passed, and the
        // previous value is kept in that case.
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    protected final void setDuration(@NonNull StyledToastWrapper.Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    protected final void setLevel(@NonNull StyledToastWrapper.Level level) {
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        this.level = level;
    }

    protected final void setText(@NonNull CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    /**
     * Displays the stored text. The view may be null, and each subclass decides whether it needs
     * one.
     */
    public abstract void show(@Nullable View view);
}
