/*
 * Supplies a NetworkResponseCache from String keys to ShelfNetworkResponse values by calling
 * NetworkModule.providesShelfNetworkResponseCache, using the module as its only input. get() and
 * provideInstance both route to the proxy, which refuses a null cache.
 */
package com.taltatia.common.network;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesShelfNetworkResponseCacheFactory implements Factory<NetworkResponseCache<String, ShelfNetworkResponse>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesShelfNetworkResponseCacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkResponseCache<String, ShelfNetworkResponse> get() {
    return provideInstance(module);
  }

  public static NetworkResponseCache<String, ShelfNetworkResponse> provideInstance(NetworkModule module) {
    // Each call reaches the module again, so any single shared cache must come from the module's
    // own scoping.
    return proxyProvidesShelfNetworkResponseCache(module);
  }

  public static NetworkModule_ProvidesShelfNetworkResponseCacheFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesShelfNetworkResponseCacheFactory(module);
  }

  public static NetworkResponseCache<String, ShelfNetworkResponse> proxyProvidesShelfNetworkResponseCache(NetworkModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesShelfNetworkResponseCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
