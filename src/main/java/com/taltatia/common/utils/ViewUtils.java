package com.taltatia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.Nullable;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The activity a view lives in, found by unwrapping its context; null when there is none (e.g.
     * a view made with the application context).
     */
    @Nullable
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
