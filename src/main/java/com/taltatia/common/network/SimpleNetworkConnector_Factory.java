/*
 * Creates SimpleNetworkConnector instances from three providers: a headers interceptor, a cache
 * manager and a NetworkConfiguration. get() and the static provideInstance resolve all three and
 * call the constructor. The factory itself keeps no instance, so each call builds a new connector
 * with its own Retrofit service. newSimpleNetworkConnector does the same from values already in
 * hand.
 */
package com.taltatia.common.network;

import com.taltatia.zenrorix.network.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleNetworkConnector_Factory implements Factory<SimpleNetworkConnector> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public SimpleNetworkConnector_Factory(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public SimpleNetworkConnector get() {
    return provideInstance(
        headersInterceptorProvider, cacheManagerProvider, networkConfigurationProvider);
  }

  public static SimpleNetworkConnector provideInstance(
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    // Arguments are resolved left to right, so the interceptor provider runs before the cache
    // manager and configuration providers.
    return new SimpleNetworkConnector(
        headersInterceptorProvider.get(),
        cacheManagerProvider.get(),
        networkConfigurationProvider.get());
  }

  public static SimpleNetworkConnector_Factory create(
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new SimpleNetworkConnector_Factory(
        headersInterceptorProvider, cacheManagerProvider, networkConfigurationProvider);
  }

  /**
   * This skips the providers for callers that already hold the dependencies; construction is the
   * same as in provideInstance.
   */
  public static SimpleNetworkConnector newSimpleNetworkConnector(
      HeadersInterceptor headersInterceptor,
      CacheManager cacheManager,
      NetworkConfiguration networkConfiguration) {
    return new SimpleNetworkConnector(headersInterceptor, cacheManager, networkConfiguration);
  }
}
