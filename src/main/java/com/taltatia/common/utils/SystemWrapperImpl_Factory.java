/*
 * Dagger factory for SystemWrapperImpl, which has no dependencies. create() returns one lazily
 * built shared factory, and every get() constructs a new SystemWrapperImpl.
 */
package com.taltatia.common.utils;

import dagger.internal.Factory;

public final class SystemWrapperImpl_Factory implements Factory<SystemWrapperImpl> {

    private static final class InstanceHolder {
        private static final SystemWrapperImpl_Factory INSTANCE = new SystemWrapperImpl_Factory();
    }

    public static SystemWrapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SystemWrapperImpl newInstance() {
        return new SystemWrapperImpl();
    }

    public SystemWrapperImpl get() {
        return newInstance();
    }
}
