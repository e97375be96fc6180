package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.util.DeviceUtils;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import i.c.d;

import j.a.a;

/**
 * Builds GetAppNexusModelUseCase instances. Each get() asks all four providers again and
 * constructs a new use case.
 */
public final class GetAppNexusModelUseCase_Factory implements d<GetAppNexusModelUseCase> {
  private final a<Appnexus> appnexusProvider;

  private final a<DeviceUtils> deviceUtilsProvider;

  private final a<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix. Calling get() on it yields the
   * SchedulersProvider itself.
   */
  private final a<SchedulersProvider> schedulersProvider;

  public GetAppNexusModelUseCase_Factory(a<Appnexus> appnexusProvider,
      a<DeviceUtils> deviceUtilsProvider,
      a<FavoriteRepository> favoriteRepositoryProvider,
      a<SchedulersProvider> schedulersProvider) {
    this.appnexusProvider = appnexusProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAppNexusModelUseCase get() {
    return newInstance(appnexusProvider.get(), deviceUtilsProvider.get(), favoriteRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetAppNexusModelUseCase_Factory create(a<Appnexus> appnexusProvider,
      a<DeviceUtils> deviceUtilsProvider,
      a<FavoriteRepository> favoriteRepositoryProvider,
      a<SchedulersProvider> schedulersProvider) {
    return new GetAppNexusModelUseCase_Factory(appnexusProvider, deviceUtilsProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  /**
   * Argument order matches the use case constructor: appnexus, deviceUtils, favoriteRepository,
   * schedulersProvider.
   */
  public static GetAppNexusModelUseCase newInstance(Appnexus appnexus, DeviceUtils deviceUtils,
      FavoriteRepository favoriteRepository, SchedulersProvider schedulersProvider) {
    return new GetAppNexusModelUseCase(appnexus, deviceUtils, favoriteRepository, schedulersProvider);
  }
}
