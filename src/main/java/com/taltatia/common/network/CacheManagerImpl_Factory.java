/*
 * Supplies CacheManagerImpl instances and pulls a Context from its provider each time one is
 * requested.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManagerImpl_Factory implements Factory<CacheManagerImpl> {
  private final Provider<Context> contextProvider;

  public CacheManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheManagerImpl get() {
    // Each call builds a new CacheManagerImpl, and with it a new Cache over the same folder.
    return provideInstance(contextProvider);
  }

  public static CacheManagerImpl provideInstance(Provider<Context> contextProvider) {
    return new CacheManagerImpl(contextProvider.get());
  }

  public static CacheManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new CacheManagerImpl_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, without using the provider.
   */
  public static CacheManagerImpl newCacheManagerImpl(Context context) {
    return new CacheManagerImpl(context);
  }
}
