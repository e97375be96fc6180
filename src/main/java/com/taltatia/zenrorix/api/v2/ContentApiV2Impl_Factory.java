/*
 * Provides ContentApiV2Impl to the graph from providers of the HTTP client builder and the base
 * URL provider. Both are read only when an instance is built.
 */
package com.taltatia.zenrorix.api.v2;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentApiV2Impl_Factory implements Factory<ContentApiV2Impl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public ContentApiV2Impl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  /**
   * Every call builds a new ContentApiV2Impl, with its own Retrofit service and Gson setup.
   */
  @Override
  public ContentApiV2Impl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * The argument order is client builder first, then base URL provider, matching the constructor.
   */
  public static ContentApiV2Impl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new ContentApiV2Impl(httpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  public static ContentApiV2Impl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new ContentApiV2Impl_Factory(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Builds from plain values without going through the providers.
   */
  public static ContentApiV2Impl newContentApiV2Impl(
      HttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new ContentApiV2Impl(httpClientBuilder, baseUrlProvider);
  }
}
