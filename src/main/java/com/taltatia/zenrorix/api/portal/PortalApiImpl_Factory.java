/*
 * Builds PortalApiImpl objects for Dagger. It keeps a provider for the plain HTTP client builder,
 * one for the cached builder and one for the base URL. On each get it asks all three and passes
 * the results to the constructor in that order, producing a new instance. The static helpers build
 * the factory or the instance directly.
 */
package com.taltatia.zenrorix.api.portal;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalApiImpl_Factory implements Factory<PortalApiImpl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  /**
   * Both builder providers have the same type, so only the argument position tells them apart. If
   * the two were swapped, cached shelf reads would go through the plain client and every other
   * call would go through the cached one.
   */
  private final Provider<HttpClientBuilder> cachedHttpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public PortalApiImpl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<HttpClientBuilder> cachedHttpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.cachedHttpClientBuilderProvider = cachedHttpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public PortalApiImpl get() {
    return provideInstance(httpClientBuilderProvider, cachedHttpClientBuilderProvider, baseUrlProviderProvider);
  }

  public static PortalApiImpl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<HttpClientBuilder> cachedHttpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    // The order must stay plain builder, cached builder, then base URL provider, as the
    // constructor expects.
    return new PortalApiImpl(httpClientBuilderProvider.get(), cachedHttpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  public static PortalApiImpl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<HttpClientBuilder> cachedHttpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new PortalApiImpl_Factory(httpClientBuilderProvider, cachedHttpClientBuilderProvider, baseUrlProviderProvider);
  }

  public static PortalApiImpl newPortalApiImpl(
      HttpClientBuilder httpClientBuilder,
      HttpClientBuilder cachedHttpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new PortalApiImpl(httpClientBuilder, cachedHttpClientBuilder, baseUrlProvider);
  }
}
