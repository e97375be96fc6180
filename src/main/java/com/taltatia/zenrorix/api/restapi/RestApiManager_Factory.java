/*
 * Supplies RestApiManager to the graph. It holds providers for the base URL provider and the HTTP
 * client builder and resolves them each time an instance is made.
 */
package com.taltatia.zenrorix.api.restapi;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApiManager_Factory implements Factory<RestApiManager> {
  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  public RestApiManager_Factory(Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  /**
   * Does no caching: every call builds a new RestApiManager with its own Retrofit service.
   */
  @Override
  public RestApiManager get() {
    return provideInstance(baseUrlProvider, httpClientBuilderProvider);
  }

  /**
   * Shared by get(), so both paths construct the manager the same way.
   */
  public static RestApiManager provideInstance(Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new RestApiManager(baseUrlProvider.get(), httpClientBuilderProvider.get());
  }

  public static RestApiManager_Factory create(Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new RestApiManager_Factory(baseUrlProvider, httpClientBuilderProvider);
  }

  /**
   * Builds directly from plain values, skipping the providers.
   */
  public static RestApiManager newRestApiManager(BaseUrlProvider baseUrlProvider,
      HttpClientBuilder httpClientBuilder) {
    return new RestApiManager(baseUrlProvider, httpClientBuilder);
  }
}
