/*
 * Binds the HttpClientBuilder interface to the TaltatiaHttpClientBuilder implementation. get()
 * delegates to provideInstance, which resolves the implementation and hands it to
 * NetworkModule.providesHttpClientBuilder through the proxy method. The result is null-checked
 * before it is returned.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes TaltatiaHttpClientBuilder as the HttpClientBuilder interface via NetworkModule. Every
 * get() pulls a builder from implProvider, so any sharing depends on how that provider is scoped.
 */
public final class NetworkModule_ProvidesHttpClientBuilderFactory implements Factory<HttpClientBuilder> {
  private final NetworkModule module;

  private final Provider<TaltatiaHttpClientBuilder> implProvider;

  public NetworkModule_ProvidesHttpClientBuilderFactory(NetworkModule module,
      Provider<TaltatiaHttpClientBuilder> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HttpClientBuilder get() {
    return provideInstance(module, implProvider);
  }

  public static HttpClientBuilder provideInstance(NetworkModule module,
      Provider<TaltatiaHttpClientBuilder> implProvider) {
    // The implementation is resolved first; the module only receives a ready builder and decides
    // what to return for the interface.
    return proxyProvidesHttpClientBuilder(module, implProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientBuilderFactory create(NetworkModule module,
      Provider<TaltatiaHttpClientBuilder> implProvider) {
    return new NetworkModule_ProvidesHttpClientBuilderFactory(module, implProvider);
  }

  public static HttpClientBuilder proxyProvidesHttpClientBuilder(NetworkModule instance,
      TaltatiaHttpClientBuilder impl) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.providesHttpClientBuilder(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
