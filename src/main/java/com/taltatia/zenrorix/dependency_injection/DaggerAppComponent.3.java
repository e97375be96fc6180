package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.common.dependency_injection.UserSupportModule_ProvidesZendeskFactory;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.HeaderParams;
import com.taltatia.common.network.HostAuthorizationConfig;
import com.taltatia.common.network.HttpClientBuilder;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.SimpleNetworkConnector_Factory;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.SharedPreferencesStorage_Factory;
import com.taltatia.common.settings.UserSettings;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.api.destinations.similarbrochures.response.SimilarBrochureResponseV2;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.api.mall_details.MallDetailsApi;
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse;
import com.taltatia.zenrorix.api.publisher.PublisherApiImpl_Factory;
import com.taltatia.zenrorix.api.restapi.RestApiManager;
import com.taltatia.zenrorix.api.store_details.StoreDetailApiImpl_Factory;
import com.taltatia.zenrorix.api.store_details.StoreDetailsApi;
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApiImpl;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGcmTokenObserveableGeneratorFactory;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGoogleInstanceIdFactory;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationModule;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.network.WebUrlParametersMapper;
import com.taltatia.zenrorix.network.stores.StoreHelper_Factory;
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenEnterUseCase_Factory;
import com.taltatia.zenrorix.onboarding.domain.usecase.TrackActivitySearchLocationScreenExitUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManagerImpl_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepositoryImpl_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.SaveSdkSelectionUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenEnterUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenExitUseCase_Factory;
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfGroupMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper;
import com.taltatia.zenrorix.repository.brochures.StoreBrochurePreviewMapper;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepositoryImpl;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.tracking.ViewTrackingRepository;
import com.taltatia.zenrorix.retailers.RetailersModule;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupShoppingPlannerVmMapperV2;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesSearchActivityInjector;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesSearchFragmentInjector;
import com.taltatia.zenrorix.searchv2.SearchModule_ContributesShoppingListSearchFragmentInjector;
import com.taltatia.zenrorix.searchv2.SearchViewModel_Factory;
import com.taltatia.zenrorix.searchv2.domain.usecase.SaveSearchToHistoryUseCase_Factory;
import com.taltatia.zenrorix.searchv2.domain.usecase.ToggleFavoriteUseCase_Factory;
import com.taltatia.zenrorix.sharing.SharingCopyProviderImpl;
import com.taltatia.zenrorix.shelf.ShelfTabContract;
import com.taltatia.zenrorix.shelf.ShelfTabPresenterImpl_Factory;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListActivityInjector;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListFragmentInjector;
import com.taltatia.zenrorix.shoppinglist.ShoppingListModule_ContributesShoppingListSearchResultActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListViewModel;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ReducedPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ShoppingListDatabaseToViewModelMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.TotalCountMapper;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteCancelButtonPressUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteMenuButtonPressUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.ToggleClipOfferUseCase_Factory;
import com.taltatia.zenrorix.storefinder.ShoppingLocationToMarkerViewModelMapper;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerInteractor_Factory;
import com.taltatia.zenrorix.storefinder.StoreFinderInteractor_Factory;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.surveys.SurveyManagerImpl_Factory;
import com.taltatia.zenrorix.themedlanding.ThemedLandingModule_ContributesThemedLandingFragmentInjector;
import com.taltatia.zenrorix.themedlanding.ThemedLandingViewModel_Factory;
import com.taltatia.zenrorix.tracking.OptOutHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.SystemWrapperImpl;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase_Factory;
import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.TrackingServiceContract;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionParser;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionParserImpl_Factory;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTracker;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTrackerImpl;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyPublisherApi;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyPublisherApiImpl_Factory;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyTrackingApi;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyTrackingApiImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapper;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.SnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManagerImpl_Factory;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Generated dependency graph for the app component. Declares the provider and
 * factory fields that the component wires together for its dependencies,
 * covering network, tracking, repositories, search, shopping list and onboarding.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final or initialized at its declaration, so each one reads as null
   * until it is assigned. Calling get() on a provider that is still unassigned throws a
   * NullPointerException.
   */
  private Provider<ShelfTabContract.Presenter> providesShelfTabPresenterProvider;

  private GcmModule_ProvidesGcmTokenObserveableGeneratorFactory providesGcmTokenObserveableGeneratorProvider;

  private Provider<StatefulNotificationGenerator> statefulNotificationGeneratorProvider;

  private UserSupportModule_ProvidesZendeskFactory providesZendeskProvider;

  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

  /**
   * This field is typed as the concrete factory class rather than Provider<...>, so only an
   * instance of that exact class can be stored here. Putting in another Provider implementation
   * means changing the field type too. The same holds for every *_Factory field in this class.
   */
  private SimpleNetworkConnector_Factory simpleNetworkConnectorProvider;

  private Provider<NetworkConnector> providesNetworkConnectorProvider;

  private Provider<UrlBuilderFactory> providesUrlBuilderFactoryProvider;

  private PublisherApiImpl_Factory publisherApiImplProvider;

  private Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider;

  private Provider<GoogleSignInRepository> providesGoogleSignInRepositoryProvider;

  private Provider<GlobalAccountRepository> providesGlobalAccountRepositoryProvider;

  private Provider<LoginRepository> providesLoginRepositoryProvider;

  private Provider<OffersRepository> providesOffersRepositoryProvider;

  private GcmModule_ProvidesGoogleInstanceIdFactory providesGoogleInstanceIdProvider;

  private ReducedPriceMapper_Factory reducedPriceMapperProvider;

  private RegularPriceMapper_Factory regularPriceMapperProvider;

  private Provider<ShoppingListDatabaseToViewModelMapper> shoppingListDatabaseToViewModelMapperProvider;

  private Provider<TotalCountMapper> totalCountMapperProvider;

  private ShoppingLocationRepositoryImpl_Factory shoppingLocationRepositoryImplProvider;

  private Provider<ShoppingLocationRepository> providesShoppingLocationRepositoryProvider;

  private Provider<ShoppingLocationToMarkerViewModelMapper> shoppingLocationToMarkerViewModelMapperProvider;

  private ToggleAddItemToShoppingListUseCase_Factory toggleAddItemToShoppingListUseCaseProvider;

  private TrackDeleteCancelButtonPressUseCase_Factory trackDeleteCancelButtonPressUseCaseProvider;

  private TrackDeleteMenuButtonPressUseCase_Factory trackDeleteMenuButtonPressUseCaseProvider;

  private Provider<ShoppingListViewModel> shoppingListViewModelProvider;

  private SaveSearchToHistoryUseCase_Factory saveSearchToHistoryUseCaseProvider;

  private ToggleFavoriteUseCase_Factory toggleFavoriteUseCaseProvider;

  private Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  private StoreHelper_Factory storeHelperProvider;

  private TrackBrochureImpressionUseCase_Factory trackBrochureImpressionUseCaseProvider;

  /**
   * This shares the type Provider<Integer> with providesWidthPixelsProvider. Mixing the two up
   * compiles without complaint, so a grid column count could be read as a pixel width, or the
   * reverse, with no error.
   */
  private Provider<Integer> providesGridColumnsCountProvider;

  /**
   * The preview size is carried as a String, unlike the Integer width and column count above and
   * below. Any numeric use of it needs a conversion first, and that conversion can fail on text
   * that is not a number.
   */
  private Provider<String> providesPreviewSizeProvider;

  private Provider<Integer> providesWidthPixelsProvider;

  private Provider<HeaderParams> providesHeaderParamsProvider;

  private Provider<HostAuthorizationConfig> providesHostAuthorizationConfigProvider;

  private Provider<NetworkConfiguration> providesNetworkConfigurationProvider;

  private Provider<HttpClientBuilder> providesHttpClientBuilderProvider;

  private Provider<RestApiManager> restApiManagerProvider;

  private Provider<ImageUrlMapper> providesImageUrlMapperProvider;

  private Provider<WebUrlParametersMapper> providesWebUrlParametersMapperProvider;

  /**
   * This cache is keyed by String and holds org.json JSONObject values rather than a typed
   * response class. Callers must read the fields out of the JSON themselves.
   */
  private Provider<NetworkResponseCache<String, JSONObject>> providesThirdPartyImpressionProvider;

  private ThirdPartyTrackingApiImpl_Factory thirdPartyTrackingApiImplProvider;

  private Provider<ThirdPartyTrackingApi> providesThirdPartyApiProvider;

  private ThirdPartyImpressionParserImpl_Factory thirdPartyImpressionParserImplProvider;

  private Provider<ThirdPartyImpressionParser> providesThirdPartyImpressionParserProvider;

  private ThirdPartyPublisherApiImpl_Factory thirdPartyPublisherApiImplProvider;

  private Provider<ThirdPartyPublisherApi> providesThirdPartyPublisherApiProvider;

  /**
   * Like the other NetworkResponseCache fields, this one is keyed by String. The three caches
   * differ only in their value type, and because of that each needs its own field.
   */
  private Provider<NetworkResponseCache<String, SimilarBrochureResponseV2>> providesLastPageResponseV2Provider;

  private StoreFinderContainerInteractor_Factory storeFinderContainerInteractorProvider;

  private StoreFinderInteractor_Factory storeFinderInteractorProvider;

  /**
   * Both SystemWrapperImpl and its SystemWrapper interface get their own provider field. Java
   * generics are invariant, so a Provider<SystemWrapperImpl> cannot be assigned to a
   * Provider<SystemWrapper> field without an adapter.
   */
  private Provider<SystemWrapperImpl> systemWrapperImplProvider;

  private Provider<SystemWrapper> providesSystemWrapperProvider;

  private SharedPreferencesStorage_Factory sharedPreferencesStorageProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<UserSettings> providesUserSettingsProvider;

  private Provider<GeofenceStorage> providesGeofenceStorageProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<ViewTrackingRepository> providesViewTrackingRepositoryProvider;

  private Provider<TrackingPreferences> providesTrackingPreferencesProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<TrackingServiceContract> providesTrackingServiceProvider;

  private Provider<OptOutHandler> providesOptOutHanderProvider;

  private Provider<KrakenEventProvider> providesKrakenEventProvider;

  private Provider<KrakenV3Tracker> providesKrakenV3TrackerProvider;

  /**
   * This shares the type Provider<String> with providesPreviewSizeProvider. A mix-up between this
   * URL string and the preview size string compiles cleanly, so only the field name keeps them
   * apart.
   */
  private Provider<String> providesKrakenCompoundEventUrlProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<SnippetProvider<UserSessionSnippet>> providesUserSessionSnippetProvider;

  /**
   * This field and the one above share the type Provider<SnippetProvider<UserSessionSnippet>>, so
   * the compiler cannot tell them apart. Swapping their assignments still builds, and only the
   * field name marks which one is the privacy-aware variant.
   */
  private Provider<SnippetProvider<UserSessionSnippet>> providesPrivacyAwareUserSessionSnippetProvider;

  private Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVmMapperProvider;

  private Provider<SearchResultToBrochureGroupShoppingPlannerVmMapperV2> searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider;

  private Provider<TestSnippetProvider> providesTestSnippetProvider;

  private Provider<GeoSnippetProvider> providesGeoSnippetProvider;

  private Provider<NetworkSnippetProvider> providesNetworkSnippetProvider;

  private Provider<IOLSessionWrapper> providesIolSessionWrapperProvider;

  private Provider<LoyaltyCardsRepository> providesLoyaltyCardsRepositoryProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<LocationFormatterContract> providesLocationFormatterProvider;

  private Provider<LocalyticsWrapper> providesLocalyticsWrapperProvider;

  private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  /**
   * The interface-typed provider and the SurveyManagerImpl factory below are two separate fields.
   * Setting one leaves the other unassigned.
   */
  private Provider<SurveyManager> providesSurveyManagerProvider;

  private SurveyManagerImpl_Factory surveyManagerImplProvider;

  private StoreDetailApiImpl_Factory storeDetailApiImplProvider;

  private Provider<StoreDetailsApi> providesStoreDetailsApiProvider;

  private Provider<MallDetailsApi> providesMallDetailsApiProvider;

  private Provider<ScoringModelRepository> providesScoringModelStoreProvider;

  private Provider<SeasonalityRepositoryImpl> seasonalityRepositoryImplProvider;

  private ScoringModelRepositoryImpl_Factory scoringModelRepositoryImplProvider;

  private Provider<SharingCopyProviderImpl> sharingCopyProviderImplProvider;

  private Provider<ThemedLandingPageApiImpl> themedLandingPageApiImplProvider;

  private ThemedLandingViewModel_Factory themedLandingViewModelProvider;

  private ThirdPartyManagerImpl_Factory thirdPartyManagerImplProvider;

  private ThirdPartyOptInStateRepositoryImpl_Factory thirdPartyOptInStateRepositoryImplProvider;

  private Provider<ShoppingListPreferencesImpl> shoppingListPreferencesImplProvider;

  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  private SeasonalShelfGroupMapper_Factory seasonalShelfGroupMapperProvider;

  private ShelfTabPresenterImpl_Factory shelfTabPresenterImplProvider;

  private Provider<ImageMapper> providesImageMapperProvider;

  private Provider<StoreBrochurePreviewMapper> storeBrochurePreviewMapperProvider;

  /**
   * This cache holds ShelfNetworkResponse values under String keys. It is a separate object from
   * the similar-brochure and third-party impression caches, so filling one leaves the others
   * untouched.
   */
  private Provider<NetworkResponseCache<String, ShelfNetworkResponse>> providesShelfNetworkResponseCacheProvider;

  /**
   * This field holds a RetailersModule object itself, not a Provider. No get() call stands between
   * it and its users, so it must be assigned before anything reads it.
   */
  private RetailersModule retailersModule;

  private ToggleClipOfferUseCase_Factory toggleClipOfferUseCaseProvider;

  /**
   * Each *SubcomponentBuilderProvider yields a Builder, not a finished subcomponent. The activity
   * or fragment it serves is named in the nested type path, for example
   * ScannerActivitySubcomponent.
   */
  private Provider<UiModule_BindScannerActivity.ScannerActivitySubcomponent.Builder> scannerActivitySubcomponentBuilderProvider;

  /**
   * The search activity, the search fragment and the shopping list search fragment each have their
   * own builder provider. Assigning one of them leaves the other two unassigned.
   */
  private Provider<SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

  private Provider<SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent.Builder> shoppingListSearchFragmentSubcomponentBuilderProvider;

  private Provider<ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.Builder> shoppingListActivitySubcomponentBuilderProvider;

  private Provider<ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder> shoppingListFragmentSubcomponentBuilderProvider;

  private Provider<ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.Builder> shoppingListSearchResultActivitySubcomponentBuilderProvider;

  /**
   * Like retailersModule, this holds a module object rather than a Provider, and it is null until
   * it is assigned.
   */
  private SideNavigationModule sideNavigationModule;

  private Provider<UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent.Builder> reportNewStoreActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindTourActivity.TourActivitySubcomponent.Builder> tourActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent.Builder> storeFinderActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent.Builder> themedLandingActivitySubcomponentBuilderProvider;

  private Provider<ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent.Builder> themedLandingFragmentSubcomponentBuilderProvider;

  private Provider<ThirdPartyImpressionTrackerImpl> thirdPartyImpressionTrackerImplProvider;

  /**
   * The implementation-typed provider above and this interface-typed one are distinct fields of
   * different generic types. Neither can stand in for the other without a cast or an adapter.
   */
  private Provider<ThirdPartyImpressionTracker> providesThirdPartyImpressionTrackerProvider;

  private ScreenTrackingManagerImpl_Factory screenTrackingManagerImplProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  /**
   * The GDPR consent use cases below each have their own factory field: saving the SDK selection,
   * tracking the remarketing consent change, and tracking the dialog screen enter and exit. Each
   * must be assigned on its own.
   */
  private SaveSdkSelectionUseCase_Factory saveSdkSelectionUseCaseProvider;

  private TrackAcceptRemarketingConsentChangeUseCase_Factory trackAcceptRemarketingConsentChangeUseCaseProvider;

  private TrackGdprDialogScreenEnterUseCase_Factory trackGdprDialogScreenEnterUseCaseProvider;

  private TrackGdprDialogScreenExitUseCase_Factory trackGdprDialogScreenExitUseCaseProvider;

  /**
   * The screen enter and exit tracking for the location search use two separate factory fields.
   * The pair is kept apart just like the GDPR dialog pair above.
   */
  private TrackActivitySearchLocationScreenEnterUseCase_Factory trackActivitySearchLocationScreenEnterUseCaseProvider;

  private TrackActivitySearchLocationScreenExitUseCase_Factory trackActivitySearchLocationScreenExitUseCaseProvider;
}
