/*
 * Dagger factory for PermissionHelperImpl. Each get() pulls a Context from the provider and builds
 * a new helper through newInstance. newInstance lets callers that already hold a Context skip the
 * provider.
 */
package com.taltatia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionHelperImpl_Factory implements Factory<PermissionHelperImpl> {
    private final Provider<Context> contextProvider;

    public PermissionHelperImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionHelperImpl_Factory create(Provider<Context> contextProvider) {
        return new PermissionHelperImpl_Factory(contextProvider);
    }

    public static PermissionHelperImpl newInstance(Context context) {
        return new PermissionHelperImpl(context);
    }

    /**
     * Returns a new instance on every call and does not cache the result.
     */
    public PermissionHelperImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
