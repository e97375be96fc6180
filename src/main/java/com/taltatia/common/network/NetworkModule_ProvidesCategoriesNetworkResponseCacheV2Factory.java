/*
 * Produces the String-keyed cache for CategoriesApiResponseV2 by calling
 * NetworkModule.providesCategoriesNetworkResponseCacheV2; it needs only the module, since that
 * method takes no arguments.
 */
package com.taltatia.common.network;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCategoriesNetworkResponseCacheV2Factory implements Factory<NetworkResponseCache<String, CategoriesApiResponseV2>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCategoriesNetworkResponseCacheV2Factory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public final NetworkResponseCache<String, CategoriesApiResponseV2> get() {
    return provideInstance(module);
  }

  public static NetworkResponseCache<String, CategoriesApiResponseV2> provideInstance(NetworkModule module) {
    // Every call reaches the module, which builds a new ExpiringLruCache, so one shared cache
    // exists only if the binding is scoped where the factory is used.
    return proxyProvidesCategoriesNetworkResponseCacheV2(module);
  }

  public static NetworkModule_ProvidesCategoriesNetworkResponseCacheV2Factory create(NetworkModule module) {
    return new NetworkModule_ProvidesCategoriesNetworkResponseCacheV2Factory(module);
  }

  public static NetworkResponseCache<String, CategoriesApiResponseV2> proxyProvidesCategoriesNetworkResponseCacheV2(NetworkModule instance) {
    // A null cache from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCategoriesNetworkResponseCacheV2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
