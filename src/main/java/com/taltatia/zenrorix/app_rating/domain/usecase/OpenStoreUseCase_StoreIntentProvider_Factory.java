package com.taltatia.zenrorix.app_rating.domain.usecase;

import com.taltatia.common.app.ApplicationInfo;

import i.c.d;

import j.a.a;

/**
 * The application id is read from applicationInfoProvider only when get() is called.
 */
public final class OpenStoreUseCase_StoreIntentProvider_Factory implements d<OpenStoreUseCase.StoreIntentProvider> {
  private final a<ApplicationInfo> applicationInfoProvider;

  public OpenStoreUseCase_StoreIntentProvider_Factory(
      a<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  public static OpenStoreUseCase_StoreIntentProvider_Factory create(
      a<ApplicationInfo> applicationInfoProvider) {
    return new OpenStoreUseCase_StoreIntentProvider_Factory(applicationInfoProvider);
  }

  public static OpenStoreUseCase.StoreIntentProvider newInstance(ApplicationInfo applicationInfo) {
    return new OpenStoreUseCase.StoreIntentProvider(applicationInfo);
  }

  /**
   * Each call builds new intent URIs from the ApplicationInfo current at that call.
   */
  @Override
  public OpenStoreUseCase.StoreIntentProvider get() {
    return newInstance(applicationInfoProvider.get());
  }
}
