/*
 * Dagger members injector that fills the four @Inject fields of BrochuresLoader from providers.
 * create or the constructor stores one Provider per dependency. injectMembers then pulls one
 * instance from each provider and passes it to a static setter that writes the package-private
 * field directly. The static setters can also be called on their own to set a single field.
 */
package com.taltatia.common.network.loader;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochuresLoader_MembersInjector implements MembersInjector<BrochuresLoader> {
  /**
   * Each provider is kept rather than its value, so each injectMembers call asks the provider
   * again. Whether that yields a new or a shared instance depends on the provider's binding.
   */
  private final Provider<SettingsStorage> mSettingsStorageProvider;
  private final Provider<LocationHelper> mLocationHelperProvider;
  private final Provider<BrochuresManager> mBrochuresManagerProvider;
  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  /**
   * Parameter order is settings, location, manager, URL factory, and create uses the same order.
   * Swapping two arguments of the same generic type would not compile, but the order still has to
   * match the callers.
   */
  public BrochuresLoader_MembersInjector(
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    this.mSettingsStorageProvider = mSettingsStorageProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mBrochuresManagerProvider = mBrochuresManagerProvider;
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned under the MembersInjector
   * interface.
   */
  public static MembersInjector<BrochuresLoader> create(
      Provider<SettingsStorage> mSettingsStorageProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    return new BrochuresLoader_MembersInjector(
        mSettingsStorageProvider,
        mLocationHelperProvider,
        mBrochuresManagerProvider,
        mUrlBuilderFactoryProvider);
  }

  @Override
  public void injectMembers(BrochuresLoader instance) {
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMBrochuresManager(instance, mBrochuresManagerProvider.get());
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
  }

  /**
   * Direct field writes work only because BrochuresLoader's fields are package-private in this
   * package. Making them private would break these setters.
   */
  public static void injectMSettingsStorage(
      BrochuresLoader instance, SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }

  /**
   * Same pattern as injectMSettingsStorage, for the location helper used by onStartLoading and
   * getBrochures.
   */
  public static void injectMLocationHelper(
      BrochuresLoader instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  /**
   * Same pattern, for the manager that turns the built URL into a Brochures list.
   */
  public static void injectMBrochuresManager(
      BrochuresLoader instance, BrochuresManager mBrochuresManager) {
    instance.mBrochuresManager = mBrochuresManager;
  }

  /**
   * Same pattern, for the factory that creates the endpoint UrlBuilder.
   */
  public static void injectMUrlBuilderFactory(
      BrochuresLoader instance, UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }
}
