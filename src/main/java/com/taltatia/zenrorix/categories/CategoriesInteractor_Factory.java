/*
 * Builds CategoriesInteractor instances for Dagger from one Provider per constructor argument. The
 * eleven providers are stored at construction and read only when an instance is built, so each
 * call to get asks every provider for its current value and constructs a new interactor; whether
 * the dependencies are shared depends on how those providers are scoped. create builds the factory
 * itself, provideInstance turns providers into constructor arguments, and newCategoriesInteractor
 * constructs directly from ready-made dependencies. Argument order in every method matches the
 * interactor constructor, so reordering that constructor means changing all three call sites here.
 */
package com.taltatia.zenrorix.categories;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.api.categories.CategoriesApi;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapper;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapperV2;
import com.taltatia.zenrorix.api.destinations.DestinationsApi;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesInteractor_Factory implements Factory<CategoriesInteractor> {
  /**
   * Providers are kept instead of their values, so no dependency is resolved before get is called.
   */
  private final Provider<CategoriesApi> categoriesApiProvider;

  /**
   * Supplies the API the interactor calls only when the placements feature flag is on.
   */
  private final Provider<DestinationsApi> destinationsApiProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<BasicConfigWrapper> basicConfigWrapperProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * Supplies the mapper the interactor uses when the placements flag is off.
   */
  private final Provider<ContentBrochureCategoriesMapper> contentBrochureCategoriesMapperProvider;

  /**
   * Supplies the mapper the interactor uses when the placements flag is on.
   */
  private final Provider<ContentBrochureCategoriesMapperV2> contentBrochureCategoriesMapperV2Provider;

  /**
   * Only stores the providers; none of them is called here, so creating the factory resolves
   * nothing.
   */
  public CategoriesInteractor_Factory(Provider<CategoriesApi> categoriesApiProvider,
      Provider<DestinationsApi> destinationsApiProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<BasicConfigWrapper> basicConfigWrapperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ContentBrochureCategoriesMapper> contentBrochureCategoriesMapperProvider,
      Provider<ContentBrochureCategoriesMapperV2> contentBrochureCategoriesMapperV2Provider) {
    this.categoriesApiProvider = categoriesApiProvider;
    this.destinationsApiProvider = destinationsApiProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.basicConfigWrapperProvider = basicConfigWrapperProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.contentBrochureCategoriesMapperProvider = contentBrochureCategoriesMapperProvider;
    this.contentBrochureCategoriesMapperV2Provider = contentBrochureCategoriesMapperV2Provider;
  }

  @Override
  public CategoriesInteractor get() {
    // Delegates to the static path so instance and static callers construct the interactor the
    // same way.
    return provideInstance(categoriesApiProvider, destinationsApiProvider, locationHelperProvider, installationManagerProvider, basicConfigWrapperProvider, favoriteRepositoryProvider, settingsStorageProvider, trackingEventNotifierProvider, apptimizeWrapperProvider, contentBrochureCategoriesMapperProvider, contentBrochureCategoriesMapperV2Provider);
  }

  public static CategoriesInteractor provideInstance(
      Provider<CategoriesApi> categoriesApiProvider, Provider<DestinationsApi> destinationsApiProvider, Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider, Provider<BasicConfigWrapper> basicConfigWrapperProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider, Provider<ContentBrochureCategoriesMapper> contentBrochureCategoriesMapperProvider, Provider<ContentBrochureCategoriesMapperV2> contentBrochureCategoriesMapperV2Provider) {
    // Calls get on every provider in constructor order; because Java evaluates arguments left to
    // right, a provider that throws stops construction and the providers after it are not called.
    return new CategoriesInteractor(categoriesApiProvider.get(), destinationsApiProvider.get(), locationHelperProvider.get(), installationManagerProvider.get(), basicConfigWrapperProvider.get(), favoriteRepositoryProvider.get(), settingsStorageProvider.get(), trackingEventNotifierProvider.get(), apptimizeWrapperProvider.get(), contentBrochureCategoriesMapperProvider.get(), contentBrochureCategoriesMapperV2Provider.get());
  }

  /**
   * Static entry point for building the factory; equivalent to calling the constructor with the
   * same eleven providers.
   */
  public static CategoriesInteractor_Factory create(
      Provider<CategoriesApi> categoriesApiProvider, Provider<DestinationsApi> destinationsApiProvider, Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider, Provider<BasicConfigWrapper> basicConfigWrapperProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider, Provider<ContentBrochureCategoriesMapper> contentBrochureCategoriesMapperProvider, Provider<ContentBrochureCategoriesMapperV2> contentBrochureCategoriesMapperV2Provider) {
    return new CategoriesInteractor_Factory(categoriesApiProvider, destinationsApiProvider, locationHelperProvider, installationManagerProvider, basicConfigWrapperProvider, favoriteRepositoryProvider, settingsStorageProvider, trackingEventNotifierProvider, apptimizeWrapperProvider, contentBrochureCategoriesMapperProvider, contentBrochureCategoriesMapperV2Provider);
  }

  /**
   * Builds the interactor without providers, for callers that already hold every dependency. Being
   * public, it lets code outside this package construct the interactor, whose constructor is
   * package-private.
   */
  public static CategoriesInteractor newCategoriesInteractor(CategoriesApi categoriesApi,
      DestinationsApi destinationsApi, LocationHelper locationHelper,
      InstallationManager installationManager, BasicConfigWrapper basicConfigWrapper,
      FavoriteRepository favoriteRepository, SettingsStorage settingsStorage,
      TrackingEventNotifier trackingEventNotifier, ApptimizeWrapper apptimizeWrapper,
      ContentBrochureCategoriesMapper contentBrochureCategoriesMapper,
      ContentBrochureCategoriesMapperV2 contentBrochureCategoriesMapperV2) {
    return new CategoriesInteractor(categoriesApi, destinationsApi, locationHelper, installationManager, basicConfigWrapper, favoriteRepository, settingsStorage, trackingEventNotifier, apptimizeWrapper, contentBrochureCategoriesMapper, contentBrochureCategoriesMapperV2);
  }
}
