/*
 * Builds BrochureSearchRepositoryImpl for Dagger from seven providers, one per constructor
 * argument. The instance method get() and the static provideInstance share one path: each provider
 * is asked for its value at construction time, then the values go to the constructor in a fixed
 * order. create() wraps providers into a reusable factory, while newBrochureSearchRepositoryImpl
 * skips providers entirely for callers that already hold the dependencies.
 */
package com.taltatia.zenrorix.repository.brochure_search;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApi;
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so nothing upstream is resolved until get() runs; each
 * get() builds a new repository, and reuse across calls comes from the scoped binding in
 * RepositoryModule, not from this class.
 */
public final class BrochureSearchRepositoryImpl_Factory implements Factory<BrochureSearchRepositoryImpl> {
  private final Provider<PortalApi> portalApiProvider;

  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<ThemedLandingPageApi> themedLandingPageApiProvider;

  private final Provider<DestinationsApi> destinationsApiProvider;

  private final Provider<SeasonalShelfGroupMapper> seasonalShelfGroupMapperProvider;

  /**
   * Stores the providers without calling them; argument order matches the field list and is
   * repeated in every method below.
   */
  public BrochureSearchRepositoryImpl_Factory(Provider<PortalApi> portalApiProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<ThemedLandingPageApi> themedLandingPageApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<SeasonalShelfGroupMapper> seasonalShelfGroupMapperProvider) {
    this.portalApiProvider = portalApiProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.themedLandingPageApiProvider = themedLandingPageApiProvider;
    this.destinationsApiProvider = destinationsApiProvider;
    this.seasonalShelfGroupMapperProvider = seasonalShelfGroupMapperProvider;
  }

  @Override
  public BrochureSearchRepositoryImpl get() {
    // Delegates to the static method so the instance path and direct static callers build the
    // repository identically.
    return provideInstance(portalApiProvider, basicConfigWrapperProvider, locationHelperProvider, installationManagerProvider, themedLandingPageApiProvider, destinationsApiProvider, seasonalShelfGroupMapperProvider);
  }

  public static BrochureSearchRepositoryImpl provideInstance(
      Provider<PortalApi> portalApiProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<ThemedLandingPageApi> themedLandingPageApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<SeasonalShelfGroupMapper> seasonalShelfGroupMapperProvider) {
    // Provider values are fetched left to right, which fixes the order in which upstream
    // dependencies are created; the argument order must match the BrochureSearchRepositoryImpl
    // constructor, and a mismatch fails to compile because all seven types differ.
    return new BrochureSearchRepositoryImpl(portalApiProvider.get(), basicConfigWrapperProvider.get(), locationHelperProvider.get(), installationManagerProvider.get(), themedLandingPageApiProvider.get(), destinationsApiProvider.get(), seasonalShelfGroupMapperProvider.get());
  }

  public static BrochureSearchRepositoryImpl_Factory create(
      Provider<PortalApi> portalApiProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<ThemedLandingPageApi> themedLandingPageApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<SeasonalShelfGroupMapper> seasonalShelfGroupMapperProvider) {
    // Returns a fresh factory per call, unlike the no-argument mapper factories, which hand back a
    // shared INSTANCE.
    return new BrochureSearchRepositoryImpl_Factory(portalApiProvider, basicConfigWrapperProvider, locationHelperProvider, installationManagerProvider, themedLandingPageApiProvider, destinationsApiProvider, seasonalShelfGroupMapperProvider);
  }

  public static BrochureSearchRepositoryImpl newBrochureSearchRepositoryImpl(PortalApi portalApi,
      BasicConfigWrapper basicConfigWrapper, LocationHelper locationHelper,
      InstallationManager installationManager, ThemedLandingPageApi themedLandingPageApi,
      DestinationsApi destinationsApi, SeasonalShelfGroupMapper seasonalShelfGroupMapper) {
    return new BrochureSearchRepositoryImpl(portalApi, basicConfigWrapper, locationHelper, installationManager, themedLandingPageApi, destinationsApi, seasonalShelfGroupMapper);
  }
}
