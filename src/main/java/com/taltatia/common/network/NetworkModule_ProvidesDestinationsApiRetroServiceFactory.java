/*
 * Produces the uncached DestinationsApiRetroService: get() resolves the base URL and then the
 * HttpClientBuilder, and hands both to NetworkModule.providesDestinationsApiRetroService, whose
 * result is null-checked.
 */
package com.taltatia.common.network;

import com.taltatia.zenrorix.api.destinations.DestinationsApiRetroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDestinationsApiRetroServiceFactory implements Factory<DestinationsApiRetroService> {
  private final NetworkModule module;

  private final Provider<String> destinationsApiUrlProvider;

  /**
   * Expected to supply the WITHOUT_CACHE_HTTP_CLIENT builder; swapping it for the cached one
   * changes only the client, not the decoding.
   */
  private final Provider<HttpClientBuilder> httpClientBuilderProvider;

  public NetworkModule_ProvidesDestinationsApiRetroServiceFactory(NetworkModule module, Provider<String> destinationsApiUrlProvider, Provider<HttpClientBuilder> httpClientBuilderProvider) {
    this.module = module;
    this.destinationsApiUrlProvider = destinationsApiUrlProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override 
  public final DestinationsApiRetroService get() {
    return provideInstance(module, destinationsApiUrlProvider, httpClientBuilderProvider);
  }

  public static DestinationsApiRetroService provideInstance(NetworkModule module, Provider<String> destinationsApiUrlProvider, Provider<HttpClientBuilder> httpClientBuilderProvider) {
    // Arguments are resolved left to right, URL first; each call makes the module build a fresh
    // Retrofit and proxy.
    return proxyProvidesDestinationsApiRetroService(module, destinationsApiUrlProvider.get(), httpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvidesDestinationsApiRetroServiceFactory create(NetworkModule module, Provider<String> destinationsApiUrlProvider, Provider<HttpClientBuilder> httpClientBuilderProvider) {
    return new NetworkModule_ProvidesDestinationsApiRetroServiceFactory(module, destinationsApiUrlProvider, httpClientBuilderProvider);
  }

  public static DestinationsApiRetroService proxyProvidesDestinationsApiRetroService(NetworkModule instance, String destinationsApiUrl, HttpClientBuilder httpClientBuilder) {
    // A null service from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDestinationsApiRetroService(destinationsApiUrl, httpClientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
