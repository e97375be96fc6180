/*
 * Builds StoreFinderInteractor objects for Dagger from providers of the shopping location
 * repository, brochures repository, location helper and schedulers. get() delegates to
 * provideInstance, which calls get() on each provider and passes the results to the interactor's
 * constructor in that order. The factory keeps no instance, so every get() creates a new
 * interactor. create builds the factory from providers, while newStoreFinderInteractor builds an
 * interactor directly from ready values.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderInteractor_Factory implements Factory<StoreFinderInteractor> {
  private final Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public StoreFinderInteractor_Factory(
      Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.shoppingLocationRepositoryProvider = shoppingLocationRepositoryProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final StoreFinderInteractor get() {
    return provideInstance(
        shoppingLocationRepositoryProvider,
        brochuresRepositoryProvider,
        locationHelperProvider,
        schedulersProvider);
  }

  /**
   * The providers are asked in argument order. If one throws, the later ones are never asked and
   * no interactor is built.
   */
  public static StoreFinderInteractor provideInstance(
      Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoreFinderInteractor(
        shoppingLocationRepositoryProvider.get(),
        brochuresRepositoryProvider.get(),
        locationHelperProvider.get(),
        schedulersProvider.get());
  }

  public static StoreFinderInteractor_Factory create(
      Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoreFinderInteractor_Factory(
        shoppingLocationRepositoryProvider,
        brochuresRepositoryProvider,
        locationHelperProvider,
        schedulersProvider);
  }

  /**
   * Bypasses providers: the caller passes the four dependencies already resolved, in the
   * constructor's order.
   */
  public static StoreFinderInteractor newStoreFinderInteractor(
      ShoppingLocationRepository shoppingLocationRepository,
      BrochuresRepository brochuresRepository,
      LocationHelper locationHelper,
      SchedulersProvider schedulersProvider) {
    return new StoreFinderInteractor(
        shoppingLocationRepository, brochuresRepository, locationHelper, schedulersProvider);
  }
}
