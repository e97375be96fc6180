/*
 * Supplies TaltatiaCachedHttpClientBuilder instances from four providers. Each get() resolves all
 * four and runs the constructor. That creates a new OkHttp builder with the CacheManager's cache
 * and the header interceptor, then adds the offline and cache-rewrite interceptors, so changes
 * made to one instance's builder never reach another's.
 */
package com.taltatia.common.network;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.utils.DeviceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaltatiaCachedHttpClientBuilder_Factory implements Factory<TaltatiaCachedHttpClientBuilder> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * May yield null. The builder then sets no authenticator, so a 401 response is not retried with
   * a new token.
   */
  private final Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Read once per build. The DeviceUtils it returns is captured by the offline interceptor and
   * checked on every request.
   */
  private final Provider<DeviceUtils> deviceUtilsProvider;

  public TaltatiaCachedHttpClientBuilder_Factory(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.taltatiaAuthenticatorProvider = taltatiaAuthenticatorProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public TaltatiaCachedHttpClientBuilder get() {
    return provideInstance(headersInterceptorProvider, taltatiaAuthenticatorProvider,
        cacheManagerProvider, deviceUtilsProvider);
  }

  public static TaltatiaCachedHttpClientBuilder provideInstance(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Arguments follow the constructor's order: header interceptor, authenticator, cache manager,
    // device utils.
    return new TaltatiaCachedHttpClientBuilder(headersInterceptorProvider.get(), taltatiaAuthenticatorProvider.get(),
        cacheManagerProvider.get(), deviceUtilsProvider.get());
  }

  public static TaltatiaCachedHttpClientBuilder_Factory create(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Only stores the providers; no client builder exists until get().
    return new TaltatiaCachedHttpClientBuilder_Factory(headersInterceptorProvider, taltatiaAuthenticatorProvider,
        cacheManagerProvider, deviceUtilsProvider);
  }

  public static TaltatiaCachedHttpClientBuilder newTaltatiaCachedHttpClientBuilder(HeadersInterceptor headersInterceptor,
      TaltatiaAuthenticator taltatiaAuthenticator, CacheManager cacheManager, DeviceUtils deviceUtils) {
    // Builds directly from dependencies already at hand, with the same allowance for a null
    // authenticator.
    return new TaltatiaCachedHttpClientBuilder(headersInterceptor, taltatiaAuthenticator, cacheManager, deviceUtils);
  }
}
