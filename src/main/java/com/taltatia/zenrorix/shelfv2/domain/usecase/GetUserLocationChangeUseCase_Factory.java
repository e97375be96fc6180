/*
 * Supplies GetUserLocationChangeUseCase to Dagger from a single LocationHelper provider. get
 * resolves it on each call, and newInstance passes it to the constructor.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.location.LocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory that will be responsible for creating the
 * instance of {@link GetUserLocationChangeUseCase} type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserLocationChangeUseCase_Factory implements Factory<GetUserLocationChangeUseCase> {
  private final Provider<LocationHelper> locationHelperProvider;

  public GetUserLocationChangeUseCase_Factory(Provider<LocationHelper> locationHelperProvider) {
    this.locationHelperProvider = locationHelperProvider;
  }

  // Every call returns a new use case. The LocationHelper it wraps is shared only if its provider
  // returns the same object each time.
  @Override
  public GetUserLocationChangeUseCase get() {
    return newInstance(locationHelperProvider.get());
  }

  // Holds the provider unresolved until get is called.
  public static GetUserLocationChangeUseCase_Factory create(
      Provider<LocationHelper> locationHelperProvider) {
    return new GetUserLocationChangeUseCase_Factory(locationHelperProvider);
  }

  public static GetUserLocationChangeUseCase newInstance(LocationHelper locationHelper) {
    return new GetUserLocationChangeUseCase(locationHelper);
  }
}
