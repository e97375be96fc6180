package com.taltatia.zenrorix.app_rating.domain.usecase;

import android.content.Context;

import com.taltatia.common.app.ApplicationInfo;

import i.c.d;

import j.a.a;

/**
 * Builds an OpenStoreUseCase from four providers.
 */
public final class OpenStoreUseCase_Factory implements d<OpenStoreUseCase> {
  private final a<Context> contextProvider;

  private final a<ApplicationInfo> applicationInfoProvider;

  private final a<OpenStoreUseCase.StoreIntentProvider> storeIntentProvider;

  private final a<OpenStoreUseCase.ComponentProvider> componentProvider;

  public OpenStoreUseCase_Factory(a<Context> contextProvider,
      a<ApplicationInfo> applicationInfoProvider,
      a<OpenStoreUseCase.StoreIntentProvider> storeIntentProvider,
      a<OpenStoreUseCase.ComponentProvider> componentProvider) {
    this.contextProvider = contextProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.storeIntentProvider = storeIntentProvider;
    this.componentProvider = componentProvider;
  }

  public static OpenStoreUseCase_Factory create(a<Context> contextProvider,
      a<ApplicationInfo> applicationInfoProvider,
      a<OpenStoreUseCase.StoreIntentProvider> storeIntentProvider,
      a<OpenStoreUseCase.ComponentProvider> componentProvider) {
    return new OpenStoreUseCase_Factory(contextProvider, applicationInfoProvider, storeIntentProvider, componentProvider);
  }

  /**
   * Bypasses the providers. Callers pass every dependency directly.
   */
  public static OpenStoreUseCase newInstance(Context context, ApplicationInfo applicationInfo,
      OpenStoreUseCase.StoreIntentProvider storeIntentProvider, OpenStoreUseCase.ComponentProvider componentProvider) {
    return new OpenStoreUseCase(context, applicationInfo, storeIntentProvider, componentProvider);
  }

  /**
   * Reads all four providers on each call, so every call yields a fresh use case with whatever
   * instances they return then.
   */
  @Override
  public OpenStoreUseCase get() {
    return newInstance(contextProvider.get(), applicationInfoProvider.get(), storeIntentProvider.get(), componentProvider.get());
  }
}
