package com.taltatia.zenrorix.dependency_injection;
import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.brochures.BrochureParserImpl_Factory;
import com.taltatia.common.brochures.BrochuresManagerImpl;
import com.taltatia.common.cards.CardsModule;
import com.taltatia.common.installation.session.AppStartSessionManagerImpl_Factory;
import com.taltatia.common.network.BaseUrlProviderImpl_Factory;
import com.taltatia.common.network.BasicConfigWrapperImpl;
import com.taltatia.common.network.TaltatiaApiSecretKeyImageProvider_Factory;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider;
import com.taltatia.common.network.TaltatiaCachedHttpClientBuilder_Factory;
import com.taltatia.common.network.TaltatiaHttpClientBuilder;
import com.taltatia.common.network.CacheManagerImpl_Factory;
import com.taltatia.common.network.GlobalAccountHeadersInterceptor_Factory;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapperImpl;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTrackerImpl;
import com.taltatia.common.utils.ZenvaVoStatsSettingsImpl_Factory;
import com.taltatia.common.utils.DaysValidityFormatter_Factory;
import com.taltatia.common.utils.DeviceUtilsImpl_Factory;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepositoryImpl;
import com.taltatia.zenrorix.api.AppConfigApiImpl_Factory;
import com.taltatia.zenrorix.api.account.GlobalAccountApiImpl;
import com.taltatia.zenrorix.api.account.GlobalAccountRepositoryImpl_Factory;
import com.taltatia.zenrorix.api.categories.CategoriesApiImpl_Factory;
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApiImpl_Factory;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule;
import com.taltatia.zenrorix.appnexus.AppnexusImpl_Factory;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule;
import com.taltatia.zenrorix.brochures.ZenvaVoModelMapperImpl_Factory;
import com.taltatia.zenrorix.categories.CategoriesModule;
import com.taltatia.zenrorix.deeplinks.DbcIntentGeneratorImpl_Factory;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerModule;
import com.taltatia.zenrorix.fabric.FabricWrapperImpl;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl;
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase_Factory;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper;
import com.taltatia.zenrorix.gcm.GcmManagerImpl_Factory;
import com.taltatia.zenrorix.gcm.GcmModule;
import com.taltatia.zenrorix.gcm.GcmTokenObservableGeneratorImpl_Factory;
import com.taltatia.zenrorix.gcm.GoogleInstanceIdImpl_Factory;
import com.taltatia.zenrorix.geofences.GeofenceRepository;
import com.taltatia.zenrorix.geofences.GoogleGeofencesRegisterer;
import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTrackerImpl;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorageImpl_Factory;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenPresenter_Factory;
import com.taltatia.zenrorix.interests.usecase.GetParametersUseCase_Factory;
import com.taltatia.zenrorix.interests.usecase.GetPostBodyDataUseCase_Factory;
import com.taltatia.zenrorix.mvvm.TaltatiaViewModelFactory_Factory;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBusImpl;
import com.taltatia.zenrorix.network.GlobalAccountHeaderParamsImpl_Factory;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocationViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprSelectionActivityInjector;
import com.taltatia.zenrorix.onboarding.gdpr.GdprModule_ContributesGdprShelfSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CheckAllSdkListUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CustomSdkWithDefaultValueUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase_Factory;
import com.taltatia.zenrorix.privacy.PrivacySettings;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepositoryImpl;
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.CognitoRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.offers.DealsToPriceMapper;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.searchv2.domain.mapper.BrochureGroupVMToSearchResultMapper_Factory;
import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchResultsUseCase_Factory;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManagerImpl_Factory;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationViewModel_Factory;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfViewModel_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper_Factory;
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
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferDetailsUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferSavedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.GetOfferTitleUseCase_Factory;
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase;
import com.taltatia.zenrorix.storefinder.BrochurePreviewToStoreZenvaVoModelMapper;
import com.taltatia.zenrorix.storefinder.ClusterMarkerViewModelToMarkerViewModelMapper;
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper_Factory;
import com.taltatia.zenrorix.themedlanding.domain.mapper.CampaignModelMapper_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetDefaultThemeConfigUseCase_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCaseV2_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCase_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetThemeConfigUseCase_Factory;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeHandlerRegisterer_Factory;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapperImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsHandlerRegisterer_Factory;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManagerImpl;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTrackerImpl;

import javax.inject.Provider;

/**
 * The application-wide component: each field holds the means to build one binding of the graph, or
 * a module instance. None of the fields is final, so each stays null until it is assigned.
 * Anything that reads a field before then gets null, not an instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent builders are unscoped in Dagger, so each get() on these providers hands out a new
   * builder. Each injected activity or fragment therefore gets its own subcomponent. If one
   * builder were kept and reused, that screen-level state would be shared across screens.
   */
  private Provider<UiModule_BindBrochureActivity.BrochureActivitySubcomponent.Builder> brochureActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent.Builder> brochuresActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent.Builder>
      activitySearchLocationSubcomponentBuilderProvider;

  private Provider<UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent.Builder>
      baseFragmentActivitySubcomponentBuilderProvider;

  /**
   * The GDPR screens come from GdprModule contributor types rather than UiModule ones. Their
   * builder providers sit beside the UiModule ones because the same component hands out both
   * kinds.
   */
  private Provider<GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent.Builder>
      gdprFragmentSubcomponentBuilderProvider;

  private Provider<GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.Builder>
      gdprSelectionActivitySubcomponentBuilderProvider;

  private Provider<GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent.Builder>
      gdprSdkSelectionFragmentSubcomponentBuilderProvider;

  private Provider<GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent.Builder>
      gdprDialogFragmentSubcomponentBuilderProvider;

  private Provider<GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent.Builder>
          gdprShelfSdkSelectionFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_BindGdprLocationFragment.GdprLocationFragmentSubcomponent.Builder>
      gdprLocationFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_BindGdprShelfLocationFragment.GdprShelfLocationFragmentSubcomponent.Builder>
      gdprShelfLocationFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_BindAddCardActivity.AddCardActivitySubcomponent.Builder>
      addCardActivitySubcomponentBuilderProvider;

  /**
   * This points at a different subcomponent from brochuresActivitySubcomponentBuilderProvider. Its
   * type nests under UiModule_BindNavigationBrochuresActivity, not UiModule_BindBrochuresActivity.
   * Both nested types are named BrochuresActivitySubcomponent, so the trailing 2 is the only thing
   * keeping the field names apart. Renaming either field must keep them distinct.
   */
  private Provider<UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent.Builder>
      brochuresActivitySubcomponentBuilderProvider2;

  private Provider<UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent.Builder>
          blockingScreenActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent.Builder>
          dynamicBrochureViewerActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent.Builder>
          debugInfoActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent.Builder>
          appWidgetConfigureActivitySubcomponentBuilderProvider;

  /**
   * Unlike most providers below, this one is declared as Provider of a concrete class, not as a
   * Dagger factory type. Its value can therefore be any Provider implementation, including a
   * caching wrapper.
   */
  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  /**
   * This is held as the Dagger factory type itself rather than as Provider. Dagger factories
   * implement Provider, so it can still be passed wherever a Provider of the registerer is
   * expected.
   */
  private GoogleAnalyticsHandlerRegisterer_Factory googleAnalyticsHandlerRegistererProvider;

  private ApptimizeHandlerRegisterer_Factory apptimizeHandlerRegistererProvider;

  /**
   * This is the androidx ViewModelProvider.Factory. It is what ViewModelProvider calls to create
   * view models. It is declared by that interface, so callers never depend on which concrete
   * factory is bound.
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  /**
   * The field name matches the class name here, since TaltatiaAuthenticationSettingsProvider already
   * ends in Provider. This field is a Provider of that class, not the class itself.
   */
  private Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider;

  /**
   * These three are declared by interface types: PrivacySettings, ThirdPartyManager and
   * ThirdPartyOptInStateRepository. The field names do not match the types they hold. Go by the
   * declared type when tracing which object a consumer receives.
   */
  private Provider<PrivacySettings> bindsPrivacySettingsProvider;

  private Provider<ThirdPartyManager> bindsSdkHandlerProvider;

  private Provider<ThirdPartyOptInStateRepository> bindsGdprSdkListManagerProvider;

  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<GoogleAnalyticsTrackerImpl> googleAnalyticsTrackerImplProvider;

  private Provider<FacebookWrapperImpl> facebookWrapperImplProvider;

  private Provider<ApptimizeImpl> apptimizeImplProvider;

  private Provider<TaltatiaHttpClientBuilder> taltatiaHttpClientBuilderProvider;

  private Provider<GoogleAnalyticsManagerImpl> googleAnalyticsManagerImplProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<ExternalTrackerImpl> externalTrackerImplProvider;

  private Provider<FabricWrapperImpl> fabricWrapperImplProvider;

  private Provider<BasicConfigWrapperImpl> basicConfigWrapperImplProvider;

  private Provider<AgofManagerImpl> agofManagerImplProvider;

  private Provider<BrochureViewerTrackerImpl> brochureViewerTrackerImplProvider;

  /**
   * From here on, many fields use the concrete Dagger factory type instead of Provider of the
   * built type. Such a factory builds from its own inputs on each get(). Any caching has to come
   * from wrapping it, not from the field.
   */
  private BaseUrlProviderImpl_Factory baseUrlProviderImplProvider;

  private Provider<GeofenceRepository> geofenceRepositoryProvider;

  private Provider<GoogleGeofencesRegisterer> googleGeofencesRegistererProvider;

  private Provider<GeofenceEventsTrackerImpl> geofenceEventsTrackerImplProvider;

  private CacheManagerImpl_Factory cacheManagerImplProvider;

  private TaltatiaCachedHttpClientBuilder_Factory taltatiaCachedHttpClientBuilderProvider;

  /**
   * The name ends in Provider because the class TaltatiaApiSecretKeyImageProvider does. The field is
   * the Dagger factory for that class, not a Provider of a Provider.
   */
  private TaltatiaApiSecretKeyImageProvider_Factory taltatiaApiSecretKeyImageProvider;

  private GlobalAccountHeaderParamsImpl_Factory globalAccountHeaderParamsImplProvider;

  private GlobalAccountHeadersInterceptor_Factory globalAccountHeadersInterceptorProvider;

  private Provider<ContentApiV2Impl> contentApiV2ImplProvider;

  private DeviceUtilsImpl_Factory deviceUtilsImplProvider;

  private BrochuresRepositoryImpl_Factory brochuresRepositoryImplProvider;

  private CognitoRepositoryImpl_Factory cognitoRepositoryImplProvider;

  private AppStartSessionManagerImpl_Factory appStartSessionManagerImplProvider;

  /**
   * This is declared as Provider of the SearchIdManager type, although the field name mentions an
   * Impl. Consumers receive whatever object is bound to SearchIdManager.
   */
  private Provider<SearchIdManager> bindsSearchIdManagerImplProvider;

  private Provider<BrochuresManagerImpl> brochuresManagerImplProvider;

  private ContentSearchApiImpl_Factory contentSearchApiImplProvider;

  private Provider<DestinationsApiImpl> destinationsApiImplProvider;

  private Provider<BottomNavigationEventBusImpl> bottomNavigationEventBusImplProvider;

  private Provider<GetPageOverviewUseCase> getPageOverviewUseCaseProvider;

  private Provider<GlobalAccountApiImpl> globalAccountApiImplProvider;

  private Provider<BrochurePreviewToStoreZenvaVoModelMapper> brochurePreviewToStoreZenvaVoModelMapperProvider;

  private Provider<ClusterMarkerViewModelToMarkerViewModelMapper> clusterMarkerViewModelToMarkerViewModelMapperProvider;

  private Provider<FavoritesDatabaseImpl> favoritesDatabaseImplProvider;

  private Provider<BrochureShelfMapper> brochureShelfMapperProvider;

  private Provider<BrochureSearchRepositoryImpl> brochureSearchRepositoryImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<DealsToPriceMapper> dealsToPriceMapperProvider;

  private Provider<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper> brochureAndPageNetworkModelToFavoriteBrochureResultMapperProvider;

  private Provider<ExperimentsHistoryRepositoryImpl> experimentsHistoryRepositoryImplProvider;

  private Provider<GeofenceV2DatabaseImpl> geofenceV2DatabaseImplProvider;

  /**
   * These view-model factories are separate from bindViewModelFactoryProvider. They are the
   * per-class factories that a ViewModelProvider.Factory can draw on to build each view model.
   */
  private ActivitySearchLocationViewModel_Factory activitySearchLocationViewModelProvider;

  private AddShoppingListItemUseCase_Factory addShoppingListItemUseCaseProvider;

  private AppConfigApiImpl_Factory appConfigApiImplProvider;

  /**
   * Module objects such as AppRatingUiModule, BrochureViewerUiModule, CardsModule,
   * CategoriesModule, DependencyResolverModule, DynamicBrochureViewerModule and GcmModule are kept
   * as instances. Dagger keeps a module instance when its provider methods need an object to be
   * called on. If one of these is null, every binding built through it fails.
   */
  private AppRatingUiModule appRatingUiModule;

  private AppnexusImpl_Factory appnexusImplProvider;

  private ApptimizeWrapperImpl_Factory apptimizeWrapperImplProvider;

  private BlockingScreenPresenter_Factory blockingScreenPresenterProvider;

  private TaltatiaViewModelFactory_Factory taltatiaViewModelFactoryProvider;

  private BrochureGroupVMToCustomShelfListModelMapper_Factory brochureGroupVMToCustomShelfListModelMapperProvider;

  private BrochureGroupVMToSearchResultMapper_Factory brochureGroupVMToSearchResultMapperProvider;

  private BrochureParserImpl_Factory brochureParserImplProvider;

  private ZenvaVoModelMapperImpl_Factory zenvaVoModelMapperImplProvider;

  private ZenvaVoStatsSettingsImpl_Factory zenvaVoStatsSettingsImplProvider;

  private BrochureViewerNextBrochureManagerImpl_Factory brochureViewerNextBrochureManagerImplProvider;

  /**
   * This module is kept as an instance for the same reason as appRatingUiModule. Bindings from
   * BrochureViewerUiModule are produced by calling methods on this object.
   */
  private BrochureViewerUiModule brochureViewerUiModule;

  private CampaignModelMapper_Factory campaignModelMapperProvider;

  /**
   * This is CardsModule from the common package, held as an instance so that its provider methods
   * can be invoked.
   */
  private CardsModule cardsModule;

  private CategoriesApiImpl_Factory categoriesApiImplProvider;

  private CategoriesModule categoriesModule;

  private CheckAllSdkListUseCase_Factory checkAllSdkListUseCaseProvider;

  private CheckItemUseCase_Factory checkItemUseCaseProvider;

  private CustomSdkWithDefaultValueUseCase_Factory customSdkWithDefaultValueUseCaseProvider;

  private DaysValidityFormatter_Factory daysValidityFormatterProvider;

  private DbcIntentGeneratorImpl_Factory dbcIntentGeneratorImplProvider;

  private DeleteAllItemsUseCase_Factory deleteAllItemsUseCaseProvider;

  private DeleteCheckedItemsUseCase_Factory deleteCheckedItemsUseCaseProvider;

  private DeleteExpiredItemsUseCase_Factory deleteExpiredItemsUseCaseProvider;

  private DeleteShoppingListItemUseCase_Factory deleteShoppingListItemUseCaseProvider;

  /**
   * This is DependencyResolverModule from the common package, held as an instance. The bindings it
   * supplies are produced by calls on this object.
   */
  private DependencyResolverModule dependencyResolverModule;

  private DiscountedPriceMapper_Factory discountedPriceMapperProvider;

  private DynamicBrochureViewerModule dynamicBrochureViewerModule;

  private GcmManagerImpl_Factory gcmManagerImplProvider;

  /**
   * This is GcmModule, held as an instance next to the GCM manager, token generator and
   * instance-id factories. Bindings from this module are produced through it.
   */
  private GcmModule gcmModule;

  private GcmTokenObservableGeneratorImpl_Factory gcmTokenObservableGeneratorImplProvider;

  private GdprDialogViewModel_Factory gdprDialogViewModelProvider;

  private GdprLocationViewModel_Factory gdprLocationViewModelProvider;

  private GdprShelfLocationViewModel_Factory gdprShelfLocationViewModelProvider;

  private GdprShelfViewModel_Factory gdprShelfViewModelProvider;

  private GdprViewModel_Factory gdprViewModelProvider;

  private GeofenceStorageImpl_Factory geofenceStorageImplProvider;

  private GetDefaultThemeConfigUseCase_Factory getDefaultThemeConfigUseCaseProvider;

  private GetFavoritesUseCase_Factory getFavoritesUseCaseProvider;

  private GetOfferDetailsUseCase_Factory getOfferDetailsUseCaseProvider;

  private GetOfferSavedUseCase_Factory getOfferSavedUseCaseProvider;

  private GetOfferSuggestionUseCase_Factory getOfferSuggestionUseCaseProvider;

  private GetOfferTitleUseCase_Factory getOfferTitleUseCaseProvider;

  private GetOffersAvailabilityUseCase_Factory getOffersAvailabilityUseCaseProvider;

  private GetParametersUseCase_Factory getParametersUseCaseProvider;

  private GetPostBodyDataUseCase_Factory getPostBodyDataUseCaseProvider;

  private GetSdkListUseCase_Factory getSdkListUseCaseProvider;

  private GetSearchResultsUseCase_Factory getSearchResultsUseCaseProvider;

  /**
   * GetSeasonalShelfUseCase and GetSeasonalShelfUseCaseV2 are distinct classes, each with its own
   * factory field. The V2 suffix in the field name follows the class name.
   */
  private GetSeasonalShelfUseCase_Factory getSeasonalShelfUseCaseProvider;

  private GetSeasonalShelfUseCaseV2_Factory getSeasonalShelfUseCaseV2Provider;

  private GetShoppingListSearchSuggestionsUseCase_Factory getShoppingListSearchSuggestionsUseCaseProvider;

  private GetShoppingListUseCase_Factory getShoppingListUseCaseProvider;

  private GetThemeConfigUseCase_Factory getThemeConfigUseCaseProvider;

  private GlobalAccountRepositoryImpl_Factory globalAccountRepositoryImplProvider;

  private GoogleInstanceIdImpl_Factory googleInstanceIdImplProvider;
}
