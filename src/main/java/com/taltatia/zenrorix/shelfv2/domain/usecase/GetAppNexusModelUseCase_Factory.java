/*
 * Supplies GetAppNexusModelUseCase instances for dependency injection. Each get() asks all four
 * providers for a value and passes them to newInstance, which calls the constructor, so every call
 * builds a new use case. create wraps the providers into a factory. newInstance builds the use
 * case from ready values, with no providers involved.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.util.DeviceUtils;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppNexusModelUseCase_Factory implements Factory<GetAppNexusModelUseCase> {
  private final Provider<Appnexus> appnexusProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * This field is a Provider of SchedulersProvider; its get() returns the SchedulersProvider
   * handed to the use case.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public GetAppNexusModelUseCase_Factory(Provider<Appnexus> appnexusProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.appnexusProvider = appnexusProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAppNexusModelUseCase get() {
    // The provider values are passed in the constructor's parameter order: Appnexus, device
    // utilities, favorite repository, then schedulers.
    return newInstance(appnexusProvider.get(), deviceUtilsProvider.get(), favoriteRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetAppNexusModelUseCase_Factory create(Provider<Appnexus> appnexusProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetAppNexusModelUseCase_Factory(appnexusProvider, deviceUtilsProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  public static GetAppNexusModelUseCase newInstance(Appnexus appnexus, DeviceUtils deviceUtils,
      FavoriteRepository favoriteRepository, SchedulersProvider schedulersProvider) {
    return new GetAppNexusModelUseCase(appnexus, deviceUtils, favoriteRepository, schedulersProvider);
  }
}
