/*
 * Supplies GlobalAccountHeaderParams by resolving a GlobalAccountHeaderParamsImpl and passing it
 * through the module's provideGlobalAccountHeaderParams. get() goes through provideInstance to
 * proxyProvideGlobalAccountHeaderParams. With no caching, each call yields whatever the
 * implementation provider returns at that moment.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.common.network.GlobalAccountHeaderParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory implements Factory<GlobalAccountHeaderParams> {
  private final NetworkConfigModule module;

  private final Provider<GlobalAccountHeaderParamsImpl> implProvider;

  public NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory(NetworkConfigModule module,
      Provider<GlobalAccountHeaderParamsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GlobalAccountHeaderParams get() {
    return provideInstance(module, implProvider);
  }

  public static GlobalAccountHeaderParams provideInstance(NetworkConfigModule module,
      Provider<GlobalAccountHeaderParamsImpl> implProvider) {
    // Resolving here rather than in the constructor means the implementation is not built until an
    // instance is requested.
    return proxyProvideGlobalAccountHeaderParams(module, implProvider.get());
  }

  public static NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory create(
      NetworkConfigModule module, Provider<GlobalAccountHeaderParamsImpl> implProvider) {
    return new NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory(module, implProvider);
  }

  public static GlobalAccountHeaderParams proxyProvideGlobalAccountHeaderParams(
      NetworkConfigModule instance, GlobalAccountHeaderParamsImpl globalAccountHeaderParamsImpl) {
    // The module method only returns its argument, so this non-null check fails only if the
    // implementation provider itself returned null.
    return Preconditions.checkNotNull(instance.provideGlobalAccountHeaderParams(globalAccountHeaderParamsImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
