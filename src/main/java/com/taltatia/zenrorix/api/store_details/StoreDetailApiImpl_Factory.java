/*
 * Provides StoreDetailApiImpl to the graph from providers of the base URL provider and the HTTP
 * client builder. It reads them only when an instance is built.
 */
package com.taltatia.zenrorix.api.store_details;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailApiImpl_Factory implements Factory<StoreDetailApiImpl> {
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  public StoreDetailApiImpl_Factory(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  /**
   * Each call makes a new StoreDetailApiImpl with its own Retrofit service; nothing is cached
   * here.
   */
  @Override
  public StoreDetailApiImpl get() {
    return provideInstance(baseUrlProviderProvider, httpClientBuilderProvider);
  }

  /**
   * The argument order is base URL provider first, then client builder, matching the constructor.
   * The publisher factory uses the opposite order.
   */
  public static StoreDetailApiImpl provideInstance(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new StoreDetailApiImpl(baseUrlProviderProvider.get(), httpClientBuilderProvider.get());
  }

  public static StoreDetailApiImpl_Factory create(
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new StoreDetailApiImpl_Factory(baseUrlProviderProvider, httpClientBuilderProvider);
  }

  /**
   * For callers that already hold the two values.
   */
  public static StoreDetailApiImpl newStoreDetailApiImpl(
      BaseUrlProvider baseUrlProvider,
      HttpClientBuilder httpClientBuilder) {
    return new StoreDetailApiImpl(baseUrlProvider, httpClientBuilder);
  }
}
