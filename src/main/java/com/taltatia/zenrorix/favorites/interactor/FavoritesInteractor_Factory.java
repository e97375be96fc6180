/*
 * Builds FavoritesInteractor through Dagger's Factory interface from seven providers, one per
 * constructor argument. The constructor only stores the providers, and nothing is resolved until
 * get(), which hands them to provideInstance to call each provider and construct the interactor.
 * create wraps providers into a factory, and newFavoritesInteractor skips providers entirely when
 * the caller already holds all seven dependencies.
 */
package com.taltatia.zenrorix.favorites.interactor;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesInteractor_Factory implements Factory<FavoritesInteractor> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Despite lacking the Provider suffix, this field and schedulersProvider hold Provider wrappers
   * rather than the objects themselves, so get() is needed to reach them.
   */
  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  /**
   * The providers are stored without calling get(), so building the factory does not require its
   * dependencies to exist yet.
   */
  public FavoritesInteractor_Factory(Provider<SettingsStorage> settingsStorageProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.schedulersProvider = schedulersProvider;
    this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
  }

  @Override
  public FavoritesInteractor get() {
    // Every call yields a new FavoritesInteractor. Whether the repositories, notifier and settings
    // inside it are shared depends on how each provider is bound.
    return provideInstance(
        settingsStorageProvider,
        favoriteRepositoryProvider,
        trackingEventNotifierProvider,
        zenrorixApptimizeProvider,
        schedulersProvider,
        thirdPartyOptInStateRepositoryProvider,
        thirdPartyManagerProvider);
  }

  public static FavoritesInteractor provideInstance(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    // Providers are resolved in constructor order, settings first and third-party manager last,
    // and each value goes to the matching parameter of FavoritesInteractor.
    return new FavoritesInteractor(
        settingsStorageProvider.get(),
        favoriteRepositoryProvider.get(),
        trackingEventNotifierProvider.get(),
        zenrorixApptimizeProvider.get(),
        schedulersProvider.get(),
        thirdPartyOptInStateRepositoryProvider.get(),
        thirdPartyManagerProvider.get());
  }

  public static FavoritesInteractor_Factory create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider) {
    // No provider is called here; the returned factory resolves them only when get() runs.
    return new FavoritesInteractor_Factory(
        settingsStorageProvider,
        favoriteRepositoryProvider,
        trackingEventNotifierProvider,
        zenrorixApptimizeProvider,
        schedulersProvider,
        thirdPartyOptInStateRepositoryProvider,
        thirdPartyManagerProvider);
  }

  public static FavoritesInteractor newFavoritesInteractor(SettingsStorage settingsStorage,
      FavoriteRepository favoriteRepository, TrackingEventNotifier trackingEventNotifier,
      ZenrorixApptimizeProvider zenrorixApptimizeProvider, SchedulersProvider schedulersProvider,
      ThirdPartyOptInStateRepository thirdPartyOptInStateRepository,
      ThirdPartyManager thirdPartyManager) {
    // Bypasses the providers, so the caller decides exactly which instances the interactor
    // receives.
    return new FavoritesInteractor(settingsStorage, favoriteRepository, trackingEventNotifier, zenrorixApptimizeProvider, schedulersProvider, thirdPartyOptInStateRepository, thirdPartyManager);
  }
}
