/*
 * Builds MallDetailApiImpl objects for Dagger. get asks the two stored providers for a
 * BaseUrlProvider and an HttpClientBuilder and passes them to the constructor, so every get call
 * creates a new instance with its own Retrofit service. The static create, provideInstance and
 * newMallDetailApiImpl helpers build the factory or the instance directly from providers or plain
 * values.
 */
package com.taltatia.zenrorix.api.mall_details;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallDetailApiImpl_Factory implements Factory<MallDetailApiImpl> {
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  public MallDetailApiImpl_Factory(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public MallDetailApiImpl get() {
    return provideInstance(baseUrlProviderProvider, httpClientBuilderProvider);
  }

  public static MallDetailApiImpl provideInstance(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    // The providers are asked at each call, not when the factory is created.
    return new MallDetailApiImpl(baseUrlProviderProvider.get(), httpClientBuilderProvider.get());
  }

  public static MallDetailApiImpl_Factory create(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new MallDetailApiImpl_Factory(baseUrlProviderProvider, httpClientBuilderProvider);
  }

  public static MallDetailApiImpl newMallDetailApiImpl(
      BaseUrlProvider baseUrlProvider,
      HttpClientBuilder httpClientBuilder) {
    return new MallDetailApiImpl(baseUrlProvider, httpClientBuilder);
  }
}
