/*
 * Builds MallsAndStoresApiImpl objects for Dagger. It stores three providers, and each get call
 * asks them for a base URL provider, an HTTP client builder and the basic config wrapper, then
 * calls the constructor with them. A new instance, with its own Retrofit service, comes back every
 * time. The static helpers create the factory from providers, or the instance from providers or
 * from plain values.
 */
package com.taltatia.zenrorix.api.malls_and_stores;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallsAndStoresApiImpl_Factory implements Factory<MallsAndStoresApiImpl> {
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  /**
   * Supplies the config source that both request methods wait on before they call the server.
   */
  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  public MallsAndStoresApiImpl_Factory(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
  }

  @Override
  public MallsAndStoresApiImpl get() {
    return provideInstance(baseUrlProviderProvider, httpClientBuilderProvider, basicConfigWrapperProvider);
  }

  public static MallsAndStoresApiImpl provideInstance(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    // The argument order must match the constructor: base URL provider, HTTP client builder, then
    // config wrapper.
    return new MallsAndStoresApiImpl(baseUrlProviderProvider.get(), httpClientBuilderProvider.get(), basicConfigWrapperProvider.get());
  }

  public static MallsAndStoresApiImpl_Factory create(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider) {
    return new MallsAndStoresApiImpl_Factory(baseUrlProviderProvider, httpClientBuilderProvider, basicConfigWrapperProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies ready objects.
   */
  public static MallsAndStoresApiImpl newMallsAndStoresApiImpl(
      BaseUrlProvider baseUrlProvider,
      HttpClientBuilder httpClientBuilder,
      BasicConfigWrapper basicConfigWrapper) {
    return new MallsAndStoresApiImpl(baseUrlProvider, httpClientBuilder, basicConfigWrapper);
  }
}
