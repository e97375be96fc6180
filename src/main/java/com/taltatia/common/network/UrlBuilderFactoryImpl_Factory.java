/*
 * Supplies UrlBuilderFactoryImpl instances to Dagger from a Context provider, building a new one
 * on each get call. The static methods build one directly from a provider or a plain Context, with
 * no factory object needed.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlBuilderFactoryImpl_Factory implements Factory<UrlBuilderFactoryImpl> {
  private final Provider<Context> contextProvider;

  public UrlBuilderFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final UrlBuilderFactoryImpl get() {
    return provideInstance(contextProvider);
  }

  public static UrlBuilderFactoryImpl provideInstance(Provider<Context> contextProvider) {
    // The provider is read on every call, so each instance gets whatever Context the provider
    // returns at that moment.
    return new UrlBuilderFactoryImpl(contextProvider.get());
  }

  public static UrlBuilderFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new UrlBuilderFactoryImpl_Factory(contextProvider);
  }

  public static UrlBuilderFactoryImpl newUrlBuilderFactoryImpl(Context context) {
    return new UrlBuilderFactoryImpl(context);
  }
}
