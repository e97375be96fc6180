/*
 * Builds PublisherApiImpl for the dependency graph. It keeps providers for the HTTP client builder
 * and the base URL provider, and resolves both only when an instance is requested.
 */
package com.taltatia.zenrorix.api.publisher;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublisherApiImpl_Factory implements Factory<PublisherApiImpl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public PublisherApiImpl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  /**
   * Each call constructs a new PublisherApiImpl, and with it a new Retrofit service, from values
   * fetched from the providers at that moment.
   */
  @Override
  public PublisherApiImpl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Static so that get() and other callers construct the instance the same way.
   */
  public static PublisherApiImpl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new PublisherApiImpl(httpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  public static PublisherApiImpl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new PublisherApiImpl_Factory(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them.
   */
  public static PublisherApiImpl newPublisherApiImpl(
      HttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new PublisherApiImpl(httpClientBuilder, baseUrlProvider);
  }
}
