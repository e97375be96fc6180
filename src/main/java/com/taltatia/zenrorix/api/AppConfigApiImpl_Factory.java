/*
 * Builds AppConfigApiImpl for Dagger from a Context and a TaltatiaHttpClientBuilder: get() reads
 * both providers at call time and passes their values to the constructor, so every call yields a
 * new instance unless the component caches it.
 */
package com.taltatia.zenrorix.api;

import android.content.Context;

import com.taltatia.common.network.TaltatiaHttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigApiImpl_Factory implements Factory<AppConfigApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider;

  public AppConfigApiImpl_Factory(
      Provider<Context> contextProvider,
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider) {
    this.contextProvider = contextProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public AppConfigApiImpl get() {
    return provideInstance(contextProvider, httpClientBuilderProvider);
  }

  public static AppConfigApiImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider) {
    // Provider values are fetched in constructor parameter order, so a change to the
    // AppConfigApiImpl constructor needs the same change here.
    return new AppConfigApiImpl(contextProvider.get(), httpClientBuilderProvider.get());
  }

  public static AppConfigApiImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider) {
    return new AppConfigApiImpl_Factory(contextProvider, httpClientBuilderProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both dependencies.
   */
  public static AppConfigApiImpl newAppConfigApiImpl(
      Context context,
      TaltatiaHttpClientBuilder httpClientBuilder) {
    return new AppConfigApiImpl(context, httpClientBuilder);
  }
}
