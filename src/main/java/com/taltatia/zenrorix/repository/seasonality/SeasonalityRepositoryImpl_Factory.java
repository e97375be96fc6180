/*
 * Builds SeasonalityRepositoryImpl instances for Dagger from an AppConfigApi and a FabricWrapper.
 * The factory keeps both providers from construction and passes them to provideInstance on each
 * get(). provideInstance resolves both and calls the constructor, while
 * newSeasonalityRepositoryImpl does the same with objects that are already resolved.
 */
package com.taltatia.zenrorix.repository.seasonality;

import com.taltatia.zenrorix.api.AppConfigApi;
import com.taltatia.zenrorix.fabric.FabricWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalityRepositoryImpl_Factory implements Factory<SeasonalityRepositoryImpl> {
  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<FabricWrapper> fabricWrapperProvider;

  public SeasonalityRepositoryImpl_Factory(Provider<AppConfigApi> appConfigApiProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    this.appConfigApiProvider = appConfigApiProvider;
    this.fabricWrapperProvider = fabricWrapperProvider;
  }

  @Override
  public SeasonalityRepositoryImpl get() {
    return provideInstance(appConfigApiProvider, fabricWrapperProvider);
  }

  public static SeasonalityRepositoryImpl provideInstance(
      Provider<AppConfigApi> appConfigApiProvider, Provider<FabricWrapper> fabricWrapperProvider) {
    // Java evaluates arguments left to right, so the AppConfigApi provider is asked before the
    // FabricWrapper provider, and each call returns a new repository.
    return new SeasonalityRepositoryImpl(appConfigApiProvider.get(), fabricWrapperProvider.get());
  }

  public static SeasonalityRepositoryImpl_Factory create(Provider<AppConfigApi> appConfigApiProvider,
      Provider<FabricWrapper> fabricWrapperProvider) {
    return new SeasonalityRepositoryImpl_Factory(appConfigApiProvider, fabricWrapperProvider);
  }

  public static SeasonalityRepositoryImpl newSeasonalityRepositoryImpl(AppConfigApi appConfigApi,
      FabricWrapper fabricWrapper) {
    return new SeasonalityRepositoryImpl(appConfigApi, fabricWrapper);
  }
}
