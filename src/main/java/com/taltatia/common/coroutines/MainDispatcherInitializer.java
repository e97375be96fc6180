/*
 * Zero-argument function used as the lazy initializer for the main context in
 * AndroidCoroutineContextProvider; each invoke returns Dispatchers.getMain().
 */
package com.taltatia.common.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

final class MainDispatcherInitializer extends Lambda<MainCoroutineDispatcher> implements Function0<MainCoroutineDispatcher> {
    public static final MainDispatcherInitializer INSTANCE = new MainDispatcherInitializer();

    @Override
    public final MainCoroutineDispatcher invoke() {
        return Dispatchers.getMain();
    }

    MainDispatcherInitializer() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
}
