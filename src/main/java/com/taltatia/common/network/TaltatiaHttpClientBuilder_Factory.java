/*
 * Supplies TaltatiaHttpClientBuilder instances from providers of the header interceptor, the
 * authenticator and the cache manager. Each get() yields a builder with its own OkHttp builder, so
 * interceptors or timeouts a caller adds to one never reach clients built from another.
 */
package com.taltatia.common.network;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaltatiaHttpClientBuilder_Factory implements Factory<TaltatiaHttpClientBuilder> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * The authenticator may come back null; the builder then sets none.
   */
  private final Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public TaltatiaHttpClientBuilder_Factory(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.taltatiaAuthenticatorProvider = taltatiaAuthenticatorProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public TaltatiaHttpClientBuilder get() {
    // Resolves all three providers each time rather than once at construction.
    return provideInstance(headersInterceptorProvider, taltatiaAuthenticatorProvider,
        cacheManagerProvider);
  }

  public static TaltatiaHttpClientBuilder provideInstance(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // A failure in any provider propagates out of get() before a builder exists.
    return new TaltatiaHttpClientBuilder(headersInterceptorProvider.get(), taltatiaAuthenticatorProvider.get(),
        cacheManagerProvider.get());
  }

  public static TaltatiaHttpClientBuilder_Factory create(Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Stores the providers only; resolution waits for get().
    return new TaltatiaHttpClientBuilder_Factory(headersInterceptorProvider, taltatiaAuthenticatorProvider,
        cacheManagerProvider);
  }

  public static TaltatiaHttpClientBuilder newTaltatiaHttpClientBuilder(HeadersInterceptor headersInterceptor,
      TaltatiaAuthenticator taltatiaAuthenticator, CacheManager cacheManager) {
    // For callers already holding the three dependencies, with the authenticator allowed to be
    // null.
    return new TaltatiaHttpClientBuilder(headersInterceptor, taltatiaAuthenticator, cacheManager);
  }
}
