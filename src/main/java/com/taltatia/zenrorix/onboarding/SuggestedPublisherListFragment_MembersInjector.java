/*
 * Supplies the five injected fields of SuggestedPublisherListFragment from dependency providers.
 * Each provider is held from construction, and injectMembers asks every provider for a value once
 * per call and writes it straight into the fragment's package-visible field. The fixed order is
 * analytics, favorites repository, A/B provider, settings, then screen tracking. The static create
 * method builds the same object as the constructor. The per-field static methods let a single
 * dependency be assigned without the providers, which is how injectMembers itself assigns each
 * value.
 */
package com.taltatia.zenrorix.onboarding;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedPublisherListFragment_MembersInjector
    implements MembersInjector<SuggestedPublisherListFragment> {

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;
  private final Provider<FavoriteRepository> favoriteRepoProvider;
  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;
  private final Provider<SettingsStorage> settingsStorageProvider;
  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  /**
   * Stores the providers as given without calling them; values are fetched only when injectMembers
   * runs.
   */
  public SuggestedPublisherListFragment_MembersInjector(
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  public static MembersInjector<SuggestedPublisherListFragment> create(
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepoProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    return new SuggestedPublisherListFragment_MembersInjector(
        googleAnalyticsManagerProvider,
        favoriteRepoProvider,
        apptimizeProvider,
        settingsStorageProvider,
        screenTrackingManagerProvider);
  }

  /**
   * Calls get on each provider on every injection, so whether fragments share an instance depends
   * on each provider's own scope.
   */
  @Override
  public void injectMembers(SuggestedPublisherListFragment instance) {
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    injectFavoriteRepo(instance, favoriteRepoProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
  }

  public static void injectGoogleAnalyticsManager(
      SuggestedPublisherListFragment instance, GoogleAnalyticsManager googleAnalyticsManager) {
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }

  public static void injectFavoriteRepo(
      SuggestedPublisherListFragment instance, FavoriteRepository favoriteRepo) {
    instance.favoriteRepo = favoriteRepo;
  }

  public static void injectApptimizeProvider(
      SuggestedPublisherListFragment instance, ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectSettingsStorage(
      SuggestedPublisherListFragment instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectScreenTrackingManager(
      SuggestedPublisherListFragment instance, ScreenTrackingManager screenTrackingManager) {
    instance.screenTrackingManager = screenTrackingManager;
  }
}
