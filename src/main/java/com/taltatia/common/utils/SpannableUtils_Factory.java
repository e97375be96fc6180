/*
 * Dagger factory for SpannableUtils, which has no dependencies. create() returns one shared
 * factory, while every get() builds a fresh SpannableUtils.
 */
package com.taltatia.common.utils;

import dagger.internal.Factory;

public final class SpannableUtils_Factory implements Factory<SpannableUtils> {

    /**
     * The holder class is initialised only on the first create(), so the shared factory is built
     * lazily.
     */
    private static final class InstanceHolder {
        private static final SpannableUtils_Factory INSTANCE = new SpannableUtils_Factory();
    }

    public static SpannableUtils_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SpannableUtils newInstance() {
        return new SpannableUtils();
    }

    public SpannableUtils get() {
        return newInstance();
    }
}
