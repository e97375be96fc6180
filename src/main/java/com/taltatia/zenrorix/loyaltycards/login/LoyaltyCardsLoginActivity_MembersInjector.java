/*
 * Fills the base-activity fields of LoyaltyCardsLoginActivity. It holds ten providers and hands
 * each value to the matching static injector of BaseFragmentActivity_MembersInjector. The activity
 * itself declares no injected fields here, so every value lands in base-class state. The
 * constructor and create only store providers. Dependencies are resolved only in injectMembers,
 * once each per call, in the fixed order of the statements.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyCardsLoginActivity_MembersInjector
    implements MembersInjector<LoyaltyCardsLoginActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Its GcmManager value is passed to injectTokenProvider, not to an injector named after
   * GcmManager.
   */
  private final Provider<GcmManager> gcmManagerProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Stores providers without calling them, so building the injector resolves no dependency.
   */
  public LoyaltyCardsLoginActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
  }

  /**
   * Each provider is asked once per injection, top to bottom. If one get() throws, the fields set
   * before it keep their values and the rest stay unset. Adding a base-class dependency means
   * adding a provider, a constructor and create parameter, and a call here.
   */
  @Override
  public void injectMembers(LoyaltyCardsLoginActivity instance) {
    BaseFragmentActivity_MembersInjector.injectBasePresenter(
        instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(
        instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
        instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
        instance, favoriteRepositoryProvider.get());
    // The base class receives the GcmManager as its token provider.
    BaseFragmentActivity_MembersInjector.injectTokenProvider(
        instance, gcmManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
        instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(
        instance, agofManagerProvider.get());
    // The field here is the Provider of the ZenrorixApptimizeProvider instance.
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
        instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
        instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
        instance, localyticsTrackerProvider.get());
  }

  /**
   * Takes parameters in the same order as the constructor. The first five and the last five share
   * no types, but any reordering must match the constructor exactly.
   */
  public static MembersInjector<LoyaltyCardsLoginActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) {
    return new LoyaltyCardsLoginActivity_MembersInjector(
        basePresenterProvider,
        settingsStorageProvider,
        googleAnalyticsManagerProvider,
        favoriteRepositoryProvider,
        gcmManagerProvider,
        trackingEventNotifierProvider,
        agofManagerProvider,
        zenrorixApptimizeProvider,
        screenTrackingManagerProvider,
        localyticsTrackerProvider);
  }
}
