/*
 * Binds UrlBuilderFactory to UrlBuilderFactoryImpl. get() resolves the implementation from
 * urlBuilderFactoryImplProvider, hands it to NetworkModule.providesUrlBuilderFactory and returns
 * the module's answer after a null check. create builds the factory object, while provideInstance
 * and the proxy let callers run the same steps statically.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesUrlBuilderFactoryFactory implements Factory<UrlBuilderFactory> {
  private final NetworkModule module;

  private final Provider<UrlBuilderFactoryImpl> urlBuilderFactoryImplProvider;

  public NetworkModule_ProvidesUrlBuilderFactoryFactory(NetworkModule module,
      Provider<UrlBuilderFactoryImpl> urlBuilderFactoryImplProvider) {
    this.module = module;
    this.urlBuilderFactoryImplProvider = urlBuilderFactoryImplProvider;
  }

  @Override
  public UrlBuilderFactory get() {
    return provideInstance(module, urlBuilderFactoryImplProvider);
  }

  public static UrlBuilderFactory provideInstance(NetworkModule module,
      Provider<UrlBuilderFactoryImpl> urlBuilderFactoryImplProvider) {
    // The implementation is pulled on every call, so whether it is reused depends on how its
    // provider is scoped.
    return proxyProvidesUrlBuilderFactory(module, urlBuilderFactoryImplProvider.get());
  }

  public static NetworkModule_ProvidesUrlBuilderFactoryFactory create(NetworkModule module,
      Provider<UrlBuilderFactoryImpl> urlBuilderFactoryImplProvider) {
    return new NetworkModule_ProvidesUrlBuilderFactoryFactory(module, urlBuilderFactoryImplProvider);
  }

  public static UrlBuilderFactory proxyProvidesUrlBuilderFactory(NetworkModule instance,
      UrlBuilderFactoryImpl urlBuilderFactoryImpl) {
    // A NullPointerException with this message is thrown if the module yields null.
    return Preconditions.checkNotNull(instance.providesUrlBuilderFactory(urlBuilderFactoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
