/*
 * Dagger factory for RetailersInteractor. It holds a Provider for each of the five constructor
 * arguments. create wraps the providers, and get delegates to provideInstance, which resolves
 * every provider and calls the package-private constructor from the same package.
 * newRetailersInteractor builds an interactor from values the caller already holds, without any
 * providers.
 */
package com.taltatia.zenrorix.retailers;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailersInteractor_Factory implements Factory<RetailersInteractor> {
  private final Provider<PortalApi> portalApiProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public RetailersInteractor_Factory(Provider<PortalApi> portalApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.portalApiProvider = portalApiProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RetailersInteractor get() {
    // No caching here: each call yields a new RetailersInteractor. Its dependencies are shared
    // only if their own providers return the same instances.
    return provideInstance(portalApiProvider, locationHelperProvider, basicConfigWrapperProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  public static RetailersInteractor provideInstance(Provider<PortalApi> portalApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Providers are asked left to right in constructor order, so one that throws stops the later
    // ones from being asked.
    return new RetailersInteractor(portalApiProvider.get(), locationHelperProvider.get(), basicConfigWrapperProvider.get(), favoriteRepositoryProvider.get(), schedulersProvider.get());
  }

  public static RetailersInteractor_Factory create(Provider<PortalApi> portalApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RetailersInteractor_Factory(portalApiProvider, locationHelperProvider, basicConfigWrapperProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  public static RetailersInteractor newRetailersInteractor(PortalApi portalApi,
      LocationHelper locationHelper, BasicConfigWrapper basicConfigWrapper,
      FavoriteRepository favoriteRepository, SchedulersProvider schedulersProvider) {
    // Direct construction for callers that already hold all five dependencies.
    return new RetailersInteractor(portalApi, locationHelper, basicConfigWrapper, favoriteRepository, schedulersProvider);
  }
}
