package com.taltatia.common.coroutines;

import k.a;
import k.f_2;

public final class AndroidCoroutineContextProvider implements CoroutineContextProvider {
    /**
     * Each delegate is built from a shared initializer singleton, and getValue on it yields the
     * context returned by the getter below.
     */
    private final f_2 mainDelegate = a.b(MainDispatcherInitializer.INSTANCE);
    private final f_2 ioDelegate = a.b(IoDispatcherInitializer.INSTANCE);

    public AndroidCoroutineContextProvider() {
    }

    @Override
    public k.t.f_2 getIO() {
        return (k.t.f_2)this.ioDelegate.getValue();
    }

    @Override
    public k.t.f_2 getMain() {
        return (k.t.f_2)this.mainDelegate.getValue();
    }
}
