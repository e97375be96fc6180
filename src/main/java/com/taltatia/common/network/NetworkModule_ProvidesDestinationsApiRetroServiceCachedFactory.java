/*
 * Produces the DestinationsApiRetroService bound as CACHED_DESTINATIONS_API. get() resolves the
 * base URL and the cached HttpClientBuilder, in that order, and passes both to
 * NetworkModule.providesDestinationsApiRetroServiceCached, whose result is null-checked.
 */
package com.taltatia.common.network;

import com.taltatia.zenrorix.api.destinations.DestinationsApiRetroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDestinationsApiRetroServiceCachedFactory implements Factory<DestinationsApiRetroService> {
  private final NetworkModule module;

  private final Provider<String> destinationsApiUrlProvider;

  /**
   * Expected to supply the CACHED_HTTP_CLIENT builder; the field's type alone does not enforce the
   * qualifier.
   */
  private final Provider<HttpClientBuilder> httpClientBuilderCachedProvider;

  public NetworkModule_ProvidesDestinationsApiRetroServiceCachedFactory(NetworkModule module, Provider<String> destinationsApiUrlProvider, Provider<HttpClientBuilder> httpClientBuilderCachedProvider) {
    this.module = module;
    this.destinationsApiUrlProvider = destinationsApiUrlProvider;
    this.httpClientBuilderCachedProvider = httpClientBuilderCachedProvider;
  }

  @Override 
  public final DestinationsApiRetroService get() {
    return provideInstance(module, destinationsApiUrlProvider, httpClientBuilderCachedProvider);
  }

  public static DestinationsApiRetroService provideInstance(NetworkModule module, Provider<String> destinationsApiUrlProvider, Provider<HttpClientBuilder> httpClientBuilderCachedProvider) {
    // Both providers are queried on each call and the module then builds a new Gson and Retrofit,
    // so repeated calls without scoping give distinct service proxies.
    return proxyProvidesDestinationsApiRetroServiceCached(module, destinationsApiUrlProvider.get(), httpClientBuilderCachedProvider.get());
  }

  public static NetworkModule_ProvidesDestinationsApiRetroServiceCachedFactory create(NetworkModule module, Provider<String> destinationsApiUrlProvider, Provider<HttpClientBuilder> httpClientBuilderCachedProvider) {
    return new NetworkModule_ProvidesDestinationsApiRetroServiceCachedFactory(module, destinationsApiUrlProvider, httpClientBuilderCachedProvider);
  }

  public static DestinationsApiRetroService proxyProvidesDestinationsApiRetroServiceCached(NetworkModule instance, String destinationsApiUrl, HttpClientBuilder httpClientBuilder) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDestinationsApiRetroServiceCached(destinationsApiUrl, httpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
