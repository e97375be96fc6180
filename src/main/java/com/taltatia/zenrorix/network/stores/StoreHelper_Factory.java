/*
 * Builds StoreHelper instances for injection. It keeps one provider for each of the four
 * constructor arguments: network connector, context, brochures manager and location formatter.
 * get() resolves all four and calls the constructor. create wraps providers into a factory, while
 * newStoreHelper builds a helper from values already at hand. Nothing is cached, so each get()
 * yields a new StoreHelper unless a scope around this factory keeps one.
 */
package com.taltatia.zenrorix.network.stores;

import android.content.Context;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.network.NetworkConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreHelper_Factory implements Factory<StoreHelper> {
  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BrochuresManager> brochuresManagerProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public StoreHelper_Factory(Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider, Provider<BrochuresManager> brochuresManagerProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.networkConnectorProvider = networkConnectorProvider;
    this.contextProvider = contextProvider;
    this.brochuresManagerProvider = brochuresManagerProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  @Override
  public StoreHelper get() {
    // Shares the static path, so both ways of building pass the arguments in the same order.
    return provideInstance(
        networkConnectorProvider, contextProvider, brochuresManagerProvider, locationFormatterProvider);
  }

  public static StoreHelper provideInstance(Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider, Provider<BrochuresManager> brochuresManagerProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    // The arguments follow the constructor's order; their four types differ, so a swap would not
    // compile.
    return new StoreHelper(
        networkConnectorProvider.get(),
        contextProvider.get(),
        brochuresManagerProvider.get(),
        locationFormatterProvider.get());
  }

  public static StoreHelper_Factory create(Provider<NetworkConnector> networkConnectorProvider,
      Provider<Context> contextProvider, Provider<BrochuresManager> brochuresManagerProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    return new StoreHelper_Factory(
        networkConnectorProvider, contextProvider, brochuresManagerProvider, locationFormatterProvider);
  }

  public static StoreHelper newStoreHelper(NetworkConnector networkConnector, Context context,
      BrochuresManager brochuresManager, LocationFormatterContract locationFormatter) {
    // Builds a helper directly from ready values, without any provider.
    return new StoreHelper(networkConnector, context, brochuresManager, locationFormatter);
  }
}
