/*
 * Exposes one application-scoped object graph to the rest of the app in two ways, and inherits
 * further members from BaseAppComponent. The void inject overloads take an object built outside
 * the graph and fill its injectable fields and methods. The no-argument methods hand out a single
 * dependency on demand to code that has no inject overload. Java picks the overload from the
 * argument's static type, so each type that needs filling has its own method. State is shared
 * through the component instance: a binding scoped to ApplicationScope is created once per
 * instance and reused by every caller.
 */
package com.taltatia.zenrorix.dependency_injection;

import com.squareup.picasso.Picasso;
import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationAdapterDelegate;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationUpdateObservableGenerator;
import com.taltatia.common.network.BasicConfig;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.loader.BrochuresLoader;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.ui_common.FavoriteButtonListener;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.MainApplication;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.app_rating.AppRatingView;
import com.taltatia.zenrorix.brochure_viewer.LastPageLoader;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils;
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewFragment;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresFragment;
import com.taltatia.zenrorix.debug.DebugInfoAdapter;
import com.taltatia.zenrorix.debug.DebugInfoFragment;
import com.taltatia.zenrorix.debug.DebugNotificationGeneratorDialogFragment;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity;
import com.taltatia.zenrorix.deeplinks.DeeplinkGeocodeObservableGenerator;
import com.taltatia.zenrorix.deeplinks.DeeplinkIntentHandler;
import com.taltatia.zenrorix.deeplinks.DeeplinkLocationObservableGenerator;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerFragment;
import com.taltatia.zenrorix.favorites.AddFavoriteService;
import com.taltatia.zenrorix.favorites.FavoriteReloader;
import com.taltatia.zenrorix.favorites.StarButton;
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter;
import com.taltatia.zenrorix.gcm.LocalyticsGCMBroadcastReceiver;
import com.taltatia.zenrorix.gcm.NotificationMapper;
import com.taltatia.zenrorix.gcm.RegistrationIntentService;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService;
import com.taltatia.zenrorix.geofences.GeofenceNotificationGenerator;
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker;
import com.taltatia.zenrorix.geofences.GeofenceTransitionHandler;
import com.taltatia.zenrorix.geofences.UpdateGeofencesWorker;
import com.taltatia.zenrorix.geofences.storage.GeofencesProvider;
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
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter;
import com.taltatia.zenrorix.navigation.adapter.RequestRetailerSuggestionsAdapter;
import com.taltatia.zenrorix.navigation.adapter.StoresAdapter;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuFragment;
import com.taltatia.zenrorix.navigation.fragment.CardBinder;
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter;
import com.taltatia.zenrorix.navigation.home.InAppMessageDialogHandler;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationFragment;
import com.taltatia.zenrorix.network.stores.Mall;
import com.taltatia.zenrorix.network.stores.MallsLoader;
import com.taltatia.zenrorix.network.stores.ShoppingLocations;
import com.taltatia.zenrorix.network.stores.StoreLoader;
import com.taltatia.zenrorix.network.stores.StoresLoader;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListAdapter;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListFragment;
import com.taltatia.zenrorix.onboarding.SuggestedPublishers;
import com.taltatia.zenrorix.onboarding.SuggestedPublishersLoader;
import com.taltatia.zenrorix.onboarding.TourUserLocationPreferenceFragment;
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity;
import com.taltatia.zenrorix.retailers.RetailersGridAdapter;
import com.taltatia.zenrorix.retailers.RetailersGridFragment;
import com.taltatia.zenrorix.search.SearchProvider;
import com.taltatia.zenrorix.search.SearchRecyclerAdapter;
import com.taltatia.zenrorix.sector.SectorDownloadObservableGenerator;
import com.taltatia.zenrorix.shelf.BrochuresAdapter;
import com.taltatia.zenrorix.shelf.ShelfFragment;
import com.taltatia.zenrorix.shelf.ShelfTabFragment;
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker;
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment;
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment;
import com.taltatia.zenrorix.sio.details.SharingReceiver;
import com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder;
import com.taltatia.zenrorix.storefinder.StoreFinderFragment;
import com.taltatia.zenrorix.tracking.InstallationTrackingReceiver;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.event_handlers.GoogleAnalyticsEventHandler;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3TrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService;
import com.taltatia.zenrorix.tracking.platforms.mam.TrackingSessionManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.user_support.HelpFragment;
import com.taltatia.zenrorix.user_support.Zendesk;
import com.taltatia.zenrorix.widget.BrochuresRemoteViewsService;
import com.taltatia.zenrorix.widget.BrochuresWidgetProvider;

/**
 * The scope ties each binding marked with the same annotation to one instance of this component,
 * so "one per app" holds only while the whole app injects through a single component object; a
 * second component would hold a second set of those objects.
 */
@ApplicationScope
public interface AppComponent extends BaseAppComponent {
    /**
     * Injected members stay unset until this call returns, so the application object must make the
     * call before it reads any of them, and before other code reaches those members through it.
     */
    void inject(MainApplication mainApplication);

    void inject(WatcherGcmListenerService watcherGcmListenerService);

    void inject(ApptimizeRunningExperimentsListener apptimizeRunningExperimentsListener);

    /**
     * Members injection covers the declared class and its superclasses only. A subclass of
     * BrochuresAdapter passed here gets just the fields that BrochuresAdapter and its ancestors
     * declare, so a subclass with injected fields of its own needs an overload typed to that
     * subclass.
     */
    void inject(BrochuresAdapter brochuresAdapter);

    void inject(ShelfFragment shelfFragment);

    void inject(LocationAdapterDelegate locationAdapterDelegate);

    void inject(LoginFragment loginFragment);

    void inject(LoginOnboardingFragment loginOnboardingFragment);

    void inject(HelpFragment helpFragment);

    void inject(ReportWrongDataFragment reportWrongDataFragment);

    /**
     * Provision methods like this let code reach a dependency without an inject overload of its
     * own. Each call asks the graph for the binding, which returns the held instance when the
     * binding is scoped and a fresh one when it is not, so callers should not assume they share an
     * object unless the binding is scoped.
     */
    TrackingEventNotifier trackingEventNotifier();

    NetworkConnector networkConnector();

    ApptimizeWrapper apptimizeWrapper();

    BasicConfigWrapper basicConfigWrapper();

    LocationHelper locationHelper();

    /**
     * A library class such as Picasso carries no injection annotations of its own, so code that
     * needs the configured instance reaches it through this accessor instead of a field.
     */
    Picasso picasso();

    GoogleAnalyticsManager googleAnalyticsManager();

    AgofManager agofManager();

    SettingsStorage settingsStorage();

    ZenrorixApptimizeProvider zenrorixApptimizeProvider();

    UrlBuilderFactory urlBuilderFactory();

    InstallationManager installationManager();

    Zendesk zendesk();

    BrochureViewStatsSettings brochureViewStatsSettings();

    /**
     * The two widget types below come from the widget package but are filled from this same
     * application graph, so they see the same scoped objects as the screens do.
     */
    void inject(BrochuresRemoteViewsService brochuresRemoteViewsService);

    void inject(BrochuresWidgetProvider brochuresWidgetProvider);

    /**
     * Types from the shared common packages, such as this card view, are injected through this
     * app-level component too, so their injected fields resolve against this app's bindings.
     */
    void inject(BrochureSimpleCardView brochureSimpleCardView);

    ScreenTrackingManager screenTrackingManager();

    void inject(SharingReceiver sharingReceiver);

    void inject(BrochuresLoader brochuresLoader);

    void inject(FavoriteButtonListener favoriteButtonListener);

    void inject(SimilarBrochuresLastPageViewHolder similarBrochuresLastPageViewHolder);

    /**
     * Two classes share the simple name SimilarBrochuresLastPageViewHolder. The imported one comes
     * from the framed package, and this overload names the frameless one in full. Overloads may
     * differ only by parameter type, so both can coexist, and the caller's static type decides
     * which class's fields are filled.
     */
    void inject(com.taltatia.zenrorix.sio.last_page.frameless.SimilarBrochuresLastPageViewHolder similarBrochuresLastPageViewHolder);

    void inject(BrochureBottomSheetBrochuresFragment brochureBottomSheetBrochuresFragment);

    void inject(BrochureBottomSheetStoreFinderFragment brochureBottomSheetStoreFinderFragment);

    void inject(BrochureBottomSheetOffersFragment brochureBottomSheetOffersFragment);

    /**
     * Injecting BrochuresAdapter does not reach the view holders it creates. The nested
     * PremiumExperienceViewHolder therefore has its own overload, and each holder must call it
     * itself.
     */
    void inject(BrochuresAdapter.PremiumExperienceViewHolder premiumExperienceViewHolder);

    void inject(ChooseNewLoyaltyProgramFragment chooseNewLoyaltyProgramFragment);

    void inject(SuggestedPublisherListFragment suggestedPublisherListFragment);

    void inject(EnterNewCardDetailsFragment enterNewCardDetailsFragment);

    void inject(EnterNewCustomCardDetailsFragment enterNewCustomCardDetailsFragment);

    void inject(EditMyCardFragment editMyCardFragment);

    void inject(EditMyCustomCardFragment editMyCustomCardFragment);

    void inject(TourUserLocationPreferenceFragment tourUserLocationPreferenceFragment);

    void inject(PagesOverviewFragment pagesOverviewFragment);

    void inject(StoreLoader storeLoader);

    void inject(DebugInfoAdapter debugInfoAdapter);

    /**
     * Nested types are separate classes for injection purposes, so NotificationGeneratorTask is
     * filled independently of its enclosing dialog fragment.
     */
    void inject(DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask notificationGeneratorTask);

    void inject(StarButton starButton);

    void inject(FavoritesAdapter favoritesAdapter);

    void inject(AddFavoriteService addFavoriteService);

    void inject(FavoriteReloader favoriteReloader);

    void inject(LoyaltyCardsLoginActivityFragment loyaltyCardsLoginActivityFragment);

    void inject(MyCardFragment myCardFragment);

    void inject(DebugInfoFragment debugInfoFragment);

    /**
     * Alongside urlBuilderFactory() above, this overload lets a UrlBuilder that was created
     * directly still receive its injected members.
     */
    void inject(UrlBuilder urlBuilder);

    void inject(CardBinder cardBinder);

    void inject(ResultBrochuresFragment resultBrochuresFragment);

    /**
     * Both generator types get their own overloads. If one extends the other, passing it under its
     * own static type fills its own fields as well, while the other overload fills only the fields
     * that type declares.
     */
    void inject(LocationUpdateObservableGenerator locationUpdateObservableGenerator);

    void inject(DeviceLocationUpdateObservableGenerator deviceLocationUpdateObservableGenerator);

    /**
     * The overload names the implementation class rather than an interface, because members
     * injection needs the concrete class that declares the injected fields.
     */
    void inject(KrakenV3TrackerImpl krakenV3Tracker);

    void inject(InstallationTrackingReceiver installationReceiver);

    void inject(LastPageLoader lastPageLoader);

    void inject(PdfUtils pdfUtils);

    void inject(OverlayLinkHandler overlayLinkHandler);

    void inject(SimilarBrochuresFragment similarBrochuresFragment);

    void inject(TrackingSessionManager trackingSessionManager);

    void inject(MamTrackingService mamTrackingService);

    /**
     * BasicConfig can be filled here while basicConfigWrapper() hands out its wrapper, so the two
     * are reached through separate routes.
     */
    void inject(BasicConfig basicConfig);

    void inject(ShelfTabFragment shelfTabFragment);

    /**
     * Background worker types (this one, the next, and the two geofence workers further down) fill
     * themselves here. Any injected field they read is unset until this call has run.
     */
    void inject(ShoppingListNotificationWorker shoppingListNotificationWorker);

    void inject(ShoppingListImagesSyncWorker shoppingListImagesSyncWorker);

    void inject(ShoppingLocations shoppingLocations);

    void inject(LocalyticsGCMBroadcastReceiver instance);

    void inject(InAppMessageDialogFragment inAppMessageDialogFragment);

    void inject(InAppMessageDialogHandler inAppMessageDialogHandler);

    void inject(BlockingInAppMessageDialogFragment blockingInAppMessageDialogFragment);

    /**
     * SuggestionHelper is nested in SearchProvider and is filled separately from it, through its
     * own overload.
     */
    void inject(SearchProvider.SuggestionHelper suggestionHelper);

    void inject(SearchRecyclerAdapter searchRecyclerAdapter);

    void inject(SideNavigationFragment instance);

    void inject(StoreFinderFragment storeFinderFragment);

    /**
     * Activities listed in UiModule get their injectors through per-type subcomponents.
     * SplashActivity, DeeplinkDispatcherActivity and HeadlessLoginGoogleActivity do not appear
     * there and are filled directly through these overloads.
     */
    void inject(SplashActivity splashActivity);

    void inject(DeeplinkIntentHandler deeplinkIntentHandler);

    void inject(FavoriteListFragment favoriteListFragment);

    void inject(DynamicBrochureViewerFragment dynamicBrochureViewerFragment);

    void inject(DeeplinkGeocodeObservableGenerator deeplinkGeocodeObservableGenerator);

    void inject(DeeplinkLocationObservableGenerator deeplinkLocationObservableGenerator);

    void inject(SectorDownloadObservableGenerator sectorDownloadObservableGenerator);

    void inject(HomeExtraMenuFragment homeExtraMenuFragment);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    /**
     * SettingsFragment also appears in UiModule as bindSettingsFragment, so it has two routes into
     * the graph. The call the fragment actually makes decides which one fills it.
     */
    void inject(SettingsFragment settingsFragment);

    void inject(GoogleAnalyticsEventHandler instance);

    void inject(StoresLoader storesLoader);

    void inject(StoresAdapter storesAdapter);

    void inject(GeofenceNotificationGenerator instance);

    void inject(GeofencesProvider instance);

    void inject(GeofenceTransitionHandler instance);

    void inject(NotificationMapper instance);

    void inject(AppRatingView appRatingView);

    void inject(DeeplinkDispatcherActivity deeplinkDispatcherActivity);

    void inject(RegistrationIntentService registrationIntentService);

    void inject(GeofenceNotificationTrackingSyncWorker geofenceNotificationTrackingSyncWorker);

    void inject(UpdateGeofencesWorker updateGeofencesWorker);

    void inject(MyCardsFragment myCardsFragment);

    void inject(CategoryAdapter categoryAdapter);

    void inject(RequestRetailerSuggestionsAdapter requestRetailerSuggestionsAdapter);

    void inject(CategoryGridFragment categoryGridFragment);

    void inject(GenericEmptyFragment genericEmptyFragment);

    void inject(HomeSectionsPagerAdapter homeSectionsPagerAdapter);

    /**
     * Plain data types such as Mall, ShoppingLocations and SuggestedPublishers are filled through
     * member injection as well. An instance built without this call keeps its injected fields
     * unset.
     */
    void inject(Mall mall);

    void inject(MallsLoader mallsLoader);

    void inject(SuggestedPublisherListAdapter suggestedPublisherListAdapter);

    void inject(SuggestedPublishers suggestedPublishers);

    void inject(SuggestedPublishersLoader suggestedPublishersLoader);

    void inject(HeadlessLoginGoogleActivity headlessLoginGoogleActivity);

    void inject(RetailersGridAdapter retailersGridAdapter);

    void inject(RetailersGridFragment retailersGridFragment);
}
