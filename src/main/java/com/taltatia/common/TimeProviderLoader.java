/*
 * Deferred lookup of TimeProvider in the component's Koin instance, passing the optional qualifier
 * and parameters through unchanged. BaseModule hands it to a lazy, so resolution waits until the
 * getter is first used.
 */
package com.taltatia.common;

import com.taltatia.common.time.TimeProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class TimeProviderLoader extends Lambda implements Function0 {
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

    public TimeProviderLoader(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Koin is read when the function runs, so the component must already be able to supply a
        // started instance.
        Koin koin = koinComponent.getKoin();
        return koin.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), qualifier, parameters);
    }
}
