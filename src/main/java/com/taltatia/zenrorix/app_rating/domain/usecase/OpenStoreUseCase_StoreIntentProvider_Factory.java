/*
 * Dagger factory for StoreIntentProvider, which needs only the ApplicationInfo; create stores that
 * provider, and every get builds a new StoreIntentProvider from it.
 */
package com.taltatia.zenrorix.app_rating.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenStoreUseCase_StoreIntentProvider_Factory implements Factory<OpenStoreUseCase.StoreIntentProvider> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  public OpenStoreUseCase_StoreIntentProvider_Factory(
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static OpenStoreUseCase_StoreIntentProvider_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new OpenStoreUseCase_StoreIntentProvider_Factory(applicationInfoProvider);
  }

  public static OpenStoreUseCase.StoreIntentProvider newInstance(ApplicationInfo applicationInfo) {
    return new OpenStoreUseCase.StoreIntentProvider(applicationInfo);
  }

  @Override
  public OpenStoreUseCase.StoreIntentProvider get() {
    // Each call reads the application info anew, and the new instance computes its market and
    // website URIs from that value's application id right away.
    return newInstance(applicationInfoProvider.get());
  }
}
