/*
 * Creates UrlBuilder objects that all share the Context given at construction, which each builder
 * uses to inject its own dependencies.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;

import javax.inject.Inject;

@ApplicationScope
public class UrlBuilderFactoryImpl implements UrlBuilderFactory {

    private final Context context;

    @Inject
    UrlBuilderFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public UrlBuilder createBuilder(String key) {
        // A null version makes buildUrl look up the url by key alone.
        return new UrlBuilder(context, key, null);
    }

    @Override
    public UrlBuilder createBuilder(String key, String version) {
        return new UrlBuilder(context, key, version);
    }
}
