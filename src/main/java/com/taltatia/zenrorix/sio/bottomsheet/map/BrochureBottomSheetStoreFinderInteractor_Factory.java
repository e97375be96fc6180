/*
 * Supplies BrochureBottomSheetStoreFinderInteractor objects through Dagger's Factory interface.
 * The constructor only stores three Providers and resolves nothing. get() hands them to
 * provideInstance, which asks each one for a value and builds a new interactor from the results.
 * create is the static way to obtain the factory itself.
 * newBrochureBottomSheetStoreFinderInteractor takes already-resolved dependencies for callers that
 * hold them directly.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureBottomSheetStoreFinderInteractor_Factory implements Factory<BrochureBottomSheetStoreFinderInteractor> {
  private final Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public BrochureBottomSheetStoreFinderInteractor_Factory(
      Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.shoppingLocationRepositoryProvider = shoppingLocationRepositoryProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public BrochureBottomSheetStoreFinderInteractor get() {
    // Every call yields a fresh interactor, because this factory caches no instance.
    return provideInstance(shoppingLocationRepositoryProvider, brochuresRepositoryProvider, locationHelperProvider);
  }

  public static BrochureBottomSheetStoreFinderInteractor provideInstance(
      Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Argument order must match the interactor constructor: shopping-location repository, then
    // brochures repository, then location helper. Whether those dependencies are shared between
    // interactors depends on how each Provider is scoped.
    return new BrochureBottomSheetStoreFinderInteractor(shoppingLocationRepositoryProvider.get(), brochuresRepositoryProvider.get(), locationHelperProvider.get());
  }

  public static BrochureBottomSheetStoreFinderInteractor_Factory create(
      Provider<ShoppingLocationRepository> shoppingLocationRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new BrochureBottomSheetStoreFinderInteractor_Factory(shoppingLocationRepositoryProvider, brochuresRepositoryProvider, locationHelperProvider);
  }

  public static BrochureBottomSheetStoreFinderInteractor newBrochureBottomSheetStoreFinderInteractor(
      ShoppingLocationRepository shoppingLocationRepository,
      BrochuresRepository brochuresRepository, LocationHelper locationHelper) {
    // Builds the same way as provideInstance, but without the Provider lookups.
    return new BrochureBottomSheetStoreFinderInteractor(shoppingLocationRepository, brochuresRepository, locationHelper);
  }
}
