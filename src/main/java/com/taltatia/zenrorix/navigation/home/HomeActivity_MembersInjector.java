/*
 * Fills a HomeActivity's injected fields from Providers. Ten fields that BaseFragmentActivity
 * declares are set through BaseFragmentActivity_MembersInjector's static helpers, then fourteen of
 * HomeActivity's own fields through the static inject methods here. The constructor, create and
 * injectMembers all take or use the same 24 providers in the same order. Each injectMembers call
 * asks every provider for a value again.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.privacy.PrivacyViewModel;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever the bindings
   * supply at that moment.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  /**
   * Feeds the base class's settingsStorage, which HomeActivity.onCreate reads for the consent
   * flag.
   */
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * The GcmManager provider as it stands, passed to the base helper injectTokenProvider.
   */
  private final Provider<GcmManager> tokenProvider;

  /**
   * Feeds the base class's trackingEventNotifier, which startSearch uses to send the Searched
   * event.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  /**
   * One of two providers of ZenrorixApptimizeProvider. This one feeds the base class's field, and
   * apptimizeProviderProvider feeds HomeActivity's own field. Whether both give one instance
   * depends on how the type is bound.
   */
  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<InAppMessagesManager> inAppMessagesManagerProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<HomeSectionsProvider> homeSectionsProviderProvider;

  private final Provider<HomeSectionEventBus> homeSectionEventBusProvider;

  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  private final Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProviderProvider;

  private final Provider<SearchHistoryManager> mSearchHistoryManagerProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider;

  private final Provider<PrivacyViewModel> privacyViewModelProvider;

  private final Provider<SearchIdManager> searchIdManagerProvider;

  /**
   * The arguments are matched by position. The two ZenrorixApptimizeProvider parameters share a
   * type, so swapping them compiles and silently swaps which field each one fills.
   */
  public HomeActivity_MembersInjector(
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
      Provider<LocationHelper> locationHelperProvider,
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<HomeSectionsProvider> homeSectionsProviderProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProviderProvider,
      Provider<SearchHistoryManager> mSearchHistoryManagerProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider,
      Provider<PrivacyViewModel> privacyViewModelProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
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
    this.locationHelperProvider = locationHelperProvider;
    this.inAppMessagesManagerProvider = inAppMessagesManagerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.homeSectionsProviderProvider = homeSectionsProviderProvider;
    this.homeSectionEventBusProvider = homeSectionEventBusProvider;
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    this.nextBrochureManagerProvider = nextBrochureManagerProvider;
    this.apptimizeProviderProvider = apptimizeProviderProvider;
    this.mSearchHistoryManagerProvider = mSearchHistoryManagerProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.historySuggestionsAdapterProvider = historySuggestionsAdapterProvider;
    this.privacyViewModelProvider = privacyViewModelProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(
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
      Provider<LocationHelper> locationHelperProvider,
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<HomeSectionsProvider> homeSectionsProviderProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProviderProvider,
      Provider<SearchHistoryManager> mSearchHistoryManagerProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<HistorySuggestionsAdapter> historySuggestionsAdapterProvider,
      Provider<PrivacyViewModel> privacyViewModelProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    // The arguments are passed in exactly the order of the constructor's parameters.
    return new HomeActivity_MembersInjector(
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
        locationHelperProvider,
        inAppMessagesManagerProvider,
        schedulersProviderProvider,
        homeSectionsProviderProvider,
        homeSectionEventBusProvider,
        bottomNavigationEventBusProvider,
        localyticsWrapperProvider,
        nextBrochureManagerProvider,
        apptimizeProviderProvider,
        mSearchHistoryManagerProvider,
        installationManagerProvider,
        historySuggestionsAdapterProvider,
        privacyViewModelProvider,
        searchIdManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class's fields are set through its own injector's static helpers, not written
    // directly from here.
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
    // From here on, HomeActivity's fields are written directly. They have no access modifier and
    // this class is in the same package.
    injectLocationHelper(instance, locationHelperProvider.get());
    injectInAppMessagesManager(instance, inAppMessagesManagerProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectHomeSectionsProvider(instance, homeSectionsProviderProvider.get());
    injectHomeSectionEventBus(instance, homeSectionEventBusProvider.get());
    injectBottomNavigationEventBus(instance, bottomNavigationEventBusProvider.get());
    injectLocalyticsWrapper(instance, localyticsWrapperProvider.get());
    injectNextBrochureManager(instance, nextBrochureManagerProvider.get());
    injectApptimizeProvider(instance, apptimizeProviderProvider.get());
    injectMSearchHistoryManager(instance, mSearchHistoryManagerProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectHistorySuggestionsAdapter(instance, historySuggestionsAdapterProvider.get());
    injectPrivacyViewModel(instance, privacyViewModelProvider.get());
    injectSearchIdManager(instance, searchIdManagerProvider.get());
  }

  public static void injectLocationHelper(HomeActivity instance, LocationHelper locationHelper) {
    // There is no null check: whatever the provider returned, null included, is stored.
    instance.locationHelper = locationHelper;
  }

  public static void injectInAppMessagesManager(HomeActivity instance, InAppMessagesManager inAppMessagesManager) {
    instance.inAppMessagesManager = inAppMessagesManager;
  }

  public static void injectSchedulersProvider(HomeActivity instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectHomeSectionsProvider(HomeActivity instance, HomeSectionsProvider homeSectionsProvider) {
    // selectHomeSection reads this to turn a HomeSection into a pager position.
    instance.homeSectionsProvider = homeSectionsProvider;
  }

  public static void injectHomeSectionEventBus(HomeActivity instance, HomeSectionEventBus homeSectionEventBus) {
    // HomeActivity registers this object as the pager's page listener and passes it each intent
    // and each gain of window focus.
    instance.homeSectionEventBus = homeSectionEventBus;
  }

  public static void injectBottomNavigationEventBus(HomeActivity instance, BottomNavigationEventBus bottomNavigationEventBus) {
    // showSection reports every bottom section visit to this bus.
    instance.bottomNavigationEventBus = bottomNavigationEventBus;
  }

  public static void injectLocalyticsWrapper(HomeActivity instance, LocalyticsWrapper localyticsWrapper) {
    instance.localyticsWrapper = localyticsWrapper;
  }

  public static void injectNextBrochureManager(HomeActivity instance, BrochureViewerNextBrochureManager nextBrochureManager) {
    // HomeActivity.onResume resets this manager's state.
    instance.nextBrochureManager = nextBrochureManager;
  }

  public static void injectApptimizeProvider(HomeActivity instance, ZenrorixApptimizeProvider apptimizeProvider) {
    // Supplies the bottom menu resource and the seasonal shelf switch that HomeActivity reads.
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectMSearchHistoryManager(HomeActivity instance, SearchHistoryManager mSearchHistoryManager) {
    // startSearch stores every query here before opening the search screen.
    instance.mSearchHistoryManager = mSearchHistoryManager;
  }

  public static void injectInstallationManager(HomeActivity instance, InstallationManager installationManager) {
    // Its installation id is the text of HomeActivity's user id dialog.
    instance.installationManager = installationManager;
  }

  public static void injectHistorySuggestionsAdapter(HomeActivity instance, HistorySuggestionsAdapter historySuggestionsAdapter) {
    // The same adapter serves as the SearchView's suggestions and as the source of history queries
    // on a click.
    instance.historySuggestionsAdapter = historySuggestionsAdapter;
  }

  public static void injectPrivacyViewModel(HomeActivity instance, PrivacyViewModel privacyViewModel) {
    // HomeActivity observes its privacy toasts from onCreate, bound to the activity's lifecycle.
    instance.privacyViewModel = privacyViewModel;
  }

  public static void injectSearchIdManager(HomeActivity instance, SearchIdManager searchIdManager) {
    // startSearch asks it for a new id for each Searched event.
    instance.searchIdManager = searchIdManager;
  }
}
