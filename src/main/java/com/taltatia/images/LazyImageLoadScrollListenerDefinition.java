/*
 * Koin factory for the scroll listener. Apart from null checks it ignores the scope and
 * parameters, and it wraps Picasso's process-wide instance instead of one resolved from Koin.
 */
package com.taltatia.images;

import com.squareup.picasso.Picasso;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Creates the scroll listener backed by the shared Picasso instance.
final class LazyImageLoadScrollListenerDefinition extends Lambda<LazyImageLoadScrollListener>
        implements Function2<Scope, ParametersHolder, LazyImageLoadScrollListener> {
    public static final LazyImageLoadScrollListenerDefinition INSTANCE = new LazyImageLoadScrollListenerDefinition();

    @Override
    public final LazyImageLoadScrollListener invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Picasso.get() returns the global singleton, so the listener's pauses reach every tagged
        // request made through it.
        Picasso picasso = Picasso.get();
        Intrinsics.checkNotNullExpressionValue(picasso, "Picasso.get()");
        return new LazyImageLoadScrollListener(picasso);
    }

    LazyImageLoadScrollListenerDefinition() {
        super(2);
    }
}
