/*
 * Dagger factory that builds an OpenStoreUseCase from four providers. Every get call pulls a value
 * from each provider and constructs a new use case, so whether collaborators are shared depends
 * only on how those providers are scoped.
 */
package com.taltatia.zenrorix.app_rating.domain.usecase;

import android.content.Context;

import com.taltatia.common.app.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenStoreUseCase_Factory implements Factory<OpenStoreUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<OpenStoreUseCase.StoreIntentProvider> storeIntentProvider;

  private final Provider<OpenStoreUseCase.ComponentProvider> componentProvider;

  public OpenStoreUseCase_Factory(Provider<Context> contextProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<OpenStoreUseCase.StoreIntentProvider> storeIntentProvider,
      Provider<OpenStoreUseCase.ComponentProvider> componentProvider) {
    this.contextProvider = contextProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.storeIntentProvider = storeIntentProvider;
    this.componentProvider = componentProvider;
  }

  /**
   * Static entry point; it only stores the four providers and calls none of them.
   */
  public static OpenStoreUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<OpenStoreUseCase.StoreIntentProvider> storeIntentProvider,
      Provider<OpenStoreUseCase.ComponentProvider> componentProvider) {
    return new OpenStoreUseCase_Factory(contextProvider, applicationInfoProvider, storeIntentProvider, componentProvider);
  }

  /**
   * Builds a use case directly from ready values, bypassing the providers; the constructor rejects
   * any null argument.
   */
  public static OpenStoreUseCase newInstance(Context context, ApplicationInfo applicationInfo,
      OpenStoreUseCase.StoreIntentProvider storeIntentProvider, OpenStoreUseCase.ComponentProvider componentProvider) {
    return new OpenStoreUseCase(context, applicationInfo, storeIntentProvider, componentProvider);
  }

  @Override
  public OpenStoreUseCase get() {
    // Providers are read in constructor parameter order: context, application info, store intent
    // provider, then component provider.
    return newInstance(contextProvider.get(), applicationInfoProvider.get(), storeIntentProvider.get(), componentProvider.get());
  }
}
