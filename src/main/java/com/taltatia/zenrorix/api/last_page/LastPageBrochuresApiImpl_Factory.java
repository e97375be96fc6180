/*
 * Dagger factory for LastPageBrochuresApiImpl from three providers: the HTTP client builder, the
 * base URL provider, and a plain String that becomes the destinations URL. get reads all three on
 * every call and constructs a new instance. create only wraps the providers, and
 * newLastPageBrochuresApiImpl takes ready values.
 */
package com.taltatia.zenrorix.api.last_page;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastPageBrochuresApiImpl_Factory implements Factory<LastPageBrochuresApiImpl> {
  private final Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * A bare String provider; the value it yields is passed on unchanged and becomes the base URL
   * the Retrofit service is built on.
   */
  private final Provider<String> destinationsApiUrlProvider;

  public LastPageBrochuresApiImpl_Factory(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<String> destinationsApiUrlProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.destinationsApiUrlProvider = destinationsApiUrlProvider;
  }

  @Override
  public LastPageBrochuresApiImpl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProviderProvider, destinationsApiUrlProvider);
  }

  /**
   * Reads each provider once per call. The String must be a valid Retrofit base URL, and one with
   * a path must end in a slash, or building Retrofit in the constructor throws.
   */
  public static LastPageBrochuresApiImpl provideInstance(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<String> destinationsApiUrlProvider) {
    return new LastPageBrochuresApiImpl(httpClientBuilderProvider.get(), baseUrlProviderProvider.get(), destinationsApiUrlProvider.get());
  }

  public static LastPageBrochuresApiImpl_Factory create(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider,
      Provider<String> destinationsApiUrlProvider) {
    return new LastPageBrochuresApiImpl_Factory(httpClientBuilderProvider, baseUrlProviderProvider, destinationsApiUrlProvider);
  }

  public static LastPageBrochuresApiImpl newLastPageBrochuresApiImpl(
      TaltatiaHttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider,
      String destinationsApiUrl) {
    return new LastPageBrochuresApiImpl(httpClientBuilder, baseUrlProvider, destinationsApiUrl);
  }
}
