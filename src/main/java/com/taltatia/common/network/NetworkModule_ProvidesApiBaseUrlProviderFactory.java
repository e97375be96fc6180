/*
 * Lets the graph obtain BaseUrlProvider: get() resolves a BaseUrlProviderImpl and hands it to
 * NetworkModule.providesApiBaseUrlProvider, which returns it as the interface.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesApiBaseUrlProviderFactory implements Factory<BaseUrlProvider> {
  private final NetworkModule module;

  private final Provider<BaseUrlProviderImpl> implProvider;

  public NetworkModule_ProvidesApiBaseUrlProviderFactory(NetworkModule module, Provider<BaseUrlProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override 
  public final BaseUrlProvider get() {
    return provideInstance(module, implProvider);
  }

  public static BaseUrlProvider provideInstance(NetworkModule module, Provider<BaseUrlProviderImpl> implProvider) {
    // implProvider.get() runs on every call, so whether the impl is new or shared depends on that
    // provider's scoping.
    return proxyProvidesApiBaseUrlProvider(module, implProvider.get());
  }

  public static NetworkModule_ProvidesApiBaseUrlProviderFactory create(NetworkModule module, Provider<BaseUrlProviderImpl> implProvider) {
    return new NetworkModule_ProvidesApiBaseUrlProviderFactory(module, implProvider);
  }

  public static BaseUrlProvider proxyProvidesApiBaseUrlProvider(NetworkModule instance, BaseUrlProviderImpl impl) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesApiBaseUrlProvider(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
