/*
 * Supplies a NetworkResponseCache keyed by String and holding SimilarBrochureResponseV2 values,
 * taken straight from NetworkModule.providesLastPageResponseV2 with no other inputs. The factory
 * stores only the module, so get(), provideInstance and the proxy all reduce to that one module
 * call plus a null check.
 */
package com.taltatia.common.network;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.zenrorix.api.destinations.similarbrochures.response.SimilarBrochureResponseV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesLastPageResponseV2Factory implements Factory<NetworkResponseCache<String, SimilarBrochureResponseV2>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesLastPageResponseV2Factory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkResponseCache<String, SimilarBrochureResponseV2> get() {
    return provideInstance(module);
  }

  public static NetworkResponseCache<String, SimilarBrochureResponseV2> provideInstance(NetworkModule module) {
    // Whether callers share one cache depends on what the module returns; this method asks it
    // afresh each time.
    return proxyProvidesLastPageResponseV2(module);
  }

  public static NetworkModule_ProvidesLastPageResponseV2Factory create(NetworkModule module) {
    return new NetworkModule_ProvidesLastPageResponseV2Factory(module);
  }

  public static NetworkResponseCache<String, SimilarBrochureResponseV2> proxyProvidesLastPageResponseV2(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesLastPageResponseV2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
