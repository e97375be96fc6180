/*
 * Builds the ImageLoaderImpl singleton for Koin. The invoke method takes the Android Context out
 * of the resolving scope and passes it to the constructor. The images module registers INSTANCE as
 * the factory that ImageLoader lookups use.
 */
package com.taltatia.images;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Creates the ImageLoader from the Context held by Koin.
final class ImageLoaderDefinition extends Lambda<ImageLoaderImpl> implements Function2<Scope, ParametersHolder, ImageLoaderImpl> {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    @Override
    public final ImageLoaderImpl invoke(Scope scope, ParametersHolder parameters) {
        // A Context must already be bound in Koin, because the lookup uses no qualifier or
        // parameters to find one.
        Context context = (Context) getContext(scope, parameters);
        return new ImageLoaderImpl(context);
    }

    ImageLoaderDefinition() {
        super(2);
    }

    private static Object getContext(Scope scope, ParametersHolder parameters) {
        // A null scope or null parameters throw a NullPointerException before any lookup is made.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
