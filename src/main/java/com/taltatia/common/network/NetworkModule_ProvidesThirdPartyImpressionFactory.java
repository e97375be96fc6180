/*
 * Supplies a NetworkResponseCache from String keys to org.json JSONObject values through
 * NetworkModule.providesThirdPartyImpression, with the module as its only dependency. Every get()
 * calls the module anew and passes its result through a null check.
 */
package com.taltatia.common.network;

import com.taltatia.common.caching.NetworkResponseCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.json.JSONObject;

public final class NetworkModule_ProvidesThirdPartyImpressionFactory implements Factory<NetworkResponseCache<String, JSONObject>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesThirdPartyImpressionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkResponseCache<String, JSONObject> get() {
    return provideInstance(module);
  }

  public static NetworkResponseCache<String, JSONObject> provideInstance(NetworkModule module) {
    // The call goes through the proxy, so instance callers and static callers share the same null
    // check.
    return proxyProvidesThirdPartyImpression(module);
  }

  public static NetworkModule_ProvidesThirdPartyImpressionFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesThirdPartyImpressionFactory(module);
  }

  public static NetworkResponseCache<String, JSONObject> proxyProvidesThirdPartyImpression(
      NetworkModule instance) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesThirdPartyImpression(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
