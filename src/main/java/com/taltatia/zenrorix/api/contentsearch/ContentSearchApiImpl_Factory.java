/*
 * Dagger factory for ContentSearchApiImpl, holding a provider of the HTTP client builder and one
 * of the base URLs. get resolves both providers on every call and constructs a new instance, which
 * builds its own Retrofit service and Gson. create wraps the providers into a factory, and
 * newContentSearchApiImpl takes ready instances.
 */
package com.taltatia.zenrorix.api.contentsearch;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSearchApiImpl_Factory implements Factory<ContentSearchApiImpl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public ContentSearchApiImpl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public ContentSearchApiImpl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Each call reads both providers once; nothing is cached, so two calls yield two distinct
   * objects.
   */
  public static ContentSearchApiImpl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new ContentSearchApiImpl(httpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get runs.
   */
  public static ContentSearchApiImpl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new ContentSearchApiImpl_Factory(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  public static ContentSearchApiImpl newContentSearchApiImpl(
      HttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new ContentSearchApiImpl(httpClientBuilder, baseUrlProvider);
  }
}
