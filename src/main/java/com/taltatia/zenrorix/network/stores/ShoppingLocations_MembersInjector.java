/*
 * Fills the four injected fields of ShoppingLocations from providers held since construction:
 * settings storage, brochures manager, network connector and location formatter. injectMembers
 * takes one value from each provider per call, in field order, and writes it through a matching
 * static helper. Callers may also use a helper alone to set a single field. create is a static
 * shortcut for the constructor.
 */
package com.taltatia.zenrorix.network.stores;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.settings.SettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingLocations_MembersInjector implements MembersInjector<ShoppingLocations> {
  /**
   * The providers are resolved per injection, not when the injector is built.
   */
  private final Provider<SettingsStorage> mSettingsStorageProvider;

  private final Provider<BrochuresManager> mBrochuresManagerProvider;

  private final Provider<NetworkConnector> mWebConnectorProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public ShoppingLocations_MembersInjector(
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<NetworkConnector> mWebConnectorProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mBrochuresManagerProvider = mBrochuresManagerProvider;
    this.mWebConnectorProvider = mWebConnectorProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  public static MembersInjector<ShoppingLocations> create(
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<NetworkConnector> mWebConnectorProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    return new ShoppingLocations_MembersInjector(mSettingsStorageProvider, mBrochuresManagerProvider, mWebConnectorProvider, locationFormatterProvider);
  }

  @Override
  public void injectMembers(ShoppingLocations instance) {
    // The four writes are independent; ShoppingLocations reads its fields only later, when load or
    // parse runs.
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMBrochuresManager(instance, mBrochuresManagerProvider.get());
    injectMWebConnector(instance, mWebConnectorProvider.get());
    injectLocationFormatter(instance, locationFormatterProvider.get());
  }

  public static void injectMSettingsStorage(ShoppingLocations instance, SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  public static void injectMBrochuresManager(ShoppingLocations instance, BrochuresManager mBrochuresManager) {
    instance.mBrochuresManager = mBrochuresManager;
  }

  public static void injectMWebConnector(ShoppingLocations instance, NetworkConnector mWebConnector) {
    // load fetches through this connector, so it must be set before any load.
    instance.mWebConnector = mWebConnector;
  }

  public static void injectLocationFormatter(ShoppingLocations instance, LocationFormatterContract locationFormatter) {
    instance.locationFormatter = locationFormatter;
  }
}
