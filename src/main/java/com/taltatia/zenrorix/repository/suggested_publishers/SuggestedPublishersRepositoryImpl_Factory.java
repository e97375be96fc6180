package com.taltatia.zenrorix.repository.suggested_publishers;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;

import i.c.d;

import j.a.a;

/**
 * Builds SuggestedPublishersRepositoryImpl from three dependency holders. No repository is kept
 * here, so each get() produces a new one.
 */
public final class SuggestedPublishersRepositoryImpl_Factory implements d<SuggestedPublishersRepositoryImpl> {
  private final a<DestinationsApi> destinationsApiProvider;

  private final a<LocationHelper> locationHelperProvider;

  private final a<InstallationManager> installationManagerProvider;

  public SuggestedPublishersRepositoryImpl_Factory(a<DestinationsApi> destinationsApiProvider,
      a<LocationHelper> locationHelperProvider, a<InstallationManager> installationManagerProvider) {
    this.destinationsApiProvider = destinationsApiProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  /**
   * Each call reads every holder again, in constructor order: API, then location helper, then
   * installation manager.
   */
  @Override
  public SuggestedPublishersRepositoryImpl get() {
    return newInstance(destinationsApiProvider.get(), locationHelperProvider.get(), installationManagerProvider.get());
  }

  public static SuggestedPublishersRepositoryImpl_Factory create(a<DestinationsApi> destinationsApiProvider,
      a<LocationHelper> locationHelperProvider, a<InstallationManager> installationManagerProvider) {
    return new SuggestedPublishersRepositoryImpl_Factory(destinationsApiProvider, locationHelperProvider, installationManagerProvider);
  }

  /**
   * Builds from ready values without touching the holders. The argument order must match the
   * repository constructor.
   */
  public static SuggestedPublishersRepositoryImpl newInstance(DestinationsApi destinationsApi,
      LocationHelper locationHelper, InstallationManager installationManager) {
    return new SuggestedPublishersRepositoryImpl(destinationsApi, locationHelper, installationManager);
  }
}
