/*
 * Creates ShoppingLocationToMarkerViewModelMapper instances for Dagger. It holds providers for the
 * location helper, validity formatter, brochure view stats settings and Apptimize wrapper. It
 * resolves each one only when get() is called and hands the four results to the mapper's
 * constructor. A new mapper is built on every get(); any sharing of the underlying dependencies
 * comes from the providers' own scoping.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingLocationToMarkerViewModelMapper_Factory implements Factory<ShoppingLocationToMarkerViewModelMapper> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  public ShoppingLocationToMarkerViewModelMapper_Factory(Provider<LocationHelper> locationHelperProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // Providers are stored unresolved, so a null one surfaces as an exception only at the first
    // get().
    this.locationHelperProvider = locationHelperProvider;
    this.validityFormatterProvider = validityFormatterProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  @Override
  public ShoppingLocationToMarkerViewModelMapper get() {
    // Routes through provideInstance so that the instance path and the static path cannot diverge.
    return provideInstance(locationHelperProvider, validityFormatterProvider, brochureViewStatsSettingsProvider, apptimizeWrapperProvider);
  }

  public static ShoppingLocationToMarkerViewModelMapper provideInstance(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // Every call resolves all four providers afresh, in constructor order: location helper,
    // formatter, stats settings, Apptimize wrapper.
    return new ShoppingLocationToMarkerViewModelMapper(locationHelperProvider.get(), validityFormatterProvider.get(), brochureViewStatsSettingsProvider.get(), apptimizeWrapperProvider.get());
  }

  /**
   * Static entry point for wiring code that needs the factory itself rather than a mapper.
   */
  public static ShoppingLocationToMarkerViewModelMapper_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new ShoppingLocationToMarkerViewModelMapper_Factory(locationHelperProvider, validityFormatterProvider, brochureViewStatsSettingsProvider, apptimizeWrapperProvider);
  }

  /**
   * Constructs the mapper directly from already-resolved dependencies; the formatter parameter is
   * the validity formatter.
   */
  public static ShoppingLocationToMarkerViewModelMapper newShoppingLocationToMarkerViewModelMapper(
      LocationHelper locationHelper, ValidityFormatter formatter,
      BrochureViewStatsSettings brochureViewStatsSettings,
      ApptimizeWrapper apptimizeWrapper) {
    return new ShoppingLocationToMarkerViewModelMapper(locationHelper, formatter, brochureViewStatsSettings, apptimizeWrapper);
  }
}
