package com.taltatia.zenrorix.deeplinks;

import com.taltatia.common.app.ApplicationConfig;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.categories.CategoryFetcher;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

/**
 * Builds DeeplinkIntentHandler instances from eleven held providers, covering settings, config,
 * location, tracking, login, scoring, categories and search ids. create and the constructor only
 * store the providers, and no provider's get is called until get runs on this factory. get pulls
 * one value from each provider at call time and passes them to newInstance. newInstance calls the
 * handler's constructor with the same eleven arguments in the same order.
 */
public final class DeeplinkIntentHandler_Factory implements Factory<DeeplinkIntentHandler> {
    /**
     * Each field holds a provider rather than a value, so dependencies are resolved on every get
     * call, not once per factory.
     */
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<ApplicationConfig> appConfigProvider;
    private final Provider<DbcIntentGenerator> dbcIntentGeneratorProvider;
    private final Provider<GeocodeCityUseCase> geocodeCityUseCaseProvider;
    private final Provider<LocationHelper> locationHelperProvider;
    private final Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;
    /**
     * Named scoringModelStoreProvider, but assigned from the scoringModelRepositoryProvider
     * parameter and read in the ninth slot by get. Renaming either side must keep the pair
     * matched.
     */
    private final Provider<ScoringModelRepository> scoringModelStoreProvider;
    private final Provider<CategoryFetcher> categoryFetcherProvider;
    private final Provider<SearchIdManager> searchIdManagerProvider;

    /**
     * All eleven parameter types differ, so passing providers in the wrong order fails type
     * checking rather than wiring the wrong dependency.
     */
    public DeeplinkIntentHandler_Factory(Provider<AppSettings> appSettingsProvider, Provider<ApplicationConfig> appConfigProvider, Provider<DbcIntentGenerator> dbcIntentGeneratorProvider, Provider<GeocodeCityUseCase> geocodeCityUseCaseProvider, Provider<LocationHelper> locationHelperProvider, Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ScoringModelRepository> scoringModelRepositoryProvider, Provider<CategoryFetcher> categoryFetcherProvider, Provider<SearchIdManager> searchIdManagerProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.dbcIntentGeneratorProvider = dbcIntentGeneratorProvider;
        this.geocodeCityUseCaseProvider = geocodeCityUseCaseProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.localyticsInAppMessageQueueProvider = localyticsInAppMessageQueueProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.scoringModelStoreProvider = scoringModelRepositoryProvider;
        this.categoryFetcherProvider = categoryFetcherProvider;
        this.searchIdManagerProvider = searchIdManagerProvider;
    }

    /**
     * Static entry point that forwards the eleven providers to the constructor unchanged and in
     * the same order.
     */
    public static DeeplinkIntentHandler_Factory create(Provider<AppSettings> appSettingsProvider, Provider<ApplicationConfig> appConfigProvider, Provider<DbcIntentGenerator> dbcIntentGeneratorProvider, Provider<GeocodeCityUseCase> geocodeCityUseCaseProvider, Provider<LocationHelper> locationHelperProvider, Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<ScoringModelRepository> scoringModelRepositoryProvider, Provider<CategoryFetcher> categoryFetcherProvider, Provider<SearchIdManager> searchIdManagerProvider) {
        return new DeeplinkIntentHandler_Factory(appSettingsProvider, appConfigProvider, dbcIntentGeneratorProvider, geocodeCityUseCaseProvider, locationHelperProvider, localyticsInAppMessageQueueProvider, loginRepositoryProvider, trackingEventNotifierProvider, scoringModelRepositoryProvider, categoryFetcherProvider, searchIdManagerProvider);
    }

    /**
     * Takes resolved values rather than providers and builds a new handler on every call.
     */
    public static DeeplinkIntentHandler newInstance(AppSettings appSettings, ApplicationConfig applicationConfig, DbcIntentGenerator dbcIntentGenerator, GeocodeCityUseCase geocodeCityUseCase, LocationHelper locationHelper, LocalyticsInAppMessageQueue localyticsInAppMessageQueue, LoginRepository loginRepository, TrackingEventNotifier trackingEventNotifier, ScoringModelRepository scoringModelRepository, CategoryFetcher categoryFetcher, SearchIdManager searchIdManager) {
        return new DeeplinkIntentHandler(appSettings, applicationConfig, dbcIntentGenerator, geocodeCityUseCase, locationHelper, localyticsInAppMessageQueue, loginRepository, trackingEventNotifier, scoringModelRepository, categoryFetcher, searchIdManager);
    }

    public DeeplinkIntentHandler get() {
        // Providers are queried left to right in the newInstance parameter order. Each get() may
        // return a new or shared object depending on how that provider is bound. The factory
        // itself caches nothing, so every call yields a new DeeplinkIntentHandler.
        return newInstance(this.appSettingsProvider.get(), this.appConfigProvider.get(), this.dbcIntentGeneratorProvider.get(), this.geocodeCityUseCaseProvider.get(), this.locationHelperProvider.get(), this.localyticsInAppMessageQueueProvider.get(), this.loginRepositoryProvider.get(), this.trackingEventNotifierProvider.get(), this.scoringModelStoreProvider.get(), this.categoryFetcherProvider.get(), this.searchIdManagerProvider.get());
    }
}
