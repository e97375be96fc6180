/*
 * Assembles FavoriteRepositoryImpl for Dagger from fourteen injected providers. They cover
 * context, settings, installation, network, storage, tracking, messaging, location, geofences,
 * third-party consent and schedulers. The constructor or create only captures the providers.
 * Nothing is resolved until get runs: it hands them to provideInstance, which calls get on each
 * provider in turn and passes the results to the repository constructor. newFavoriteRepositoryImpl
 * serves callers that already hold all fourteen values. Each get call therefore builds a new
 * repository, while the providers supplied decide whether the dependencies behind it are shared.
 */
package com.taltatia.zenrorix.repository.favorites;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.geofences.GeofenceRepository;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  /**
   * Providers are stored instead of resolved values, so no dependency is created while the factory
   * is being wired. Each is looked up only when a repository is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<PortalApi> portalApiProvider;

  private final Provider<FavoritesDatabase> favoritesDatabaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<GcmManager> gcmManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<MamTracker> mamTrackerProvider;

  private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix: schedulersProvider.get()
   * returns a SchedulersProvider itself, not a provider of one.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Each of the fourteen parameters has a distinct type. If the order here drifts from create,
   * provideInstance or the repository constructor, compilation fails rather than wiring the wrong
   * dependency.
   */
  public FavoriteRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<PortalApi> portalApiProvider,
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are stored without null checks. A null provider surfaces only later, when get
    // calls through it.
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.portalApiProvider = portalApiProvider;
    this.favoritesDatabaseProvider = favoritesDatabaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.mamTrackerProvider = mamTrackerProvider;
    this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Passes this factory's fields to the static provideInstance, so building from stored
    // providers and from explicitly passed ones runs the same code.
    return provideInstance(contextProvider, settingsStorageProvider, brochureViewStatsSettingsProvider, installationManagerProvider, portalApiProvider, favoritesDatabaseProvider, trackingEventNotifierProvider, gcmManagerProvider, locationHelperProvider, geofenceRepositoryProvider, mamTrackerProvider, thirdPartyOptInStateRepositoryProvider, thirdPartyManagerProvider, schedulersProvider);
  }

  public static FavoriteRepositoryImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<PortalApi> portalApiProvider,
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The arguments are evaluated left to right, so the context is resolved first and the
    // schedulers last. If any provider throws, construction stops before the repository exists,
    // and the dependencies already resolved are simply dropped.
    return new FavoriteRepositoryImpl(contextProvider.get(), settingsStorageProvider.get(), brochureViewStatsSettingsProvider.get(), installationManagerProvider.get(), portalApiProvider.get(), favoritesDatabaseProvider.get(), trackingEventNotifierProvider.get(), gcmManagerProvider.get(), locationHelperProvider.get(), geofenceRepositoryProvider.get(), mamTrackerProvider.get(), thirdPartyOptInStateRepositoryProvider.get(), thirdPartyManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * This factory holds fields, unlike the experiments mapper factory. So create returns a new
   * factory on every call instead of a shared instance, and two calls with the same providers give
   * two separate factories.
   */
  public static FavoriteRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<PortalApi> portalApiProvider,
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<MamTracker> mamTrackerProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FavoriteRepositoryImpl_Factory(contextProvider, settingsStorageProvider, brochureViewStatsSettingsProvider, installationManagerProvider, portalApiProvider, favoritesDatabaseProvider, trackingEventNotifierProvider, gcmManagerProvider, locationHelperProvider, geofenceRepositoryProvider, mamTrackerProvider, thirdPartyOptInStateRepositoryProvider, thirdPartyManagerProvider, schedulersProvider);
  }

  /**
   * Skips providers entirely. The values go straight into the repository constructor in the same
   * fourteen-argument order, with no lazy lookup, and each call builds another repository.
   */
  public static FavoriteRepositoryImpl newFavoriteRepositoryImpl(Context context, SettingsStorage settingsStorage, BrochureViewStatsSettings brochureViewStatsSettings, InstallationManager installationManager, PortalApi portalApi, FavoritesDatabase favoritesDatabase, TrackingEventNotifier trackingEventNotifier, GcmManager gcmManager, LocationHelper locationHelper, GeofenceRepository geofenceRepository, MamTracker mamTracker, ThirdPartyOptInStateRepository thirdPartyOptInStateRepository, ThirdPartyManager thirdPartyManager, SchedulersProvider schedulersProvider) {
    return new FavoriteRepositoryImpl(context, settingsStorage, brochureViewStatsSettings, installationManager, portalApi, favoritesDatabase, trackingEventNotifier, gcmManager, locationHelper, geofenceRepository, mamTracker, thirdPartyOptInStateRepository, thirdPartyManager, schedulersProvider);
  }
}
