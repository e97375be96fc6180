/*
 * Creates SimilarBrochuresPresenter objects for Dagger. It uses five providers: a brochures
 * repository, a location helper, a schedulers provider, a days-validity formatter and the provider
 * from the abtest package. The factory only holds these providers. get() resolves each of them and
 * passes the results in order to the presenter constructor, so every call builds a new presenter.
 * create wraps a set of providers in a factory, and newSimilarBrochuresPresenter builds a
 * presenter from values that are already resolved.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarBrochuresPresenter_Factory implements Factory<SimilarBrochuresPresenter> {
  /**
   * The providers are stored unresolved; no dependency is fetched until get() or provideInstance
   * runs.
   */
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DaysValidityFormatter> daysValidityFormatterProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  public SimilarBrochuresPresenter_Factory(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.daysValidityFormatterProvider = daysValidityFormatterProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
  }

  @Override
  public SimilarBrochuresPresenter get() {
    // Delegates to the static method so that the instance path and the static path build the
    // presenter in the same way.
    return provideInstance(brochuresRepositoryProvider, locationHelperProvider, schedulersProvider, daysValidityFormatterProvider, zenrorixApptimizeProvider);
  }

  public static SimilarBrochuresPresenter provideInstance(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
    // The arguments follow the presenter constructor's order. If that constructor's parameters
    // change, this call and newSimilarBrochuresPresenter below must change with it.
    return new SimilarBrochuresPresenter(brochuresRepositoryProvider.get(), locationHelperProvider.get(), schedulersProvider.get(), daysValidityFormatterProvider.get(), zenrorixApptimizeProvider.get());
  }

  public static SimilarBrochuresPresenter_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
    // Only stores the providers; calling create does not resolve any of them.
    return new SimilarBrochuresPresenter_Factory(brochuresRepositoryProvider, locationHelperProvider, schedulersProvider, daysValidityFormatterProvider, zenrorixApptimizeProvider);
  }

  public static SimilarBrochuresPresenter newSimilarBrochuresPresenter(
      BrochuresRepository brochuresRepository, LocationHelper locationHelper,
      SchedulersProvider schedulersProvider, DaysValidityFormatter daysValidityFormatter,
      ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
    // Skips the providers completely, for callers that already have the five dependencies.
    return new SimilarBrochuresPresenter(brochuresRepository, locationHelper, schedulersProvider, daysValidityFormatter, zenrorixApptimizeProvider);
  }
}
