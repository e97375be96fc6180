/*
 * Supplies GlobalAccountHeadersInterceptor instances and resolves the header params from a
 * provider each time one is built, not once when the factory is made.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalAccountHeadersInterceptor_Factory implements Factory<GlobalAccountHeadersInterceptor> {
  private final Provider<GlobalAccountHeaderParams> globalAccountHeaderParamsProvider;

  public GlobalAccountHeadersInterceptor_Factory(Provider<GlobalAccountHeaderParams> globalAccountHeaderParamsProvider) {
    this.globalAccountHeaderParamsProvider = globalAccountHeaderParamsProvider;
  }

  @Override
  public GlobalAccountHeadersInterceptor get() {
    // Every call yields a fresh interceptor. The token itself is still read per request inside
    // intercept, not here.
    return provideInstance(globalAccountHeaderParamsProvider);
  }

  public static GlobalAccountHeadersInterceptor provideInstance(Provider<GlobalAccountHeaderParams> globalAccountHeaderParamsProvider) {
    return new GlobalAccountHeadersInterceptor(globalAccountHeaderParamsProvider.get());
  }

  /**
   * Only stores the provider, so nothing is resolved until get() is called.
   */
  public static GlobalAccountHeadersInterceptor_Factory create(Provider<GlobalAccountHeaderParams> globalAccountHeaderParamsProvider) {
    return new GlobalAccountHeadersInterceptor_Factory(globalAccountHeaderParamsProvider);
  }

  public static GlobalAccountHeadersInterceptor newGlobalAccountHeadersInterceptor(GlobalAccountHeaderParams globalAccountHeaderParams) {
    return new GlobalAccountHeadersInterceptor(globalAccountHeaderParams);
  }
}
