package com.taltatia.zenrorix.dependency_injection;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;
import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.DependencyResolverModule_ProvidesFlavorFeatureResolverFactory;
import com.taltatia.common.brochures.BrochureParser;
import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;
import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.common.location.GooglePlayServicesLocationHelper;
import com.taltatia.common.location.LocationPreferences_Factory;
import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider;
import com.taltatia.common.network.CacheManager;
import com.taltatia.common.network.HeadersInterceptor_Factory;
import com.taltatia.common.network.HttpClientBuilder;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueueImpl_Factory;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepository;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.api.categories.CategoriesApi;
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2;
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi;
import com.taltatia.zenrorix.api.destinations.DestinationsApiRetroService;
import com.taltatia.zenrorix.api.kraken.KrakenApi;
import com.taltatia.zenrorix.api.kraken.KrakenApiImpl_Factory;
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApi;
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApiImpl_Factory;
import com.taltatia.zenrorix.api.login.LoginApi;
import com.taltatia.zenrorix.api.login.LoginApiImpl_Factory;
import com.taltatia.zenrorix.api.mall_details.MallDetailApiImpl_Factory;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApiImpl_Factory;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApi;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.brochures.ZenvaVoModelMapper;
import com.taltatia.zenrorix.cards.ZenrorixCardsModule;
import com.taltatia.zenrorix.deeplinks.DbcIntentGenerator;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGcmManagerFactory;
import com.taltatia.zenrorix.gcm.ManifestValidator_Factory;
import com.taltatia.zenrorix.gcm.NotificationBuilder_Factory;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenContract;
import com.taltatia.zenrorix.interests.InterestOnboardingViewModel;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestPickerFragment;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestsOnboardingActivityInjector;
import com.taltatia.zenrorix.interests.InterestPickerModule_ContributesInterestsSettingsActivityInjector;
import com.taltatia.zenrorix.interests.InterestPickerViewModel;
import com.taltatia.zenrorix.interests.InterestsSettingsViewModel;
import com.taltatia.zenrorix.login.LoginModule;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeModule;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBusImpl;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.network.AppConfigModule_ProvidesAppConfigFactory;
import com.taltatia.zenrorix.network.ZenrorixHeaderParams_Factory;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory;
import com.taltatia.zenrorix.network.NetworkConfigurationImpl_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesOnboardingGdprVar3Fragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesPrivacyDialogFragment;
import com.taltatia.zenrorix.privacy.PrivacyModule_ContributesPrivacyServiceInjector;
import com.taltatia.zenrorix.privacy.PrivacySettingsImpl_Factory;
import com.taltatia.zenrorix.privacy.PrivacyViewModel;
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptInToTrackingUseCase_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfTrackingUseCase_Factory;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochurePreviewMapper;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochureV2Mapper;
import com.taltatia.zenrorix.repository.brochures.PremiumPanelSimilarBrochureV2Mapper;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.login.LoginRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapper_Factory;
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl_Factory;
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.GroupCheckedItemsMapper_Factory;
import com.taltatia.zenrorix.sio.details.OfferDetailsModule_ContributesOfferDetailsFragmentInjector;
import com.taltatia.zenrorix.sio.details.OfferDetailsViewModel_Factory;
import com.taltatia.zenrorix.sio.details.domain.mapper.OfferDetailsToListItemMapper_Factory;
import com.taltatia.zenrorix.sio.overview.OverviewModule_ContributesOverviewFragmentInjector;
import com.taltatia.zenrorix.sio.overview.OverviewViewModel_Factory;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerContract;
import com.taltatia.zenrorix.storefinder.StoreFinderContract;
import com.taltatia.zenrorix.tracking.OptOutHandlerImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventRegistryForApptimizeFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesEventRegistryForLocalyticsFactory;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapperImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProviderImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3TrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DeviceSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingApiImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarterImpl;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.user_location.LocationModule;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;
import java.util.Map;

import javax.inject.Provider;

/**
 * Field holders for the component's providers, factories, modules and
 * subcomponent builders, which the rest of the class wires together.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Modules such as this one are held as plain instances, not behind a Provider, so every
     * provide call goes to this same object. No field in this class is final, so each reads as
     * null until the component assigns it, and reading one before then yields null.
     */
    private LoginModule loginModule;

    /**
     * Subcomponent fields store a Provider of a Builder, not a built subcomponent. A subcomponent
     * only comes into being after get() returns a builder and that builder is built, so nothing
     * for that screen is created while it is unused.
     */
    private Provider<InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.Builder> interestsOnboardingActivitySubcomponentBuilderProvider;

    private Provider<InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.Builder> interestsSettingsActivitySubcomponentBuilderProvider;

    private Provider<InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent.Builder> interestPickerFragmentSubcomponentBuilderProvider;

    private Provider<UiModule_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    private Provider<UiModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

    private Provider<UiModule_BindLocationActivity.LocationActivitySubcomponent.Builder> locationActivitySubcomponentBuilderProvider;

    private Provider<UiModule_BindMyCardActivity.MyCardActivitySubcomponent.Builder> myCardActivitySubcomponentBuilderProvider;

    private HomeModule homeModule;

    private ZenrorixCardsModule zenrorixCardsModule;

    private Provider<UiModule_BindHelpActivity.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

    private Provider<UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.Builder> notificationSettingsActivitySubcomponentBuilderProvider;

    private Provider<UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent.Builder> loyaltyCardsActivitySubcomponentBuilderProvider;

    private Provider<UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent.Builder> loyaltyCardsLoginActivitySubcomponentBuilderProvider;

    private Provider<PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent.Builder> privacyServiceSubcomponentBuilderProvider;

    private Provider<OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent.Builder> offerDetailsFragmentSubcomponentBuilderProvider;

    private Provider<GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent.Builder> onboardingGdprFragmentSubcomponentBuilderProvider;

    private Provider<GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent.Builder> privacyDialogFragmentSubcomponentBuilderProvider;

    private Provider<OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent.Builder> overviewFragmentSubcomponentBuilderProvider;

    private LocationModule locationModule;

    /**
     * This field is a Provider while locationPreferencesProvider below holds its factory class
     * directly. Only the Provider form can be replaced by any other Provider of the same type.
     */
    private Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider;

    private LocationPreferences_Factory locationPreferencesProvider;

    private LoyaltyCardsModule loyaltyCardsModule;

    /**
     * Application and Context have separate fields. Java generics are invariant, so a
     * Provider<Application> cannot be stored or passed where a Provider<Context> is expected
     * without a cast, even though every Application is a Context.
     */
    private Provider<Application> providesApplicationProvider;

    private Provider<BasicConfigWrapper> providesBasicConfigWrapperProvider;

    private Provider<Context> providesContextProvider;

    private Provider<AuthenticationSettingsProvider> providesAuthenticationSettingsProvider;

    private Provider<InstallationManagerImpl> installationManagerImplProvider;

    private Provider<InAppMessagesManagerImpl> inAppMessagesManagerImplProvider;

    private Provider<AppStartSessionManager> providesAppStartSessionManagerProvider;

    private Provider<BrochuresManager> providesBrochureManagerProvider;

    /**
     * This field and providesDestinationsApiUrlProvider are both Provider<String>. The type cannot
     * tell them apart, so passing one where the other is meant still compiles, and only the field
     * name records which value each supplies.
     */
    private Provider<String> providesAppNameProvider;

    private Provider<TaltatiaAuthenticator> providesTaltatiaAuthenticatorProvider;

    private Provider<GoogleAnalyticsTracker> providesAnanlyticsTrackerProvider;

    private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

    /**
     * This field holds its concrete factory class rather than Provider<T>, like the other
     * *_Factory fields. Only an instance of that class can be stored here, so moving to a
     * different source for the value means changing the field type as well.
     */
    private AppConfigModule_ProvidesAppConfigFactory providesAppConfigProvider;

    private Provider<Apptimize> providesApptimizeManagerProvider;

    private Provider<KrakenTrackerImpl> krakenTrackerImplProvider;

    private Provider<LocalyticsTrackerImpl> localyticsTrackerImplProvider;

    private Provider<MamTrackerImpl> mamTrackerImplProvider;

    private Provider<KrakenV3TrackerImpl> krakenV3TrackerImplProvider;

    private Provider<BrochureViewerTracker> providesBrochureViewerTrackerProvider;

    private Provider<MamTrackingStarterImpl> mamTrackingStarterImplProvider;

    private Provider<BrochureParser> providesBrochureParserProvider;

    private Provider<AdjustTracker> providesAdjustManagerProvider;

    private Provider<Appnexus> providesAppnexusProvider;

    private Provider<AgofManager> providesAgofManagerProvider;

    /**
     * This field and providesDensityDpiProvider are both Provider<Integer>, so the compiler cannot
     * catch a swap between them. get() returns a boxed Integer; if it ever returns null, unboxing
     * it to int throws NullPointerException at the point of use.
     */
    private Provider<Integer> providesFeatureDefaultSortingProvider;

    private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

    private Provider<ExperimentsHistoryRepository> providesExperimentsHistoryRepositoryProvider;

    private Provider<FacebookWrapper> providesFacebookWrapperProvider;

    private Provider<String> providesDestinationsApiUrlProvider;

    private Provider<BaseUrlProvider> providesApiBaseUrlProvider;

    private Provider<CacheManager> providesCacheManagerProvider;

    private Provider<HttpClientBuilder> providesCachedHttpClientBuilderProvider;

    /**
     * This field and the one below share the type Provider<DestinationsApiRetroService>. Only the
     * Cached suffix in the name separates them, so assigning or reading the wrong one compiles
     * silently.
     */
    private Provider<DestinationsApiRetroService> providesDestinationsApiRetroServiceCachedProvider;

    private Provider<DestinationsApiRetroService> providesDestinationsApiRetroServiceProvider;

    private Provider<DeviceUtils> providesDeviceUtilsProvider;

    /**
     * The $ and everything after it are part of the identifier, so any reference must spell the
     * full name. The same holds for the container interactor field below.
     */
    private Provider<StoreFinderContract.Interactor> provideStoreFinderInteractor$app_zenrorixReleaseProvider;

    private Provider<StoreFinderContainerContract.Interactor> provideStoreFinderContainerInteractor$app_zenrorixReleaseProvider;

    private Provider<BlockingScreenContract.Presenter> providesBlockinScreenPresenterProvider;

    private Provider<HomeSectionsProvider> homeSectionsProvider;

    /**
     * The implementation class and the HomeSectionEventBus interface each have their own provider.
     * Nothing in their types makes get() on one return the same object as get() on the other.
     */
    private Provider<HomeSectionEventBusImpl> homeSectionEventBusImplProvider;

    private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;

    private Provider<HomeSectionEventBus> provideHomeSectionEventBusProvider;

    private Provider<CognitoRepository> provideCognitoRepositoryProvider;

    private Provider<DbcIntentGenerator> provideDbcIntentGeneratorProvider;

    private Provider<ValidityFormatter> providesDaysValidityFormatterProvider;

    private Provider<BrochureViewerNextBrochureManager> providesBrochureViewerNextBrochureManagerProvider;

    private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;

    private Provider<PublisherApi> providePublisherApiProvider;

    private Provider<LastPageBrochuresApi> provideLastPageBrochuresApiProvider;

    private Provider<BrochuresRepository> providesBrochuresRepositoryProvider;

    private Provider<TaltatiaAuthenticationSettingsProvider.EncodedImageProvider> providesEncodedImageProvider;

    private Provider<LoginApi> provideLoginApiProvider;

    private Provider<PortalApiImpl> portalApiImplProvider;

    private Provider<KrakenApi> provideKrakenApiProvider;

    private Provider<CategoriesApi> provideCategoriesApiProvider;

    private Provider<ContentSearchApi> provideSioSearchApiProvider;

    private Provider<MallsAndStoresApi> provideMallsAndStoresApiProvider;

    private Provider<ViewTrackingApi> provideViewTrackingApiProvider;

    private Provider<LastPageBrochureV2Mapper> lastPageBrochureV2MapperProvider;

    private Provider<ZenvaVoModelMapper> providesZenvaVoModelMapperProvider;

    /**
     * The cache is typed to String keys and CategoriesApiResponseV2 values, so a response of any
     * other type cannot be stored in it without an unchecked cast.
     */
    private Provider<NetworkResponseCache<String, CategoriesApiResponseV2>> providesCategoriesNetworkResponseCacheV2Provider;

    private Provider<PremiumPanelSimilarBrochureV2Mapper> premiumPanelSimilarBrochureV2MapperProvider;

    private Provider<LastPageBrochurePreviewMapper> lastPageBrochurePreviewMapperProvider;

    private Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider;

    private Provider<DeviceSnippetProvider> providesDeviceProvider;

    private Provider<AppSnippetProvider> providesAppSnippetProvider;

    /**
     * Boxed like providesFeatureDefaultSortingProvider and sharing its type, so the same swap and
     * unboxing rules apply to this field.
     */
    private Provider<Integer> providesDensityDpiProvider;

    private Provider<DefaultGeoOverrideSnippetProvider> providesDefaultGeoOverrideSnippetProvider;

    private TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory providesEventAndScreenRegistryforGoogleAnalyticsProvider;

    private TrackingModule_ProvidesEventRegistryForApptimizeFactory providesEventRegistryForApptimizeProvider;

    private TrackingModule_ProvidesEventRegistryForLocalyticsFactory providesEventRegistryForLocalyticsProvider;

    private TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory providesEventRegistryForLocalyticsAggregatedProvider;

    private GcmModule_ProvidesGcmManagerFactory providesGcmManagerProvider;

    private DependencyResolverModule_ProvidesFlavorFeatureResolverFactory providesFlavorFeatureResolverProvider;

    private Provider<FabricWrapper> providesFabricProvider;

    /**
     * The three interest view model providers are typed to their concrete classes. The ViewModel
     * map above is keyed by Class with Provider<ViewModel> values, so these fields and that map
     * use different types.
     */
    private Provider<InterestOnboardingViewModel> interestOnboardingViewModelProvider;

    private Provider<InterestsSettingsViewModel> interestsSettingsViewModelProvider;

    private Provider<InterestPickerViewModel> interestPickerViewModelProvider;

    private NetworkConfigurationImpl_Factory networkConfigurationImplProvider;

    private NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory provideGlobalAccountHeaderParamsProvider;

    private HeadersInterceptor_Factory headersInterceptorProvider;

    private GoogleSignInRepositoryImpl_Factory googleSignInRepositoryImplProvider;

    private LoginRepositoryImpl_Factory loginRepositoryImplProvider;

    private LoginApiImpl_Factory loginApiImplProvider;

    private ZenrorixHeaderParams_Factory zenrorixHeaderParamsProvider;

    private PrivacySettingsImpl_Factory privacySettingsImplProvider;

    private OptInToTrackingUseCase_Factory optInToTrackingUseCaseProvider;

    private OptInToRemarketingUseCase_Factory optInToRemarketingUseCaseProvider;

    private OptOutOfTrackingUseCase_Factory optOutOfTrackingUseCaseProvider;

    private OptOutOfRemarketingUseCase_Factory optOutOfRemarketingUseCaseProvider;

    private OptOutHandlerImpl_Factory optOutHandlerImplProvider;

    /**
     * Each value is a Provider rather than a ViewModel, so a view model is only obtained when
     * get() is called on its entry, not when the map is built. Keys are exact Class objects. A
     * lookup with a class that has no entry, including a subclass of a mapped class, returns null
     * from Map.get rather than failing. A Map cannot hold two entries for the same class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<PriceFormatterImpl> priceFormatterImplProvider;

    private ManifestValidator_Factory manifestValidatorProvider;

    private NotificationBuilder_Factory notificationBuilderProvider;

    private MallDetailApiImpl_Factory mallDetailApiImplProvider;

    private MallsAndStoresApiImpl_Factory mallsAndStoresApiImplProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private LocalyticsInAppMessageQueueImpl_Factory localyticsInAppMessageQueueImplProvider;

    private KrakenApiImpl_Factory krakenApiImplProvider;

    private LastPageBrochuresApiImpl_Factory lastPageBrochuresApiImplProvider;

    private GroupCheckedItemsMapper_Factory groupCheckedItemsMapperProvider;

    private KrakenEventProviderImpl_Factory krakenEventProviderImplProvider;

    private IOLSessionWrapperImpl_Factory iOLSessionWrapperImplProvider;

    /**
     * Unlike most of its neighbours, this field is typed as Provider<MamTrackingApiImpl> rather
     * than a factory class. Any Provider yielding that implementation type can therefore be
     * assigned here.
     */
    private Provider<MamTrackingApiImpl> mamTrackingApiImplProvider;

    private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

    private OfferNetworkOfferMapper_Factory offerNetworkOfferMapperProvider;

    private OffersRepositoryImpl_Factory offersRepositoryImplProvider;

    private OfferDetailsToListItemMapper_Factory offerDetailsToListItemMapperProvider;

    private OfferDetailsViewModel_Factory offerDetailsViewModelProvider;

    private OverviewViewModel_Factory overviewViewModelProvider;

    private LoyaltyCardsRepositoryImpl_Factory loyaltyCardsRepositoryImplProvider;

}
