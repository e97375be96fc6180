/*
 * Provides ViewTrackingApiImpl to the graph from three providers: an Android Context, a
 * TaltatiaHttpClientBuilder and the base URL provider. Each is read only when an instance is
 * built.
 */
package com.taltatia.zenrorix.api.tracking;

import android.content.Context;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewTrackingApiImpl_Factory implements Factory<ViewTrackingApiImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as TaltatiaHttpClientBuilder, not the HttpClientBuilder the other API factories take, so
   * the graph must bind that concrete type.
   */
  private final Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public ViewTrackingApiImpl_Factory(
      Provider<Context> contextProvider,
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.contextProvider = contextProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  /**
   * Each call creates a new ViewTrackingApiImpl from fresh provider values; no instance is cached
   * here.
   */
  @Override
  public ViewTrackingApiImpl get() {
    return provideInstance(contextProvider, httpClientBuilderProvider, baseUrlProviderProvider);
  }

  public static ViewTrackingApiImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    // Arguments are passed in constructor order: context, client builder, base URL provider.
    return new ViewTrackingApiImpl(contextProvider.get(), httpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  public static ViewTrackingApiImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new ViewTrackingApiImpl_Factory(contextProvider, httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Takes the three values directly, for callers that already hold them.
   */
  public static ViewTrackingApiImpl newViewTrackingApiImpl(
      Context context,
      TaltatiaHttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new ViewTrackingApiImpl(context, httpClientBuilder, baseUrlProvider);
  }
}
