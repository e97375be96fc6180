/*
 * Provides ThemedLandingPageApiImpl to the graph from a provider of the HTTP client builder and a
 * provider of the destinations API URL string. Both are read only when an instance is built.
 */
package com.taltatia.zenrorix.api.themed;

import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemedLandingPageApiImpl_Factory implements Factory<ThemedLandingPageApiImpl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  /**
   * A bare String provider: whatever String the graph binds here becomes the Retrofit base URL.
   */
  private final Provider<String> destinationsApiUrlProvider;

  public ThemedLandingPageApiImpl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<String> destinationsApiUrlProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.destinationsApiUrlProvider = destinationsApiUrlProvider;
  }

  /**
   * Builds a new instance and a new Retrofit service on each call; nothing is kept.
   */
  @Override
  public ThemedLandingPageApiImpl get() {
    return provideInstance(httpClientBuilderProvider, destinationsApiUrlProvider);
  }

  public static ThemedLandingPageApiImpl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<String> destinationsApiUrlProvider) {
    return new ThemedLandingPageApiImpl(httpClientBuilderProvider.get(), destinationsApiUrlProvider.get());
  }

  public static ThemedLandingPageApiImpl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<String> destinationsApiUrlProvider) {
    return new ThemedLandingPageApiImpl_Factory(httpClientBuilderProvider, destinationsApiUrlProvider);
  }

  /**
   * Construction from ready values, bypassing the providers.
   */
  public static ThemedLandingPageApiImpl newThemedLandingPageApiImpl(
      HttpClientBuilder httpClientBuilder,
      String destinationsApiUrl) {
    return new ThemedLandingPageApiImpl(httpClientBuilder, destinationsApiUrl);
  }
}
