/*
 * Supplies ClusterMarkerViewModelToMarkerViewModelMapper instances for Dagger from four providers:
 * location helper, validity formatter, brochure view stats settings and the Apptimize wrapper. The
 * factory only stores the providers, and nothing is resolved until get() runs. Then each provider
 * is asked once, and the four values are passed to the mapper's constructor in that fixed order.
 * Whether those dependencies are shared between mappers depends on how the providers are scoped,
 * not on this factory.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterMarkerViewModelToMarkerViewModelMapper_Factory implements Factory<ClusterMarkerViewModelToMarkerViewModelMapper> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  public ClusterMarkerViewModelToMarkerViewModelMapper_Factory(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // All four providers are kept as given and none is checked for null here, so a null provider
    // fails only later, when get() calls it.
    this.locationHelperProvider = locationHelperProvider;
    this.validityFormatterProvider = validityFormatterProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  @Override
  public ClusterMarkerViewModelToMarkerViewModelMapper get() {
    // The instance path delegates to the static provideInstance so that both paths build the
    // mapper identically.
    return provideInstance(locationHelperProvider, validityFormatterProvider, brochureViewStatsSettingsProvider, apptimizeWrapperProvider);
  }

  public static ClusterMarkerViewModelToMarkerViewModelMapper provideInstance(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // The argument order must match the mapper's constructor: location helper, formatter, stats
    // settings, Apptimize wrapper.
    return new ClusterMarkerViewModelToMarkerViewModelMapper(locationHelperProvider.get(), validityFormatterProvider.get(), brochureViewStatsSettingsProvider.get(), apptimizeWrapperProvider.get());
  }

  public static ClusterMarkerViewModelToMarkerViewModelMapper_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new ClusterMarkerViewModelToMarkerViewModelMapper_Factory(locationHelperProvider, validityFormatterProvider, brochureViewStatsSettingsProvider, apptimizeWrapperProvider);
  }

  /**
   * For callers that already hold the dependencies; constructs the mapper without going through
   * providers.
   */
  public static ClusterMarkerViewModelToMarkerViewModelMapper newClusterMarkerViewModelToMarkerViewModelMapper(
      LocationHelper locationHelper, ValidityFormatter validityFormatter,
      BrochureViewStatsSettings brochureViewStatsSettings,
      ApptimizeWrapper apptimizeWrapper) {
    return new ClusterMarkerViewModelToMarkerViewModelMapper(locationHelper, validityFormatter, brochureViewStatsSettings, apptimizeWrapper);
  }
}
