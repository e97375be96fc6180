package com.taltatia.zenrorix.dependency_injection;
import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.DependencyResolverModule_ProvidesFlavorFeatureResolverFactory;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.location.LocationAdapterDelegate;
import com.taltatia.common.location.LocationAdapterDelegate_MembersInjector;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.SplashActivity_MembersInjector;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener_MembersInjector;
import com.taltatia.zenrorix.abtest.ApptimizeToExperimentMapper;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewFragment;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewFragment_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresFragment;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresFragment_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity_MembersInjector;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerFragment;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerFragment_MembersInjector;
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment;
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment_MembersInjector;
import com.taltatia.zenrorix.login.LoginFragment;
import com.taltatia.zenrorix.login.LoginFragment_MembersInjector;
import com.taltatia.zenrorix.login.LoginOnboardingFragment;
import com.taltatia.zenrorix.login.LoginOnboardingFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.BaseNewCardFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.EnterNewCardDetailsFragment;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.EnterNewCustomCardDetailsFragment;
import com.taltatia.zenrorix.loyaltycards.add.list.ChooseNewLoyaltyProgramFragment;
import com.taltatia.zenrorix.loyaltycards.add.list.ChooseNewLoyaltyProgramFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivityFragment;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivityFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.BaseEditFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCustomCardFragment;
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment;
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter;
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationFragment;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationFragment_MembersInjector;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository;
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity;
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity_MembersInjector;
import com.taltatia.zenrorix.retailers.RetailersGridFragment;
import com.taltatia.zenrorix.retailers.RetailersGridFragment_MembersInjector;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchProvider;
import com.taltatia.zenrorix.search.SearchProvider_SuggestionHelper_MembersInjector;
import com.taltatia.zenrorix.storefinder.StoreFinderContract;
import com.taltatia.zenrorix.storefinder.StoreFinderFragment;
import com.taltatia.zenrorix.storefinder.StoreFinderFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.InstallationTrackingReceiver;
import com.taltatia.zenrorix.tracking.InstallationTrackingReceiver_MembersInjector;
import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. Each field holds one Provider per binding, and the private
 * inject methods fill the fields of objects the platform creates itself (activities, fragments,
 * services, receivers, adapters), which cannot take constructor injection. Whether two get() calls
 * return the same instance is decided by each Provider, not by this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<KrakenTrackerImpl> krakenTrackerImplProvider;
  private Provider<MamTrackerImpl> mamTrackerImplProvider;
  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;
  private Provider<ExternalTrackerImpl> externalTrackerImplProvider;
  private Provider<InstallationManagerImpl> installationManagerImplProvider;
  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;
  private Provider<LocationHelper> providesLocationHelperProvider;
  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;
  private Provider<SettingsStorage> providesSettingsStorageProvider;
  private Provider<NetworkConnector> providesNetworkConnectorProvider;
  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;
  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;
  private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;
  private DependencyResolverModule dependencyResolverModule;
  private Provider<SchedulersProvider> schedulersProvider;
  private Provider<GlobalAccountRepository> providesGlobalAccountRepositoryProvider;
  private Provider<Apptimize> providesApptimizeManagerProvider;
  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;
  private Provider<GoogleSignInRepository> providesGoogleSignInRepositoryProvider;
  private Provider<TaltatiaAuthenticator> providesTaltatiaAuthenticatorProvider;
  private Provider<TrackingPreferences> providesTrackingPreferencesProvider;
  private Provider<LocationFormatterContract> providesLocationFormatterProvider;
  private Provider<UrlBuilderFactory> providesUrlBuilderFactoryProvider;
  private Provider<HomeSectionsProvider> homeSectionsProvider;

  /**
   * Every dependency is fetched right before it is set, so if a provider throws partway through,
   * the fields set earlier stay set on the activity. The same instance that came in is returned,
   * which lets callers chain the call.
   */
  private DeeplinkDispatcherActivity injectDeeplinkDispatcherActivity(DeeplinkDispatcherActivity activity) {
    DeeplinkDispatcherActivity_MembersInjector.injectLocationHelper(activity, providesLocationHelperProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectWebConnector(activity, providesNetworkConnectorProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectUrlBuilderFactory(activity, providesUrlBuilderFactoryProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectSettingsStorage(activity, providesSettingsStorageProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectTrackingEventNotifier(activity, providesTrackingEventNotifierProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectLocalyticsTracker(activity, providesLocalyticsTrackerProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectSchedulersProvider(activity, schedulersProvider.get());
    // The notification-opened use case comes from a method call rather than a Provider field, and
    // SplashActivity takes it from the same method. A change to getNotificationOpenedUseCase()
    // affects both entry screens.
    DeeplinkDispatcherActivity_MembersInjector.injectNotificationOpenedUseCase(activity, getNotificationOpenedUseCase());
    return activity;
  }

  /**
   * Splash takes the widest set of bindings in the graph. Any binding added or removed here must
   * stay in step with SplashActivity_MembersInjector, or the activity keeps an unset field.
   */
  private SplashActivity injectSplashActivity(SplashActivity activity) {
    SplashActivity_MembersInjector.injectSettingsStorage(activity, providesSettingsStorageProvider.get());
    SplashActivity_MembersInjector.injectInstallationManager(activity, installationManagerImplProvider.get());
    SplashActivity_MembersInjector.injectLocationHelper(activity, providesLocationHelperProvider.get());
    SplashActivity_MembersInjector.injectGoogleAnalyticsManager(activity, providesAnalyticsManagerProvider.get());
    SplashActivity_MembersInjector.injectTrackingEventNotifier(activity, providesTrackingEventNotifierProvider.get());
    SplashActivity_MembersInjector.injectExternalTracker(activity, externalTrackerImplProvider.get());
    SplashActivity_MembersInjector.injectKrakenTracker(activity, krakenTrackerImplProvider.get());
    // Two A/B-test entry points are wired side by side here. The provider comes from
    // zenrorixApptimizeProvider(), while the manager and the wrapper below come from Provider
    // fields.
    SplashActivity_MembersInjector.injectApptimizeProvider(activity, zenrorixApptimizeProvider());
    SplashActivity_MembersInjector.injectApptimize(activity, providesApptimizeManagerProvider.get());
    SplashActivity_MembersInjector.injectApptimizeWrapper(activity, providesApptimizeWrapperProvider.get());
    SplashActivity_MembersInjector.injectSchedulersProvider(activity, schedulersProvider.get());
    SplashActivity_MembersInjector.injectGlobalAccountRepository(activity, providesGlobalAccountRepositoryProvider.get());
    SplashActivity_MembersInjector.injectTaltatiaAuthenticator(activity, providesTaltatiaAuthenticatorProvider.get());
    SplashActivity_MembersInjector.injectSeasonalityUseCase(activity, getSeasonalityUseCase());
    SplashActivity_MembersInjector.injectScreenTrackingManager(activity, providesScreenTrackingManagerProvider.get());
    SplashActivity_MembersInjector.injectNotificationOpenedUseCase(activity, getNotificationOpenedUseCase());
    return activity;
  }

  /**
   * The presenter and the adapter come from factory methods on each call. Only Picasso goes
   * through a Provider.
   */
  private FavoriteListFragment injectFavoriteListFragment(FavoriteListFragment fragment) {
    FavoriteListFragment_MembersInjector.injectPresenter(fragment, getFavoritesPresenter());
    FavoriteListFragment_MembersInjector.injectAdapter(fragment, getFavoritesAdapter());
    FavoriteListFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private CategoryGridFragment injectCategoryGridFragment(CategoryGridFragment fragment) {
    CategoryGridFragment_MembersInjector.injectPresenter(fragment, getPresenter2());
    CategoryGridFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    CategoryGridFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private RetailersGridFragment injectRetailersGridFragment(RetailersGridFragment fragment) {
    RetailersGridFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    RetailersGridFragment_MembersInjector.injectRetailersPresenter(fragment, getPresenter3());
    return fragment;
  }

  private MamTrackingService injectMamTrackingService(MamTrackingService service) {
    MamTrackingService_MembersInjector.injectMamTracker(service, mamTrackerImplProvider.get());
    MamTrackingService_MembersInjector.injectSettingsStorage(service, providesSettingsStorageProvider.get());
    return service;
  }

  private InstallationTrackingReceiver injectInstallationTrackingReceiver(InstallationTrackingReceiver receiver) {
    InstallationTrackingReceiver_MembersInjector.injectInstallationManager(receiver, installationManagerImplProvider.get());
    InstallationTrackingReceiver_MembersInjector.injectEventNotifier(receiver, providesTrackingEventNotifierProvider.get());
    InstallationTrackingReceiver_MembersInjector.injectTrackingPreferences(receiver, providesTrackingPreferencesProvider.get());
    // The same MamTrackerImpl provider also feeds MamTrackingService, so both receive whatever
    // instance that provider hands out.
    InstallationTrackingReceiver_MembersInjector.injectMamTracker(receiver, mamTrackerImplProvider.get());
    // The flavor feature resolver is not cached in a field. It is asked from
    // dependencyResolverModule on every injection, so this needs dependencyResolverModule to be
    // set before any receiver is injected.
    InstallationTrackingReceiver_MembersInjector.injectFlavorFeatureResolver(receiver, DependencyResolverModule_ProvidesFlavorFeatureResolverFactory.proxyProvidesFlavorFeatureResolver(dependencyResolverModule));
    return receiver;
  }

  private ApptimizeRunningExperimentsListener injectApptimizeRunningExperimentsListener(ApptimizeRunningExperimentsListener listener) {
    ApptimizeRunningExperimentsListener_MembersInjector.injectTrackingEventNotifier(listener, providesTrackingEventNotifierProvider.get());
    ApptimizeRunningExperimentsListener_MembersInjector.injectApptimizeWrapper(listener, providesApptimizeWrapperProvider.get());
    ApptimizeRunningExperimentsListener_MembersInjector.injectProcessExperimentsUseCase(listener, getProcessExperimentsUseCase());
    // The mapper is built with new on every injection, so each listener owns its own
    // ApptimizeToExperimentMapper rather than a shared one.
    ApptimizeRunningExperimentsListener_MembersInjector.injectApptimizeToExperimentMapper(listener, new ApptimizeToExperimentMapper());
    ApptimizeRunningExperimentsListener_MembersInjector.injectSchedulersProvider(listener, schedulersProvider.get());
    return listener;
  }

  /**
   * Both login screens take their presenter from getPresenter4(). A change to that method affects
   * LoginFragment as well.
   */
  private LoginOnboardingFragment injectLoginOnboardingFragment(LoginOnboardingFragment fragment) {
    LoginOnboardingFragment_MembersInjector.injectPresenter(fragment, getPresenter4());
    return fragment;
  }

  private LoginFragment injectLoginFragment(LoginFragment fragment) {
    LoginFragment_MembersInjector.injectPresenter(fragment, getPresenter4());
    return fragment;
  }

  private HeadlessLoginGoogleActivity injectHeadlessLoginGoogleActivity(HeadlessLoginGoogleActivity activity) {
    HeadlessLoginGoogleActivity_MembersInjector.injectGoogleSignInRepository(activity, providesGoogleSignInRepositoryProvider.get());
    return activity;
  }

  private MyCardsFragment injectMyCardsFragment(MyCardsFragment fragment) {
    MyCardsFragment_MembersInjector.injectPresenter(fragment, getPresenter5());
    MyCardsFragment_MembersInjector.injectMyLoyaltyCardsAdapter(fragment, getMyLoyaltyCardsAdapter());
    return fragment;
  }

  /**
   * SuggestionHelper is nested in SearchProvider and only needs the network connector.
   */
  private SearchProvider.SuggestionHelper injectSuggestionHelper(SearchProvider.SuggestionHelper helper) {
    SearchProvider_SuggestionHelper_MembersInjector.injectMNetworkConnector(helper, providesNetworkConnectorProvider.get());
    return helper;
  }

  private HomeSectionsPagerAdapter injectHomeSectionsPagerAdapter(HomeSectionsPagerAdapter adapter) {
    HomeSectionsPagerAdapter_MembersInjector.injectHomeSectionsProvider(adapter, homeSectionsProvider.get());
    // This receives zenrorixApptimizeProvider(), the same call Splash uses. A change to how that
    // object is built affects both.
    HomeSectionsPagerAdapter_MembersInjector.injectZenrorixApptimizeProvider(adapter, zenrorixApptimizeProvider());
    return adapter;
  }

  private SideNavigationFragment injectSideNavigationFragment(SideNavigationFragment fragment) {
    SideNavigationFragment_MembersInjector.injectPresenter(fragment, getPresenter6());
    SideNavigationFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private PagesOverviewFragment injectPagesOverviewFragment(PagesOverviewFragment fragment) {
    PagesOverviewFragment_MembersInjector.injectPresenter(fragment, getPresenter7());
    PagesOverviewFragment_MembersInjector.injectAdapter(fragment, getPagesOverviewCoverAdapter());
    return fragment;
  }

  private SimilarBrochuresFragment injectSimilarBrochuresFragment(SimilarBrochuresFragment fragment) {
    SimilarBrochuresFragment_MembersInjector.injectPresenter(fragment, getPresenter8());
    SimilarBrochuresFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private StoreFinderFragment injectStoreFinderFragment(StoreFinderFragment fragment) {
    // The result of getStoreFinderPresenter() is cast to StoreFinderContract.Presenter. If it is
    // not of that type, injection fails with a ClassCastException before any later field is set.
    StoreFinderFragment_MembersInjector.injectPresenter(fragment, (StoreFinderContract.Presenter) getStoreFinderPresenter());
    StoreFinderFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    StoreFinderFragment_MembersInjector.injectBottomSheetBrochuresAdapter(fragment, getBottomSheetBrochuresAdapter());
    StoreFinderFragment_MembersInjector.injectAggregatedStoresAdapter(fragment, getAggregatedStoresAdapter());
    StoreFinderFragment_MembersInjector.injectScreenTrackingManager(fragment, providesScreenTrackingManagerProvider.get());
    return fragment;
  }

  private DynamicBrochureViewerFragment injectDynamicBrochureViewerFragment(DynamicBrochureViewerFragment fragment) {
    DynamicBrochureViewerFragment_MembersInjector.injectPresenter(fragment, getPresenter9());
    return fragment;
  }

  private ChooseNewLoyaltyProgramFragment injectChooseNewLoyaltyProgramFragment(ChooseNewLoyaltyProgramFragment fragment) {
    ChooseNewLoyaltyProgramFragment_MembersInjector.injectPresenter(fragment, getPresenter10());
    ChooseNewLoyaltyProgramFragment_MembersInjector.injectAdapter(fragment, getLoyaltyProgramAdapter());
    ChooseNewLoyaltyProgramFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  /**
   * The new-card fragments are filled through BaseNewCardFragment_MembersInjector, and the
   * custom-card variant uses the same three calls with the same sources (Picasso,
   * getPresenter11(), the event notifier). The two methods must be changed together.
   */
  private EnterNewCardDetailsFragment injectEnterNewCardDetailsFragment(EnterNewCardDetailsFragment fragment) {
    BaseNewCardFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseNewCardFragment_MembersInjector.injectPresenter(fragment, getPresenter11());
    BaseNewCardFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  private LoyaltyCardsLoginActivityFragment injectLoyaltyCardsLoginActivityFragment(LoyaltyCardsLoginActivityFragment fragment) {
    LoyaltyCardsLoginActivityFragment_MembersInjector.injectPresenter(fragment, getPresenter12());
    return fragment;
  }

  /**
   * Mirrors injectEnterNewCardDetailsFragment: it uses the same base injector and the same
   * presenter factory.
   */
  private EnterNewCustomCardDetailsFragment injectEnterNewCustomCardDetailsFragment(EnterNewCustomCardDetailsFragment fragment) {
    BaseNewCardFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseNewCardFragment_MembersInjector.injectPresenter(fragment, getPresenter11());
    BaseNewCardFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  private MyCardFragment injectMyCardFragment(MyCardFragment fragment) {
    MyCardFragment_MembersInjector.injectPresenter(fragment, getPresenter13());
    MyCardFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  /**
   * Both edit screens go through BaseEditFragment_MembersInjector with getPresenter14(). Keep this
   * and injectEditMyCustomCardFragment identical.
   */
  private EditMyCardFragment injectEditMyCardFragment(EditMyCardFragment fragment) {
    BaseEditFragment_MembersInjector.injectPresenter(fragment, getPresenter14());
    BaseEditFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseEditFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  private EditMyCustomCardFragment injectEditMyCustomCardFragment(EditMyCustomCardFragment fragment) {
    BaseEditFragment_MembersInjector.injectPresenter(fragment, getPresenter14());
    BaseEditFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseEditFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  /**
   * The helper and the formatter come from separate Providers. Whether the delegate shares them
   * with other injected objects depends on those providers.
   */
  private LocationAdapterDelegate injectLocationAdapterDelegate(LocationAdapterDelegate delegate) {
    LocationAdapterDelegate_MembersInjector.injectMLocationHelper(delegate, providesLocationHelperProvider.get());
    LocationAdapterDelegate_MembersInjector.injectFormatter(delegate, providesLocationFormatterProvider.get());
    return delegate;
  }
}
