package com.taltatia.common.utils;

import android.content.Context;

import i.c.d;

import j.a.a;

/**
 * Each get() builds a new PermissionHelperImpl, using the context the provider returns at that
 * moment.
 */
public final class PermissionHelperImpl_Factory implements d<PermissionHelperImpl> {
    private final a<Context> contextProvider;

    public PermissionHelperImpl_Factory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionHelperImpl_Factory create(a<Context> contextProvider) {
        return new PermissionHelperImpl_Factory(contextProvider);
    }

    public static PermissionHelperImpl newInstance(Context context) {
        return new PermissionHelperImpl(context);
    }

    public PermissionHelperImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
