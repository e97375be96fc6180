/*
 * Creates GlobalAccountApiImpl instances for Dagger from three providers: an HTTP client builder,
 * a base URL provider and a header interceptor. get() delegates to provideInstance, which calls
 * each provider once per invocation and hands the results to the constructor in that fixed order.
 * The factory keeps no instance, so a GlobalAccountApiImpl is reused only through scoping, such as
 * the application-scoped GlobalAccountApi binding in ApiModule.
 */
package com.taltatia.zenrorix.api.account;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;
import com.taltatia.common.network.GlobalAccountHeadersInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalAccountApiImpl_Factory implements Factory<GlobalAccountApiImpl> {
  private final Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<GlobalAccountHeadersInterceptor> headersInterceptorProvider;

  public GlobalAccountApiImpl_Factory(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<GlobalAccountHeadersInterceptor> headersInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public GlobalAccountApiImpl get() {
    // Each call reaches the providers anew, so an unscoped interceptor dependency yields a fresh
    // interceptor per GlobalAccountApiImpl.
    return provideInstance(httpClientBuilderProvider, baseUrlProvider, headersInterceptorProvider);
  }

  public static GlobalAccountApiImpl provideInstance(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<GlobalAccountHeadersInterceptor> headersInterceptorProvider) {
    return new GlobalAccountApiImpl(httpClientBuilderProvider.get(), baseUrlProvider.get(), headersInterceptorProvider.get());
  }

  public static GlobalAccountApiImpl_Factory create(
      Provider<TaltatiaHttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<GlobalAccountHeadersInterceptor> headersInterceptorProvider) {
    return new GlobalAccountApiImpl_Factory(httpClientBuilderProvider, baseUrlProvider, headersInterceptorProvider);
  }

  /**
   * Constructs directly from ready-made dependencies and bypasses the providers; argument order
   * matches the GlobalAccountApiImpl constructor.
   */
  public static GlobalAccountApiImpl newGlobalAccountApiImpl(
      TaltatiaHttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider,
      GlobalAccountHeadersInterceptor headersInterceptor) {
    return new GlobalAccountApiImpl(httpClientBuilder, baseUrlProvider, headersInterceptor);
  }
}
