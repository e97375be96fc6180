/*
 * Produces a HostAuthorizationConfig from an Android Context. Each get() takes the Context from
 * contextProvider, passes it to NetworkModule.providesHostAuthorizationConfig and rejects a null
 * result. The module does the actual construction; this class only wires the Context in and checks
 * the outcome.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesHostAuthorizationConfigFactory implements Factory<HostAuthorizationConfig> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesHostAuthorizationConfigFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HostAuthorizationConfig get() {
    return provideInstance(module, contextProvider);
  }

  public static HostAuthorizationConfig provideInstance(NetworkModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched anew on every call, so the config is built from whatever Context the
    // provider hands out at that moment.
    return proxyProvidesHostAuthorizationConfig(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesHostAuthorizationConfigFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesHostAuthorizationConfigFactory(module, contextProvider);
  }

  public static HostAuthorizationConfig proxyProvidesHostAuthorizationConfig(NetworkModule instance,
      Context context) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.providesHostAuthorizationConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
