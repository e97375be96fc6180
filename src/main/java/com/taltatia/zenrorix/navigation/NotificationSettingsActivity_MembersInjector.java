/*
 * Fills the dependency fields of a NotificationSettingsActivity from ten providers that are handed
 * in once, through the constructor or create, and kept for the injector's lifetime. injectMembers
 * first passes one value from each provider to the static setters of
 * BaseFragmentActivity_MembersInjector, which cover the fields the activity inherits. It then
 * assigns the two fields the activity declares itself. The GcmManager and
 * ZenrorixApptimizeProvider providers each feed two fields, so get() is called on each of them
 * twice per injection. The two static inject methods let other code set one of the activity's own
 * fields directly, without a provider.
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

/**
 * Holds no state besides the providers, so one injector can inject any number of activities, and
 * each injectMembers call asks the providers again.
 */
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Feeds both the inherited token provider slot and the activity's own gcmManager field, which is
   * what the name records.
   */
  private final Provider<GcmManager> gcmManagerAndTokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  /**
   * Feeds both the inherited apptimize slot and the activity's own apptimizeProvider field.
   */
  private final Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> gcmManagerAndTokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) { 
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.gcmManagerAndTokenProvider = gcmManagerAndTokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.apptimizeProviderAndZenrorixApptimizeProvider = apptimizeProviderAndZenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
  }

  /**
   * Static factory that takes the constructor's parameters in the same order and only wraps the
   * constructor call, so either one can be used.
   */
  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> gcmManagerAndTokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) { 
    return new NotificationSettingsActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, gcmManagerAndTokenProvider, trackingEventNotifierProvider, agofManagerProvider, apptimizeProviderAndZenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // Inherited fields are set first, in this fixed order, and each get() runs at the moment its
    // field is assigned, so a provider that builds new objects hands over a fresh one at each
    // step.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    // The GcmManager value is what the base class receives in its token provider slot.
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, gcmManagerAndTokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // These get() calls are separate from the ones above, so apptimizeProvider and gcmManager
    // share objects with the inherited fields only if the providers return a shared instance.
    instance.apptimizeProvider = apptimizeProviderAndZenrorixApptimizeProvider.get();
    instance.gcmManager = gcmManagerAndTokenProvider.get();
  }

  /**
   * Writes the field directly, which requires it to be visible from this package, and stores the
   * argument without a null check.
   */
  public static void injectApptimizeProvider(NotificationSettingsActivity instance, ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  /**
   * Sets gcmManager alone and leaves the inherited token provider slot untouched, even though
   * injectMembers fills both from the same provider.
   */
  public static void injectGcmManager(NotificationSettingsActivity instance, GcmManager gcmManager) {
    instance.gcmManager = gcmManager;
  }
}
