package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.MainApplication;
import com.taltatia.zenrorix.MainApplication_MembersInjector;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl;
import com.taltatia.zenrorix.app_rating.AppRatingView;
import com.taltatia.zenrorix.app_rating.AppRatingView_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.LastPageLoader;
import com.taltatia.zenrorix.brochure_viewer.LastPageLoader_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkGeocodeObservableGenerator;
import com.taltatia.zenrorix.deeplinks.DeeplinkGeocodeObservableGenerator_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkLocationObservableGenerator;
import com.taltatia.zenrorix.deeplinks.DeeplinkLocationObservableGenerator_MembersInjector;
import com.taltatia.zenrorix.favorites.FavoriteReloader;
import com.taltatia.zenrorix.favorites.FavoriteReloader_MembersInjector;
import com.taltatia.zenrorix.favorites.StarButton;
import com.taltatia.zenrorix.favorites.StarButton_MembersInjector;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl;
import com.taltatia.zenrorix.gcm.LocalyticsGCMBroadcastReceiver;
import com.taltatia.zenrorix.gcm.LocalyticsGCMBroadcastReceiver_MembersInjector;
import com.taltatia.zenrorix.gcm.NotificationMapper;
import com.taltatia.zenrorix.gcm.NotificationMapper_MembersInjector;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService_MembersInjector;
import com.taltatia.zenrorix.geofences.GeofenceRepository;
import com.taltatia.zenrorix.geofences.GoogleGeofencesRegisterer;
import com.taltatia.zenrorix.geofences.UpdateGeofencesWorker;
import com.taltatia.zenrorix.geofences.UpdateGeofencesWorker_MembersInjector;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter;
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter_MembersInjector;
import com.taltatia.zenrorix.network.stores.MallsLoader;
import com.taltatia.zenrorix.network.stores.MallsLoader_MembersInjector;
import com.taltatia.zenrorix.network.stores.ShoppingLocations;
import com.taltatia.zenrorix.network.stores.ShoppingLocations_MembersInjector;
import com.taltatia.zenrorix.network.stores.StoreLoader;
import com.taltatia.zenrorix.network.stores.StoreLoader_MembersInjector;
import com.taltatia.zenrorix.network.stores.StoresLoader;
import com.taltatia.zenrorix.network.stores.StoresLoader_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListAdapter;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListAdapter_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublishers;
import com.taltatia.zenrorix.onboarding.SuggestedPublishers_MembersInjector;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepositoryImpl;
import com.taltatia.zenrorix.retailers.RetailersGridAdapter;
import com.taltatia.zenrorix.retailers.RetailersGridAdapter_MembersInjector;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelf.BrochuresAdapter;
import com.taltatia.zenrorix.shelf.BrochuresAdapter_MembersInjector;
import com.taltatia.zenrorix.shelf.BrochuresAdapter_PremiumExperienceViewHolder_MembersInjector;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.widget.BrochuresRemoteViewsService;
import com.taltatia.zenrorix.widget.BrochuresRemoteViewsService_MembersInjector;
import com.taltatia.zenrorix.widget.BrochuresWidgetProvider;
import com.taltatia.zenrorix.widget.BrochuresWidgetProvider_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Implementation of the {@link AppComponent} which represents the main dependency injection container.
 * It is main point of interaction for retrieving instances of stored dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each provider below is read with get() at every injection instead of being cached in the
     * target. Whether two targets share one object therefore depends on how that binding is
     * scoped, not on this class.
     */
    private Provider<ThirdPartyManager> bindsSdkHandlerProvider;
    private Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider;
    private Provider<ContentApiV2Impl> contentApiV2ImplProvider;
    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;
    private Provider<FavoritesDatabaseImpl> favoritesDatabaseImplProvider;
    private Provider<GeofenceRepository> geofenceRepositoryProvider;
    private Provider<GoogleGeofencesRegisterer> googleGeofencesRegistererProvider;
    private Provider<InstallationManagerImpl> installationManagerImplProvider;
    /**
     * Unlike its neighbours, this field has the concrete factory type, not Provider. The adapters
     * below call the method zenrorixApptimizeProvider() instead of reading this field; Java lets a
     * field and a method share a name.
     */
    private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;
    private Provider<KrakenTrackerImpl> krakenTrackerImplProvider;
    private Provider<PortalApiImpl> portalApiImplProvider;
    private Provider<AdjustTracker> providesAdjustManagerProvider;
    private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<Apptimize> providesApptimizeManagerProvider;
    private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;
    private Provider<BrochuresManager> providesBrochureManagerProvider;
    private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;
    private Provider<DeviceUtils> providesDeviceUtilsProvider;
    private Provider<FacebookWrapper> providesFacebookWrapperProvider;
    private Provider<GeofenceStorage> providesGeofenceStorageProvider;
    private Provider<KrakenV3Tracker> providesKrakenV3TrackerProvider;
    private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;
    private Provider<LocalyticsWrapper> providesLocalyticsWrapperProvider;
    private Provider<LocationFormatterContract> providesLocationFormatterProvider;
    private Provider<LocationHelper> providesLocationHelperProvider;
    private Provider<LoginRepository> providesLoginRepositoryProvider;
    private Provider<NetworkConnector> providesNetworkConnectorProvider;
    private Provider<Picasso> providesPicassoInstanceWithCachingProvider;
    private Provider<SettingsStorage> providesSettingsStorageProvider;
    private Provider<ThirdPartyImpressionTracker> providesThirdPartyImpressionTrackerProvider;
    private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;
    private Provider<UrlBuilderFactory> providesUrlBuilderFactoryProvider;
    private Provider<SchedulersProvider> schedulersProvider;
    private Provider<SeasonalityRepositoryImpl> seasonalityRepositoryImplProvider;
    private Provider<StatefulNotificationGenerator> statefulNotificationGeneratorProvider;

    /**
     * Sets twenty-one members on an application object that already exists and returns that same
     * object, never a new one. The get() calls run in source order. If one of them throws, the
     * members set before it stay set and the rest stay unset.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
        MainApplication_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
        MainApplication_MembersInjector.injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
        MainApplication_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
        MainApplication_MembersInjector.injectLocalyticsWrapper(instance, providesLocalyticsWrapperProvider.get());
        MainApplication_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
        MainApplication_MembersInjector.injectApptimize(instance, providesApptimizeManagerProvider.get());
        // Some members come from get... methods of this component rather than from a stored
        // provider field. Those values are built on each call of the method, and their lifetime is
        // set there, not by a field here.
        MainApplication_MembersInjector.injectNotificationChannels(instance, getNotificationChannels());
        MainApplication_MembersInjector.injectKrakenTracker(instance, krakenTrackerImplProvider.get());
        MainApplication_MembersInjector.injectKrakenV3Tracker(instance, providesKrakenV3TrackerProvider.get());
        MainApplication_MembersInjector.injectLoginRepository(instance, providesLoginRepositoryProvider.get());
        MainApplication_MembersInjector.injectLocationUpdateObservableGenerator(instance, getLocationUpdateObservableGenerator());
        MainApplication_MembersInjector.injectAuthenticationSettingsProvider(instance, taltatiaAuthenticationSettingsProvider.get());
        MainApplication_MembersInjector.injectThirdPartyImpressionTracker(instance, providesThirdPartyImpressionTrackerProvider.get());
        MainApplication_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        // The three dispatching injectors are handed to the application. This is the usual
        // dagger.android route for injecting activities, fragments and services that Android
        // creates itself.
        MainApplication_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
        MainApplication_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MainApplication_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
        MainApplication_MembersInjector.injectSeasonalityRepository(instance, seasonalityRepositoryImplProvider.get());
        MainApplication_MembersInjector.injectAdjustTracker(instance, providesAdjustManagerProvider.get());
        MainApplication_MembersInjector.injectThirdPartyManager(instance, bindsSdkHandlerProvider.get());
        MainApplication_MembersInjector.injectFacebookWrapper(instance, providesFacebookWrapperProvider.get());
        return instance;
    }

    /**
     * Like every inject method in this class, this fills fields of an instance created elsewhere
     * and returns the argument itself. A caller can ignore the result without losing anything.
     */
    private ShoppingLocations injectShoppingLocations(ShoppingLocations instance) {
        ShoppingLocations_MembersInjector.injectMSettingsStorage(instance, providesSettingsStorageProvider.get());
        ShoppingLocations_MembersInjector.injectMBrochuresManager(instance, providesBrochureManagerProvider.get());
        ShoppingLocations_MembersInjector.injectMWebConnector(instance, providesNetworkConnectorProvider.get());
        ShoppingLocations_MembersInjector.injectLocationFormatter(instance, providesLocationFormatterProvider.get());
        return instance;
    }

    private BrochuresWidgetProvider injectBrochuresWidgetProvider(BrochuresWidgetProvider instance) {
        BrochuresWidgetProvider_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
        BrochuresWidgetProvider_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
        BrochuresWidgetProvider_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        BrochuresWidgetProvider_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    private BrochuresRemoteViewsService injectBrochuresRemoteViewsService(BrochuresRemoteViewsService instance) {
        BrochuresRemoteViewsService_MembersInjector.injectLocationHelper(instance, providesLocationHelperProvider.get());
        BrochuresRemoteViewsService_MembersInjector.injectBrochuresManager(instance, providesBrochureManagerProvider.get());
        BrochuresRemoteViewsService_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        BrochuresRemoteViewsService_MembersInjector.injectUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;
    }

    private SuggestedPublishers injectSuggestedPublishers(SuggestedPublishers instance) {
        SuggestedPublishers_MembersInjector.injectNetworkConnector(instance, providesNetworkConnectorProvider.get());
        SuggestedPublishers_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        SuggestedPublishers_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    private SuggestedPublisherListAdapter injectSuggestedPublisherListAdapter(SuggestedPublisherListAdapter instance) {
        SuggestedPublisherListAdapter_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        SuggestedPublisherListAdapter_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        SuggestedPublisherListAdapter_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        return instance;
    }

    /**
     * StoresLoader and StoreLoader both take getStoreHelper(). Each call obtains its value
     * separately, so a change to that method affects both loaders.
     */
    private StoresLoader injectStoresLoader(StoresLoader instance) {
        StoresLoader_MembersInjector.injectMStoreHelper(instance, getStoreHelper());
        StoresLoader_MembersInjector.injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;
    }

    /**
     * MallsLoader takes only the URL builder factory. Unlike the two store loaders, it gets no
     * store helper.
     */
    private MallsLoader injectMallsLoader(MallsLoader instance) {
        MallsLoader_MembersInjector.injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;
    }

    /**
     * The three binders come from getter methods, while Picasso and DeviceUtils come from
     * providers. CategoryAdapter below receives the same three binders and the same
     * zenrorixApptimizeProvider() value.
     */
    private BrochuresAdapter injectBrochuresAdapter(BrochuresAdapter instance) {
        BrochuresAdapter_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        BrochuresAdapter_MembersInjector.injectFavoriteBinder(instance, getCardFavoriteBinder());
        BrochuresAdapter_MembersInjector.injectCardLocationInfoBinder(instance, getCardLocationInfoBinder());
        BrochuresAdapter_MembersInjector.injectBrochureCardBinder(instance, getBrochureCardBinder());
        BrochuresAdapter_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
        BrochuresAdapter_MembersInjector.injectDeviceUtils(instance, providesDeviceUtilsProvider.get());
        return instance;
    }

    /**
     * The nested view holder has its own inject method. Injecting the outer BrochuresAdapter does
     * not reach it, so each holder has to be injected on its own.
     */
    private BrochuresAdapter.PremiumExperienceViewHolder injectPremiumExperienceViewHolder(BrochuresAdapter.PremiumExperienceViewHolder instance) {
        // The presenter is built by getPremiumExperiencePresenterImpl() at each injection, so
        // every holder injected here receives the result of a separate call.
        BrochuresAdapter_PremiumExperienceViewHolder_MembersInjector.injectPresenter(instance, getPremiumExperiencePresenterImpl());
        return instance;
    }

    /**
     * StoreLoader takes the same store helper, brochures manager, network connector and location
     * formatter as ShoppingLocations. It also takes the URL builder factory.
     */
    private StoreLoader injectStoreLoader(StoreLoader instance) {
        StoreLoader_MembersInjector.injectMStoreHelper(instance, getStoreHelper());
        StoreLoader_MembersInjector.injectMBrochuresManager(instance, providesBrochureManagerProvider.get());
        StoreLoader_MembersInjector.injectMNetworkConnector(instance, providesNetworkConnectorProvider.get());
        StoreLoader_MembersInjector.injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        StoreLoader_MembersInjector.injectLocationFormatter(instance, providesLocationFormatterProvider.get());
        return instance;
    }

    private RetailersGridAdapter injectRetailersGridAdapter(RetailersGridAdapter instance) {
        RetailersGridAdapter_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        RetailersGridAdapter_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        RetailersGridAdapter_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
        return instance;
    }

    /**
     * All six members of the worker are set in one pass, with the schedulers last. A throwing
     * get() leaves the later members unset, as in every method here.
     */
    private UpdateGeofencesWorker injectUpdateGeofencesWorker(UpdateGeofencesWorker instance) {
        UpdateGeofencesWorker_MembersInjector.injectFavoritesDatabase(instance, favoritesDatabaseImplProvider.get());
        UpdateGeofencesWorker_MembersInjector.injectGeofencesRegisterer(instance, googleGeofencesRegistererProvider.get());
        UpdateGeofencesWorker_MembersInjector.injectGeofenceStorage(instance, providesGeofenceStorageProvider.get());
        UpdateGeofencesWorker_MembersInjector.injectContentApiV2(instance, contentApiV2ImplProvider.get());
        UpdateGeofencesWorker_MembersInjector.injectLocationHelper(instance, providesLocationHelperProvider.get());
        UpdateGeofencesWorker_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * The receiver gets only a controller from getLocalyticsNotificationController(). No provider
     * field is read, so this method does not depend on any field being set.
     */
    private LocalyticsGCMBroadcastReceiver injectLocalyticsGCMBroadcastReceiver(LocalyticsGCMBroadcastReceiver instance) {
        LocalyticsGCMBroadcastReceiver_MembersInjector.injectController(instance, getLocalyticsNotificationController());
        return instance;
    }

    /**
     * FavoriteReloader draws on nine sources: the favorites database, getGcmManager(), the portal
     * API, installation, location, brochure view statistics and schedulers. It has the most
     * members of any target here apart from the application.
     */
    private FavoriteReloader injectFavoriteReloader(FavoriteReloader instance) {
        FavoriteReloader_MembersInjector.injectFavoritesDatabase(instance, favoritesDatabaseImplProvider.get());
        FavoriteReloader_MembersInjector.injectGcmManager(instance, getGcmManager());
        FavoriteReloader_MembersInjector.injectPortalApi(instance, portalApiImplProvider.get());
        FavoriteReloader_MembersInjector.injectInstallationManager(instance, installationManagerImplProvider.get());
        FavoriteReloader_MembersInjector.injectLocationHelper(instance, providesLocationHelperProvider.get());
        FavoriteReloader_MembersInjector.injectZenvaVoStatsSettings(instance, providesZenvaVoStatsSettingsProvider.get());
        FavoriteReloader_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;}

    /**
     * The notification generator, installation manager and Apptimize wrapper all come from
     * provider fields. Nothing in this method is built by a get... method.
     */
    private WatcherGcmListenerService injectWatcherGcmListenerService(WatcherGcmListenerService instance) {
        WatcherGcmListenerService_MembersInjector.injectNotificationGenerator(instance, statefulNotificationGeneratorProvider.get());
        WatcherGcmListenerService_MembersInjector.injectInstallationManager(instance, installationManagerImplProvider.get());
        WatcherGcmListenerService_MembersInjector.injectApptimizeWrapper(instance, providesApptimizeWrapperProvider.get());
        return instance;
    }

    /**
     * NotificationMapper reads the same favorites database provider as the reloader and the
     * geofence worker. Any sharing between them follows that binding's scope.
     */
    private NotificationMapper injectNotificationMapper(NotificationMapper instance) {
        NotificationMapper_MembersInjector.injectFavoritesDatabase(instance, favoritesDatabaseImplProvider.get());
        NotificationMapper_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * getLocationPreferences() is evaluated on every injection, like the other get... helpers,
     * instead of being read from a field.
     */
    private DeeplinkLocationObservableGenerator injectDeeplinkLocationObservableGenerator(DeeplinkLocationObservableGenerator instance) {
        DeeplinkLocationObservableGenerator_MembersInjector.injectLocationPreferences(instance, getLocationPreferences());
        DeeplinkLocationObservableGenerator_MembersInjector.injectLocationHelper(instance, providesLocationHelperProvider.get());
        DeeplinkLocationObservableGenerator_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * Only the schedulers are injected into this generator. It takes no location helper, unlike
     * the location generator above.
     */
    private DeeplinkGeocodeObservableGenerator injectDeeplinkGeocodeObservableGenerator(DeeplinkGeocodeObservableGenerator instance) {
        DeeplinkGeocodeObservableGenerator_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }

    /**
     * PdfUtils takes only the URL builder factory, the same dependency that MallsLoader takes.
     */
    private PdfUtils injectPdfUtils(PdfUtils instance) {
        PdfUtils_MembersInjector.injectUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;}

    private LastPageLoader injectLastPageLoader(LastPageLoader instance) {
        LastPageLoader_MembersInjector.injectMBrochuresManager(instance, providesBrochureManagerProvider.get());
        LastPageLoader_MembersInjector.injectMWebConnector(instance, providesNetworkConnectorProvider.get());
        LastPageLoader_MembersInjector.injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
        return instance;
    }

    /**
     * The presenter comes from getPresenter(). Its concrete type is fixed by that method, not by a
     * field of this class.
     */
    private AppRatingView injectAppRatingView(AppRatingView instance) {
        AppRatingView_MembersInjector.injectMPresenter(instance, getPresenter());
        AppRatingView_MembersInjector.injectDeviceUtils(instance, providesDeviceUtilsProvider.get());
        return instance;
    }

    /**
     * The setters run in a different order here than in injectBrochuresAdapter. Each one sets its
     * own member, so the same values arrive either way.
     */
    private CategoryAdapter injectCategoryAdapter(CategoryAdapter instance) {
        CategoryAdapter_MembersInjector.injectBrochureCardBinder(instance, getBrochureCardBinder());
        CategoryAdapter_MembersInjector.injectCardFavoriteBinder(instance, getCardFavoriteBinder());
        CategoryAdapter_MembersInjector.injectCardLocationInfoBinder(instance, getCardLocationInfoBinder());
        CategoryAdapter_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
        return instance;
    }

    /**
     * StarButton takes the favorites repository and schedulers, the same pair that the publisher
     * and retailer adapters take. It gets no Picasso.
     */
    private StarButton injectStarButton(StarButton instance) {
        StarButton_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
        StarButton_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        return instance;
    }
}
