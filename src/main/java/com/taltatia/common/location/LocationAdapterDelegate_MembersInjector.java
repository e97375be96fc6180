/*
 * Dagger members injector that writes a LocationFormatterContract and a LocationHelper straight
 * into LocationAdapterDelegate's formatter and mLocationHelper fields. Those fields therefore
 * cannot be private, and they stay unset until injectMembers runs. Each injectMembers call fetches
 * from both providers, formatter first.
 */
package com.taltatia.common.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAdapterDelegate_MembersInjector
    implements MembersInjector<LocationAdapterDelegate> {
  private final Provider<LocationFormatterContract> formatterProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  public LocationAdapterDelegate_MembersInjector(
      Provider<LocationFormatterContract> formatterProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    this.formatterProvider = formatterProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  /**
   * Only stores the providers, which are not queried until injection.
   */
  public static MembersInjector<LocationAdapterDelegate> create(
      Provider<LocationFormatterContract> formatterProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    return new LocationAdapterDelegate_MembersInjector(formatterProvider, mLocationHelperProvider);
  }

  @Override
  public void injectMembers(LocationAdapterDelegate instance) {
    injectFormatter(instance, formatterProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
  }

  /**
   * The static setters let a caller set one field from a ready value without going through a
   * provider.
   */
  public static void injectFormatter(LocationAdapterDelegate instance,
      LocationFormatterContract formatter) {
    instance.formatter = formatter;
  }

  public static void injectMLocationHelper(LocationAdapterDelegate instance,
      LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
