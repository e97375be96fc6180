/*
 * Dagger factory that builds SuggestedPublishersRepositoryImpl from three injected providers: the
 * destinations API, the location helper and the installation manager. create only stores the
 * providers, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.taltatia.zenrorix.repository.suggested_publishers;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedPublishersRepositoryImpl_Factory implements Factory<SuggestedPublishersRepositoryImpl> {
  private final Provider<DestinationsApi> destinationsApiProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  public SuggestedPublishersRepositoryImpl_Factory(Provider<DestinationsApi> destinationsApiProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider) {
    this.destinationsApiProvider = destinationsApiProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public SuggestedPublishersRepositoryImpl get() {
    // Each call resolves all three providers in constructor argument order and returns a new
    // repository; the factory itself caches nothing.
    return newInstance(destinationsApiProvider.get(), locationHelperProvider.get(), installationManagerProvider.get());
  }

  public static SuggestedPublishersRepositoryImpl_Factory create(Provider<DestinationsApi> destinationsApiProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider) {
    return new SuggestedPublishersRepositoryImpl_Factory(destinationsApiProvider, locationHelperProvider, installationManagerProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds, and get delegates here so
   * construction happens in one place.
   */
  public static SuggestedPublishersRepositoryImpl newInstance(DestinationsApi destinationsApi,
      LocationHelper locationHelper, InstallationManager installationManager) {
    return new SuggestedPublishersRepositoryImpl(destinationsApi, locationHelper, installationManager);
  }
}
