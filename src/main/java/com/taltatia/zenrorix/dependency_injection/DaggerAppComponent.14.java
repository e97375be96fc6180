package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler;
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler_MembersInjector;
import com.taltatia.zenrorix.debug.DebugInfoFragment;
import com.taltatia.zenrorix.debug.DebugInfoFragment_MembersInjector;
import com.taltatia.zenrorix.debug.DebugNotificationGeneratorDialogFragment;
import com.taltatia.zenrorix.debug.DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DbcIntentGenerator;
import com.taltatia.zenrorix.deeplinks.DeeplinkIntentHandler;
import com.taltatia.zenrorix.deeplinks.DeeplinkIntentHandler_MembersInjector;
import com.taltatia.zenrorix.favorites.AddFavoriteService;
import com.taltatia.zenrorix.favorites.AddFavoriteService_MembersInjector;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter_MembersInjector;
import com.taltatia.zenrorix.gcm.RegistrationIntentService;
import com.taltatia.zenrorix.gcm.RegistrationIntentService_MembersInjector;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator;
import com.taltatia.zenrorix.geofences.GeofenceTransitionHandler;
import com.taltatia.zenrorix.geofences.GeofenceTransitionHandler_MembersInjector;
import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTrackerImpl;
import com.taltatia.zenrorix.map.ReportWrongDataFragment;
import com.taltatia.zenrorix.map.ReportWrongDataFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.adapter.RequestRetailerSuggestionsAdapter;
import com.taltatia.zenrorix.navigation.adapter.RequestRetailerSuggestionsAdapter_MembersInjector;
import com.taltatia.zenrorix.navigation.adapter.StoresAdapter;
import com.taltatia.zenrorix.navigation.adapter.StoresAdapter_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.CardBinder;
import com.taltatia.zenrorix.navigation.fragment.CardBinder_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.InAppMessageDialogHandler;
import com.taltatia.zenrorix.navigation.home.InAppMessageDialogHandler_MembersInjector;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.network.stores.Mall;
import com.taltatia.zenrorix.network.stores.Mall_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListFragment;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListFragment_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublishersLoader;
import com.taltatia.zenrorix.onboarding.SuggestedPublishersLoader_MembersInjector;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.search.SearchRecyclerAdapter;
import com.taltatia.zenrorix.search.SearchRecyclerAdapter_MembersInjector;
import com.taltatia.zenrorix.sector.SectorDownloadObservableGenerator;
import com.taltatia.zenrorix.sector.SectorDownloadObservableGenerator_MembersInjector;
import com.taltatia.zenrorix.shelf.ShelfFragment;
import com.taltatia.zenrorix.shelf.ShelfFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Sets the members of objects that the app or the platform constructs itself, such as fragments,
 * adapters and services, after they already exist. Each inject method assigns every member it
 * covers on the given instance and returns that same instance, so a caller can inject and use it
 * in one expression. Every provider field must hold a value before any inject method runs. A null
 * field throws NullPointerException at its get(), and the members set before that call stay set,
 * so the target is left half-injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each get() is resolved when an instance is injected, and the target stores the resulting
     * object, not the provider. This class caches nothing itself, so whether two targets share one
     * object depends only on what get() returns.
     */
    private Provider<UrlBuilderFactory> providesUrlBuilderFactoryProvider;
    private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;
    private Provider<InstallationManagerImpl> installationManagerImplProvider;
    private Provider<LocalyticsWrapper> providesLocalyticsWrapperProvider;
    private Provider<ScoringModelRepository> providesScoringModelStoreProvider;
    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;
    private Provider<GeofenceEventsTrackerImpl> geofenceEventsTrackerImplProvider;
    private Provider<InAppMessagesManagerImpl> inAppMessagesManagerImplProvider;
    private Provider<DeviceUtils> providesDeviceUtilsProvider;
    private Provider<SettingsStorage> providesSettingsStorageProvider;
    private Provider<BrochuresManager> providesBrochureManagerProvider;
    private Provider<StatefulNotificationGenerator> statefulNotificationGeneratorProvider;
    private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;
    private Provider<SchedulersProvider> schedulersProvider;
    private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;
    private Provider<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper>
            brochureAndPageNetworkModelToFavoriteBrochureResultMapperProvider;
    private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;
    private Provider<NetworkConfiguration> providesNetworkConfigurationProvider;
    private Provider<LoginRepository> providesLoginRepositoryProvider;
    private Provider<DbcIntentGenerator> provideDbcIntentGeneratorProvider;
    private Provider<LocationHelper> providesLocationHelperProvider;
    private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;
    private Provider<Apptimize> providesApptimizeManagerProvider;
    private Provider<LocationFormatterContract> providesLocationFormatterProvider;
    private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;
    private Provider<Picasso> providesPicassoInstanceWithCachingProvider;
    private Provider<NetworkConnector> providesNetworkConnectorProvider;
    private Provider<SearchIdManager> bindsSearchIdManagerImplProvider;
    private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;
    private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

    /**
     * Three of the four members come from provider fields. The impression use case is built
     * through getTrackBrochureImpressionUseCase() on every injection. The Picasso provider is the
     * same one used for ShelfFragment, StoresAdapter and ReportWrongDataFragment.
     */
    private CardBinder injectCardBinder(CardBinder instance) {
        CardBinder_MembersInjector.injectSettings(instance, providesSettingsStorageProvider.get());
        CardBinder_MembersInjector.injectFavoriteRepository(instance,
                favoriteRepositoryImplProvider.get());
        CardBinder_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        CardBinder_MembersInjector.injectTrackBrochureImpressionUseCase(instance,
                getTrackBrochureImpressionUseCase());
        return instance;
    }

    /**
     * This is the only target here that receives the bottom-navigation event bus.
     */
    private GenericEmptyFragment injectGenericEmptyFragment(GenericEmptyFragment instance) {
        GenericEmptyFragment_MembersInjector.injectFavoriteRepository(instance,
                favoriteRepositoryImplProvider.get());
        GenericEmptyFragment_MembersInjector.injectApptimizeProvider(instance,
                zenrorixApptimizeProvider());
        GenericEmptyFragment_MembersInjector.injectSchedulersProvider(instance,
                schedulersProvider.get());
        GenericEmptyFragment_MembersInjector.injectBottomNavigationEventBus(instance,
                provideBottomNavigationSectionEventBusProvider.get());
        return instance;
    }

    /**
     * Only the apptimize provider is set on this adapter; any other member it declares is left as
     * it was.
     */
    private FavoritesAdapter injectFavoritesAdapter(FavoritesAdapter instance) {
        FavoritesAdapter_MembersInjector.injectApptimizeProvider(instance,
                zenrorixApptimizeProvider());
        return instance;
    }

    /**
     * The presenter comes from getShelfPresenter() at injection time rather than from a provider
     * field. Changing how that method builds it changes what every injected ShelfFragment holds.
     */
    private ShelfFragment injectShelfFragment(ShelfFragment instance) {
        ShelfFragment_MembersInjector.injectSettingsStorage(instance,
                providesSettingsStorageProvider.get());
        ShelfFragment_MembersInjector.injectGoogleAnalyticsManager(instance,
                providesAnalyticsManagerProvider.get());
        ShelfFragment_MembersInjector.injectFavoriteRepository(instance,
                favoriteRepositoryImplProvider.get());
        ShelfFragment_MembersInjector
                .injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
        ShelfFragment_MembersInjector
                .injectShelfPresenter(instance, getShelfPresenter());
        ShelfFragment_MembersInjector
                .injectNetworkConfiguration(instance, providesNetworkConfigurationProvider.get());
        ShelfFragment_MembersInjector
                .injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        return instance;
    }

    /**
     * Settings, in-app message manager and schedulers are all read from provider fields. The
     * handler holds the objects those providers return at injection time.
     */
    private InAppMessageDialogHandler injectInAppMessageDialogHandler(
            InAppMessageDialogHandler instance) {
        InAppMessageDialogHandler_MembersInjector
                .injectSettingsStorage(instance, providesSettingsStorageProvider.get());
        InAppMessageDialogHandler_MembersInjector
                .injectInAppMessagesManager(instance, inAppMessagesManagerImplProvider.get());
        InAppMessageDialogHandler_MembersInjector
                .injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * This is the widest set after DeeplinkIntentHandler, with eight members. As in CardBinder,
     * the impression use case comes from a method call rather than a field, so both targets go
     * through the same getTrackBrochureImpressionUseCase().
     */
    private ResultBrochuresFragment injectResultBrochuresFragment(ResultBrochuresFragment instance) {
        ResultBrochuresFragment_MembersInjector
                .injectNotificationGenerator(instance, statefulNotificationGeneratorProvider.get());
        ResultBrochuresFragment_MembersInjector
                .injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        ResultBrochuresFragment_MembersInjector
                .injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
        ResultBrochuresFragment_MembersInjector
                .injectApptimizeProvider(instance, zenrorixApptimizeProvider());
        ResultBrochuresFragment_MembersInjector
                .injectSchedulersProvider(instance, schedulersProvider.get());
        ResultBrochuresFragment_MembersInjector.injectZenvaVoStatsSettings(instance,
                providesZenvaVoStatsSettingsProvider.get());
        ResultBrochuresFragment_MembersInjector
                .injectBrochureMapper(instance, brochureAndPageNetworkModelToFavoriteBrochureResultMapperProvider.get());
        ResultBrochuresFragment_MembersInjector
                .injectTrackBrochureImpressionUseCase(instance, getTrackBrochureImpressionUseCase());
        return instance;
    }

    /**
     * Three members are set, all from provider fields.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector
                .injectDeviceUtils(instance, providesDeviceUtilsProvider.get());
        SettingsFragment_MembersInjector.injectMTrackingEventNotifier(instance,
                providesTrackingEventNotifierProvider.get());
        SettingsFragment_MembersInjector.injectSettingsStorage(instance,
                providesSettingsStorageProvider.get());
        return instance;
    }

    /**
     * Receives the network connector and URL builder factory. Mall also reads the connector field,
     * and the debug notification task also reads the URL builder factory field.
     */
    private SectorDownloadObservableGenerator injectSectorDownloadObservableGenerator(
            SectorDownloadObservableGenerator instance) {
        SectorDownloadObservableGenerator_MembersInjector
                .injectMWebConnector(instance, providesNetworkConnectorProvider.get());
        SectorDownloadObservableGenerator_MembersInjector
                .injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;
    }

    /**
     * The three card binders are obtained through getter methods each time an adapter is injected,
     * not through stored providers. The location helper and apptimize provider come from the
     * shared fields.
     */
    private SearchRecyclerAdapter injectSearchRecyclerAdapter(SearchRecyclerAdapter instance) {
        SearchRecyclerAdapter_MembersInjector
                .injectBrochureCardBinder(instance, getBrochureCardBinder());
        SearchRecyclerAdapter_MembersInjector
                .injectCardFavoriteBinder(instance, getCardFavoriteBinder());
        SearchRecyclerAdapter_MembersInjector
                .injectCardLocationInfoBinder(instance, getCardLocationInfoBinder());
        SearchRecyclerAdapter_MembersInjector
                .injectLocationHelper(instance, providesLocationHelperProvider.get());
        SearchRecyclerAdapter_MembersInjector
                .injectApptimizeProvider(instance, zenrorixApptimizeProvider());
        return instance;
    }

    /**
     * Needs the URL builder factory and the favorite repository. No other member is set here.
     */
    private SuggestedPublishersLoader injectSuggestedPublishersLoader(
            SuggestedPublishersLoader instance) {
        SuggestedPublishersLoader_MembersInjector
                .injectUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        SuggestedPublishersLoader_MembersInjector
                .injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        return instance;
    }

    /**
     * The screen tracking manager provider is read only here among the shown targets.
     */
    private SuggestedPublisherListFragment injectSuggestedPublisherListFragment(
            SuggestedPublisherListFragment instance) {
        SuggestedPublisherListFragment_MembersInjector.injectGoogleAnalyticsManager(instance,
                providesAnalyticsManagerProvider.get());
        SuggestedPublisherListFragment_MembersInjector.injectFavoriteRepo(instance,
                favoriteRepositoryImplProvider.get());
        SuggestedPublisherListFragment_MembersInjector.injectApptimizeProvider(instance,
                zenrorixApptimizeProvider());
        SuggestedPublisherListFragment_MembersInjector.injectSettingsStorage(instance,
                providesSettingsStorageProvider.get());
        SuggestedPublisherListFragment_MembersInjector.injectScreenTrackingManager(instance,
                providesScreenTrackingManagerProvider.get());
        return instance;
    }

    /**
     * The location formatter provider is read only for this adapter.
     */
    private StoresAdapter injectStoresAdapter(StoresAdapter instance) {
        StoresAdapter_MembersInjector
                .injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        StoresAdapter_MembersInjector
                .injectFormatter(instance, providesLocationFormatterProvider.get());
        return instance;
    }

    /**
     * Only the analytics manager is set.
     */
    private RequestRetailerSuggestionsAdapter injectRequestRetailerSuggestionsAdapter(
            RequestRetailerSuggestionsAdapter instance) {
        RequestRetailerSuggestionsAdapter_MembersInjector
                .injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
        return instance;
    }

    /**
     * Only Picasso is set.
     */
    private ReportWrongDataFragment injectReportWrongDataFragment(ReportWrongDataFragment instance) {
        ReportWrongDataFragment_MembersInjector
                .injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        return instance;
    }

    /**
     * The geofence tracker and controller are built through getter methods on each injection. The
     * events tracker is taken from its provider field.
     */
    private GeofenceTransitionHandler injectGeofenceTransitionHandler(
            GeofenceTransitionHandler instance) {
        GeofenceTransitionHandler_MembersInjector
                .injectGeofenceTracker(instance, getGeofenceTrackerImpl());
        GeofenceTransitionHandler_MembersInjector
                .injectGeofenceController(instance, getGeofenceControllerImpl());
        GeofenceTransitionHandler_MembersInjector
                .injectGeofenceEventsTracker(instance, geofenceEventsTrackerImplProvider.get());
        return instance;
    }

    /**
     * The instance id is obtained from getGoogleInstanceId() on each injection. The Localytics
     * wrapper field is read only here.
     */
    private RegistrationIntentService injectRegistrationIntentService(
            RegistrationIntentService instance) {
        RegistrationIntentService_MembersInjector
                .injectSettingsStorage(instance, providesSettingsStorageProvider.get());
        RegistrationIntentService_MembersInjector
                .injectSchedulersProvider(instance, schedulersProvider.get());
        RegistrationIntentService_MembersInjector.injectInstanceId(instance, getGoogleInstanceId());
        RegistrationIntentService_MembersInjector
                .injectLocalyticsWrapper(instance, providesLocalyticsWrapperProvider.get());
        return instance;
    }

    /**
     * This sets the largest number of members of any target here, eleven. Any get() that throws
     * part-way leaves the earlier members set and the later ones unset. The login repository,
     * scoring model store, DBC intent generator, in-app message queue and search id manager
     * providers are read only for this handler.
     */
    private DeeplinkIntentHandler injectDeeplinkIntentHandler(DeeplinkIntentHandler instance) {
        DeeplinkIntentHandler_MembersInjector
                .injectSettingsStorage(instance, providesSettingsStorageProvider.get());
        DeeplinkIntentHandler_MembersInjector
                .injectDbcIntentGenerator(instance, provideDbcIntentGeneratorProvider.get());
        DeeplinkIntentHandler_MembersInjector
                .injectLocationHelper(instance, providesLocationHelperProvider.get());
        DeeplinkIntentHandler_MembersInjector.injectLocalyticsInAppMessageQueue(instance,
                providesLocalyticsInAppMessageQueueProvider.get());
        DeeplinkIntentHandler_MembersInjector
                .injectLoginRepository(instance, providesLoginRepositoryProvider.get());
        DeeplinkIntentHandler_MembersInjector.injectZendesk(instance, zendesk());
        DeeplinkIntentHandler_MembersInjector
                .injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
        DeeplinkIntentHandler_MembersInjector
                .injectScoringModelStore(instance, providesScoringModelStoreProvider.get());
        DeeplinkIntentHandler_MembersInjector
                .injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
        DeeplinkIntentHandler_MembersInjector.injectCategoryFetcher(instance, getCategoryFetcher());
        DeeplinkIntentHandler_MembersInjector
                .injectSearchIdManager(instance, bindsSearchIdManagerImplProvider.get());
        return instance;
    }

    /**
     * The target is the nested NotificationGeneratorTask type, not the dialog fragment, so
     * injecting the fragment does not reach the task. The task is injected separately through this
     * method.
     */
    private DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask injectNotificationGeneratorTask(
            DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask instance) {
        DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector
                .injectMBrochuresManager(instance, providesBrochureManagerProvider.get());
        DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector
                .injectMInstallationManager(instance, installationManagerImplProvider.get());
        DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector
                .injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;
    }

    /**
     * The token provider member is filled with the result of getGcmManager(), and the debug info
     * adapter with getDebugInfoAdapter(). The Apptimize manager provider is read only here.
     */
    private DebugInfoFragment injectDebugInfoFragment(DebugInfoFragment instance) {
        DebugInfoFragment_MembersInjector
                .injectSettingsStorage(instance, providesSettingsStorageProvider.get());
        DebugInfoFragment_MembersInjector
                .injectInstallationManager(instance, installationManagerImplProvider.get());
        DebugInfoFragment_MembersInjector.injectTokenProvider(instance, getGcmManager());
        DebugInfoFragment_MembersInjector.injectDebugInfoAdapter(instance, getDebugInfoAdapter());
        DebugInfoFragment_MembersInjector
                .injectApptimize(instance, providesApptimizeManagerProvider.get());
        DebugInfoFragment_MembersInjector
                .injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * Sets analytics and schedulers only.
     */
    private OverlayLinkHandler injectOverlayLinkHandler(OverlayLinkHandler instance) {
        OverlayLinkHandler_MembersInjector
                .injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
        OverlayLinkHandler_MembersInjector
                .injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * Sets the favorite repository and schedulers only.
     */
    private AddFavoriteService injectAddFavoriteService(AddFavoriteService instance) {
        AddFavoriteService_MembersInjector
                .injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        AddFavoriteService_MembersInjector
                .injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * Mall is a network stores type that still receives its connector through injection. Only that
     * one member is set.
     */
    private Mall injectMall(Mall instance) {
        Mall_MembersInjector.injectMNetworkConnector(instance, providesNetworkConnectorProvider.get());
        return instance;
    }

    /**
     * The Localytics tracker provider is read only for this fragment.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(
            NotificationSettingsFragment instance) {
        NotificationSettingsFragment_MembersInjector.injectLocalyticsTracker(instance,
                providesLocalyticsTrackerProvider.get());
        return instance;
    }
}
