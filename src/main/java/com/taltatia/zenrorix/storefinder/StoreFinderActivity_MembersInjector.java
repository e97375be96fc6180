/*
 * Fills every injectable field of a StoreFinderActivity from thirteen providers held by one
 * injector object. The providers are stored once, at construction, and each is asked for a value
 * only when injectMembers runs, with one get() per provider per call. Ten values go to fields of
 * the fragment-activity base through BaseFragmentActivity_MembersInjector, two go to the
 * MVP-activity base through BaseMVPActivity_MembersInjector, and the last goes to the field this
 * activity declares itself. Base-class fields are set before the subclass field, in the order the
 * constructor lists the providers.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.architecture.BaseMVPActivity_MembersInjector;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFinderActivity_MembersInjector implements MembersInjector<StoreFinderActivity> {
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Despite its name, this holds a GcmManager provider; its value is written through
   * injectTokenProvider, so it fills whatever base field that setter targets.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Supplies the store finder container presenter, whose value reaches the activity through the
   * MVP base class setter rather than a field of this class.
   */
  private final Provider<StoreFinderContainerContract.Presenter> presenterProvider;

  private final Provider<SurveyManager> surveyManagerProvider;

  private final Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider;

  /**
   * Only keeps references and calls no provider, so building the injector creates no dependency.
   */
  public StoreFinderActivity_MembersInjector(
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
      Provider<StoreFinderContainerContract.Presenter> presenterProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider) {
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
    this.historySuggestionsAdapterProvider = historySuggestionsAdapterProvider;
  }

  /**
   * Passes the arguments straight to the constructor in the same order. Every parameter has a
   * distinct type, so putting two providers in the wrong slots fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<StoreFinderActivity> create(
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
      Provider<StoreFinderContainerContract.Presenter> presenterProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider) {
    return new StoreFinderActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, presenterProvider, surveyManagerProvider, historySuggestionsAdapterProvider);
  }

  @Override
  public void injectMembers(StoreFinderActivity instance) {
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
    // The two MVP-base values are set only after all ten fragment-activity values are in place.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseMVPActivity_MembersInjector.injectSurveyManager(instance, surveyManagerProvider.get());
    // This is the only field declared on StoreFinderActivity itself, and it is set last, after
    // both base classes are filled.
    injectHistorySuggestionsAdapter(instance, historySuggestionsAdapterProvider.get());
  }

  /**
   * Static, so other injectors can set this field without an injector instance. It assigns the
   * field directly, which needs the field to be reachable from this package rather than private.
   */
  public static void injectHistorySuggestionsAdapter(StoreFinderActivity instance,
      HistorySuggestionsAdapter historySuggestionsAdapter) {
    instance.historySuggestionsAdapter = historySuggestionsAdapter;
  }
}
