/*
 * Supplies the main and IO coroutine contexts, each looked up once on first request through a lazy
 * and then returned from the cached value.
 */
package com.taltatia.common.coroutines;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public final class AndroidCoroutineContextProvider implements CoroutineContextProvider {
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls still run each
     * initializer only once; the dispatcher is not touched until the getter is first called.
     */
    private final Lazy mainDelegate = LazyKt.lazy(MainDispatcherInitializer.INSTANCE);
    private final Lazy ioDelegate = LazyKt.lazy(IoDispatcherInitializer.INSTANCE);

    public AndroidCoroutineContextProvider() {
    }

    @Override
    public CoroutineContext getIO() {
        return (CoroutineContext)this.ioDelegate.getValue();
    }

    @Override
    public CoroutineContext getMain() {
        return (CoroutineContext)this.mainDelegate.getValue();
    }
}
