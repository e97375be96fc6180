/*
 * Fills the seven injected fields of FavoriteReloader for Dagger. The constructor and the static
 * create method only store one provider per dependency. injectMembers later resolves each provider
 * in turn and writes the value straight into the matching field through a static inject method.
 * Those methods are public so a component can also assign single fields from values it already
 * holds, and they rely on the fields being package-private in this package.
 */
package com.taltatia.zenrorix.favorites;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteReloader_MembersInjector implements MembersInjector<FavoriteReloader> {
  private final Provider<FavoritesDatabase> favoritesDatabaseProvider;

  private final Provider<GcmManager> gcmManagerProvider;

  private final Provider<PortalApi> portalApiProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  /**
   * Named like the injected type, but this holds a Provider of SchedulersProvider, not a
   * SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Providers are stored unresolved, so building the injector creates no dependencies; they are
   * only asked for values in injectMembers.
   */
  public FavoriteReloader_MembersInjector(Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<GcmManager> gcmManagerProvider, Provider<PortalApi> portalApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.favoritesDatabaseProvider = favoritesDatabaseProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.portalApiProvider = portalApiProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<FavoriteReloader> create(
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<GcmManager> gcmManagerProvider, Provider<PortalApi> portalApiProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FavoriteReloader_MembersInjector(favoritesDatabaseProvider, gcmManagerProvider, portalApiProvider, installationManagerProvider, locationHelperProvider, brochureViewStatsSettingsProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(FavoriteReloader instance) {
    // Fields are assigned in declaration order with one provider call each. If a provider throws,
    // the fields after it stay unset on the instance.
    injectFavoritesDatabase(instance, favoritesDatabaseProvider.get());
    injectGcmManager(instance, gcmManagerProvider.get());
    injectPortalApi(instance, portalApiProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectBrochureViewStatsSettings(instance, brochureViewStatsSettingsProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectFavoritesDatabase(FavoriteReloader instance,
      FavoritesDatabase favoritesDatabase) {
    // Plain field write with no check, so a null value is stored as it is.
    instance.favoritesDatabase = favoritesDatabase;
  }

  public static void injectGcmManager(FavoriteReloader instance, GcmManager gcmManager) {
    instance.gcmManager = gcmManager;
  }

  public static void injectPortalApi(FavoriteReloader instance, PortalApi portalApi) {
    instance.portalApi = portalApi;
  }

  public static void injectInstallationManager(FavoriteReloader instance,
      InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  public static void injectLocationHelper(FavoriteReloader instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectBrochureViewStatsSettings(FavoriteReloader instance,
      BrochureViewStatsSettings brochureViewStatsSettings) {
    instance.brochureViewStatsSettings = brochureViewStatsSettings;
  }

  public static void injectSchedulersProvider(FavoriteReloader instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
