/*
 * Dagger factory for BrochuresManagerImpl that holds providers for its five constructor
 * dependencies: location helper, settings storage, network connector, view-stats settings and
 * brochure parser. The BrochureParser provider is the interface binding, so the manager receives
 * whatever the module maps that interface to.
 */
package com.taltatia.common.brochures;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.BrochureViewStatsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochuresManagerImpl_Factory implements Factory<BrochuresManagerImpl> {
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<NetworkConnector> connectorProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  /**
   * Typed by the interface rather than BrochureParserImpl, so the module's BrochureParser binding
   * decides which parser the manager gets.
   */
  private final Provider<BrochureParser> brochureParserProvider;

  public BrochuresManagerImpl_Factory(
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<NetworkConnector> connectorProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<BrochureParser> brochureParserProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.connectorProvider = connectorProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.brochureParserProvider = brochureParserProvider;
  }

  @Override
  public BrochuresManagerImpl get() {
    // Resolves fresh values from all five providers on every call and constructs a new manager
    // each time.
    return provideInstance(
        locationHelperProvider,
        settingsStorageProvider,
        connectorProvider,
        brochureViewStatsSettingsProvider,
        brochureParserProvider);
  }

  public static BrochuresManagerImpl provideInstance(
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<NetworkConnector> connectorProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<BrochureParser> brochureParserProvider) {
    // Argument order must match the BrochuresManagerImpl constructor exactly. Swapping providers
    // of different types would not compile, but reordering the constructor would require changing
    // this call too.
    return new BrochuresManagerImpl(
        locationHelperProvider.get(),
        settingsStorageProvider.get(),
        connectorProvider.get(),
        brochureViewStatsSettingsProvider.get(),
        brochureParserProvider.get());
  }

  /**
   * Stores the providers without resolving them, so dependencies are only built when get() runs.
   */
  public static BrochuresManagerImpl_Factory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<NetworkConnector> connectorProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<BrochureParser> brochureParserProvider) {
    return new BrochuresManagerImpl_Factory(
        locationHelperProvider,
        settingsStorageProvider,
        connectorProvider,
        brochureViewStatsSettingsProvider,
        brochureParserProvider);
  }

  /**
   * Direct construction from already-built dependencies, with no provider lookups.
   */
  public static BrochuresManagerImpl newBrochuresManagerImpl(
      LocationHelper locationHelper,
      SettingsStorage settingsStorage,
      NetworkConnector connector,
      BrochureViewStatsSettings brochureViewStatsSettings,
      BrochureParser brochureParser) {
    return new BrochuresManagerImpl(
        locationHelper, settingsStorage, connector, brochureViewStatsSettings, brochureParser);
  }
}
