/*
 * Supplies a NetworkResponseCache from String keys to ShelfNetworkResponseV2 values, obtained only
 * from NetworkModule.providesShelfNetworkResponseCacheV2. The factory keeps just the module, and
 * get() and the static provideInstance both reach the same proxy, which null-checks the module's
 * cache.
 */
package com.taltatia.common.network;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.zenrorix.api.destinations.shelf.response.ShelfNetworkResponseV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesShelfNetworkResponseCacheV2Factory implements Factory<NetworkResponseCache<String, ShelfNetworkResponseV2>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesShelfNetworkResponseCacheV2Factory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkResponseCache<String, ShelfNetworkResponseV2> get() {
    return provideInstance(module);
  }

  public static NetworkResponseCache<String, ShelfNetworkResponseV2> provideInstance(
      NetworkModule module) {
    // No argument is resolved first; the module alone decides which cache instance is returned on
    // each call.
    return proxyProvidesShelfNetworkResponseCacheV2(module);
  }

  public static NetworkModule_ProvidesShelfNetworkResponseCacheV2Factory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesShelfNetworkResponseCacheV2Factory(module);
  }

  public static NetworkResponseCache<String, ShelfNetworkResponseV2> proxyProvidesShelfNetworkResponseCacheV2(
      NetworkModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesShelfNetworkResponseCacheV2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
