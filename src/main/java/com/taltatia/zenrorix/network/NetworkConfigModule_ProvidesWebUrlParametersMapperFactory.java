/*
 * Supplies WebUrlParametersMapper by resolving a WebUrlParametersMapperImpl and passing it through
 * NetworkConfigModule.providesWebUrlParametersMapper. get(), provideInstance and
 * proxyProvidesWebUrlParametersMapper run in that order. The factory holds only the module and the
 * implementation provider and caches neither result.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesWebUrlParametersMapperFactory implements Factory<WebUrlParametersMapper> {
  private final NetworkConfigModule module;

  private final Provider<WebUrlParametersMapperImpl> implementationProvider;

  public NetworkConfigModule_ProvidesWebUrlParametersMapperFactory(NetworkConfigModule module,
      Provider<WebUrlParametersMapperImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public WebUrlParametersMapper get() {
    return provideInstance(module, implementationProvider);
  }

  public static WebUrlParametersMapper provideInstance(NetworkConfigModule module,
      Provider<WebUrlParametersMapperImpl> implementationProvider) {
    // The concrete mapper needs installation and location services, and it is built through its
    // provider here rather than by this class.
    return proxyProvidesWebUrlParametersMapper(module, implementationProvider.get());
  }

  public static NetworkConfigModule_ProvidesWebUrlParametersMapperFactory create(
      NetworkConfigModule module,
      Provider<WebUrlParametersMapperImpl> implementationProvider) {
    return new NetworkConfigModule_ProvidesWebUrlParametersMapperFactory(module, implementationProvider);
  }

  public static WebUrlParametersMapper proxyProvidesWebUrlParametersMapper(
      NetworkConfigModule instance, WebUrlParametersMapperImpl webUrlParametersMapper) {
    // The binding method returns its argument unchanged, so a null here can only come from the
    // implementation provider. It is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesWebUrlParametersMapper(webUrlParametersMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
