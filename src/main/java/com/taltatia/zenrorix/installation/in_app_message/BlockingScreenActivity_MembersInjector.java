/*
 * Fills the injected fields of a BlockingScreenActivity: ten dependencies declared by
 * BaseFragmentActivity and the activity's own presenter. Each Provider is kept from construction
 * and asked for a value only when injectMembers runs, so every injection pulls values again;
 * whether they are new or shared depends on how the providers are scoped. The base-class fields
 * are set through BaseFragmentActivity_MembersInjector's static methods, and the presenter is set
 * last through injectPresenter.
 */
package com.taltatia.zenrorix.installation.in_app_message;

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

public final class BlockingScreenActivity_MembersInjector
    implements MembersInjector<BlockingScreenActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * It supplies a GcmManager despite its name, matching the injectTokenProvider setter it feeds.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Source of the activity's own presenter field; the other ten providers feed fields inherited
   * from BaseFragmentActivity.
   */
  private final Provider<BlockingScreenContract.Presenter> presenterProvider;

  /**
   * Arguments are matched by position and must keep the same order as in create; every parameter
   * has a distinct type, so a swapped pair fails to compile rather than injecting the wrong
   * object.
   */
  public BlockingScreenActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<BlockingScreenContract.Presenter> presenterProvider) {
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
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards to the constructor with the same argument order, keeping no state of its own.
   */
  public static MembersInjector<BlockingScreenActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<BlockingScreenContract.Presenter> presenterProvider) {
    return new BlockingScreenActivity_MembersInjector(
        basePresenterProvider,
        settingsStorageProvider,
        googleAnalyticsManagerProvider,
        favoriteRepositoryProvider,
        tokenProvider,
        trackingEventNotifierProvider,
        agofManagerProvider,
        zenrorixApptimizeProvider,
        screenTrackingManagerProvider,
        localyticsTrackerProvider,
        presenterProvider);
  }

  /**
   * This must run before the activity's onCreate, which calls presenter.onCreate, and before its
   * onDestroy, which calls presenter.onDestroy; a presenter still null at that point throws a
   * NullPointerException.
   */
  @Override
  public void injectMembers(BlockingScreenActivity instance) {
    // Base-class fields are set first, in the order of the constructor parameters, and each get()
    // call happens here rather than at construction.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(
        instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(
        instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
        instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
        instance, favoriteRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
        instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
        instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
        instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
        instance, localyticsTrackerProvider.get());
    // The presenter is set after all ten base-class fields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BlockingScreenActivity instance, BlockingScreenContract.Presenter presenter) {
    // The direct field write works because presenter has package visibility and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
