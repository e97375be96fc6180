/*
 * Dagger members injector for StoreLoader: it holds one Provider for each of the loader's five
 * @Inject fields, and injectMembers asks each provider for a value and writes it straight into the
 * field. The fields have no access modifier in StoreLoader and this class is in the same package,
 * which is what lets the static setters assign them. Whether get() returns a shared or a new
 * object depends on how the component binds each type.
 */
package com.taltatia.zenrorix.network.stores;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLoader_MembersInjector implements MembersInjector<StoreLoader> {
  private final Provider<StoreHelper> mStoreHelperProvider;

  private final Provider<BrochuresManager> mBrochuresManagerProvider;

  private final Provider<NetworkConnector> mNetworkConnectorProvider;

  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public StoreLoader_MembersInjector(
      Provider<StoreHelper> mStoreHelperProvider,
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<NetworkConnector> mNetworkConnectorProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.mStoreHelperProvider = mStoreHelperProvider;
    this.mBrochuresManagerProvider = mBrochuresManagerProvider;
    this.mNetworkConnectorProvider = mNetworkConnectorProvider;
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  /**
   * Factory the component calls to build the injector; it passes the five providers to the
   * constructor in the same order.
   */
  public static MembersInjector<StoreLoader> create(
      Provider<StoreHelper> mStoreHelperProvider,
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<NetworkConnector> mNetworkConnectorProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    return new StoreLoader_MembersInjector(mStoreHelperProvider, mBrochuresManagerProvider, mNetworkConnectorProvider, mUrlBuilderFactoryProvider, locationFormatterProvider);
  }

  @Override
  public void injectMembers(StoreLoader instance) {
    injectMStoreHelper(instance, mStoreHelperProvider.get());
    injectMBrochuresManager(instance, mBrochuresManagerProvider.get());
    injectMNetworkConnector(instance, mNetworkConnectorProvider.get());
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
    injectLocationFormatter(instance, locationFormatterProvider.get());
  }

  /**
   * Static setters let generated component code inject one field with a value it already holds,
   * without building an injector instance.
   */
  public static void injectMStoreHelper(StoreLoader instance, StoreHelper mStoreHelper) {
    instance.mStoreHelper = mStoreHelper;
  }

  public static void injectMBrochuresManager(StoreLoader instance, BrochuresManager mBrochuresManager) {
    instance.mBrochuresManager = mBrochuresManager;
  }

  public static void injectMNetworkConnector(StoreLoader instance, NetworkConnector mNetworkConnector) {
    instance.mNetworkConnector = mNetworkConnector;
  }

  public static void injectMUrlBuilderFactory(StoreLoader instance, UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }

  public static void injectLocationFormatter(StoreLoader instance, LocationFormatterContract locationFormatter) {
    instance.locationFormatter = locationFormatter;
  }
}
