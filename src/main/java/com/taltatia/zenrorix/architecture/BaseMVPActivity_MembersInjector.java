/*
 * Fills the injectable fields of a BaseMVPActivity from twelve providers. injectMembers first
 * hands ten values to the static methods of the BaseFragmentActivity injector for the inherited
 * fields, then assigns the presenter and the survey manager declared in BaseMVPActivity. Every
 * provider is queried at injection time, not at construction, so one injector can serve several
 * activity instances. The static injectPresenter and injectSurveyManager let callers set those two
 * fields directly with values they already hold.
 */
package com.taltatia.zenrorix.architecture;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMVPActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMVPActivity<P>> {
  /**
   * Supplies the navigation-package BasePresenter, a different type from the architecture
   * BasePresenter that bounds P; the fully qualified name keeps the two apart.
   */
  private final Provider<com.taltatia.zenrorix.navigation.base.BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Provides a GcmManager despite the field's name; the value feeds injectTokenProvider on the
   * base activity.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Supplies the screen-specific presenter typed as P, which BaseMVPActivity.onCreate later binds
   * to the activity.
   */
  private final Provider<P> presenterProvider;

  private final Provider<SurveyManager> surveyManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public BaseMVPActivity_MembersInjector(
      Provider<com.taltatia.zenrorix.navigation.base.BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<P> presenterProvider,
      Provider<SurveyManager> surveyManagerProvider) {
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
    this.surveyManagerProvider = surveyManagerProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface; the parameter order must match the
   * constructor's, because the providers are passed positionally.
   */
  public static <P extends BasePresenter> MembersInjector<BaseMVPActivity<P>> create(
      Provider<com.taltatia.zenrorix.navigation.base.BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<P> presenterProvider,
      Provider<SurveyManager> surveyManagerProvider) {
    // Constructs a new injector on each call; nothing is cached.
    return new BaseMVPActivity_MembersInjector<P>(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, presenterProvider, surveyManagerProvider);
  }

  @Override
  public void injectMembers(BaseMVPActivity<P> instance) {
    // Inherited fields are filled first, so all of BaseFragmentActivity's dependencies are present
    // before the subclass's own fields are set.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    // The GcmManager becomes the base activity's token provider.
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // The presenter must be set here, before the activity's onCreate, because bindViewToPresenter
    // throws IllegalStateException while the field is still null.
    injectPresenter(instance, presenterProvider.get());
    injectSurveyManager(instance, surveyManagerProvider.get());
  }

  /**
   * Assigns directly to the public presenter field with no null check, so a null presenter only
   * surfaces later in onCreate.
   */
  public static <P extends BasePresenter> void injectPresenter(BaseMVPActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the protected surveyManager field, which this injector can reach because it is in the
   * same package as BaseMVPActivity.
   */
  public static <P extends BasePresenter> void injectSurveyManager(BaseMVPActivity<P> instance,
      SurveyManager surveyManager) {
    instance.surveyManager = surveyManager;
  }
}
