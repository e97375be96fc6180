/*
 * Fills a MyCardActivity's injected fields from eleven Providers. The constructor and the static
 * create factory store the providers in a fixed parameter order, and callers must keep that order.
 * injectMembers calls get() on each provider once per injection. It passes the first ten instances
 * to the base activity's static setters, then sets this class's own presenter last. Whether get()
 * hands back a shared or a fresh instance depends on how each binding is scoped, not on this
 * class.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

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

public final class MyCardActivity_MembersInjector implements MembersInjector<MyCardActivity> {
  /**
   * Supplies the base activity's presenter; all fields up to presenterProvider feed
   * BaseFragmentActivity, and only the last feeds MyCardActivity itself.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Despite its name, this provides the GcmManager that injectTokenProvider receives.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Source of the MyCardContract.Presenter that onCreate calls, so injection must finish before
   * onCreate uses it.
   */
  private final Provider<MyCardContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MyCardActivity_MembersInjector(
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
      Provider<MyCardContract.Presenter> presenterProvider) {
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
   * Same parameters in the same order as the constructor, returned typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MyCardActivity> create(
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
      Provider<MyCardContract.Presenter> presenterProvider) {
    return new MyCardActivity_MembersInjector(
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

  @Override
  public void injectMembers(MyCardActivity instance) {
    // Base-class fields are set first, one get() per provider, through static setters on the base
    // injector.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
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
    // The screen's own presenter is resolved and assigned after every inherited field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyCardActivity instance, MyCardContract.Presenter presenter) {
    // Direct assignment works because the presenter field is package-private and this class is in
    // the same package; the static method also lets a presenter be set without an injector
    // instance.
    instance.presenter = presenter;
  }
}
