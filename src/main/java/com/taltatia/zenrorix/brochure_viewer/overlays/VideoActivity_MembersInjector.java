/*
 * Sets the dependencies of a `VideoActivity` by filling in ten fields it inherits from its base
 * fragment activity, using Dagger's `MembersInjector` contract. The constructor or `create` stores
 * one provider per dependency. Later, `injectMembers` asks each provider for a value and passes it
 * to the matching static setter on `BaseFragmentActivity_MembersInjector`. The providers are fixed
 * at construction and are read again on every injection.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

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

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  /**
   * One provider per inherited dependency; all ten are final and set only by the constructor.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Although the field is named `tokenProvider`, it supplies a `GcmManager`, which `injectMembers`
   * passes to `injectTokenProvider`.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Takes the providers in a fixed positional order that `create` and `injectMembers` both rely
   * on. Swapping two arguments of the same type would not fail to compile but would wire the wrong
   * provider.
   */
  public VideoActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider,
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
   * Static entry point that just forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<VideoActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider) {  
     return new VideoActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider);
  }

  /**
   * Calls `get()` on every provider each time it runs, so injecting two activities makes two
   * requests per dependency. Whether those requests return the same object depends on how each
   * provider is bound.
   */
  @Override
  public void injectMembers(VideoActivity instance) {  
    // Delegates every assignment to the base activity's injector, so this class sets only the
    // fields that injector handles, in the order listed.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    }

  }
