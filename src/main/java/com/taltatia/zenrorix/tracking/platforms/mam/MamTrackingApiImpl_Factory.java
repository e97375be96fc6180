/*
 * Supplies MamTrackingApiImpl objects from a context provider and an HttpClientBuilder provider.
 * get resolves both providers through provideInstance and builds a fresh instance on each call.
 * create and newMamTrackingApiImpl build a factory from providers or an instance from plain
 * values.
 */
package com.taltatia.zenrorix.tracking.platforms.mam;

import android.content.Context;

import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MamTrackingApiImpl_Factory implements Factory<MamTrackingApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  public MamTrackingApiImpl_Factory(
      Provider<Context> contextProvider,
      Provider<HttpClientBuilder> httpClientBuilderProvider) {
    this.contextProvider = contextProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public MamTrackingApiImpl get() {
    return provideInstance(contextProvider, httpClientBuilderProvider);
  }

  public static MamTrackingApiImpl provideInstance(
      Provider<Context> contextProvider, Provider<HttpClientBuilder> httpClientBuilderProvider) {
    // The context is resolved before the client builder, matching the constructor's parameter
    // order.
    return new MamTrackingApiImpl(contextProvider.get(), httpClientBuilderProvider.get());
  }

  public static MamTrackingApiImpl_Factory create(
      Provider<Context> contextProvider, Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new MamTrackingApiImpl_Factory(contextProvider, httpClientBuilderProvider);
  }

  public static MamTrackingApiImpl newMamTrackingApiImpl(
      Context context, HttpClientBuilder httpClientBuilder) {
    return new MamTrackingApiImpl(context, httpClientBuilder);
  }
}
