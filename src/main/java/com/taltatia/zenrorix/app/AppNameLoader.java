/*
 * Supplies the app name lazily: a Kotlin zero-argument function that reads the app_name string
 * resource from the held context.
 */
package com.taltatia.zenrorix.app;

import android.content.Context;

import com.taltatia.zenrorix.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppNameLoader extends Lambda<String> implements Function0<String> {
    final Context context;

    public final String invoke() {
        return this.context.getString(R.string.app_name);
    }

    AppNameLoader(Context context) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.context = context;
    }
}
