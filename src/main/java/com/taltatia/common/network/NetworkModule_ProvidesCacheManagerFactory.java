/*
 * Produces CacheManager by fetching a CacheManagerImpl and passing it through
 * NetworkModule.providesCacheManager, which returns it as the interface.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesCacheManagerFactory implements Factory<CacheManager> {
  private final NetworkModule module;

  private final Provider<CacheManagerImpl> implProvider;

  public NetworkModule_ProvidesCacheManagerFactory(NetworkModule module, Provider<CacheManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override 
  public final CacheManager get() {
    return provideInstance(module, implProvider);
  }

  public static CacheManager provideInstance(NetworkModule module, Provider<CacheManagerImpl> implProvider) {
    // Each call asks implProvider again; sharing of the CacheManagerImpl depends only on that
    // provider.
    return proxyProvidesCacheManager(module, implProvider.get());
  }

  public static NetworkModule_ProvidesCacheManagerFactory create(NetworkModule module, Provider<CacheManagerImpl> implProvider) {
    return new NetworkModule_ProvidesCacheManagerFactory(module, implProvider);
  }

  public static CacheManager proxyProvidesCacheManager(NetworkModule instance, CacheManagerImpl impl) {
    // Rejects a null module result with NullPointerException, since the binding is non-@Nullable.
    return Preconditions.checkNotNull(instance.providesCacheManager(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
