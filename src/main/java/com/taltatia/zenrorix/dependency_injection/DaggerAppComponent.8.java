package com.taltatia.zenrorix.dependency_injection;
import android.app.Application;
import android.content.Context;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;
import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.DependencyResolverModule_ProvidesFlavorFeatureResolverFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesApplicationFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesContextFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesLocationFormatterFactory;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.InstallationManagerImpl_Factory;
import com.taltatia.common.location.GooglePlayServicesLocationHelper;
import com.taltatia.common.location.GooglePlayServicesLocationHelper_Factory;
import com.taltatia.common.location.LocationModule_ProvidesLocationHelperFactory;
import com.taltatia.common.location.LocationPreferences_Factory;
import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.BaseUrlProviderImpl_Factory;
import com.taltatia.common.network.TaltatiaApiSecretKeyImageProvider_Factory;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider_Factory;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;
import com.taltatia.common.network.TaltatiaHttpClientBuilder_Factory;
import com.taltatia.common.network.CacheManager;
import com.taltatia.common.network.CacheManagerImpl_Factory;
import com.taltatia.common.network.HeadersInterceptor_Factory;
import com.taltatia.common.network.NetworkModule_ProvidesApiBaseUrlProviderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesAuthenticationSettingsProviderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesTaltatiaAuthenticatorFactory;
import com.taltatia.common.network.NetworkModule_ProvidesCacheManagerFactory;
import com.taltatia.common.network.NetworkModule_ProvidesEncodedImageProviderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesHostAuthorizationConfigFactory;
import com.taltatia.common.network.NetworkModule_ProvidesKrakenCompoundEventUrlFactory;
import com.taltatia.common.settings.SharedPreferencesStorage_Factory;
import com.taltatia.common.settings.UserSettingsSharedPreferences_Factory;
import com.taltatia.common.tracking.TrackingHandlerRegistry_Factory;
import com.taltatia.common.tracking.TrackingModule_ProvidesAnanlyticsTrackerFactory;
import com.taltatia.common.tracking.TrackingModule_ProvidesTrackingEventNotifierFactory;
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl_Factory;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTrackerImpl;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTrackerImpl_Factory;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapperImpl_Factory;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.common.utils.DeviceUtilsImpl_Factory;
import com.taltatia.zenrorix.api.kraken.KrakenApi;
import com.taltatia.zenrorix.api.kraken.KrakenApiImpl_Factory;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApi;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApiImpl_Factory;
import com.taltatia.zenrorix.gcm.GcmManagerImpl_Factory;
import com.taltatia.zenrorix.gcm.GcmModule;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGcmManagerFactory;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGcmTokenObserveableGeneratorFactory;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGoogleInstanceIdFactory;
import com.taltatia.zenrorix.gcm.GcmTokenObservableGeneratorImpl_Factory;
import com.taltatia.zenrorix.gcm.GoogleInstanceIdImpl_Factory;
import com.taltatia.zenrorix.gcm.ManifestValidator_Factory;
import com.taltatia.zenrorix.geofences.GeofenceRepository;
import com.taltatia.zenrorix.geofences.GeofenceRepository_Factory;
import com.taltatia.zenrorix.geofences.GoogleGeofencesRegisterer;
import com.taltatia.zenrorix.geofences.GoogleGeofencesRegisterer_Factory;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorageImpl_Factory;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBusImpl;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBusImpl_Factory;
import com.taltatia.zenrorix.navigation.home.HomeModule;
import com.taltatia.zenrorix.navigation.home.HomeModule_ProvideBottomNavigationSectionEventBusFactory;
import com.taltatia.zenrorix.navigation.home.HomeModule_ProvideHomeSectionEventBusFactory;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBusImpl;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBusImpl_Factory;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider_Factory;
import com.taltatia.zenrorix.network.ZenrorixHeaderParams_Factory;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvidesHeaderParamsFactory;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvidesNetworkConfigurationFactory;
import com.taltatia.zenrorix.network.NetworkConfigurationImpl_Factory;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.login.CognitoRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepositoryImpl_Factory;
import com.taltatia.zenrorix.rx.SchedulersProvider_Factory;
import com.taltatia.zenrorix.tracking.MamTrackingJobService_Factory;
import com.taltatia.zenrorix.tracking.SystemWrapperImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesAgofManagerFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesAnalyticsManagerFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesAppSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesApptimizeManagerFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesApptimizeWrapperFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesBrochureViewerTrackerFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesDefaultGeoOverrideSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventRegistryForApptimizeFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventRegistryForLocalyticsFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesGeoSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesIolSessionWrapperFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesKrakenEventProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesLocalyticsTrackerFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesLocalyticsWrapperFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesMamTrackingStarterFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesScreenTrackingManagerFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesSystemWrapperFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesTrackingPreferencesFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesTrackingServiceFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesUserSessionSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingPreferencesImpl_Factory;
import com.taltatia.zenrorix.tracking.internal.ViewTrackingRepositoryImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapperImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeHandlerRegisterer_Factory;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapperImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsHandlerRegisterer_Factory;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManagerImpl;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProviderImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarterImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarterImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManagerImpl_Factory;
import com.taltatia.zenrorix.user_location.LocationModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each field holds a provider; those wrapped by
 * DoubleCheck.provider create their object on the first get() and return that same object
 * afterwards, while bare factories build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AgofManagerImpl> agofManagerImplProvider;
    /**
     * Fields typed as a concrete factory class are never wrapped, so every consumer that calls
     * get() on them receives a fresh instance.
     */
    private ApptimizeHandlerRegisterer_Factory apptimizeHandlerRegistererProvider;
    private Provider<ApptimizeImpl> apptimizeImplProvider;
    private ApptimizeWrapperImpl_Factory apptimizeWrapperImplProvider;
    private BaseUrlProviderImpl_Factory baseUrlProviderImplProvider;
    private TaltatiaApiSecretKeyImageProvider_Factory taltatiaApiSecretKeyImageProvider;
    private Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider;
    private Provider<TaltatiaHttpClientBuilder> taltatiaHttpClientBuilderProvider;
    private Provider<BottomNavigationEventBusImpl> bottomNavigationEventBusImplProvider;
    private Provider<BrochureViewerTrackerImpl> brochureViewerTrackerImplProvider;
    private CacheManagerImpl_Factory cacheManagerImplProvider;
    private CognitoRepositoryImpl_Factory cognitoRepositoryImplProvider;
    private DependencyResolverModule dependencyResolverModule;
    private DeviceUtilsImpl_Factory deviceUtilsImplProvider;
    private GcmManagerImpl_Factory gcmManagerImplProvider;
    private GcmModule gcmModule;
    private GcmTokenObservableGeneratorImpl_Factory gcmTokenObservableGeneratorImplProvider;
    private Provider<GeofenceRepository> geofenceRepositoryProvider;
    private GeofenceStorageImpl_Factory geofenceStorageImplProvider;
    private GoogleAnalyticsHandlerRegisterer_Factory googleAnalyticsHandlerRegistererProvider;
    private Provider<GoogleAnalyticsManagerImpl> googleAnalyticsManagerImplProvider;
    private Provider<GoogleAnalyticsTrackerImpl> googleAnalyticsTrackerImplProvider;
    private Provider<GoogleGeofencesRegisterer> googleGeofencesRegistererProvider;
    private GoogleInstanceIdImpl_Factory googleInstanceIdImplProvider;
    private Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider;
    private GoogleSignInRepositoryImpl_Factory googleSignInRepositoryImplProvider;
    private HeadersInterceptor_Factory headersInterceptorProvider;
    private HomeModule homeModule;
    private Provider<HomeSectionEventBusImpl> homeSectionEventBusImplProvider;
    private Provider<HomeSectionsProvider> homeSectionsProvider;
    private IOLSessionWrapperImpl_Factory iOLSessionWrapperImplProvider;
    private Provider<InstallationManagerImpl> installationManagerImplProvider;
    private ZenrorixHeaderParams_Factory zenrorixHeaderParamsProvider;
    private KrakenApiImpl_Factory krakenApiImplProvider;
    private KrakenEventProviderImpl_Factory krakenEventProviderImplProvider;
    private Provider<KrakenTrackerImpl> krakenTrackerImplProvider;
    private Provider<LocalyticsTrackerImpl> localyticsTrackerImplProvider;
    private LocationModule locationModule;
    private LocationPreferences_Factory locationPreferencesProvider;
    private Provider<MamTrackingStarterImpl> mamTrackingStarterImplProvider;
    private ManifestValidator_Factory manifestValidatorProvider;
    private NetworkConfigurationImpl_Factory networkConfigurationImplProvider;
    private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;
    private Provider<CognitoRepository> provideCognitoRepositoryProvider;
    private Provider<HomeSectionEventBus> provideHomeSectionEventBusProvider;
    private Provider<KrakenApi> provideKrakenApiProvider;
    private Provider<ViewTrackingApi> provideViewTrackingApiProvider;
    private Provider<AgofManager> providesAgofManagerProvider;
    private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;
    private Provider<GoogleAnalyticsTracker> providesAnanlyticsTrackerProvider;
    private Provider<BaseUrlProvider> providesApiBaseUrlProvider;
    private Provider<AppSnippetProvider> providesAppSnippetProvider;
    private Provider<Application> providesApplicationProvider;
    private Provider<Apptimize> providesApptimizeManagerProvider;
    private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;
    private Provider<AuthenticationSettingsProvider> providesAuthenticationSettingsProvider;
    private Provider<TaltatiaAuthenticator> providesTaltatiaAuthenticatorProvider;
    private Provider<BrochureViewerTracker> providesBrochureViewerTrackerProvider;
    private Provider<CacheManager> providesCacheManagerProvider;
    private Provider<Context> providesContextProvider;
    private Provider<DefaultGeoOverrideSnippetProvider> providesDefaultGeoOverrideSnippetProvider;
    private Provider<DeviceUtils> providesDeviceUtilsProvider;

    /**
     * Builds the providers in dependency order. Each create() call receives the current value of a
     * field, so a field must be assigned before any later line passes it on; moving a line above
     * its inputs would hand a null provider to that factory. No object is created here, only on
     * the first get().
     */
    private void initialize(final Builder builder) {
        // Assigned first because nearly every later factory takes the context provider.
        providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(builder.applicationModule));

        // The bare factory is kept, but only the cached wrapper below is handed to other
        // factories, so all consumers share one settings storage instance.
        this.sharedPreferencesStorageProvider = SharedPreferencesStorage_Factory.create(providesContextProvider);
        this.providesSettingsStorageProvider = DoubleCheck.provider(sharedPreferencesStorageProvider);

        this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));

        this.geofenceStorageImplProvider = GeofenceStorageImpl_Factory.create(providesContextProvider);
        this.providesGeofenceStorageProvider = DoubleCheck.provider(geofenceStorageImplProvider);

        // Cached, so the geofence repository and any other user see the same registerer.
        this.googleGeofencesRegistererProvider = DoubleCheck.provider(GoogleGeofencesRegisterer_Factory.create(providesContextProvider));
        this.schedulersProvider = DoubleCheck.provider(SchedulersProvider_Factory.create());
        // The raw cast drops the type argument so a Provider of the concrete registerer can be
        // passed where the factory expects a provider of another type; the instance passed is
        // still the cached one.
        this.geofenceRepositoryProvider = DoubleCheck.provider(GeofenceRepository_Factory.create(
                providesApplicationProvider,
                providesGeofenceStorageProvider,
                (Provider) googleGeofencesRegistererProvider,
                providesSettingsStorageProvider,
                schedulersProvider));

        // Left uncached; the location helper below is cached, so it calls get() here once and
        // holds a single preferences object.
        this.locationPreferencesProvider = LocationPreferences_Factory.create(providesContextProvider, providesSettingsStorageProvider);
        this.providesLocationFormatterProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocationFormatterFactory.create(builder.applicationModule));
        this.googlePlayServicesLocationHelperProvider = DoubleCheck.provider(GooglePlayServicesLocationHelper_Factory.create(providesContextProvider, locationPreferencesProvider, providesLocationFormatterProvider));
        // Two layers of caching: the module method runs once, and the helper it receives is itself
        // a single cached instance.
        this.providesLocationHelperProvider = DoubleCheck.provider(LocationModule_ProvidesLocationHelperFactory.create(builder.locationModule, googlePlayServicesLocationHelperProvider));

        this.userSettingsSharedPreferencesProvider = UserSettingsSharedPreferences_Factory.create(providesContextProvider);
        this.providesUserSettingsProvider = DoubleCheck.provider(userSettingsSharedPreferencesProvider);

        this.googleInstanceIdImplProvider = GoogleInstanceIdImpl_Factory.create(providesContextProvider);
        // None of the GCM chain is cached. Every get() on the GCM manager provider builds a new
        // manager, a new token generator and a new instance-id wrapper; cached consumers such as
        // the Localytics tracker call it only once.
        this.providesGoogleInstanceIdProvider = GcmModule_ProvidesGoogleInstanceIdFactory.create(builder.gcmModule, googleInstanceIdImplProvider);
        this.gcmTokenObservableGeneratorImplProvider = GcmTokenObservableGeneratorImpl_Factory.create(providesGoogleInstanceIdProvider);
        this.providesGcmTokenObserveableGeneratorProvider = GcmModule_ProvidesGcmTokenObserveableGeneratorFactory.create(builder.gcmModule, gcmTokenObservableGeneratorImplProvider);
        this.manifestValidatorProvider = ManifestValidator_Factory.create(providesContextProvider);
        this.gcmManagerImplProvider = GcmManagerImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, providesUserSettingsProvider, providesGcmTokenObserveableGeneratorProvider, manifestValidatorProvider);
        this.providesGcmManagerProvider = GcmModule_ProvidesGcmManagerFactory.create(builder.gcmModule, gcmManagerImplProvider);
        // Not cached, so each get() calls the module method again.
        this.providesFlavorFeatureResolverProvider = DependencyResolverModule_ProvidesFlavorFeatureResolverFactory.create(builder.dependencyResolverModule);

        this.deviceUtilsImplProvider = DeviceUtilsImpl_Factory.create(providesContextProvider);
        this.providesDeviceUtilsProvider = DoubleCheck.provider(deviceUtilsImplProvider);

        this.trackingPreferencesImplProvider = TrackingPreferencesImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, schedulersProvider);
        // The module provider is cached, so the installation manager and every other consumer
        // share one tracking-preferences object.
        this.providesTrackingPreferencesProvider = DoubleCheck.provider(TrackingModule_ProvidesTrackingPreferencesFactory.create(builder.trackingModule, trackingPreferencesImplProvider));
        // Installation manager is cached and is passed, with a raw cast, to many factories below;
        // they all receive the same instance.
        this.installationManagerImplProvider = DoubleCheck.provider(InstallationManagerImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, providesFlavorFeatureResolverProvider, providesDeviceUtilsProvider, providesTrackingPreferencesProvider));

        // The wrapper factory is created inline and not stored, because only the cached module
        // provider needs it.
        this.providesLocalyticsWrapperProvider = DoubleCheck.provider(TrackingModule_ProvidesLocalyticsWrapperFactory.create(builder.trackingModule, LocalyticsWrapperImpl_Factory.create()));
        this.systemWrapperImplProvider = DoubleCheck.provider(SystemWrapperImpl_Factory.create());
        // Both the implementation and the module result are cached, so the system wrapper is built
        // at most once even if the module method wraps it.
        this.providesSystemWrapperProvider = DoubleCheck.provider(TrackingModule_ProvidesSystemWrapperFactory.create(builder.trackingModule, systemWrapperImplProvider));
        this.networkConfigurationImplProvider = NetworkConfigurationImpl_Factory.create(providesContextProvider);
        this.providesNetworkConfigurationProvider = DoubleCheck.provider(NetworkConfigModule_ProvidesNetworkConfigurationFactory.create(builder.networkConfigModule, networkConfigurationImplProvider));
        // The notifier is shared by Apptimize, Localytics, Kraken, Google Analytics, MAM and the
        // brochure viewer tracker; it must stay cached or each would publish and listen on a
        // different notifier.
        this.trackingEventNotifierImplProvider = DoubleCheck.provider(TrackingEventNotifierImpl_Factory.create(schedulersProvider));
        // Uses builder.trackingModule2, the tracking module from the common tracking package, not
        // builder.trackingModule.
        this.providesTrackingEventNotifierProvider = DoubleCheck.provider(TrackingModule_ProvidesTrackingEventNotifierFactory.create(builder.trackingModule2, trackingEventNotifierImplProvider));

        this.apptimizeWrapperImplProvider = ApptimizeWrapperImpl_Factory.create(providesTrackingEventNotifierProvider);
        this.providesApptimizeWrapperProvider = DoubleCheck.provider(TrackingModule_ProvidesApptimizeWrapperFactory.create(builder.trackingModule, apptimizeWrapperImplProvider));

        // Registries are not cached; each get() returns whatever the module method builds on that
        // call.
        this.providesEventRegistryForLocalyticsProvider = TrackingModule_ProvidesEventRegistryForLocalyticsFactory.create(builder.trackingModule);
        this.providesEventRegistryForLocalyticsAggregatedProvider = TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory.create(builder.trackingModule);
        this.googleSignInRepositoryImplProvider = GoogleSignInRepositoryImpl_Factory.create(providesContextProvider, schedulersProvider, providesSettingsStorageProvider);
        this.providesGoogleSignInRepositoryProvider = DoubleCheck.provider(googleSignInRepositoryImplProvider);
        // Both event buses are cached so screen tracking and every other consumer publish and
        // subscribe on the same bus objects.
        this.bottomNavigationEventBusImplProvider = DoubleCheck.provider(BottomNavigationEventBusImpl_Factory.create());
        this.provideBottomNavigationSectionEventBusProvider = DoubleCheck.provider(HomeModule_ProvideBottomNavigationSectionEventBusFactory.create(builder.homeModule, bottomNavigationEventBusImplProvider));
        this.homeSectionsProvider = DoubleCheck.provider(HomeSectionsProvider_Factory.create(providesContextProvider));
        this.homeSectionEventBusImplProvider = DoubleCheck.provider(HomeSectionEventBusImpl_Factory.create(homeSectionsProvider));
        this.provideHomeSectionEventBusProvider = DoubleCheck.provider(HomeModule_ProvideHomeSectionEventBusFactory.create(builder.homeModule, homeSectionEventBusImplProvider));
        // Screen tracking depends on both buses, so it must follow them.
        this.screenTrackingManagerImplProvider = ScreenTrackingManagerImpl_Factory.create(provideBottomNavigationSectionEventBusProvider, provideHomeSectionEventBusProvider);
        this.providesScreenTrackingManagerProvider = DoubleCheck.provider(TrackingModule_ProvidesScreenTrackingManagerFactory.create(builder.trackingModule, screenTrackingManagerImplProvider));
        // Arguments are positional and must match the factory's create signature exactly.
        // TrackingHandlerRegistry_Factory.create() is inline and uncached, so this tracker gets a
        // registry of its own. Both the location helper from the module and the Google Play
        // Services helper are passed.
        this.localyticsTrackerImplProvider = DoubleCheck.provider(LocalyticsTrackerImpl_Factory.create(providesApplicationProvider, providesLocationHelperProvider, providesGcmManagerProvider, (Provider) installationManagerImplProvider, providesLocalyticsWrapperProvider, providesSettingsStorageProvider, providesUserSettingsProvider, providesSystemWrapperProvider, providesNetworkConfigurationProvider, providesApptimizeWrapperProvider, providesTrackingEventNotifierProvider, providesEventRegistryForLocalyticsProvider, providesEventRegistryForLocalyticsAggregatedProvider, TrackingHandlerRegistry_Factory.create(), providesGoogleSignInRepositoryProvider, googlePlayServicesLocationHelperProvider, schedulersProvider, providesScreenTrackingManagerProvider));
        this.providesLocalyticsTrackerProvider = DoubleCheck.provider(TrackingModule_ProvidesLocalyticsTrackerFactory.create(builder.trackingModule, localyticsTrackerImplProvider));

        this.providesEventRegistryForApptimizeProvider = TrackingModule_ProvidesEventRegistryForApptimizeFactory.create(builder.trackingModule);
        // Uncached handler registerer; the cached ApptimizeImpl calls get() once and keeps one
        // registerer.
        this.apptimizeHandlerRegistererProvider = ApptimizeHandlerRegisterer_Factory.create(providesTrackingEventNotifierProvider, providesApptimizeWrapperProvider, providesEventRegistryForApptimizeProvider, providesSettingsStorageProvider);
        this.apptimizeImplProvider = DoubleCheck.provider(ApptimizeImpl_Factory.create(providesContextProvider, providesApptimizeWrapperProvider, providesSettingsStorageProvider, apptimizeHandlerRegistererProvider, (Provider) installationManagerImplProvider, providesTrackingEventNotifierProvider));
        this.providesApptimizeManagerProvider = DoubleCheck.provider(TrackingModule_ProvidesApptimizeManagerFactory.create(builder.trackingModule, apptimizeImplProvider));

        // Header params read the shared installation manager, location helper, device utils and
        // settings storage.
        this.zenrorixHeaderParamsProvider = ZenrorixHeaderParams_Factory.create(providesContextProvider, (Provider) installationManagerImplProvider, providesLocationHelperProvider, providesDeviceUtilsProvider, providesSettingsStorageProvider);
        this.providesHeaderParamsProvider = DoubleCheck.provider(NetworkConfigModule_ProvidesHeaderParamsFactory.create(builder.networkConfigModule, zenrorixHeaderParamsProvider));

        // Authentication chain: encoded image provider, then authentication settings, then the
        // authenticator. Each step is cached and must be assigned before the next one reads it.
        this.taltatiaApiSecretKeyImageProvider = TaltatiaApiSecretKeyImageProvider_Factory.create(providesContextProvider);
        this.providesEncodedImageProvider = DoubleCheck.provider(NetworkModule_ProvidesEncodedImageProviderFactory.create(builder.networkModule, taltatiaApiSecretKeyImageProvider));
        this.taltatiaAuthenticationSettingsProvider = DoubleCheck.provider(TaltatiaAuthenticationSettingsProvider_Factory.create(providesContextProvider, providesEncodedImageProvider));
        this.providesAuthenticationSettingsProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthenticationSettingsProviderFactory.create(builder.networkModule, taltatiaAuthenticationSettingsProvider));
        this.providesTaltatiaAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvidesTaltatiaAuthenticatorFactory.create(builder.networkModule, providesAuthenticationSettingsProvider));
        this.providesHostAuthorizationConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesHostAuthorizationConfigFactory.create(builder.networkModule, providesContextProvider));
        // Not cached. The Kraken tracker and the HTTP client builder each get their own
        // interceptor, but both interceptors share the cached header params, authenticator, host
        // config, storage and location helper.
        this.headersInterceptorProvider = HeadersInterceptor_Factory.create(providesHeaderParamsProvider, providesTaltatiaAuthenticatorProvider, providesHostAuthorizationConfigProvider, providesSettingsStorageProvider, providesLocationHelperProvider);
        this.providesKrakenCompoundEventUrlProvider = DoubleCheck.provider(NetworkModule_ProvidesKrakenCompoundEventUrlFactory.create(builder.networkModule, providesContextProvider));
        // Kraken tracker needs the interceptor and the compound event URL, so it is placed after
        // both.
        this.krakenTrackerImplProvider = DoubleCheck.provider(KrakenTrackerImpl_Factory.create(providesTrackingEventNotifierProvider, schedulersProvider, headersInterceptorProvider, providesKrakenCompoundEventUrlProvider));
        this.krakenEventProviderImplProvider = KrakenEventProviderImpl_Factory.create(providesContextProvider, providesDeviceUtilsProvider);
        this.providesKrakenEventProvider = DoubleCheck.provider(TrackingModule_ProvidesKrakenEventProviderFactory.create(builder.trackingModule, krakenEventProviderImplProvider));
        this.cacheManagerImplProvider = CacheManagerImpl_Factory.create(providesContextProvider);
        this.providesCacheManagerProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheManagerFactory.create(builder.networkModule, cacheManagerImplProvider));
        // The one HTTP client builder used by both the Kraken API and the view tracking API; it
        // bundles the interceptor, the authenticator and the cache manager.
        this.taltatiaHttpClientBuilderProvider = DoubleCheck.provider(TaltatiaHttpClientBuilder_Factory.create(headersInterceptorProvider, providesTaltatiaAuthenticatorProvider, providesCacheManagerProvider));
        this.baseUrlProviderImplProvider = BaseUrlProviderImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider);
        this.providesApiBaseUrlProvider = DoubleCheck.provider(NetworkModule_ProvidesApiBaseUrlProviderFactory.create(builder.networkModule, baseUrlProviderImplProvider));
        // The API implementations are uncached factories, but the wrappers below cache them, so
        // one instance of each API exists.
        this.krakenApiImplProvider = KrakenApiImpl_Factory.create(taltatiaHttpClientBuilderProvider, providesApiBaseUrlProvider);
        this.provideKrakenApiProvider = DoubleCheck.provider(krakenApiImplProvider);
        this.viewTrackingApiImplProvider = ViewTrackingApiImpl_Factory.create(providesContextProvider, taltatiaHttpClientBuilderProvider, providesApiBaseUrlProvider);
        this.provideViewTrackingApiProvider = DoubleCheck.provider(viewTrackingApiImplProvider);
        // View tracking repository depends on the cached view tracking API and must come after it.
        this.viewTrackingRepositoryImplProvider = ViewTrackingRepositoryImpl_Factory.create(provideViewTrackingApiProvider);
        this.providesViewTrackingRepositoryProvider = DoubleCheck.provider(viewTrackingRepositoryImplProvider);

        this.iOLSessionWrapperImplProvider = IOLSessionWrapperImpl_Factory.create(providesContextProvider);
        this.providesIolSessionWrapperProvider = DoubleCheck.provider(TrackingModule_ProvidesIolSessionWrapperFactory.create(builder.trackingModule, iOLSessionWrapperImplProvider));
        // AGOF manager needs the IOL session wrapper; both are cached.
        this.agofManagerImplProvider = DoubleCheck.provider(AgofManagerImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, providesFlavorFeatureResolverProvider, providesIolSessionWrapperProvider));
        this.providesAgofManagerProvider = DoubleCheck.provider(TrackingModule_ProvidesAgofManagerFactory.create(builder.trackingModule, agofManagerImplProvider));

        this.googleAnalyticsTrackerImplProvider = DoubleCheck.provider(GoogleAnalyticsTrackerImpl_Factory.create());
        // Like the event notifier, this comes from builder.trackingModule2.
        this.providesAnanlyticsTrackerProvider = DoubleCheck.provider(TrackingModule_ProvidesAnanlyticsTrackerFactory.create(builder.trackingModule2, googleAnalyticsTrackerImplProvider));
        this.providesEventAndScreenRegistryforGoogleAnalyticsProvider = TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory.create(builder.trackingModule);
        // Uncached registerer consumed once by the cached Google Analytics manager below.
        this.googleAnalyticsHandlerRegistererProvider = GoogleAnalyticsHandlerRegisterer_Factory.create(providesSettingsStorageProvider, providesAnanlyticsTrackerProvider, providesTrackingEventNotifierProvider, providesEventAndScreenRegistryforGoogleAnalyticsProvider, providesContextProvider, providesLocationHelperProvider, providesDeviceUtilsProvider);
        this.googleAnalyticsManagerImplProvider = DoubleCheck.provider(GoogleAnalyticsManagerImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, providesAnanlyticsTrackerProvider, googleAnalyticsHandlerRegistererProvider, (Provider) installationManagerImplProvider));
        this.providesAnalyticsManagerProvider = DoubleCheck.provider(TrackingModule_ProvidesAnalyticsManagerFactory.create(builder.trackingModule, googleAnalyticsManagerImplProvider));
        // The job service factory is passed inline and not stored; only the cached module provider
        // refers to it.
        this.providesTrackingServiceProvider = DoubleCheck.provider(TrackingModule_ProvidesTrackingServiceFactory.create(builder.trackingModule, MamTrackingJobService_Factory.create()));
        this.mamTrackingStarterImplProvider = DoubleCheck.provider(MamTrackingStarterImpl_Factory.create(providesContextProvider, providesTrackingEventNotifierProvider, providesTrackingServiceProvider));
        this.providesMamTrackingStarterProvider = DoubleCheck.provider(TrackingModule_ProvidesMamTrackingStarterFactory.create(builder.trackingModule, mamTrackingStarterImplProvider));

        // Brochure viewer tracker pulls in view tracking, AGOF, analytics and MAM, so it has to
        // follow all of them.
        this.brochureViewerTrackerImplProvider = DoubleCheck.provider(BrochureViewerTrackerImpl_Factory.create(schedulersProvider, providesTrackingEventNotifierProvider, providesViewTrackingRepositoryProvider, providesAgofManagerProvider, providesAnalyticsManagerProvider, providesMamTrackingStarterProvider, providesLocationHelperProvider, (Provider) installationManagerImplProvider));
        this.providesBrochureViewerTrackerProvider = DoubleCheck.provider(TrackingModule_ProvidesBrochureViewerTrackerFactory.create(builder.trackingModule, brochureViewerTrackerImplProvider));

        // Snippet providers are built through module methods that take the context, and for geo
        // snippets also the location helper, directly.
        this.providesAppSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesAppSnippetProviderFactory.create(builder.trackingModule, providesContextProvider));
        this.providesGeoSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesGeoSnippetProviderFactory.create(builder.trackingModule, providesContextProvider, providesLocationHelperProvider));
        this.providesDefaultGeoOverrideSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesDefaultGeoOverrideSnippetProviderFactory.create(builder.trackingModule, providesContextProvider, providesLocationHelperProvider));
        // Cognito repository is uncached at the factory level and cached by the wrapper, so both
        // user-session snippet providers share one repository.
        this.cognitoRepositoryImplProvider = CognitoRepositoryImpl_Factory.create(providesContextProvider);
        this.provideCognitoRepositoryProvider = DoubleCheck.provider(cognitoRepositoryImplProvider);
        // The privacy-aware and plain user-session snippet providers take the same three inputs
        // but are separate cached objects.
        this.providesPrivacyAwareUserSessionSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory.create(builder.trackingModule, (Provider) installationManagerImplProvider, provideCognitoRepositoryProvider, providesSettingsStorageProvider));
        this.providesUserSessionSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesUserSessionSnippetProviderFactory.create(builder.trackingModule, (Provider) installationManagerImplProvider, provideCognitoRepositoryProvider, providesSettingsStorageProvider));
    }
}
