/*
 * Fills a BrochureActivity's injectable fields from seventeen Providers. Construction only stores
 * the providers, and nothing is resolved until injectMembers runs. injectMembers then calls get()
 * on each provider and passes the result to a static setter. The first ten setters belong to
 * BaseFragmentActivity_MembersInjector and the next two to BaseMVPActivity_MembersInjector, so
 * base-class fields are filled before the six BrochureActivity fields that this class's own
 * setters assign. One provider is read twice, once for a base-class field and once for a
 * BrochureActivity field, so 18 assignments come from 17 providers.
 */
package com.taltatia.zenrorix.sio;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.architecture.BaseMVPActivity_MembersInjector;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a Provider rather than a resolved value, so one injector can fill many activity
 * instances, and every injectMembers call asks the providers again.
 */
public final class BrochureActivity_MembersInjector implements MembersInjector<BrochureActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * The name stays tokenProvider even though it supplies a GcmManager, because it feeds
   * BaseFragmentActivity_MembersInjector.injectTokenProvider on the base class.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  /**
   * This one provider feeds two fields: the base class's ZenrorixApptimizeProvider field and
   * BrochureActivity's own apptimizeProvider. get() is called once for each field, so both fields
   * hold the same object only if this provider returns one shared instance.
   */
  private final Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * BrochureModule binds BrochureContract.Presenter to BrochurePresenter, so this provider yields
   * a BrochurePresenter, which is handed to the base MVP activity's presenter field.
   */
  private final Provider<BrochureContract.Presenter> presenterProvider;

  private final Provider<SurveyManager> surveyManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BrochureViewerTracker> brochureViewerTrackerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider;

  /**
   * Stores the providers without calling get() and without null checks, so a null provider only
   * fails later, in injectMembers, with a NullPointerException.
   */
  public BrochureActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<BrochureContract.Presenter> presenterProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewerTracker> brochureViewerTrackerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.apptimizeProviderAndZenrorixApptimizeProvider = apptimizeProviderAndZenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.surveyManagerProvider = surveyManagerProvider;
    this.picassoProvider = picassoProvider;
    this.schedulersProvider = schedulersProvider;
    this.brochureViewerTrackerProvider = brochureViewerTrackerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.trackOfferEngagementUseCaseProvider = trackOfferEngagementUseCaseProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor. Each
   * parameter has a distinct Provider type, so swapping two arguments fails to compile instead of
   * wiring the wrong dependency.
   */
  public static MembersInjector<BrochureActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<BrochureContract.Presenter> presenterProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewerTracker> brochureViewerTrackerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider) {
    return new BrochureActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, apptimizeProviderAndZenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, presenterProvider, surveyManagerProvider, picassoProvider, schedulersProvider, brochureViewerTrackerProvider, deviceUtilsProvider, trackOfferEngagementUseCaseProvider);
  }

  /**
   * Whether a get() call builds a new object or returns a shared one depends on how each provider
   * is scoped; this method neither caches nor checks the values it receives.
   */
  @Override
  public void injectMembers(BrochureActivity instance) {
    // Base-class fields are set first, so by the time the BrochureActivity-specific setters below
    // run, every inherited dependency is already in place.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // This presenter comes from the BrochureContract.Presenter binding and goes into the field
    // that BaseMVPActivity declares, not into a BrochureActivity field.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMVPActivity_MembersInjector.injectSurveyManager(instance, surveyManagerProvider.get());
    // From here on the setters are this class's own, and each writes one field that
    // BrochureActivity declares.
    injectPicasso(instance, picassoProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectBrochureViewerTracker(instance, brochureViewerTrackerProvider.get());
    // This is the second get() on the same provider; the first one, above, filled the base-class
    // apptimize field.
    injectApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectTrackOfferEngagementUseCase(instance, trackOfferEngagementUseCaseProvider.get());
  }

  /**
   * The setters are public and static so a caller can set one field without building the whole
   * injector. They assign directly, so these BrochureActivity fields must be visible from this
   * package, which means they cannot be private.
   */
  public static void injectPicasso(BrochureActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSchedulersProvider(BrochureActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectBrochureViewerTracker(BrochureActivity instance,
      BrochureViewerTracker brochureViewerTracker) {
    instance.brochureViewerTracker = brochureViewerTracker;
  }

  /**
   * The value passed in may or may not be the same object stored in the base-class field. That
   * depends on the provider's scope, as the field comment explains.
   */
  public static void injectApptimizeProvider(BrochureActivity instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectDeviceUtils(BrochureActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectTrackOfferEngagementUseCase(BrochureActivity instance,
      TrackOfferEngagementUseCase trackOfferEngagementUseCase) {
    instance.trackOfferEngagementUseCase = trackOfferEngagementUseCase;
  }
}
