/*
 * Produces the HttpClientBuilder that NetworkModule binds as CACHED_HTTP_CLIENT, by fetching a
 * TaltatiaCachedHttpClientBuilder and returning it through providesCachedHttpClientBuilder. The
 * factory stores no qualifier itself; the name is on the module method it calls.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesCachedHttpClientBuilderFactory implements Factory<HttpClientBuilder> {
  private final NetworkModule module;

  private final Provider<TaltatiaCachedHttpClientBuilder> implProvider;

  public NetworkModule_ProvidesCachedHttpClientBuilderFactory(NetworkModule module, Provider<TaltatiaCachedHttpClientBuilder> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override 
  public final HttpClientBuilder get() {
    return provideInstance(module, implProvider);
  }

  public static HttpClientBuilder provideInstance(NetworkModule module, Provider<TaltatiaCachedHttpClientBuilder> implProvider) {
    // The cached builder is fetched once per get() and passed on unchanged.
    return proxyProvidesCachedHttpClientBuilder(module, implProvider.get());
  }

  public static NetworkModule_ProvidesCachedHttpClientBuilderFactory create(NetworkModule module, Provider<TaltatiaCachedHttpClientBuilder> implProvider) {
    return new NetworkModule_ProvidesCachedHttpClientBuilderFactory(module, implProvider);
  }

  public static HttpClientBuilder proxyProvidesCachedHttpClientBuilder(NetworkModule instance, TaltatiaCachedHttpClientBuilder taltatiaCachedHttpClientBuilder) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesCachedHttpClientBuilder(taltatiaCachedHttpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
