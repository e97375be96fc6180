/*
 * Supplies KrakenApiImpl to Dagger from an HTTP client builder and a base URL provider. get()
 * resolves both through provideInstance and constructs a new instance each time; create wraps
 * providers, and newKrakenApiImpl builds from values already at hand.
 */
package com.taltatia.zenrorix.api.kraken;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrakenApiImpl_Factory implements Factory<KrakenApiImpl> {
  private final Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public KrakenApiImpl_Factory(Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public final KrakenApiImpl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProvider);
  }

  public static KrakenApiImpl provideInstance(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    // Both dependencies are resolved on every call, so each KrakenApiImpl gets whatever instances
    // the providers return at that moment.
    return new KrakenApiImpl(httpClientBuilderProvider.get(), baseUrlProvider.get());
  }

  public static KrakenApiImpl_Factory create(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new KrakenApiImpl_Factory(httpClientBuilderProvider, baseUrlProvider);
  }

  /**
   * The caller supplies both dependencies, so no provider is consulted.
   */
  public static KrakenApiImpl newKrakenApiImpl(
      TaltatiaHttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new KrakenApiImpl(httpClientBuilder, baseUrlProvider);
  }
}
