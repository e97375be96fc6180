/*
 * Dagger factory that creates a CategoriesApiImpl from a provider of an HTTP client builder and a
 * provider of base URLs. get reads both providers at call time and returns a new instance, so each
 * call also builds a new Retrofit service; create only wraps the providers, while
 * newCategoriesApiImpl takes ready instances.
 */
package com.taltatia.zenrorix.api.categories;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesApiImpl_Factory implements Factory<CategoriesApiImpl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public CategoriesApiImpl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public CategoriesApiImpl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Calls each provider once per call; a provider that returns null hands null to the Kotlin
   * constructor, which rejects it because these parameters are non-null.
   */
  public static CategoriesApiImpl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new CategoriesApiImpl(httpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  public static CategoriesApiImpl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new CategoriesApiImpl_Factory(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  public static CategoriesApiImpl newCategoriesApiImpl(
      HttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new CategoriesApiImpl(httpClientBuilder, baseUrlProvider);
  }
}
