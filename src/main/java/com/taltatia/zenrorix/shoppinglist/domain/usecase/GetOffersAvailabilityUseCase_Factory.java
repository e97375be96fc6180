/*
 * Builds GetOffersAvailabilityUseCase objects for Dagger from five providers: offers repository,
 * brochure search repository, location helper, schedulers provider and ApptimizeWrapper. The
 * constructor and create only store the providers, and no dependency is resolved until get() runs.
 * get() then delegates to provideInstance, which asks each provider for its value and passes the
 * five results to the use case constructor. newGetOffersAvailabilityUseCase skips the providers
 * and takes ready instances instead.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOffersAvailabilityUseCase_Factory implements Factory<GetOffersAvailabilityUseCase> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<BrochureSearchRepository> brochureSearchRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  public GetOffersAvailabilityUseCase_Factory(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.brochureSearchRepositoryProvider = brochureSearchRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  @Override
  public final GetOffersAvailabilityUseCase get() {
    // Every call runs new, so each call returns a distinct use case object. Whether the
    // dependencies inside it are shared between calls depends on how each provider is scoped.
    return provideInstance(
        offersRepositoryProvider,
        brochureSearchRepositoryProvider,
        locationHelperProvider,
        schedulersProvider,
        apptimizeWrapperProvider);
  }

  public static GetOffersAvailabilityUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order. If one throws, the later ones are not queried and no use case is built. A null
    // provider only fails here, as a NullPointerException, because the constructor stored it
    // without checking.
    return new GetOffersAvailabilityUseCase(
        offersRepositoryProvider.get(),
        brochureSearchRepositoryProvider.get(),
        locationHelperProvider.get(),
        schedulersProvider.get(),
        apptimizeWrapperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a factory can be created before any dependency
   * can be resolved.
   */
  public static GetOffersAvailabilityUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new GetOffersAvailabilityUseCase_Factory(
        offersRepositoryProvider,
        brochureSearchRepositoryProvider,
        locationHelperProvider,
        schedulersProvider,
        apptimizeWrapperProvider);
  }

  public static GetOffersAvailabilityUseCase newGetOffersAvailabilityUseCase(
      OffersRepository offersRepository,
      BrochureSearchRepository brochureSearchRepository,
      LocationHelper locationHelper,
      SchedulersProvider schedulersProvider,
      ApptimizeWrapper apptimizeWrapper) {
    // Takes ready dependencies and calls no provider. The argument order is the same one
    // provideInstance uses.
    return new GetOffersAvailabilityUseCase(
        offersRepository,
        brochureSearchRepository,
        locationHelper,
        schedulersProvider,
        apptimizeWrapper);
  }
}
