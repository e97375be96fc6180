/*
 * Supplies SystemWrapperImpl instances, which take no dependencies, through the single stateless
 * factory returned by create(); every get() constructs a new object.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;

public final class SystemWrapperImpl_Factory implements Factory<SystemWrapperImpl> {
    private static final SystemWrapperImpl_Factory INSTANCE = new SystemWrapperImpl_Factory();

    @Override
    public final SystemWrapperImpl get() {
        return provideInstance();
    }

    public static SystemWrapperImpl provideInstance() {
        return new SystemWrapperImpl();
    }

    public static SystemWrapperImpl_Factory create() {
        return INSTANCE;
    }

    /**
     * Direct construction path for callers that bypass the factory.
     */
    public static SystemWrapperImpl newSystemWrapperImpl() {
        return new SystemWrapperImpl();
    }
}
