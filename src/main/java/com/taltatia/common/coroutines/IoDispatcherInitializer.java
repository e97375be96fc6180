/*
 * Zero-argument function used as the lazy initializer for the IO context in
 * AndroidCoroutineContextProvider; each invoke returns Dispatchers.getIO().
 */
package com.taltatia.common.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

final class IoDispatcherInitializer extends Lambda<CoroutineDispatcher> implements Function0<CoroutineDispatcher> {
    public static final IoDispatcherInitializer INSTANCE = new IoDispatcherInitializer();

    @Override
    public final CoroutineDispatcher invoke() {
        return Dispatchers.getIO();
    }

    IoDispatcherInitializer() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
}
