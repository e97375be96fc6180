/*
 * Builds ThirdPartyTrackingApiImpl objects from a single TaltatiaHttpClientBuilder provider.
 * create wraps the provider, and get passes it through provideInstance, which reads it and
 * constructs the API. newThirdPartyTrackingApiImpl takes the builder directly.
 */
package com.taltatia.zenrorix.tracking.impressions;

import com.taltatia.common.network.TaltatiaHttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyTrackingApiImpl_Factory implements Factory<ThirdPartyTrackingApiImpl> {
  private final Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider;

  public ThirdPartyTrackingApiImpl_Factory(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public ThirdPartyTrackingApiImpl get() {
    return provideInstance(httpClientBuilderProvider);
  }

  /**
   * Reads the provider on every call, so each get yields a new API built from whatever builder the
   * provider returns at that moment.
   */
  public static ThirdPartyTrackingApiImpl provideInstance(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider) {
    return new ThirdPartyTrackingApiImpl(httpClientBuilderProvider.get());
  }

  public static ThirdPartyTrackingApiImpl_Factory create(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider) {
    return new ThirdPartyTrackingApiImpl_Factory(httpClientBuilderProvider);
  }

  public static ThirdPartyTrackingApiImpl newThirdPartyTrackingApiImpl(
      TaltatiaHttpClientBuilder taltatiaHttpClientBuilder) {
    return new ThirdPartyTrackingApiImpl(taltatiaHttpClientBuilder);
  }
}
