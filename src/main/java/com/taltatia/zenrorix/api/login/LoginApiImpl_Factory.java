/*
 * Dagger factory for LoginApiImpl from a provider of the HTTP client builder and one of the base
 * URLs. get reads both providers on every call and constructs a new instance with its own Retrofit
 * service. create only wraps the providers, and newLoginApiImpl takes ready instances.
 */
package com.taltatia.zenrorix.api.login;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.HttpClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApiImpl_Factory implements Factory<LoginApiImpl> {
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  public LoginApiImpl_Factory(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
  }

  @Override
  public LoginApiImpl get() {
    return provideInstance(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  /**
   * Nothing is cached, so two calls give two LoginApiImpl objects, each of which calls build on
   * the builder again.
   */
  public static LoginApiImpl provideInstance(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new LoginApiImpl(httpClientBuilderProvider.get(), baseUrlProviderProvider.get());
  }

  public static LoginApiImpl_Factory create(
      Provider<HttpClientBuilder> httpClientBuilderProvider,
      Provider<BaseUrlProvider> baseUrlProviderProvider) {
    return new LoginApiImpl_Factory(httpClientBuilderProvider, baseUrlProviderProvider);
  }

  public static LoginApiImpl newLoginApiImpl(
      HttpClientBuilder httpClientBuilder,
      BaseUrlProvider baseUrlProvider) {
    return new LoginApiImpl(httpClientBuilder, baseUrlProvider);
  }
}
