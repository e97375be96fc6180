package com.taltatia.zenrorix.dependency_injection;
import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.brochures.BrochureParserImpl_Factory;
import com.taltatia.common.brochures.BrochuresManagerImpl;
import com.taltatia.common.brochures.BrochuresManagerImpl_Factory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesBrochureManagerFactory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesBrochureParserFactory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesZenvaVoModelMapperFactory;
import com.taltatia.common.cards.CardsModule;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesAppNameFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesAppStartSessionManagerFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesDensityDpiFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesFeatureDefaultSortingFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesGridColumnsCountFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesPreviewSizeFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesWidthPixelsFactory;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl_Factory;
import com.taltatia.common.installation.session.AppStartSessionManagerImpl_Factory;
import com.taltatia.common.network.BasicConfigWrapperImpl;
import com.taltatia.common.network.BasicConfigWrapperImpl_Factory;
import com.taltatia.common.network.TaltatiaCachedHttpClientBuilder_Factory;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;
import com.taltatia.common.network.HeadersInterceptor_Factory;
import com.taltatia.common.network.NetworkModule_ProvidesBasicConfigWrapperFactory;
import com.taltatia.common.network.NetworkModule_ProvidesCachedHttpClientBuilderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesCategoriesNetworkResponseCacheV2Factory;
import com.taltatia.common.network.NetworkModule_ProvidesDestinationsApiRetroServiceCachedFactory;
import com.taltatia.common.network.NetworkModule_ProvidesDestinationsApiRetroServiceFactory;
import com.taltatia.common.network.NetworkModule_ProvidesDestinationsApiUrlFactory;
import com.taltatia.common.network.NetworkModule_ProvidesHttpClientBuilderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesImageMapperFactory;
import com.taltatia.common.network.NetworkModule_ProvidesLastPageResponseV2Factory;
import com.taltatia.common.network.NetworkModule_ProvidesPicassoInstanceWithCachingFactory;
import com.taltatia.common.network.NetworkModule_ProvidesShelfNetworkResponseCacheFactory;
import com.taltatia.common.network.NetworkModule_ProvidesUrlBuilderFactoryFactory;
import com.taltatia.common.network.UrlBuilderFactoryImpl_Factory;
import com.taltatia.common.tracking.TrackingModule_ProvidesExperimentsHistoryRepositoryFactory;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueueImpl_Factory;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepositoryImpl;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepositoryImpl_Factory;
import com.taltatia.zenrorix.api.account.GlobalAccountApiImpl;
import com.taltatia.zenrorix.api.account.GlobalAccountRepositoryImpl_Factory;
import com.taltatia.zenrorix.api.categories.CategoriesApi;
import com.taltatia.zenrorix.api.categories.CategoriesApiImpl_Factory;
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApiImpl_Factory;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl_Factory;
import com.taltatia.zenrorix.api.images.ImagesApiModule_ProvidesImageUrlMapperFactory;
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApiImpl_Factory;
import com.taltatia.zenrorix.api.login.LoginApi;
import com.taltatia.zenrorix.api.login.LoginApiImpl_Factory;
import com.taltatia.zenrorix.api.mall_details.MallDetailApiImpl_Factory;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApiImpl_Factory;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.api.portal.PortalApiImpl_Factory;
import com.taltatia.zenrorix.api.publisher.PublisherApiImpl_Factory;
import com.taltatia.zenrorix.api.store_details.StoreDetailApiImpl_Factory;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl_Factory;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule;
import com.taltatia.zenrorix.app_rating.NoopRatingDialogManager_Factory;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule;
import com.taltatia.zenrorix.brochures.ZenvaVoModelMapperImpl_Factory;
import com.taltatia.zenrorix.cards.ZenrorixCardsModule;
import com.taltatia.zenrorix.categories.CategoriesModule;
import com.taltatia.zenrorix.deeplinks.DbcIntentGenerator;
import com.taltatia.zenrorix.deeplinks.DbcIntentGeneratorImpl_Factory;
import com.taltatia.zenrorix.deeplinks.DeeplinkingModule_ProvideDbcIntentGeneratorFactory;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl_Factory;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory;
import com.taltatia.zenrorix.gcm.GcmModule;
import com.taltatia.zenrorix.gcm.NotificationBuilder_Factory;
import com.taltatia.zenrorix.gcm.NotificationPayloadParser_Factory;
import com.taltatia.zenrorix.gcm.NotificationTypeExtractor_Factory;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator_Factory;
import com.taltatia.zenrorix.geofences.GeofenceRepository;
import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTrackerImpl;
import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTrackerImpl_Factory;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl_Factory;
import com.taltatia.zenrorix.login.LoginModule;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.repository.brochure_search.mapper.OfferSuggestionContentsMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper;
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochurePreviewMapper;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochurePreviewMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochureV2Mapper;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochureV2Mapper_Factory;
import com.taltatia.zenrorix.repository.brochures.PremiumPanelSimilarBrochureV2Mapper;
import com.taltatia.zenrorix.repository.brochures.PremiumPanelSimilarBrochureV2Mapper_Factory;
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.StoreBrochurePreviewMapper_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.offers.DealsToPriceMapper;
import com.taltatia.zenrorix.repository.offers.DealsToPriceMapper_Factory;
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapperV2_Factory;
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapper_Factory;
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.offers.OffersSearchMapper_Factory;
import com.taltatia.zenrorix.repository.offers.SearchSuggestionMapper_Factory;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl_Factory;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepositoryImpl_Factory;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.search.SearchIdManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesRatingDialogManagerFactory;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingApiImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingApiImpl_Factory;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component for the app graph. Each binding is held as a provider field, and the fields are
 * wired to each other in the initialize steps.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Module instances kept on the component are the ones handed to the builder. They are copied
   * from it during initialization.
   */
  private AppRatingUiModule appRatingUiModule;

  /**
   * Plain factories like this one are not memoized. Each get() builds a new instance unless a
   * DoubleCheck wrapper around them is used instead.
   */
  private AppStartSessionManagerImpl_Factory appStartSessionManagerImplProvider;

  private Provider<BasicConfigWrapperImpl> basicConfigWrapperImplProvider;

  private Provider<ThirdPartyOptInStateRepository> bindsGdprSdkListManagerProvider;

  private Provider<ThirdPartyManager> bindsSdkHandlerProvider;

  private Provider<SearchIdManager> bindsSearchIdManagerImplProvider;

  private TaltatiaCachedHttpClientBuilder_Factory taltatiaCachedHttpClientBuilderProvider;

  private Provider<TaltatiaHttpClientBuilder> taltatiaHttpClientBuilderProvider;

  private Provider<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper> brochureAndPageNetworkModelToFavoriteBrochureResultMapperProvider;

  private BrochureParserImpl_Factory brochureParserImplProvider;

  private Provider<BrochureShelfMapper> brochureShelfMapperProvider;

  private ZenvaVoModelMapperImpl_Factory zenvaVoModelMapperImplProvider;

  private BrochureViewerUiModule brochureViewerUiModule;

  private Provider<BrochuresManagerImpl> brochuresManagerImplProvider;

  private BrochuresRepositoryImpl_Factory brochuresRepositoryImplProvider;

  private CardsModule cardsModule;

  private CategoriesApiImpl_Factory categoriesApiImplProvider;

  private CategoriesModule categoriesModule;

  private Provider<ContentApiV2Impl> contentApiV2ImplProvider;

  private ContentSearchApiImpl_Factory contentSearchApiImplProvider;

  private DbcIntentGeneratorImpl_Factory dbcIntentGeneratorImplProvider;

  private Provider<DealsToPriceMapper> dealsToPriceMapperProvider;

  private DependencyResolverModule dependencyResolverModule;

  private Provider<DestinationsApiImpl> destinationsApiImplProvider;

  private Provider<ExperimentsHistoryRepositoryImpl> experimentsHistoryRepositoryImplProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<ExternalTrackerImpl> externalTrackerImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<FavoritesDatabaseImpl> favoritesDatabaseImplProvider;

  private GcmModule gcmModule;

  private Provider<GeofenceEventsTrackerImpl> geofenceEventsTrackerImplProvider;

  private Provider<GeofenceRepository> geofenceRepositoryProvider;

  private Provider<GeofenceV2DatabaseImpl> geofenceV2DatabaseImplProvider;

  private Provider<GlobalAccountApiImpl> globalAccountApiImplProvider;

  private GlobalAccountRepositoryImpl_Factory globalAccountRepositoryImplProvider;

  private HeadersInterceptor_Factory headersInterceptorProvider;

  private Provider<InAppMessagesManagerImpl> inAppMessagesManagerImplProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private ZenrorixCardsModule zenrorixCardsModule;

  private Provider<LastPageBrochurePreviewMapper> lastPageBrochurePreviewMapperProvider;

  private Provider<LastPageBrochureV2Mapper> lastPageBrochureV2MapperProvider;

  private LastPageBrochuresApiImpl_Factory lastPageBrochuresApiImplProvider;

  private LocalyticsInAppMessageQueueImpl_Factory localyticsInAppMessageQueueImplProvider;

  private LoginApiImpl_Factory loginApiImplProvider;

  private LoginModule loginModule;

  private LoyaltyCardsModule loyaltyCardsModule;

  private LoyaltyCardsRepositoryImpl_Factory loyaltyCardsRepositoryImplProvider;

  private MallDetailApiImpl_Factory mallDetailApiImplProvider;

  private MallsAndStoresApiImpl_Factory mallsAndStoresApiImplProvider;

  private Provider<MamTrackerImpl> mamTrackerImplProvider;

  private Provider<MamTrackingApiImpl> mamTrackingApiImplProvider;

  private NotificationBuilder_Factory notificationBuilderProvider;

  private OfferNetworkOfferMapper_Factory offerNetworkOfferMapperProvider;

  private OffersRepositoryImpl_Factory offersRepositoryImplProvider;

  private Provider<PortalApiImpl> portalApiImplProvider;

  private Provider<PremiumPanelSimilarBrochureV2Mapper> premiumPanelSimilarBrochureV2MapperProvider;

  private Provider<PriceFormatterImpl> priceFormatterImplProvider;

  private Provider<CategoriesApi> provideCategoriesApiProvider;

  private Provider<CognitoRepository> provideCognitoRepositoryProvider;

  private Provider<DbcIntentGenerator> provideDbcIntentGeneratorProvider;

  private Provider<LoginApi> provideLoginApiProvider;

  /**
   * The raw (Provider) casts below pass a provider of an implementation type where a factory
   * expects a provider of its interface. This annotation silences the unchecked warnings those
   * casts cause.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // Assigned before brochuresManagerImplProvider because that factory takes this field as an
    // argument.
    this.providesBrochureParserProvider =
        DoubleCheck.provider(
            BrochuresModule_ProvidesBrochureParserFactory.create(
                builder.brochuresModule, brochureParserImplProvider));
    // DoubleCheck memoizes the result, so every consumer of this provider shares one
    // BrochuresManagerImpl for the component's lifetime.
    this.brochuresManagerImplProvider =
        DoubleCheck.provider(
            BrochuresManagerImpl_Factory.create(
                providesLocationHelperProvider,
                providesSettingsStorageProvider,
                providesNetworkConnectorProvider,
                providesZenvaVoStatsSettingsProvider,
                providesBrochureParserProvider));
    // The module method receives the memoized implementation provider, and its own result is
    // memoized as well. The manager is therefore built once and the module method runs once.
    this.providesBrochureManagerProvider =
        DoubleCheck.provider(
            BrochuresModule_ProvidesBrochureManagerFactory.create(
                builder.brochuresModule, brochuresManagerImplProvider));
    // Must come before the portal, tracking, content, destinations, search and other API providers
    // below, which all capture this field.
    this.providesHttpClientBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesHttpClientBuilderFactory.create(
                builder.networkModule, taltatiaHttpClientBuilderProvider));
    // Left unscoped: each get() yields a new cached builder. Sharing comes only from the
    // DoubleCheck-wrapped module provider on the next statement.
    this.taltatiaCachedHttpClientBuilderProvider =
        TaltatiaCachedHttpClientBuilder_Factory.create(
            headersInterceptorProvider,
            providesTaltatiaAuthenticatorProvider,
            providesCacheManagerProvider,
            providesDeviceUtilsProvider);
    this.providesCachedHttpClientBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesCachedHttpClientBuilderFactory.create(
                builder.networkModule, taltatiaCachedHttpClientBuilderProvider));
    // Needs both the plain and the cached HTTP client builder, so it must follow both assignments
    // above.
    this.portalApiImplProvider =
        DoubleCheck.provider(
            PortalApiImpl_Factory.create(
                providesHttpClientBuilderProvider,
                providesCachedHttpClientBuilderProvider,
                providesApiBaseUrlProvider));
    this.favoritesDatabaseImplProvider =
        DoubleCheck.provider(
            FavoritesDatabaseImpl_Factory.create(
                providesContextProvider, providesZenvaVoStatsSettingsProvider));
    this.mamTrackingApiImplProvider =
        DoubleCheck.provider(
            MamTrackingApiImpl_Factory.create(providesContextProvider, providesHttpClientBuilderProvider));
    // Captures mamTrackingApiImplProvider, which therefore has to be assigned first, as it is on
    // the previous statement.
    this.mamTrackerImplProvider =
        DoubleCheck.provider(
            MamTrackerImpl_Factory.create(
                providesContextProvider,
                providesSettingsStorageProvider,
                (Provider) mamTrackingApiImplProvider,
                (Provider) installationManagerImplProvider,
                schedulersProvider));
    // Order-sensitive: portalApiImplProvider, favoritesDatabaseImplProvider and
    // mamTrackerImplProvider are captured here and are all assigned above.
    // geofenceRepositoryProvider, bindsGdprSdkListManagerProvider and bindsSdkHandlerProvider are
    // captured as they stand at this point.
    this.favoriteRepositoryImplProvider =
        DoubleCheck.provider(
            FavoriteRepositoryImpl_Factory.create(
                providesContextProvider,
                providesSettingsStorageProvider,
                providesZenvaVoStatsSettingsProvider,
                (Provider) installationManagerImplProvider,
                (Provider) portalApiImplProvider,
                (Provider) favoritesDatabaseImplProvider,
                providesTrackingEventNotifierProvider,
                providesGcmManagerProvider,
                providesLocationHelperProvider,
                geofenceRepositoryProvider,
                (Provider) mamTrackerImplProvider,
                bindsGdprSdkListManagerProvider,
                bindsSdkHandlerProvider,
                schedulersProvider));
    this.providesPicassoInstanceWithCachingProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesPicassoInstanceWithCachingFactory.create(
                builder.networkModule, providesContextProvider));
    this.urlBuilderFactoryImplProvider =
        DoubleCheck.provider(UrlBuilderFactoryImpl_Factory.create(providesContextProvider));
    this.providesUrlBuilderFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesUrlBuilderFactoryFactory.create(
                builder.networkModule, urlBuilderFactoryImplProvider));
    // Stored on the component so later code reads these module instances from it rather than from
    // the builder.
    this.zenrorixCardsModule = builder.zenrorixCardsModule;
    this.cardsModule = builder.cardsModule;
    this.contentApiV2ImplProvider =
        DoubleCheck.provider(
            ContentApiV2Impl_Factory.create(
                providesHttpClientBuilderProvider, providesApiBaseUrlProvider));
    // Unscoped factory. Only the DoubleCheck wrapper on the next line makes the scoring model
    // store a single shared instance.
    this.scoringModelRepositoryImplProvider =
        ScoringModelRepositoryImpl_Factory.create(providesSettingsStorageProvider);
    this.providesScoringModelStoreProvider = DoubleCheck.provider(scoringModelRepositoryImplProvider);
    // The network response caches are memoized singletons, so every DestinationsApiImpl consumer
    // sees the same cached entries.
    this.providesShelfNetworkResponseCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesShelfNetworkResponseCacheFactory.create(builder.networkModule));
    this.providesLastPageResponseV2Provider =
        DoubleCheck.provider(
            NetworkModule_ProvidesLastPageResponseV2Factory.create(builder.networkModule));
    this.providesCategoriesNetworkResponseCacheV2Provider =
        DoubleCheck.provider(
            NetworkModule_ProvidesCategoriesNetworkResponseCacheV2Factory.create(builder.networkModule));
    // Both destinations Retrofit services below capture this URL provider, so it must be assigned
    // first.
    this.providesDestinationsApiUrlProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesDestinationsApiUrlFactory.create(
                builder.networkModule, providesContextProvider));
    // Non-cached and cached services differ only in the HTTP client builder they are given.
    this.providesDestinationsApiRetroServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesDestinationsApiRetroServiceFactory.create(
                builder.networkModule,
                providesDestinationsApiUrlProvider,
                providesHttpClientBuilderProvider));
    this.providesDestinationsApiRetroServiceCachedProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesDestinationsApiRetroServiceCachedFactory.create(
                builder.networkModule,
                providesDestinationsApiUrlProvider,
                providesCachedHttpClientBuilderProvider));
    // All six providers passed here are assigned in the statements above. Moving this earlier
    // would capture nulls.
    this.destinationsApiImplProvider =
        DoubleCheck.provider(
            DestinationsApiImpl_Factory.create(
                providesScoringModelStoreProvider,
                providesShelfNetworkResponseCacheProvider,
                providesLastPageResponseV2Provider,
                providesCategoriesNetworkResponseCacheV2Provider,
                providesDestinationsApiRetroServiceProvider,
                providesDestinationsApiRetroServiceCachedProvider));
    // Unscoped factory kept in its own field. The memoized form used by consumers is
    // provideSioSearchApiProvider.
    this.contentSearchApiImplProvider =
        ContentSearchApiImpl_Factory.create(
            providesHttpClientBuilderProvider, providesApiBaseUrlProvider);
    this.provideSioSearchApiProvider = DoubleCheck.provider(contentSearchApiImplProvider);
    this.priceFormatterImplProvider =
        DoubleCheck.provider(PriceFormatterImpl_Factory.create(providesContextProvider));
    // The formatter is memoized, so every mapper built from this chain formats prices with the
    // same PriceFormatterImpl.
    this.dealsToPriceMapperProvider =
        DoubleCheck.provider(DealsToPriceMapper_Factory.create((Provider) priceFormatterImplProvider));
    this.providesImageUrlMapperProvider =
        DoubleCheck.provider(
            ImagesApiModule_ProvidesImageUrlMapperFactory.create(
                builder.imagesApiModule, providesContextProvider, providesDeviceUtilsProvider));
    // Not wrapped in DoubleCheck. Each offers repository instance built from the factory below
    // gets its own mapper.
    this.offerNetworkOfferMapperProvider =
        OfferNetworkOfferMapper_Factory.create(
            dealsToPriceMapperProvider, providesImageUrlMapperProvider);
    // The inline factories for the suggestion, search and V2 mappers are not memoized here.
    // experimentsRepositoryImplProvider and providesApptimizeWrapperProvider must already be
    // assigned.
    this.offersRepositoryImplProvider =
        OffersRepositoryImpl_Factory.create(
            (Provider) contentApiV2ImplProvider,
            (Provider) destinationsApiImplProvider,
            provideSioSearchApiProvider,
            (Provider) experimentsRepositoryImplProvider,
            SearchSuggestionMapper_Factory.create(),
            offerNetworkOfferMapperProvider,
            OffersSearchMapper_Factory.create(),
            providesApptimizeWrapperProvider,
            OfferSuggestionContentsMapper_Factory.create(),
            OfferNetworkOfferMapperV2_Factory.create());
    // The offers repository becomes a singleton only through this wrapper. Injecting
    // offersRepositoryImplProvider directly would create a new repository on every get().
    this.providesOffersRepositoryProvider = DoubleCheck.provider(offersRepositoryImplProvider);
    // The shopping-list repository captures this field on the next statement, so it must come
    // first.
    this.shoppingListPreferencesImplProvider =
        DoubleCheck.provider(
            ShoppingListPreferencesImpl_Factory.create(providesContextProvider, schedulersProvider));
    this.shoppingListRepositoryImplProvider =
        DoubleCheck.provider(
            ShoppingListRepositoryImpl_Factory.create(
                providesContextProvider, (Provider) shoppingListPreferencesImplProvider));
    // Takes taltatiaHttpClientBuilderProvider itself rather than the module-provided
    // providesHttpClientBuilderProvider used by most other APIs here.
    this.lastPageBrochuresApiImplProvider =
        LastPageBrochuresApiImpl_Factory.create(
            taltatiaHttpClientBuilderProvider,
            providesApiBaseUrlProvider,
            providesDestinationsApiUrlProvider);
    this.provideLastPageBrochuresApiProvider = DoubleCheck.provider(lastPageBrochuresApiImplProvider);
    this.basicConfigWrapperImplProvider =
        DoubleCheck.provider(BasicConfigWrapperImpl_Factory.create(providesContextProvider));
    this.providesBasicConfigWrapperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesBasicConfigWrapperFactory.create(
                builder.networkModule, basicConfigWrapperImplProvider));
    this.storeDetailApiImplProvider =
        StoreDetailApiImpl_Factory.create(providesApiBaseUrlProvider, providesHttpClientBuilderProvider);
    this.providesStoreDetailsApiProvider = DoubleCheck.provider(storeDetailApiImplProvider);
    this.publisherApiImplProvider =
        PublisherApiImpl_Factory.create(providesHttpClientBuilderProvider, providesApiBaseUrlProvider);
    this.providePublisherApiProvider = DoubleCheck.provider(publisherApiImplProvider);
    // Preview size and grid column count are read from the application module once, on the first
    // get(), and reused after that.
    this.providesPreviewSizeProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesPreviewSizeFactory.create(builder.applicationModule));
    this.providesGridColumnsCountProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesGridColumnsCountFactory.create(builder.applicationModule));
    // Captures the two memoized values above, so the image mapper and the brochure mappers built
    // on it all share one preview size and one column count.
    this.providesImageMapperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesImageMapperFactory.create(
                builder.networkModule, providesPreviewSizeProvider, providesGridColumnsCountProvider));
    this.lastPageBrochureV2MapperProvider =
        DoubleCheck.provider(
            LastPageBrochureV2Mapper_Factory.create(
                providesImageMapperProvider, providesPreviewSizeProvider));
    this.storeBrochurePreviewMapperProvider =
        DoubleCheck.provider(StoreBrochurePreviewMapper_Factory.create());
    this.lastPageBrochurePreviewMapperProvider =
        DoubleCheck.provider(LastPageBrochurePreviewMapper_Factory.create(providesImageMapperProvider));
    this.premiumPanelSimilarBrochureV2MapperProvider =
        DoubleCheck.provider(
            PremiumPanelSimilarBrochureV2Mapper_Factory.create(
                providesImageMapperProvider, providesPreviewSizeProvider));
    // Every argument must be assigned by this point, including installationManagerImplProvider and
    // providesApptimizeWrapperProvider. The repository is memoized only by the wrapper on the next
    // statement.
    this.brochuresRepositoryImplProvider =
        BrochuresRepositoryImpl_Factory.create(
            (Provider) contentApiV2ImplProvider,
            (Provider) portalApiImplProvider,
            (Provider) destinationsApiImplProvider,
            providesApptimizeWrapperProvider,
            provideLastPageBrochuresApiProvider,
            (Provider) installationManagerImplProvider,
            providesBasicConfigWrapperProvider,
            providesStoreDetailsApiProvider,
            providePublisherApiProvider,
            lastPageBrochureV2MapperProvider,
            storeBrochurePreviewMapperProvider,
            lastPageBrochurePreviewMapperProvider,
            premiumPanelSimilarBrochureV2MapperProvider);
    this.providesBrochuresRepositoryProvider = DoubleCheck.provider(brochuresRepositoryImplProvider);
    this.providesAppNameProvider = DoubleCheck.provider(ApplicationModule_ProvidesAppNameFactory.create());
    this.gcmModule = builder.gcmModule;
    // Unscoped. The stateful generator below is memoized and gets the builder provider, so builder
    // instances are created only when it calls get().
    this.notificationBuilderProvider =
        NotificationBuilder_Factory.create(
            providesContextProvider,
            NotificationTypeExtractor_Factory.create(),
            providesNetworkConnectorProvider,
            providesPicassoInstanceWithCachingProvider);
    this.statefulNotificationGeneratorProvider =
        DoubleCheck.provider(
            StatefulNotificationGenerator_Factory.create(
                providesContextProvider,
                NotificationPayloadParser_Factory.create(),
                notificationBuilderProvider));
    this.appRatingUiModule = builder.appRatingUiModule;
    // The only implementation offered to the module here is NoopRatingDialogManager. The module
    // method decides what it returns.
    this.providesRatingDialogManagerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesRatingDialogManagerFactory.create(
                builder.trackingModule, NoopRatingDialogManager_Factory.create()));
    this.providesFeatureDefaultSortingProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFeatureDefaultSortingFactory.create(builder.applicationModule));
    this.publisherIdToPublisherLogoUrlMapperProvider =
        DoubleCheck.provider(PublisherIdToPublisherLogoUrlMapper_Factory.create(providesContextProvider));
    // Width in pixels and density are memoized. The value first read is reused for the component's
    // lifetime, even if the display values change later.
    this.providesWidthPixelsProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesWidthPixelsFactory.create(builder.applicationModule));
    this.providesDensityDpiProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesDensityDpiFactory.create(builder.applicationModule));
    // Captures seven providers, all assigned above. The location formatter provider must already
    // be set when this runs.
    this.brochureShelfMapperProvider =
        DoubleCheck.provider(
            BrochureShelfMapper_Factory.create(
                publisherIdToPublisherLogoUrlMapperProvider,
                providesImageUrlMapperProvider,
                providesLocationFormatterProvider,
                providesPreviewSizeProvider,
                providesGridColumnsCountProvider,
                providesWidthPixelsProvider,
                providesDensityDpiProvider));
    this.inAppMessagesManagerImplProvider =
        DoubleCheck.provider(
            InAppMessagesManagerImpl_Factory.create(
                providesNetworkConnectorProvider, providesUrlBuilderFactoryProvider));
    // Unscoped factory. The module method on the next statement receives it and is memoized, so
    // that method runs at most once.
    this.appStartSessionManagerImplProvider =
        AppStartSessionManagerImpl_Factory.create(providesSettingsStorageProvider);
    this.providesAppStartSessionManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesAppStartSessionManagerFactory.create(
                builder.applicationModule, appStartSessionManagerImplProvider));
    this.brochureAndPageNetworkModelToFavoriteBrochureResultMapperProvider =
        DoubleCheck.provider(
            BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory.create(providesContextProvider));
    this.geofenceV2DatabaseImplProvider =
        DoubleCheck.provider(GeofenceV2DatabaseImpl_Factory.create(providesContextProvider));
    this.geofenceEventsTrackerImplProvider =
        DoubleCheck.provider(GeofenceEventsTrackerImpl_Factory.create(providesContextProvider));
    // Unscoped factory handed to the deeplinking module. The memoized module result is the shared
    // instance.
    this.dbcIntentGeneratorImplProvider =
        DbcIntentGeneratorImpl_Factory.create(
            providesContextProvider, providesNetworkConnectorProvider, providesUrlBuilderFactoryProvider);
    this.provideDbcIntentGeneratorProvider =
        DoubleCheck.provider(
            DeeplinkingModule_ProvideDbcIntentGeneratorFactory.create(
                builder.deeplinkingModule, dbcIntentGeneratorImplProvider));
    this.localyticsInAppMessageQueueImplProvider =
        LocalyticsInAppMessageQueueImpl_Factory.create(providesLocalyticsWrapperProvider);
    // Wraps the unscoped queue factory from the previous statement. The queue is shared only
    // through this provider.
    this.providesLocalyticsInAppMessageQueueProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory.create(
                builder.trackingModule, localyticsInAppMessageQueueImplProvider));
    this.categoriesModule = builder.categoriesModule;
    this.categoriesApiImplProvider =
        CategoriesApiImpl_Factory.create(providesHttpClientBuilderProvider, providesApiBaseUrlProvider);
    this.provideCategoriesApiProvider = DoubleCheck.provider(categoriesApiImplProvider);
    this.zenvaVoModelMapperImplProvider =
        ZenvaVoModelMapperImpl_Factory.create(
            providesContextProvider, providesLocationFormatterProvider);
    this.providesZenvaVoModelMapperProvider =
        DoubleCheck.provider(
            BrochuresModule_ProvidesZenvaVoModelMapperFactory.create(
                builder.brochuresModule, zenvaVoModelMapperImplProvider));
    this.bindsSearchIdManagerImplProvider = DoubleCheck.provider(SearchIdManagerImpl_Factory.create());
    // Needs installationManagerImplProvider, schedulersProvider and providesSystemWrapperProvider,
    // and captures them as they stand at this point.
    this.externalTrackerImplProvider =
        DoubleCheck.provider(
            ExternalTrackerImpl_Factory.create(
                providesTrackingEventNotifierProvider,
                schedulersProvider,
                providesSystemWrapperProvider,
                providesContextProvider,
                (Provider) installationManagerImplProvider));
    // globalAccountApiImplProvider is captured as it stands here and is never assigned in this
    // method. It has to be set before this step runs.
    this.globalAccountRepositoryImplProvider =
        GlobalAccountRepositoryImpl_Factory.create(
            (Provider) globalAccountApiImplProvider,
            (Provider) installationManagerImplProvider,
            providesSettingsStorageProvider,
            schedulersProvider,
            providesBasicConfigWrapperProvider);
    this.providesGlobalAccountRepositoryProvider =
        DoubleCheck.provider(globalAccountRepositoryImplProvider);
    this.retailersModule = builder.retailersModule;
    this.dependencyResolverModule = builder.dependencyResolverModule;
    this.experimentsHistoryRepositoryImplProvider =
        DoubleCheck.provider(ExperimentsHistoryRepositoryImpl_Factory.create(providesContextProvider));
    // Reads builder.trackingModule2, a separate builder field from the builder.trackingModule used
    // for the rating dialog and the in-app message queue.
    this.providesExperimentsHistoryRepositoryProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesExperimentsHistoryRepositoryFactory.create(
                builder.trackingModule2, experimentsHistoryRepositoryImplProvider));
    this.loginModule = builder.loginModule;
    this.loginApiImplProvider =
        LoginApiImpl_Factory.create(providesHttpClientBuilderProvider, providesApiBaseUrlProvider);
    this.provideLoginApiProvider = DoubleCheck.provider(loginApiImplProvider);
    this.loyaltyCardsModule = builder.loyaltyCardsModule;
    // provideCognitoRepositoryProvider and providesAppConfigProvider are captured here and are not
    // assigned in this method. They must be set in an earlier step.
    this.loyaltyCardsRepositoryImplProvider =
        LoyaltyCardsRepositoryImpl_Factory.create(
            provideCognitoRepositoryProvider, providesAppConfigProvider, providesContextProvider);
    this.providesLoyaltyCardsRepositoryProvider =
        DoubleCheck.provider(loyaltyCardsRepositoryImplProvider);
    this.sideNavigationModule = builder.sideNavigationModule;
    this.brochureViewerUiModule = builder.brochureViewerUiModule;
    // Both mall providers are memoized. ShoppingLocationRepositoryImpl_Factory below captures the
    // memoized forms, so it must follow them.
    this.mallsAndStoresApiImplProvider =
        MallsAndStoresApiImpl_Factory.create(
            providesApiBaseUrlProvider,
            providesHttpClientBuilderProvider,
            providesBasicConfigWrapperProvider);
    this.provideMallsAndStoresApiProvider = DoubleCheck.provider(mallsAndStoresApiImplProvider);
    this.mallDetailApiImplProvider =
        MallDetailApiImpl_Factory.create(providesApiBaseUrlProvider, providesHttpClientBuilderProvider);
    this.providesMallDetailsApiProvider = DoubleCheck.provider(mallDetailApiImplProvider);
    this.shoppingLocationRepositoryImplProvider =
        ShoppingLocationRepositoryImpl_Factory.create(
            provideMallsAndStoresApiProvider, providesMallDetailsApiProvider);
  }
}
