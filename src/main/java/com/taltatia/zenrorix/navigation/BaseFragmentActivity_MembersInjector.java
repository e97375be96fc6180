/*
 * Fills the ten @Inject fields of BaseFragmentActivity from providers given at construction.
 * injectMembers calls get() on each provider in field order and passes the result to a matching
 * static inject method, which does a plain field assignment. The static methods are public, so
 * subclass injectors such as BrochuresActivity_MembersInjector reuse them instead of writing the
 * fields themselves. Nothing is cached here, and each injectMembers call asks every provider
 * again.
 */
package com.taltatia.zenrorix.navigation;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector
    implements MembersInjector<BaseFragmentActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * This field holds a Provider of GcmManager, matching the activity field tokenProvider.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  /**
   * Holds a Provider of ZenrorixApptimizeProvider for the field of the same name.
   */
  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public BaseFragmentActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
  }

  /**
   * Forwards its ten providers unchanged, and in the same order, to the constructor.
   */
  public static MembersInjector<BaseFragmentActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) {
    return new BaseFragmentActivity_MembersInjector(
        basePresenterProvider,
        settingsStorageProvider,
        googleAnalyticsManagerProvider,
        favoriteRepositoryProvider,
        tokenProvider,
        trackingEventNotifierProvider,
        agofManagerProvider,
        zenrorixApptimizeProvider,
        screenTrackingManagerProvider,
        localyticsTrackerProvider);
  }

  /**
   * The activity reads these fields in its lifecycle callbacks, for example agofManager in
   * onStart, so all ten assignments must finish before those callbacks run.
   */
  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // If a provider throws, the sequence stops at that point and the later fields stay unset.
    injectBasePresenter(instance, basePresenterProvider.get());
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectTokenProvider(instance, tokenProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectAgofManager(instance, agofManagerProvider.get());
    // The argument is the Provider field of the same name, and get() yields the object that is
    // assigned to the activity's flag field.
    injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
  }

  /**
   * Public and static, so subclass injectors can set this inherited field without an instance of
   * this class.
   */
  public static void injectBasePresenter(
      BaseFragmentActivity instance, BasePresenter basePresenter) {
    instance.basePresenter = basePresenter;
  }

  /**
   * Assigns the value as given, with no null check, so a null from the provider is stored
   * unchanged.
   */
  public static void injectSettingsStorage(
      BaseFragmentActivity instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectGoogleAnalyticsManager(
      BaseFragmentActivity instance, GoogleAnalyticsManager googleAnalyticsManager) {
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }

  public static void injectFavoriteRepository(
      BaseFragmentActivity instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  /**
   * The field tokenProvider is package-private. The assignment compiles only because this class is
   * in the same package, com.taltatia.zenrorix.navigation.
   */
  public static void injectTokenProvider(BaseFragmentActivity instance, GcmManager tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  public static void injectTrackingEventNotifier(
      BaseFragmentActivity instance, TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  /**
   * agofManager is protected in the activity; the assignment compiles because this class is in the
   * same package.
   */
  public static void injectAgofManager(BaseFragmentActivity instance, AgofManager agofManager) {
    instance.agofManager = agofManager;
  }

  public static void injectZenrorixApptimizeProvider(
      BaseFragmentActivity instance, ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
    instance.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
  }

  /**
   * screenTrackingManager is also protected and is reached the same way; it must be set before
   * onCreate pushes the screen record.
   */
  public static void injectScreenTrackingManager(
      BaseFragmentActivity instance, ScreenTrackingManager screenTrackingManager) {
    instance.screenTrackingManager = screenTrackingManager;
  }

  public static void injectLocalyticsTracker(
      BaseFragmentActivity instance, LocalyticsTracker localyticsTracker) {
    instance.localyticsTracker = localyticsTracker;
  }
}
