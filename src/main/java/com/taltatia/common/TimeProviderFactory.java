/*
 * Koin definition function for TimeProvider. BaseKoinModuleDeclaration registers it as a singleton
 * definition, so the container keeps what it builds rather than calling it on every lookup.
 */
package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for TimeProvider. It ignores both scope and parameters and builds a new TimeProvider.
 */
final class TimeProviderFactory extends Lambda<TimeProvider> implements Function2<Scope, ParametersHolder, TimeProvider> {
    public static final TimeProviderFactory INSTANCE = new TimeProviderFactory();

    TimeProviderFactory() {
        // Arity 2 for the two arguments Koin passes.
        super(2);
    }

    @Override
    public final TimeProvider invoke(Scope scope, ParametersHolder it) {
        // These checks only enforce the Kotlin non-null contract, and neither value is read
        // afterwards.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TimeProvider();
    }
}
