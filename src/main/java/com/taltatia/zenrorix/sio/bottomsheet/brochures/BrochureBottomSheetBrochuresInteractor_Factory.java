/*
 * Supplies BrochureBottomSheetBrochuresInteractor objects to Dagger from three providers: a
 * LocationHelper, a BrochuresRepository and an ApptimizeWrapper. The constructor and create only
 * keep the providers. get() passes them to provideInstance, which resolves each one and calls the
 * interactor's constructor. newBrochureBottomSheetBrochuresInteractor does the same from values
 * that are already resolved.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureBottomSheetBrochuresInteractor_Factory implements Factory<BrochureBottomSheetBrochuresInteractor> {
  private final Provider<LocationHelper> locationHelperProvider;
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;
  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * No provider is called here, so a null or failing provider shows up only on the first get().
   */
  public BrochureBottomSheetBrochuresInteractor_Factory(
      Provider<LocationHelper> locationHelperProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  @Override
  public BrochureBottomSheetBrochuresInteractor get() {
    // A new interactor is built on every call; sharing one across the bottom sheet needs a scope
    // applied outside this class.
    return provideInstance(locationHelperProvider, brochuresRepositoryProvider, apptimizeWrapperProvider);
  }

  public static BrochureBottomSheetBrochuresInteractor provideInstance(
      Provider<LocationHelper> locationHelperProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // Providers are resolved left to right in constructor parameter order: location helper, then
    // repository, then ApptimizeWrapper; an exception from one stops the later ones from being
    // asked.
    return new BrochureBottomSheetBrochuresInteractor(locationHelperProvider.get(), brochuresRepositoryProvider.get(), apptimizeWrapperProvider.get());
  }

  public static BrochureBottomSheetBrochuresInteractor_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new BrochureBottomSheetBrochuresInteractor_Factory(locationHelperProvider, brochuresRepositoryProvider, apptimizeWrapperProvider);
  }

  public static BrochureBottomSheetBrochuresInteractor newBrochureBottomSheetBrochuresInteractor(
      LocationHelper locationHelper, BrochuresRepository brochuresRepository,
      ApptimizeWrapper apptimizeWrapper) {
    return new BrochureBottomSheetBrochuresInteractor(locationHelper, brochuresRepository, apptimizeWrapper);
  }
}
