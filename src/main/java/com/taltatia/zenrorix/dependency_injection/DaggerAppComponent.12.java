package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.dependency_injection.UserSupportModule;
import com.taltatia.common.dependency_injection.UserSupportModule_ProvidesZendeskFactory;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationAdapterDelegate;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationUpdateObservableGenerator_MembersInjector;
import com.taltatia.common.network.BasicConfig;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.loader.BrochuresLoader;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.ui_common.FavoriteButtonListener;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewFragment;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresFragment;
import com.taltatia.zenrorix.debug.DebugInfoFragment;
import com.taltatia.zenrorix.debug.DebugNotificationGeneratorDialogFragment;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity;
import com.taltatia.zenrorix.deeplinks.DeeplinkIntentHandler;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerFragment;
import com.taltatia.zenrorix.favorites.AddFavoriteService;
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter;
import com.taltatia.zenrorix.gcm.RegistrationIntentService;
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker;
import com.taltatia.zenrorix.geofences.GeofenceTransitionHandler;
import com.taltatia.zenrorix.login.LoginFragment;
import com.taltatia.zenrorix.login.LoginOnboardingFragment;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.EnterNewCardDetailsFragment;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.EnterNewCustomCardDetailsFragment;
import com.taltatia.zenrorix.loyaltycards.add.list.ChooseNewLoyaltyProgramFragment;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivityFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardFragment;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCustomCardFragment;
import com.taltatia.zenrorix.map.ReportWrongDataFragment;
import com.taltatia.zenrorix.navigation.adapter.RequestRetailerSuggestionsAdapter;
import com.taltatia.zenrorix.navigation.adapter.StoresAdapter;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuFragment;
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter;
import com.taltatia.zenrorix.navigation.home.InAppMessageDialogHandler;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationFragment;
import com.taltatia.zenrorix.network.stores.Mall;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListFragment;
import com.taltatia.zenrorix.onboarding.SuggestedPublishersLoader;
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity;
import com.taltatia.zenrorix.retailers.RetailersGridFragment;
import com.taltatia.zenrorix.search.SearchProvider;
import com.taltatia.zenrorix.search.SearchRecyclerAdapter;
import com.taltatia.zenrorix.sector.SectorDownloadObservableGenerator;
import com.taltatia.zenrorix.shelf.ShelfFragment;
import com.taltatia.zenrorix.shelf.ShelfTabFragment;
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker;
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment;
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment;
import com.taltatia.zenrorix.sio.details.SharingReceiver;
import com.taltatia.zenrorix.sio.last_page.frameless.SimilarBrochuresLastPageViewHolder;
import com.taltatia.zenrorix.storefinder.StoreFinderFragment;
import com.taltatia.zenrorix.tracking.InstallationTrackingReceiver;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.user_support.Zendesk;

import javax.inject.Provider;

/**
 * Generated Dagger component: inject overloads for the app's feature classes and accessors
 * for shared dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Accessors and inject helpers call get() on these fields without null checks, so each must be
   * assigned before the component is used. Whether repeated get() calls share one object is
   * decided by each provider, not by the code here.
   */
  private Provider<AgofManager> providesAgofManagerProvider;

  private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<BasicConfigWrapper> providesBasicConfigWrapperProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<NetworkConnector> providesNetworkConnectorProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;

  private Provider<UrlBuilderFactory> providesUrlBuilderFactoryProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  /**
   * Kept as an instance because zendesk() calls the module's provides method on it at every call.
   */
  private UserSupportModule userSupportModule;

  /**
   * Java picks an inject overload by the argument's static type. An object held as a supertype
   * reaches that supertype's overload, and only that type's members are set. Cast to the concrete
   * type first if its own fields need values.
   */
  @Override
  public final void inject(GenericEmptyFragment genericEmptyFragment) {
    injectGenericEmptyFragment(genericEmptyFragment);
  }

  @Override
  public final void inject(FavoritesAdapter favoritesAdapter) {
    injectFavoritesAdapter(favoritesAdapter);
  }

  @Override
  public final void inject(ShelfFragment shelfFragment) {
    injectShelfFragment(shelfFragment);
  }

  @Override
  public final void inject(InAppMessageDialogHandler inAppMessageDialogHandler) {
    injectInAppMessageDialogHandler(inAppMessageDialogHandler);
  }

  @Override
  public final void inject(ResultBrochuresFragment resultBrochuresFragment) {
    injectResultBrochuresFragment(resultBrochuresFragment);
  }

  @Override
  public final void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public final void inject(SectorDownloadObservableGenerator sectorDownloadObservableGenerator) {
    injectSectorDownloadObservableGenerator(sectorDownloadObservableGenerator);
  }

  @Override
  public final void inject(SearchRecyclerAdapter searchRecyclerAdapter) {
    injectSearchRecyclerAdapter(searchRecyclerAdapter);
  }

  @Override
  public final void inject(SuggestedPublishersLoader suggestedPublishersLoader) {
    injectSuggestedPublishersLoader(suggestedPublishersLoader);
  }

  @Override
  public final void inject(SuggestedPublisherListFragment suggestedPublisherListFragment) {
    injectSuggestedPublisherListFragment(suggestedPublisherListFragment);
  }

  @Override
  public final void inject(StoresAdapter storesAdapter) {
    injectStoresAdapter(storesAdapter);
  }

  @Override
  public final void inject(RequestRetailerSuggestionsAdapter requestRetailerSuggestionsAdapter) {
    injectRequestRetailerSuggestionsAdapter(requestRetailerSuggestionsAdapter);
  }

  @Override
  public final void inject(ReportWrongDataFragment reportWrongDataFragment) {
    injectReportWrongDataFragment(reportWrongDataFragment);
  }

  @Override
  public final void inject(GeofenceTransitionHandler geofenceTransitionHandler) {
    injectGeofenceTransitionHandler(geofenceTransitionHandler);
  }

  @Override
  public final void inject(RegistrationIntentService registrationIntentService) {
    injectRegistrationIntentService(registrationIntentService);
  }

  @Override
  public final void inject(DeeplinkIntentHandler deeplinkIntentHandler) {
    injectDeeplinkIntentHandler(deeplinkIntentHandler);
  }

  /**
   * The target is the nested NotificationGeneratorTask type, not the enclosing dialog fragment.
   */
  @Override
  public final void inject(
      DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask notificationGeneratorTask) {
    injectNotificationGeneratorTask(notificationGeneratorTask);
  }

  @Override
  public final void inject(DebugInfoFragment debugInfoFragment) {
    injectDebugInfoFragment(debugInfoFragment);
  }

  @Override
  public final void inject(OverlayLinkHandler overlayLinkHandler) {
    injectOverlayLinkHandler(overlayLinkHandler);
  }

  @Override
  public final void inject(AddFavoriteService addFavoriteService) {
    injectAddFavoriteService(addFavoriteService);
  }

  @Override
  public final void inject(Mall mall) {
    injectMall(mall);
  }

  @Override
  public final void inject(NotificationSettingsFragment notificationSettingsFragment) {
    injectNotificationSettingsFragment(notificationSettingsFragment);
  }

  @Override
  public final void inject(DeeplinkDispatcherActivity deeplinkDispatcherActivity) {
    injectDeeplinkDispatcherActivity(deeplinkDispatcherActivity);
  }

  @Override
  public final void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public final void inject(FavoriteListFragment favoriteListFragment) {
    injectFavoriteListFragment(favoriteListFragment);
  }

  @Override
  public final void inject(CategoryGridFragment categoryGridFragment) {
    injectCategoryGridFragment(categoryGridFragment);
  }

  @Override
  public final void inject(RetailersGridFragment retailersGridFragment) {
    injectRetailersGridFragment(retailersGridFragment);
  }

  @Override
  public final void inject(MamTrackingService mamTrackingService) {
    injectMamTrackingService(mamTrackingService);
  }

  @Override
  public final void inject(InstallationTrackingReceiver installationTrackingReceiver) {
    injectInstallationTrackingReceiver(installationTrackingReceiver);
  }

  @Override
  public final void inject(
      ApptimizeRunningExperimentsListener apptimizeRunningExperimentsListener) {
    injectApptimizeRunningExperimentsListener(apptimizeRunningExperimentsListener);
  }

  @Override
  public final void inject(LoginOnboardingFragment loginOnboardingFragment) {
    injectLoginOnboardingFragment(loginOnboardingFragment);
  }

  @Override
  public final void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public final void inject(HeadlessLoginGoogleActivity headlessLoginGoogleActivity) {
    injectHeadlessLoginGoogleActivity(headlessLoginGoogleActivity);
  }

  @Override
  public final void inject(MyCardsFragment myCardsFragment) {
    injectMyCardsFragment(myCardsFragment);
  }

  /**
   * This targets the nested SuggestionHelper, not SearchProvider itself.
   */
  @Override
  public final void inject(SearchProvider.SuggestionHelper suggestionHelper) {
    injectSuggestionHelper(suggestionHelper);
  }

  @Override
  public final void inject(HomeSectionsPagerAdapter homeSectionsPagerAdapter) {
    injectHomeSectionsPagerAdapter(homeSectionsPagerAdapter);
  }

  @Override
  public final void inject(SideNavigationFragment sideNavigationFragment) {
    injectSideNavigationFragment(sideNavigationFragment);
  }

  @Override
  public final void inject(PagesOverviewFragment pagesOverviewFragment) {
    injectPagesOverviewFragment(pagesOverviewFragment);
  }

  @Override
  public final void inject(SimilarBrochuresFragment similarBrochuresFragment) {
    injectSimilarBrochuresFragment(similarBrochuresFragment);
  }

  @Override
  public final void inject(StoreFinderFragment storeFinderFragment) {
    injectStoreFinderFragment(storeFinderFragment);
  }

  @Override
  public final void inject(DynamicBrochureViewerFragment dynamicBrochureViewerFragment) {
    injectDynamicBrochureViewerFragment(dynamicBrochureViewerFragment);
  }

  @Override
  public final void inject(ChooseNewLoyaltyProgramFragment chooseNewLoyaltyProgramFragment) {
    injectChooseNewLoyaltyProgramFragment(chooseNewLoyaltyProgramFragment);
  }

  @Override
  public final void inject(EnterNewCardDetailsFragment enterNewCardDetailsFragment) {
    injectEnterNewCardDetailsFragment(enterNewCardDetailsFragment);
  }

  @Override
  public final void inject(LoyaltyCardsLoginActivityFragment loyaltyCardsLoginActivityFragment) {
    injectLoyaltyCardsLoginActivityFragment(loyaltyCardsLoginActivityFragment);
  }

  @Override
  public final void inject(EnterNewCustomCardDetailsFragment enterNewCustomCardDetailsFragment) {
    injectEnterNewCustomCardDetailsFragment(enterNewCustomCardDetailsFragment);
  }

  @Override
  public final void inject(MyCardFragment myCardFragment) {
    injectMyCardFragment(myCardFragment);
  }

  @Override
  public final void inject(EditMyCardFragment editMyCardFragment) {
    injectEditMyCardFragment(editMyCardFragment);
  }

  @Override
  public final void inject(EditMyCustomCardFragment editMyCustomCardFragment) {
    injectEditMyCustomCardFragment(editMyCustomCardFragment);
  }

  @Override
  public final void inject(LocationAdapterDelegate locationAdapterDelegate) {
    injectLocationAdapterDelegate(locationAdapterDelegate);
  }

  @Override
  public final void inject(DeviceLocationUpdateObservableGenerator deviceLocationUpdateObservableGenerator) {
    injectDeviceLocationUpdateObservableGenerator(deviceLocationUpdateObservableGenerator);
  }

  @Override
  public final void inject(LocationUpdateObservableGenerator locationUpdateObservableGenerator) {
    injectLocationUpdateObservableGenerator(locationUpdateObservableGenerator);
  }

  @Override
  public final void inject(FavoriteButtonListener favoriteButtonListener) {
    injectFavoriteButtonListener(favoriteButtonListener);
  }

  @Override
  public final void inject(BrochuresLoader brochuresLoader) {
    injectBrochuresLoader(brochuresLoader);
  }

  @Override
  public final void inject(BasicConfig basicConfig) {
    injectBasicConfig(basicConfig);
  }

  @Override
  public final void inject(UrlBuilder urlBuilder) {
    injectUrlBuilder(urlBuilder);
  }

  @Override
  public final void inject(BlockingInAppMessageDialogFragment blockingInAppMessageDialogFragment) {
    injectBlockingInAppMessageDialogFragment(blockingInAppMessageDialogFragment);
  }

  @Override
  public final void inject(BrochureSimpleCardView brochureSimpleCardView) {
    injectBrochureSimpleCardView(brochureSimpleCardView);
  }

  @Override
  public final void inject(SimilarBrochuresLastPageViewHolder similarBrochuresLastPageViewHolder) {
    injectSimilarBrochuresLastPageViewHolder(similarBrochuresLastPageViewHolder);
  }

  @Override
  public final void inject(
      com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder similarBrochuresLastPageViewHolder) {
    // The suffix 2 keeps the helper names distinct for the two same-named types. Keep it if the
    // types or helpers are renamed.
    injectSimilarBrochuresLastPageViewHolder2(similarBrochuresLastPageViewHolder);
  }

  @Override
  public final void inject(SharingReceiver sharingReceiver) {
    injectSharingReceiver(sharingReceiver);
  }

  @Override
  public final void inject(InAppMessageDialogFragment inAppMessageDialogFragment) {
    injectInAppMessageDialogFragment(inAppMessageDialogFragment);
  }

  @Override
  public final void inject(GeofenceNotificationTrackingSyncWorker geofenceNotificationTrackingSyncWorker) {
    injectGeofenceNotificationTrackingSyncWorker(geofenceNotificationTrackingSyncWorker);
  }

  @Override
  public final void inject(BrochureBottomSheetOffersFragment brochureBottomSheetOffersFragment) {
    injectBrochureBottomSheetOffersFragment(brochureBottomSheetOffersFragment);
  }

  @Override
  public final void inject(BrochureBottomSheetStoreFinderFragment brochureBottomSheetStoreFinderFragment) {
    injectBrochureBottomSheetStoreFinderFragment(brochureBottomSheetStoreFinderFragment);
  }

  @Override
  public final void inject(BrochureBottomSheetBrochuresFragment brochureBottomSheetBrochuresFragment) {
    injectBrochureBottomSheetBrochuresFragment(brochureBottomSheetBrochuresFragment);
  }

  @Override
  public final void inject(HomeExtraMenuFragment homeExtraMenuFragment) {
    injectHomeExtraMenuFragment(homeExtraMenuFragment);
  }

  @Override
  public final void inject(ShelfTabFragment shelfTabFragment) {
    injectShelfTabFragment(shelfTabFragment);
  }

  @Override
  public final void inject(ShoppingListImagesSyncWorker shoppingListImagesSyncWorker) {
    injectShoppingListImagesSyncWorker(shoppingListImagesSyncWorker);
  }

  @Override
  public final void inject(ShoppingListNotificationWorker shoppingListNotificationWorker) {
    injectShoppingListNotificationWorker(shoppingListNotificationWorker);
  }

  @Override
  public final AgofManager agofManager() {
    return providesAgofManagerProvider.get();
  }

  @Override
  public final ApptimizeWrapper apptimizeWrapper() {
    return providesApptimizeWrapperProvider.get();
  }

  @Override
  public final BasicConfigWrapper basicConfigWrapper() {
    return providesBasicConfigWrapperProvider.get();
  }

  @Override
  public final ZenvaVoStatsSettings zenvaVoStatsSettings() {
    return providesZenvaVoStatsSettingsProvider.get();
  }

  @Override
  public final GoogleAnalyticsManager googleAnalyticsManager() {
    return providesAnalyticsManagerProvider.get();
  }

  /**
   * Declared as the InstallationManager interface while the provider yields
   * InstallationManagerImpl. Callers of this accessor therefore cannot reach methods that exist
   * only on the implementation.
   */
  @Override
  public final InstallationManager installationManager() {
    return installationManagerImplProvider.get();
  }

  @Override
  public final ZenrorixApptimizeProvider zenrorixApptimizeProvider() {
    // Unlike the other accessors, this builds a new ZenrorixApptimizeProvider on every call instead
    // of reading a provider field, so two calls never return the same object. Only the
    // SettingsStorage it wraps comes from a provider, and that is fetched once per call.
    return new ZenrorixApptimizeProvider(providesSettingsStorageProvider.get());
  }

  @Override
  public final LocationHelper locationHelper() {
    return providesLocationHelperProvider.get();
  }

  @Override
  public final NetworkConnector networkConnector() {
    return providesNetworkConnectorProvider.get();
  }

  @Override
  public final ScreenTrackingManager screenTrackingManager() {
    return providesScreenTrackingManagerProvider.get();
  }

  @Override
  public final SettingsStorage settingsStorage() {
    return providesSettingsStorageProvider.get();
  }

  @Override
  public final TrackingEventNotifier trackingEventNotifier() {
    return providesTrackingEventNotifierProvider.get();
  }

  @Override
  public final UrlBuilderFactory urlBuilderFactory() {
    return providesUrlBuilderFactoryProvider.get();
  }

  @Override
  public final Zendesk zendesk() {
    // Each call passes userSupportModule and a freshly obtained Zendesk implementation to the
    // module's provides method. Whether callers share one Zendesk is therefore decided by that
    // module method, not by this component. userSupportModule must be assigned before the first
    // call.
    return UserSupportModule_ProvidesZendeskFactory.proxyProvidesZendesk(
        userSupportModule, getZendeskImpl());
  }

  /**
   * Sets the two injectable members of a LocationUpdateObservableGenerator and returns the same
   * instance it was given. Both values are fetched again on every injection, so injecting one
   * object twice overwrites them with whatever the sources yield at that moment.
   */
  private LocationUpdateObservableGenerator injectLocationUpdateObservableGenerator(
      LocationUpdateObservableGenerator instance) {
    // getLocationPreferences() is called once per injection; nothing here caches its result.
    LocationUpdateObservableGenerator_MembersInjector.injectLocationPreferences(
        instance, getLocationPreferences());
    // Uses the same provider as the locationHelper() accessor. The generator and direct callers
    // therefore share one LocationHelper exactly when that provider hands out a shared instance.
    LocationUpdateObservableGenerator_MembersInjector.injectLocationHelper(
        instance, providesLocationHelperProvider.get());
    // Returns the argument itself. The inject(LocationUpdateObservableGenerator) override drops
    // this value, so callers see the result only through the object they passed in.
    return instance;
  }
}
