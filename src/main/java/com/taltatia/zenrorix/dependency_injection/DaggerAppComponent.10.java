package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.utils.DaysValidityFormatter_Factory;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.api.restapi.RestApiManager_Factory;
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApiImpl_Factory;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerModule;
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase_Factory;
import com.taltatia.zenrorix.interests.usecase.GetPostBodyDataUseCase_Factory;
import com.taltatia.zenrorix.navigation.home.HomeModule;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvidesWebUrlParametersMapperFactory;
import com.taltatia.zenrorix.network.WebUrlParametersMapperImpl_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase_Factory;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocationViewModel_Factory;
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenEnterUseCase_Factory;
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenExitUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CheckAllSdkListUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CustomSdkWithDefaultValueUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.SaveSdkSelectionUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenEnterUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenExitUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenEnter_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenExit_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackShelfGeoConsentScreenExit_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase_Factory;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepositoryImpl;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfGroupMapper_Factory;
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfNetworkMapper_Factory;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl_Factory;
import com.taltatia.zenrorix.search.SearchHistoryManager_Factory;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper_Factory;
import com.taltatia.zenrorix.searchv2.SearchViewModel_Factory;
import com.taltatia.zenrorix.searchv2.domain.mapper.BrochureGroupVMToSearchResultMapper_Factory;
import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchResultsUseCase_Factory;
import com.taltatia.zenrorix.searchv2.domain.usecase.SaveSearchToHistoryUseCase_Factory;
import com.taltatia.zenrorix.searchv2.domain.usecase.ToggleFavoriteUseCase_Factory;
import com.taltatia.zenrorix.sharing.SharingCopyProviderImpl_Factory;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManagerImpl_Factory;
import com.taltatia.zenrorix.shelf.ShelfTabPresenterImpl_Factory;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationViewModel_Factory;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfViewModel_Factory;
import com.taltatia.zenrorix.shelf.gdpr.TrackShelfGeoConsentScreenEnter_Factory;
import com.taltatia.zenrorix.shelf.gdpr.TrackShelfGeoConsentUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.ShoppingListViewModel_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.GroupCheckedItemsMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.OriginalPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ReducedPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ShoppingListDatabaseToViewModelMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.TotalCountMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.AddShoppingListItemUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.CheckItemUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteAllItemsUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteCheckedItemsUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteExpiredItemsUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteShoppingListItemUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetOfferSuggestionUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetOffersAvailabilityUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListSearchSuggestionsUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteCancelButtonPressUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteMenuButtonPressUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferLikedUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferUnlikedUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackRetailerFilterUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackStoreFinderUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.UpdateShoppingListNotificationUseCase_Factory;
import com.taltatia.zenrorix.sio.details.OfferDetailsViewModel_Factory;
import com.taltatia.zenrorix.sio.details.domain.mapper.OfferDetailsToListItemMapper_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferDetailsUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferSavedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferTitleUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.ToggleClipOfferUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackLinkoutOpenedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferClosedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferShownUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackPageScrolledUseCase_Factory;
import com.taltatia.zenrorix.sio.overview.OverviewViewModel_Factory;
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase;
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase_Factory;
import com.taltatia.zenrorix.storefinder.BrochurePreviewToStoreZenvaVoModelMapper;
import com.taltatia.zenrorix.storefinder.BrochurePreviewToStoreZenvaVoModelMapper_Factory;
import com.taltatia.zenrorix.storefinder.ClusterMarkerViewModelToMarkerViewModelMapper;
import com.taltatia.zenrorix.storefinder.ClusterMarkerViewModelToMarkerViewModelMapper_Factory;
import com.taltatia.zenrorix.storefinder.ShoppingLocationToMarkerViewModelMapper_Factory;
import com.taltatia.zenrorix.storefinder.StoreFinderContract;
import com.taltatia.zenrorix.storefinder.StoreFinderInteractor_Factory;
import com.taltatia.zenrorix.surveys.SurveyManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase_Factory;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesSurveyManagerFactory;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer_Factory;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Object graph for the app. Each field holds a Provider or a factory. A DoubleCheck-wrapped
 * provider builds its instance lazily on the first get() and returns that same instance
 * afterwards. A bare factory builds a new instance on every get(). A factory's create() captures
 * whatever the passed field holds at that moment, so a field assigned later would be handed over
 * as null.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Set in initialize4 from storeFinderInteractorProvider through DoubleCheck, so every consumer
     * shares one interactor.
     */
    private Provider<StoreFinderContract.Interactor> provideStoreFinderInteractor$app_zenrorixReleaseProvider;
    private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

    private DynamicBrochureViewerModule dynamicBrochureViewerModule;

    private Provider<DestinationsApiImpl> destinationsApiImplProvider;

    private Provider<PortalApiImpl> portalApiImplProvider;

    private Provider<BrochureSearchRepositoryImpl> brochureSearchRepositoryImplProvider;

    /**
     * Unscoped, so each get() builds a new manager. The single shared manager comes from
     * providesBrochureViewerNextBrochureManagerProvider, which wraps this factory.
     */
    private BrochureViewerNextBrochureManagerImpl_Factory brochureViewerNextBrochureManagerImplProvider;

    private Provider<HomeSectionsProvider> homeSectionsProvider;

    /**
     * Unscoped factory, passed to both ShelfTabPresenterImpl and SearchViewModel, so it must hold
     * a value before initialize4 runs.
     */
    private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

    /**
     * Read by SaveSdkSelectionUseCase and by both geo-consent tracking use cases. It is not
     * assigned in initialize4, so it must already be set when that method runs.
     */
    private Provider<ThirdPartyOptInStateRepository> bindsGdprSdkListManagerProvider;

    /**
     * These GDPR use-case factories are unscoped. Every ViewModel built from them gets its own
     * use-case instances.
     */
    private GetSdkListUseCase_Factory getSdkListUseCaseProvider;

    private CheckAllSdkListUseCase_Factory checkAllSdkListUseCaseProvider;

    private CustomSdkWithDefaultValueUseCase_Factory customSdkWithDefaultValueUseCaseProvider;

    private GdprLocationViewModel_Factory gdprLocationViewModelProvider;

    private GdprShelfLocationViewModel_Factory gdprShelfLocationViewModelProvider;

    private OptOutOfRemarketingUseCase_Factory optOutOfRemarketingUseCaseProvider;

    private OptInToRemarketingUseCase_Factory optInToRemarketingUseCaseProvider;

    private ActivitySearchLocationViewModel_Factory activitySearchLocationViewModelProvider;

    private AddShoppingListItemUseCase_Factory addShoppingListItemUseCaseProvider;

    /**
     * GetSearchResultsUseCase, SearchViewModel and ShoppingListViewModel all take this same
     * provider, so they share whatever instance it gives out.
     */
    private Provider<SearchIdManager> bindsSearchIdManagerImplProvider;

    private BrochureGroupVMToSearchResultMapper_Factory brochureGroupVMToSearchResultMapperProvider;

    private Provider<BrochurePreviewToStoreZenvaVoModelMapper> brochurePreviewToStoreZenvaVoModelMapperProvider;

    private BrochureViewerUiModule brochureViewerUiModule;

    private CheckItemUseCase_Factory checkItemUseCaseProvider;

    private Provider<ClusterMarkerViewModelToMarkerViewModelMapper> clusterMarkerViewModelToMarkerViewModelMapperProvider;

    /**
     * Unscoped formatter factory. The cached formatter is providesDaysValidityFormatterProvider,
     * which wraps this factory.
     */
    private DaysValidityFormatter_Factory daysValidityFormatterProvider;

    private DeleteAllItemsUseCase_Factory deleteAllItemsUseCaseProvider;

    private DeleteCheckedItemsUseCase_Factory deleteCheckedItemsUseCaseProvider;

    private DeleteExpiredItemsUseCase_Factory deleteExpiredItemsUseCaseProvider;

    private DeleteShoppingListItemUseCase_Factory deleteShoppingListItemUseCaseProvider;

    private DiscountedPriceMapper_Factory discountedPriceMapperProvider;

    /**
     * Handed to GetFavoritesUseCase and ToggleFavoriteUseCase through raw casts, so both draw from
     * the same provider.
     */
    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private GdprDialogViewModel_Factory gdprDialogViewModelProvider;

    private GdprShelfViewModel_Factory gdprShelfViewModelProvider;

    private GdprViewModel_Factory gdprViewModelProvider;

    private GetFavoritesUseCase_Factory getFavoritesUseCaseProvider;

    private GetOfferDetailsUseCase_Factory getOfferDetailsUseCaseProvider;

    private GetOfferSavedUseCase_Factory getOfferSavedUseCaseProvider;

    private GetOfferSuggestionUseCase_Factory getOfferSuggestionUseCaseProvider;

    private GetOfferTitleUseCase_Factory getOfferTitleUseCaseProvider;

    private GetOffersAvailabilityUseCase_Factory getOffersAvailabilityUseCaseProvider;

    /**
     * DoubleCheck-wrapped, so all OverviewViewModels share one GetPageOverviewUseCase.
     */
    private Provider<GetPageOverviewUseCase> getPageOverviewUseCaseProvider;

    private GetPostBodyDataUseCase_Factory getPostBodyDataUseCaseProvider;

    private GetSearchResultsUseCase_Factory getSearchResultsUseCaseProvider;

    private GetShoppingListSearchSuggestionsUseCase_Factory getShoppingListSearchSuggestionsUseCaseProvider;

    private GetShoppingListUseCase_Factory getShoppingListUseCaseProvider;

    private GroupCheckedItemsMapper_Factory groupCheckedItemsMapperProvider;

    private HomeModule homeModule;

    /**
     * Raw-cast into the WebUrlParametersMapperImpl, BrochureSearchRepositoryImpl and
     * GetPostBodyDataUseCase factories. It must be set before initialize4 runs.
     */
    private Provider<InstallationManagerImpl> installationManagerImplProvider;

    private OfferDetailsToListItemMapper_Factory offerDetailsToListItemMapperProvider;

    private OfferDetailsViewModel_Factory offerDetailsViewModelProvider;

    private OffersRepositoryImpl_Factory offersRepositoryImplProvider;

    private OverviewViewModel_Factory overviewViewModelProvider;

    /**
     * Consumers declare the formatter by another type, and raw casts bridge to it.
     * PriceFormatterImpl must really be that type, or the mismatch surfaces as a
     * ClassCastException only when a consumer uses the value.
     */
    private Provider<PriceFormatterImpl> priceFormatterImplProvider;

    private Provider<CognitoRepository> provideCognitoRepositoryProvider;

    private Provider<PublisherApi> providePublisherApiProvider;

    /**
     * The raw (Provider) casts below pass an implementation-typed provider to a factory that
     * expects another type; the suppression covers those unchecked conversions. Fields read here
     * but not assigned here (schedulersProvider, providesTrackingEventNotifierProvider,
     * shoppingListRepositoryImplProvider, homeSectionsProvider and others) must already be set
     * before this method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final Builder builder) {
        // Scoped, so the interactor and any other reader get one shared repository. It must be
        // assigned before the next line captures it.
        this.providesShoppingLocationRepositoryProvider = DoubleCheck.provider(shoppingLocationRepositoryImplProvider);
        this.storeFinderInteractorProvider = StoreFinderInteractor_Factory.create(providesShoppingLocationRepositoryProvider, providesBrochuresRepositoryProvider, providesLocationHelperProvider, schedulersProvider);
        this.provideStoreFinderInteractor$app_zenrorixReleaseProvider = DoubleCheck.provider(storeFinderInteractorProvider);
        // The unscoped factory and its cached wrapper are both set before the three mappers below
        // capture the cached one.
        this.daysValidityFormatterProvider = DaysValidityFormatter_Factory.create(providesContextProvider);
        this.providesDaysValidityFormatterProvider = DoubleCheck.provider(daysValidityFormatterProvider);
        // All three store-finder mappers share the single cached DaysValidityFormatter. None of
        // them is built here; DoubleCheck defers that to the first get().
        this.brochurePreviewToStoreZenvaVoModelMapperProvider = DoubleCheck.provider(BrochurePreviewToStoreZenvaVoModelMapper_Factory.create(providesDaysValidityFormatterProvider, providesZenvaVoStatsSettingsProvider));
        this.shoppingLocationToMarkerViewModelMapperProvider = DoubleCheck.provider(ShoppingLocationToMarkerViewModelMapper_Factory.create(providesLocationHelperProvider, providesDaysValidityFormatterProvider, providesZenvaVoStatsSettingsProvider, providesApptimizeWrapperProvider));
        this.clusterMarkerViewModelToMarkerViewModelMapperProvider = DoubleCheck.provider(ClusterMarkerViewModelToMarkerViewModelMapper_Factory.create(providesLocationHelperProvider, providesDaysValidityFormatterProvider, providesZenvaVoStatsSettingsProvider, providesApptimizeWrapperProvider));
        // Module copied from the Builder and kept for the component's lifetime.
        this.dynamicBrochureViewerModule = builder.dynamicBrochureViewerModule;
        this.trackOfferSharedUseCaseProvider = DoubleCheck.provider(TrackOfferSharedUseCase_Factory.create(providesOffersRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider));
        this.webUrlParametersMapperImplProvider = DoubleCheck.provider(WebUrlParametersMapperImpl_Factory.create((Provider) installationManagerImplProvider, providesLocationHelperProvider));
        // networkConfigModule is read straight from the Builder and not stored. DoubleCheck means
        // the module's provides method runs once and its result is reused.
        this.providesWebUrlParametersMapperProvider = DoubleCheck.provider(NetworkConfigModule_ProvidesWebUrlParametersMapperFactory.create(builder.networkConfigModule, webUrlParametersMapperImplProvider));
        // The unscoped impl factory is passed through the BrochureViewerUiModule provides method.
        // DoubleCheck on the next line caches whatever that method returns, so there is one
        // manager per component.
        this.brochureViewerNextBrochureManagerImplProvider = BrochureViewerNextBrochureManagerImpl_Factory.create(providesBrochuresRepositoryProvider);
        this.providesBrochureViewerNextBrochureManagerProvider = DoubleCheck.provider(BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory.create(builder.brochureViewerUiModule, brochureViewerNextBrochureManagerImplProvider));
        this.homeModule = builder.homeModule;
        // homeSectionsProvider and zenrorixApptimizeProvider are not assigned in this method and
        // must already hold values. The presenter is cached on the next line.
        this.shelfTabPresenterImplProvider = ShelfTabPresenterImpl_Factory.create(homeSectionsProvider, zenrorixApptimizeProvider);
        this.providesShelfTabPresenterProvider = DoubleCheck.provider(shelfTabPresenterImplProvider);
        this.userSupportModule = builder.userSupportModule;
        this.surveyManagerImplProvider = SurveyManagerImpl_Factory.create(providesSettingsStorageProvider);
        // Same pattern as the web URL mapper: the module comes from the Builder and its provides
        // method runs at most once.
        this.providesSurveyManagerProvider = DoubleCheck.provider(TrackingModule_ProvidesSurveyManagerFactory.create(builder.trackingModule, surveyManagerImplProvider));
        // Scoped; the registerer is only created on the first get(), not during this wiring.
        this.adjustEventRegistererProvider = DoubleCheck.provider(AdjustEventRegisterer_Factory.create(providesAdjustManagerProvider, providesEventAndScreenRegistryforGoogleAnalyticsProvider, providesTrackingEventNotifierProvider, providesSettingsStorageProvider, providesSystemWrapperProvider));
        // getSdkListUseCaseProvider must be assigned before the uncheck-all use case and both GDPR
        // ViewModels capture it. Moving this line lower would hand them null.
        this.getSdkListUseCaseProvider = GetSdkListUseCase_Factory.create(schedulersProvider);
        this.checkAllSdkListUseCaseProvider = CheckAllSdkListUseCase_Factory.create(schedulersProvider);
        this.saveSdkSelectionUseCaseProvider = SaveSdkSelectionUseCase_Factory.create(bindsGdprSdkListManagerProvider);
        this.uncheckAllSdkWithDefaultValueUseCaseProvider = UncheckAllSdkWithDefaultValueUseCase_Factory.create(getSdkListUseCaseProvider, schedulersProvider);
        this.customSdkWithDefaultValueUseCaseProvider = CustomSdkWithDefaultValueUseCase_Factory.create(schedulersProvider);
        // Both GDPR ViewModels take the same seven dependencies. Being unscoped, each ViewModel
        // instance gets fresh use cases.
        this.gdprViewModelProvider = GdprViewModel_Factory.create(getSdkListUseCaseProvider, checkAllSdkListUseCaseProvider, saveSdkSelectionUseCaseProvider, providesTrackingEventNotifierProvider, providesSettingsStorageProvider, uncheckAllSdkWithDefaultValueUseCaseProvider, customSdkWithDefaultValueUseCaseProvider);
        this.gdprShelfViewModelProvider = GdprShelfViewModel_Factory.create(getSdkListUseCaseProvider, checkAllSdkListUseCaseProvider, saveSdkSelectionUseCaseProvider, providesTrackingEventNotifierProvider, providesSettingsStorageProvider, uncheckAllSdkWithDefaultValueUseCaseProvider, customSdkWithDefaultValueUseCaseProvider);
        this.trackGeoConsentScreenEnterProvider = TrackGeoConsentScreenEnter_Factory.create(providesTrackingEventNotifierProvider);
        this.trackGeoConsentScreenExitProvider = TrackGeoConsentScreenExit_Factory.create(providesTrackingEventNotifierProvider);
        this.trackGeoConsentUseCaseProvider = TrackGeoConsentUseCase_Factory.create(providesTrackingEventNotifierProvider, bindsGdprSdkListManagerProvider, providesSettingsStorageProvider);
        // The three geo-consent tracking factories above must be built first, because this factory
        // captures them.
        this.gdprLocationViewModelProvider = GdprLocationViewModel_Factory.create(trackGeoConsentScreenEnterProvider, trackGeoConsentScreenExitProvider, trackGeoConsentUseCaseProvider, providesScreenTrackingManagerProvider);
        this.trackShelfGeoConsentScreenEnterProvider = TrackShelfGeoConsentScreenEnter_Factory.create(providesTrackingEventNotifierProvider);
        this.trackShelfGeoConsentScreenExitProvider = TrackShelfGeoConsentScreenExit_Factory.create(providesTrackingEventNotifierProvider);
        this.trackShelfGeoConsentUseCaseProvider = TrackShelfGeoConsentUseCase_Factory.create(providesTrackingEventNotifierProvider, bindsGdprSdkListManagerProvider, providesSettingsStorageProvider);
        this.gdprShelfLocationViewModelProvider = GdprShelfLocationViewModel_Factory.create(trackShelfGeoConsentScreenEnterProvider, trackShelfGeoConsentScreenExitProvider, trackShelfGeoConsentUseCaseProvider, providesScreenTrackingManagerProvider);
        // optOutOfRemarketingUseCaseProvider and optInToRemarketingUseCaseProvider are not
        // assigned in this method; they must be set beforehand.
        this.trackRejectRemarketingConsentChangeUseCaseProvider = TrackRejectRemarketingConsentChangeUseCase_Factory.create(getSdkListUseCaseProvider, providesTrackingEventNotifierProvider, optOutOfRemarketingUseCaseProvider, providesSettingsStorageProvider);
        this.trackAcceptRemarketingConsentChangeUseCaseProvider = TrackAcceptRemarketingConsentChangeUseCase_Factory.create(getSdkListUseCaseProvider, providesTrackingEventNotifierProvider, optInToRemarketingUseCaseProvider, providesSettingsStorageProvider);
        this.trackGdprDialogScreenEnterUseCaseProvider = TrackGdprDialogScreenEnterUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.trackGdprDialogScreenExitUseCaseProvider = TrackGdprDialogScreenExitUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.gdprDialogViewModelProvider = GdprDialogViewModel_Factory.create(trackRejectRemarketingConsentChangeUseCaseProvider, trackAcceptRemarketingConsentChangeUseCaseProvider, trackGdprDialogScreenEnterUseCaseProvider, trackGdprDialogScreenExitUseCaseProvider);
        // sharingCopyProviderImplProvider is set here, one line before the list-item mapper
        // captures it.
        this.sharingCopyProviderImplProvider = DoubleCheck.provider(SharingCopyProviderImpl_Factory.create(providesContextProvider));
        this.offerDetailsToListItemMapperProvider = OfferDetailsToListItemMapper_Factory.create(providesContextProvider, providesImageUrlMapperProvider, (Provider) priceFormatterImplProvider, (Provider) sharingCopyProviderImplProvider);
        this.getOfferDetailsUseCaseProvider = GetOfferDetailsUseCase_Factory.create(providesOffersRepositoryProvider, (Provider) shoppingListRepositoryImplProvider, providesBrochuresRepositoryProvider, schedulersProvider, offerDetailsToListItemMapperProvider);
        this.getOfferTitleUseCaseProvider = GetOfferTitleUseCase_Factory.create(providesOffersRepositoryProvider, schedulersProvider);
        this.getOfferSavedUseCaseProvider = GetOfferSavedUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider);
        // Order follows nesting. CheckItem is built before AddShoppingListItem, which takes it.
        // Add and Delete are built before ToggleAddItem, and ToggleAddItem before ToggleClipOffer.
        this.checkItemUseCaseProvider = CheckItemUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, providesBrochuresRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider, providesSettingsStorageProvider);
        this.addShoppingListItemUseCaseProvider = AddShoppingListItemUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, providesBrochuresRepositoryProvider, providesOffersRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider, checkItemUseCaseProvider);
        this.deleteShoppingListItemUseCaseProvider = DeleteShoppingListItemUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, providesBrochuresRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider);
        this.toggleAddItemToShoppingListUseCaseProvider = ToggleAddItemToShoppingListUseCase_Factory.create(providesBrochuresRepositoryProvider, providesOffersRepositoryProvider, (Provider) shoppingListRepositoryImplProvider, addShoppingListItemUseCaseProvider, deleteShoppingListItemUseCaseProvider, schedulersProvider);
        this.toggleClipOfferUseCaseProvider = ToggleClipOfferUseCase_Factory.create(toggleAddItemToShoppingListUseCaseProvider, providesTrackingEventNotifierProvider);
        // These offer-tracking use cases are cached, so all OfferDetailsViewModels share one
        // instance of each. trackOfferSharedUseCaseProvider was assigned earlier in this method.
        this.trackOfferShownUseCaseProvider = DoubleCheck.provider(TrackOfferShownUseCase_Factory.create(providesOffersRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider));
        this.trackLinkoutOpenedUseCaseProvider = DoubleCheck.provider(TrackLinkoutOpenedUseCase_Factory.create(providesOffersRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider));
        this.trackOfferClosedUseCaseProvider = DoubleCheck.provider(TrackOfferClosedUseCase_Factory.create(providesOffersRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider));
        this.trackPageScrolledUseCaseProvider = DoubleCheck.provider(TrackPageScrolledUseCase_Factory.create(providesOffersRepositoryProvider, schedulersProvider, providesTrackingEventNotifierProvider));
        this.offerDetailsViewModelProvider = OfferDetailsViewModel_Factory.create(getOfferDetailsUseCaseProvider, getOfferTitleUseCaseProvider, getOfferSavedUseCaseProvider, toggleClipOfferUseCaseProvider, trackOfferShownUseCaseProvider, trackOfferSharedUseCaseProvider, trackLinkoutOpenedUseCaseProvider, trackOfferClosedUseCaseProvider, trackPageScrolledUseCaseProvider);
        this.trackActivitySearchLocationScreenEnterUseCaseProvider = TrackActivitySearchLocationScreenEnterUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.trackActivitySearchLocationScreenExitUseCaseProvider = TrackActivitySearchLocationScreenExitUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.activitySearchLocationViewModelProvider = ActivitySearchLocationViewModel_Factory.create(trackActivitySearchLocationScreenEnterUseCaseProvider, trackActivitySearchLocationScreenExitUseCaseProvider);
        // Scoped; every OverviewViewModel built from the factory below receives this one use case.
        this.getPageOverviewUseCaseProvider = DoubleCheck.provider(GetPageOverviewUseCase_Factory.create(providesBrochuresRepositoryProvider, schedulersProvider));
        this.overviewViewModelProvider = OverviewViewModel_Factory.create(getPageOverviewUseCaseProvider, providesTrackingEventNotifierProvider);
        // Must be assigned before BrochureSearchRepositoryImpl captures it.
        this.themedLandingPageApiImplProvider = DoubleCheck.provider(ThemedLandingPageApiImpl_Factory.create(providesHttpClientBuilderProvider, providesDestinationsApiUrlProvider));
        // The network mapper factory takes no dependencies and is created inline rather than
        // stored.
        this.seasonalShelfGroupMapperProvider = SeasonalShelfGroupMapper_Factory.create(SeasonalShelfNetworkMapper_Factory.create());
        // Scoped, so the search use case and the offers-availability use case share one
        // repository.
        this.brochureSearchRepositoryImplProvider = DoubleCheck.provider(BrochureSearchRepositoryImpl_Factory.create(
                (Provider) portalApiImplProvider,
                providesBasicConfigWrapperProvider,
                providesLocationHelperProvider,
                (Provider) installationManagerImplProvider,
                (Provider) themedLandingPageApiImplProvider,
                (Provider) destinationsApiImplProvider,
                seasonalShelfGroupMapperProvider));
        // restApiManagerProvider must be set before the two search-result mappers below capture
        // it.
        this.restApiManagerProvider = DoubleCheck.provider(RestApiManager_Factory.create(providesApiBaseUrlProvider, providesHttpClientBuilderProvider));
        this.searchResultToBrochureGroupVmMapperProvider = DoubleCheck.provider(SearchResultToBrochureGroupVmMapper_Factory.create(restApiManagerProvider, providesLocationHelperProvider));
        this.brochureGroupVMToSearchResultMapperProvider = BrochureGroupVMToSearchResultMapper_Factory.create(providesContextProvider, providesDaysValidityFormatterProvider, providesZenvaVoStatsSettingsProvider, providesImageMapperProvider);
        this.searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider = DoubleCheck.provider(SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory.create(restApiManagerProvider, providesLocationHelperProvider));
        // Unscoped; each SearchViewModel gets its own use case, while the repository and mappers
        // it reaches stay shared.
        this.getSearchResultsUseCaseProvider = GetSearchResultsUseCase_Factory.create(providesContextProvider, providesLocationHelperProvider, providesOffersRepositoryProvider, (Provider) brochureSearchRepositoryImplProvider, searchResultToBrochureGroupVmMapperProvider, brochureGroupVMToSearchResultMapperProvider, searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider, providesTrackingEventNotifierProvider, providesAnalyticsManagerProvider, schedulersProvider, providesApptimizeWrapperProvider, bindsSearchIdManagerImplProvider);
        this.getFavoritesUseCaseProvider = GetFavoritesUseCase_Factory.create((Provider) favoriteRepositoryImplProvider);
        // Scoped, so all history writes go through one SearchHistoryManager.
        this.searchHistoryManagerProvider = DoubleCheck.provider(SearchHistoryManager_Factory.create(providesContextProvider));
        this.saveSearchToHistoryUseCaseProvider = SaveSearchToHistoryUseCase_Factory.create(searchHistoryManagerProvider, schedulersProvider);
        this.toggleFavoriteUseCaseProvider = ToggleFavoriteUseCase_Factory.create((Provider) favoriteRepositoryImplProvider);
        this.trackOfferClickUseCaseProvider = TrackOfferClickUseCase_Factory.create(providesTrackingEventNotifierProvider);
        // The impression generator factory is created inline and takes no dependencies.
        this.trackBrochureImpressionUseCaseProvider = TrackBrochureImpressionUseCase_Factory.create(providesTrackingEventNotifierProvider, (Provider) shoppingListRepositoryImplProvider, BrochureImpressionGenerateUseCase_Factory.create());
        this.searchViewModelProvider = SearchViewModel_Factory.create(getSearchResultsUseCaseProvider, getFavoritesUseCaseProvider, saveSearchToHistoryUseCaseProvider, toggleFavoriteUseCaseProvider, trackOfferClickUseCaseProvider, trackBrochureImpressionUseCaseProvider, providesTrackingEventNotifierProvider, bindsSearchIdManagerImplProvider, zenrorixApptimizeProvider);
        // Receives the unscoped formatter factory. Because this mapper is cached, that factory is
        // asked at most once, so the mapper holds its own formatter, separate from the shared one.
        this.shoppingListDatabaseToViewModelMapperProvider = DoubleCheck.provider(ShoppingListDatabaseToViewModelMapper_Factory.create(providesContextProvider, providesImageUrlMapperProvider, daysValidityFormatterProvider));
        this.groupCheckedItemsMapperProvider = GroupCheckedItemsMapper_Factory.create(providesContextProvider);
        this.getShoppingListUseCaseProvider = GetShoppingListUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, shoppingListDatabaseToViewModelMapperProvider, groupCheckedItemsMapperProvider);
        this.getShoppingListSearchSuggestionsUseCaseProvider = GetShoppingListSearchSuggestionsUseCase_Factory.create(providesContextProvider, offersRepositoryImplProvider, schedulersProvider, providesLocationHelperProvider, providesApptimizeWrapperProvider, (Provider) priceFormatterImplProvider);
        this.deleteExpiredItemsUseCaseProvider = DeleteExpiredItemsUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, providesTrackingEventNotifierProvider, schedulersProvider);
        this.getOffersAvailabilityUseCaseProvider = GetOffersAvailabilityUseCase_Factory.create(providesOffersRepositoryProvider, (Provider) brochureSearchRepositoryImplProvider, providesLocationHelperProvider, schedulersProvider, providesApptimizeWrapperProvider);
        this.updateShoppingListNotificationUseCaseProvider = UpdateShoppingListNotificationUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, schedulersProvider, providesBrochuresRepositoryProvider, providesTrackingEventNotifierProvider);
        this.totalCountMapperProvider = DoubleCheck.provider(TotalCountMapper_Factory.create(providesContextProvider, (Provider) priceFormatterImplProvider));
        // OriginalPriceMapper is created inline twice, here and in the suggestion use case. Both
        // are unscoped, so each consumer gets its own mapper.
        this.reducedPriceMapperProvider = ReducedPriceMapper_Factory.create(OriginalPriceMapper_Factory.create());
        this.regularPriceMapperProvider = RegularPriceMapper_Factory.create((Provider) priceFormatterImplProvider);
        // regularPriceMapperProvider must already be set, because DiscountedPriceMapper takes it.
        this.discountedPriceMapperProvider = DiscountedPriceMapper_Factory.create(regularPriceMapperProvider, (Provider) priceFormatterImplProvider);
        this.getOfferSuggestionUseCaseProvider = GetOfferSuggestionUseCase_Factory.create(schedulersProvider, providesBrochuresRepositoryProvider, providesOffersRepositoryProvider, providePublisherApiProvider, providesLocationHelperProvider, providesApptimizeWrapperProvider, OriginalPriceMapper_Factory.create(), reducedPriceMapperProvider, regularPriceMapperProvider, discountedPriceMapperProvider);
        this.trackStoreFinderUseCaseProvider = TrackStoreFinderUseCase_Factory.create(providesTrackingEventNotifierProvider, providesBrochuresRepositoryProvider, schedulersProvider);
        this.trackRetailerFilterUseCaseProvider = TrackRetailerFilterUseCase_Factory.create(providesTrackingEventNotifierProvider, providesBrochuresRepositoryProvider, schedulersProvider);
        this.deleteCheckedItemsUseCaseProvider = DeleteCheckedItemsUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, providesTrackingEventNotifierProvider, schedulersProvider);
        this.deleteAllItemsUseCaseProvider = DeleteAllItemsUseCase_Factory.create((Provider) shoppingListRepositoryImplProvider, providesTrackingEventNotifierProvider, schedulersProvider);
        this.trackDeleteMenuButtonPressUseCaseProvider = TrackDeleteMenuButtonPressUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.trackDeleteCancelButtonPressUseCaseProvider = TrackDeleteCancelButtonPressUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.trackOfferImpressionUseCaseProvider = TrackOfferImpressionUseCase_Factory.create(providesTrackingEventNotifierProvider, (Provider) shoppingListRepositoryImplProvider);
        this.trackOfferLikedUseCaseProvider = TrackOfferLikedUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.trackOfferUnlikedUseCaseProvider = TrackOfferUnlikedUseCase_Factory.create(providesTrackingEventNotifierProvider);
        this.trackOfferEngagementUseCaseProvider = TrackOfferEngagementUseCase_Factory.create(providesTrackingEventNotifierProvider, (Provider) shoppingListRepositoryImplProvider);
        // Cached, so every request for the shopping list ViewModel returns one instance for the
        // component's lifetime. It sits after every provider it takes, since all 28 arguments are
        // captured at this point.
        this.shoppingListViewModelProvider = DoubleCheck.provider(ShoppingListViewModel_Factory.create(providesContextProvider, getShoppingListUseCaseProvider, checkItemUseCaseProvider, getShoppingListSearchSuggestionsUseCaseProvider, deleteShoppingListItemUseCaseProvider, addShoppingListItemUseCaseProvider, deleteExpiredItemsUseCaseProvider, getOffersAvailabilityUseCaseProvider, updateShoppingListNotificationUseCaseProvider, toggleAddItemToShoppingListUseCaseProvider, totalCountMapperProvider, getOfferSuggestionUseCaseProvider, providesTrackingEventNotifierProvider, trackStoreFinderUseCaseProvider, trackRetailerFilterUseCaseProvider, deleteCheckedItemsUseCaseProvider, deleteAllItemsUseCaseProvider, trackDeleteMenuButtonPressUseCaseProvider, trackDeleteCancelButtonPressUseCaseProvider, trackOfferClickUseCaseProvider, providesApptimizeWrapperProvider, trackOfferImpressionUseCaseProvider, trackOfferLikedUseCaseProvider, trackOfferUnlikedUseCaseProvider, providesLocationHelperProvider, trackOfferEngagementUseCaseProvider, trackBrochureImpressionUseCaseProvider, bindsSearchIdManagerImplProvider));
        // provideCognitoRepositoryProvider and providesNetworkConfigurationProvider are not
        // assigned in this method and must already be set.
        this.getPostBodyDataUseCaseProvider = GetPostBodyDataUseCase_Factory.create(providesContextProvider, (Provider) installationManagerImplProvider, provideCognitoRepositoryProvider, providesNetworkConfigurationProvider, schedulersProvider, providesScreenTrackingManagerProvider);
    }

}
