/*
 * Dagger factory for ClockProvider. create() returns the same factory instance each time, built on
 * first access through the nested holder class, and each get() call constructs a new ClockProvider
 * through newInstance().
 */
package com.taltatia.common.utils;

import dagger.internal.Factory;

public final class ClockProvider_Factory implements Factory<ClockProvider> {

    private static final class InstanceHolder {
        private static final ClockProvider_Factory INSTANCE = new ClockProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static ClockProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider newInstance() {
        return new ClockProvider();
    }

    public ClockProvider get() {
        return newInstance();
    }
}
