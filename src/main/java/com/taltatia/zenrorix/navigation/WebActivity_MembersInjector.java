/*
 * Fills the dependency fields of a WebActivity from twelve providers that are held for the
 * injector's lifetime. injectMembers passes the values of the first ten providers to the static
 * setters of BaseFragmentActivity_MembersInjector for the inherited fields. It then assigns the
 * activity's own optOutHandler and webUrlParametersMapper. Unlike the notification settings
 * injector, each provider here feeds exactly one field, so get() is called once per provider per
 * injection. The two static inject methods set a single one of the activity's own fields when a
 * caller already has the object.
 */
package com.taltatia.zenrorix.navigation;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.network.WebUrlParametersMapper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.OptOutHandler;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the providers, and every injectMembers call asks them afresh, so the same injector
 * can serve many activity instances.
 */
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Named after the inherited slot it fills, although it supplies a GcmManager.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<OptOutHandler> optOutHandlerProvider;

  private final Provider<WebUrlParametersMapper> webUrlParametersMapperProvider;

  /**
   * Each argument is stored as given with no null check, so a null provider only fails once
   * injectMembers calls get() on it.
   */
  public WebActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<OptOutHandler> optOutHandlerProvider, Provider<WebUrlParametersMapper> webUrlParametersMapperProvider) { 
    // These are plain field copies, and the providers are queried only later in injectMembers, so
    // constructing the injector creates none of the dependencies.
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
    this.optOutHandlerProvider = optOutHandlerProvider;
    this.webUrlParametersMapperProvider = webUrlParametersMapperProvider;
  }

  /**
   * Static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<WebActivity> create(Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider, Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider, Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<OptOutHandler> optOutHandlerProvider, Provider<WebUrlParametersMapper> webUrlParametersMapperProvider) { 
    return new WebActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, optOutHandlerProvider, webUrlParametersMapperProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Inherited fields are assigned before the activity's own fields, one provider per field, in
    // this order.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    // The GcmManager is what the base class receives as its token provider.
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // The activity's own fields are written last and directly, which requires them to be visible
    // from this package.
    instance.optOutHandler = optOutHandlerProvider.get();
    instance.webUrlParametersMapper = webUrlParametersMapperProvider.get();
  }

  /**
   * Sets only optOutHandler and leaves every other field untouched, storing the value without a
   * null check.
   */
  public static void injectOptOutHandler(WebActivity instance, OptOutHandler optOutHandler) {
    instance.optOutHandler = optOutHandler;
  }

  /**
   * The same single-field write, for the URL parameter mapper.
   */
  public static void injectWebUrlParametersMapper(WebActivity instance,
      WebUrlParametersMapper webUrlParametersMapper) {
    instance.webUrlParametersMapper = webUrlParametersMapper;
  }
}
