/*
 * Dagger factory that supplies BackgroundCheckWrapper instances. create() returns one shared
 * factory held lazily in a nested holder class, while get() and newInstance() build a new wrapper
 * on every call.
 */
package com.taltatia.common.utils;

import dagger.internal.Factory;

public final class BackgroundCheckWrapper_Factory implements Factory<BackgroundCheckWrapper> {

    private static final class InstanceHolder {
        private static final BackgroundCheckWrapper_Factory INSTANCE = new BackgroundCheckWrapper_Factory();

        private InstanceHolder() {
        }
    }

    public static BackgroundCheckWrapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BackgroundCheckWrapper newInstance() {
        return new BackgroundCheckWrapper();
    }

    public BackgroundCheckWrapper get() {
        return newInstance();
    }
}
