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
import com.taltatia.common.utils.BrochureViewStatsSettingsImpl_Factory;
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
import com.taltatia.zenrorix.brochures.BrochureViewModelMapperImpl_Factory;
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
import com.taltatia.zenrorix.storefinder.BrochurePreviewToStoreBrochureViewModelMapper;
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
import com.taltatia.common.network.CacheManager;
import com.taltatia.common.network.HeadersInterceptor_Factory;
import com.taltatia.common.network.HttpClientBuilder;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueueImpl_Factory;
import com.taltatia.common.utils.BrochureViewStatsSettings;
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
import com.taltatia.zenrorix.brochures.BrochureViewModelMapper;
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
import com.taltatia.common.dependency_injection.UserSupportModule_ProvidesZendeskFactory;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.HeaderParams;
import com.taltatia.common.network.HostAuthorizationConfig;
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
import org.json.JSONObject;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.taltatia.common.dependency_injection.UserSupportModule;
import com.taltatia.common.location.LocationPreferences;
import com.taltatia.common.location.LocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationUpdateObservableGenerator_Factory;
import com.taltatia.common.network.UrlBuilderFactoryImpl;
import com.taltatia.common.settings.UserSettingsSharedPreferences_Factory;
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl;
import com.taltatia.zenrorix.api.tracking.ViewTrackingApiImpl_Factory;
import com.taltatia.zenrorix.debug.DebugInfoActivity;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity;
import com.taltatia.zenrorix.interests.InterestPickerFragment;
import com.taltatia.zenrorix.interests.InterestsOnboardingActivity;
import com.taltatia.zenrorix.interests.InterestsSettingsActivity;
import com.taltatia.zenrorix.login.LoginActivity;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;
import com.taltatia.zenrorix.loyaltycards.add.AddCardActivity;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;
import com.taltatia.zenrorix.map.ReportNewStoreActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.home.HomeActivity;
import com.taltatia.zenrorix.network.WebUrlParametersMapperImpl;
import com.taltatia.zenrorix.notifications.NotificationChannels;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase_Factory;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase_Factory;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocation;
import com.taltatia.zenrorix.onboarding.TourActivity;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkSelectionFragment;
import com.taltatia.zenrorix.onboarding.gdpr.OnboardingGdprFragment;
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenEnter_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenExit_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackShelfGeoConsentScreenExit_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase_Factory;
import com.taltatia.zenrorix.searchv2.SearchActivity;
import com.taltatia.zenrorix.searchv2.SearchFragment;
import com.taltatia.zenrorix.searchv2.ShoppingListSearchFragment;
import com.taltatia.zenrorix.settings_screen.SettingsActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationFragment;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment;
import com.taltatia.zenrorix.shelf.gdpr.TrackShelfGeoConsentScreenEnter_Factory;
import com.taltatia.zenrorix.shelf.gdpr.TrackShelfGeoConsentUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.ShoppingListActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListFragment;
import com.taltatia.zenrorix.shoppinglist.ShoppingListSearchResultActivity;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferLikedUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferUnlikedUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackRetailerFilterUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackStoreFinderUseCase_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.UpdateShoppingListNotificationUseCase_Factory;
import com.taltatia.zenrorix.sio.details.OfferDetailsFragment;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackLinkoutOpenedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferClosedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferShownUseCase;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackPageScrolledUseCase;
import com.taltatia.zenrorix.sio.overview.OverviewFragment;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity;
import com.taltatia.zenrorix.themedlanding.ThemedLandingFragment;
import com.taltatia.zenrorix.themedlanding.domain.usecase.TrackThemedLandingPageViewedUseCase_Factory;
import com.taltatia.zenrorix.tracking.TrackingPreferencesImpl_Factory;
import com.taltatia.zenrorix.tracking.internal.ViewTrackingRepositoryImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TrackingSnippetProvider;
import com.taltatia.zenrorix.user_location.LocationActivity;
import com.taltatia.zenrorix.user_support.HelpActivity;
import com.taltatia.zenrorix.user_support.ZendeskImpl_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import android.app.Service;
import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.BrochureCardBinderImpl;
import com.taltatia.common.cards.BrochureCardBinderImpl_Factory;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.cards.CardLocationInfoBinderImpl;
import com.taltatia.common.cards.CardsModule_ProvidesBrochureCardBinderFactory;
import com.taltatia.common.cards.CardsModule_ProvidesCardLocationInfoBinderFactory;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapper;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapperV2;
import com.taltatia.zenrorix.app_rating.AppRating;
import com.taltatia.zenrorix.app_rating.AppRatingPresenter;
import com.taltatia.zenrorix.app_rating.AppRatingPresenter_Factory;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule_ProvidesAppRatingPresenterImplFactory;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.taltatia.zenrorix.cards.CardFavoriteBinderImpl;
import com.taltatia.zenrorix.cards.ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory;
import com.taltatia.zenrorix.categories.CategoriesInteractor;
import com.taltatia.zenrorix.categories.CategoriesInteractor_Factory;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.gcm.GcmManagerImpl;
import com.taltatia.zenrorix.gcm.GcmTokenObservableGenerator;
import com.taltatia.zenrorix.gcm.GcmTokenObservableGeneratorImpl;
import com.taltatia.zenrorix.gcm.GoogleInstanceId;
import com.taltatia.zenrorix.gcm.LocalyticsNotificationController;
import com.taltatia.zenrorix.geofences.GeofenceControllerImpl;
import com.taltatia.zenrorix.geofences.GeofenceNotificationGenerator;
import com.taltatia.zenrorix.geofences.GeofenceNotifier;
import com.taltatia.zenrorix.geofences.GeofenceTrackerImpl;
import com.taltatia.zenrorix.geofences.ResourcesTimeSpamFilter;
import com.taltatia.zenrorix.network.stores.StoreHelper;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase;
import com.taltatia.zenrorix.privacy.PrivacyService;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityUseCase;
import com.taltatia.zenrorix.shelf.SeasonalShelfMapper;
import com.taltatia.zenrorix.shelf.ShelfInteractor;
import com.taltatia.zenrorix.shelf.ShelfPresenter;
import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenterImpl;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.AddShoppingListItemUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.CheckItemUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteShoppingListItemUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase;
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import java.util.Collections;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.zenrorix.abtest.ProcessExperimentsUseCase;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverview;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewCoverAdapter;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewCoverAdapter_Factory;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewPresenter_Factory;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochures;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresPresenter;
import com.taltatia.zenrorix.categories.Categories;
import com.taltatia.zenrorix.categories.CategoriesModule_ProvideCategoriesInteractorFactory;
import com.taltatia.zenrorix.categories.CategoriesModule_ProvideCategoriesPresenterFactory;
import com.taltatia.zenrorix.categories.CategoriesModule_ProvideCategoryFetcherFactory;
import com.taltatia.zenrorix.categories.CategoriesPresenter;
import com.taltatia.zenrorix.categories.CategoryFetcher;
import com.taltatia.zenrorix.categories.CategoryFetcherImpl;
import com.taltatia.zenrorix.debug.DebugInfoAdapter;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewer;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerInteractor;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerInteractor_Factory;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerModule_ProvideDynamicBrochureViewerInteractorFactory;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerModule_ProvideDynamicBrochureViewerPresenterFactory;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerPresenter;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerPresenter_Factory;
import com.taltatia.zenrorix.favorites.interactor.FavoritesInteractor;
import com.taltatia.zenrorix.favorites.presenter.FavoritesPresenter;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter_Factory;
import com.taltatia.zenrorix.login.Login;
import com.taltatia.zenrorix.login.LoginInteractor;
import com.taltatia.zenrorix.login.LoginInteractor_Factory;
import com.taltatia.zenrorix.login.LoginModule_ProvideLoginInteractorFactory;
import com.taltatia.zenrorix.login.LoginModule_ProvideLoginPresenterFactory;
import com.taltatia.zenrorix.login.LoginPresenter;
import com.taltatia.zenrorix.login.LoginPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideCardMapperFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardsInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardsPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.MyCardMapper;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsContract;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsInteractor;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyLoyaltyCardsAdapter_Factory;
import com.taltatia.zenrorix.navigation_drawer.SideNavigation;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationModule_ProvideSideNavigationPresenterFactory;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationPresenter;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationPresenter_Factory;
import com.taltatia.zenrorix.retailers.Retailers;
import com.taltatia.zenrorix.retailers.RetailersInteractor;
import com.taltatia.zenrorix.retailers.RetailersInteractor_Factory;
import com.taltatia.zenrorix.retailers.RetailersModule_ProvideRetailersInteractorFactory;
import com.taltatia.zenrorix.retailers.RetailersModule_ProvideRetailersPresenterFactory;
import com.taltatia.zenrorix.retailers.RetailersPresenter;
import com.taltatia.zenrorix.retailers.RetailersPresenter_Factory;
import com.taltatia.zenrorix.storefinder.AggregatedStoresAdapter;
import com.taltatia.zenrorix.storefinder.AggregatedStoresAdapter_Factory;
import com.taltatia.zenrorix.storefinder.BottomSheetBrochuresAdapter_Factory;
import com.taltatia.zenrorix.storefinder.StoreFinderPresenter_Factory;
import com.taltatia.zenrorix.tracking.NotificationOpenedUseCase;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideEditMyCardInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideEditMyCardPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideMyCardPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideNewCardInteractorFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideNewCardPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule_ProvideScannerPresenterFactory;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardContract;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramAdapter;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramAdapter_Factory;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginContract;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor_Factory;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerContract;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerPresenter;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuContract;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuPresenterImpl;
import com.taltatia.zenrorix.navigation.home.HomeModule_ProvidesHomeExtraMenuContractPresenterFactory;
import com.taltatia.zenrorix.sio.BrochureInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresPresenter;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderPresenter;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersPresenter;
import com.taltatia.zenrorix.sio.last_page.LastPagePresenter;
import com.taltatia.zenrorix.user_location.Location;
import com.taltatia.zenrorix.user_location.LocationInteractor;
import com.taltatia.zenrorix.user_location.LocationModule_ProvideLocationInteractorFactory;
import com.taltatia.zenrorix.user_location.LocationModule_ProvideLocationPresenterFactory;
import com.taltatia.zenrorix.user_location.LocationPresenter;
import com.taltatia.zenrorix.user_support.ZendeskImpl;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesApplicationFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesContextFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesLocationFormatterFactory;
import com.taltatia.common.installation.InstallationManagerImpl_Factory;
import com.taltatia.common.location.GooglePlayServicesLocationHelper_Factory;
import com.taltatia.common.location.LocationModule_ProvidesLocationHelperFactory;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider_Factory;
import com.taltatia.common.network.TaltatiaHttpClientBuilder_Factory;
import com.taltatia.common.network.NetworkModule_ProvidesApiBaseUrlProviderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesAuthenticationSettingsProviderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesTaltatiaAuthenticatorFactory;
import com.taltatia.common.network.NetworkModule_ProvidesCacheManagerFactory;
import com.taltatia.common.network.NetworkModule_ProvidesEncodedImageProviderFactory;
import com.taltatia.common.network.NetworkModule_ProvidesHostAuthorizationConfigFactory;
import com.taltatia.common.network.NetworkModule_ProvidesKrakenCompoundEventUrlFactory;
import com.taltatia.common.tracking.TrackingHandlerRegistry_Factory;
import com.taltatia.common.tracking.TrackingModule_ProvidesAnanlyticsTrackerFactory;
import com.taltatia.common.tracking.TrackingModule_ProvidesTrackingEventNotifierFactory;
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl_Factory;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTrackerImpl_Factory;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapperImpl_Factory;
import com.taltatia.zenrorix.geofences.GeofenceRepository_Factory;
import com.taltatia.zenrorix.geofences.GoogleGeofencesRegisterer_Factory;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBusImpl_Factory;
import com.taltatia.zenrorix.navigation.home.HomeModule_ProvideBottomNavigationSectionEventBusFactory;
import com.taltatia.zenrorix.navigation.home.HomeModule_ProvideHomeSectionEventBusFactory;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBusImpl_Factory;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider_Factory;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvidesHeaderParamsFactory;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvidesNetworkConfigurationFactory;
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
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarterImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTrackerImpl_Factory;
import dagger.internal.DoubleCheck;
import com.taltatia.common.brochures.BrochuresManagerImpl_Factory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesBrochureManagerFactory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesBrochureParserFactory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesBrochureViewModelMapperFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesAppNameFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesAppStartSessionManagerFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesDensityDpiFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesFeatureDefaultSortingFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesGridColumnsCountFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesPreviewSizeFactory;
import com.taltatia.common.dependency_injection.ApplicationModule_ProvidesWidthPixelsFactory;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl_Factory;
import com.taltatia.common.network.BasicConfigWrapperImpl_Factory;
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
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepositoryImpl_Factory;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl_Factory;
import com.taltatia.zenrorix.api.images.ImagesApiModule_ProvidesImageUrlMapperFactory;
import com.taltatia.zenrorix.api.portal.PortalApiImpl_Factory;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl_Factory;
import com.taltatia.zenrorix.app_rating.NoopRatingDialogManager_Factory;
import com.taltatia.zenrorix.deeplinks.DeeplinkingModule_ProvideDbcIntentGeneratorFactory;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl_Factory;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory;
import com.taltatia.zenrorix.gcm.NotificationPayloadParser_Factory;
import com.taltatia.zenrorix.gcm.NotificationTypeExtractor_Factory;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator_Factory;
import com.taltatia.zenrorix.geofences.storage.GeofenceEventsTrackerImpl_Factory;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl_Factory;
import com.taltatia.zenrorix.repository.brochure_search.mapper.OfferSuggestionContentsMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochurePreviewMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.LastPageBrochureV2Mapper_Factory;
import com.taltatia.zenrorix.repository.brochures.PremiumPanelSimilarBrochureV2Mapper_Factory;
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper_Factory;
import com.taltatia.zenrorix.repository.brochures.StoreBrochurePreviewMapper_Factory;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.offers.DealsToPriceMapper_Factory;
import com.taltatia.zenrorix.repository.offers.OfferNetworkOfferMapperV2_Factory;
import com.taltatia.zenrorix.repository.offers.OffersSearchMapper_Factory;
import com.taltatia.zenrorix.repository.offers.SearchSuggestionMapper_Factory;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl_Factory;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl_Factory;
import com.taltatia.zenrorix.search.SearchIdManagerImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesRatingDialogManagerFactory;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingApiImpl_Factory;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl_Factory;
import com.taltatia.zenrorix.api.restapi.RestApiManager_Factory;
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApiImpl_Factory;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory;
import com.taltatia.zenrorix.network.NetworkConfigModule_ProvidesWebUrlParametersMapperFactory;
import com.taltatia.zenrorix.network.WebUrlParametersMapperImpl_Factory;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfNetworkMapper_Factory;
import com.taltatia.zenrorix.search.SearchHistoryManager_Factory;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper_Factory;
import com.taltatia.zenrorix.sharing.SharingCopyProviderImpl_Factory;
import com.taltatia.zenrorix.shoppinglist.ShoppingListViewModel_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.OriginalPriceMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ShoppingListDatabaseToViewModelMapper_Factory;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.TotalCountMapper_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackLinkoutOpenedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferClosedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferShownUseCase_Factory;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackPageScrolledUseCase_Factory;
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase_Factory;
import com.taltatia.zenrorix.storefinder.BrochurePreviewToStoreBrochureViewModelMapper_Factory;
import com.taltatia.zenrorix.storefinder.ClusterMarkerViewModelToMarkerViewModelMapper_Factory;
import com.taltatia.zenrorix.storefinder.ShoppingLocationToMarkerViewModelMapper_Factory;
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesSurveyManagerFactory;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer_Factory;
import com.taltatia.zenrorix.MainApplication;
import com.taltatia.zenrorix.app_rating.AppRatingView;
import com.taltatia.zenrorix.brochure_viewer.LastPageLoader;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils;
import com.taltatia.zenrorix.deeplinks.DeeplinkGeocodeObservableGenerator;
import com.taltatia.zenrorix.deeplinks.DeeplinkLocationObservableGenerator;
import com.taltatia.zenrorix.favorites.FavoriteReloader;
import com.taltatia.zenrorix.favorites.StarButton;
import com.taltatia.zenrorix.gcm.LocalyticsGCMBroadcastReceiver;
import com.taltatia.zenrorix.gcm.NotificationMapper;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService;
import com.taltatia.zenrorix.geofences.UpdateGeofencesWorker;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenModule_ProvidesBlockinScreenPresenterFactory;
import com.taltatia.zenrorix.interests.InterestOnboardingViewModel_Factory;
import com.taltatia.zenrorix.interests.InterestPickerViewModel_Factory;
import com.taltatia.zenrorix.interests.InterestsSettingsViewModel_Factory;
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter;
import com.taltatia.zenrorix.navigation.fragment.CardBinder;
import com.taltatia.zenrorix.network.stores.MallsLoader;
import com.taltatia.zenrorix.network.stores.ShoppingLocations;
import com.taltatia.zenrorix.network.stores.StoreLoader;
import com.taltatia.zenrorix.network.stores.StoresLoader;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocationViewModel;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListAdapter;
import com.taltatia.zenrorix.onboarding.SuggestedPublishers;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel;
import com.taltatia.zenrorix.privacy.PrivacyViewModel_Factory;
import com.taltatia.zenrorix.retailers.RetailersGridAdapter;
import com.taltatia.zenrorix.searchv2.SearchViewModel;
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper_Factory;
import com.taltatia.zenrorix.shelf.BrochuresAdapter;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationViewModel;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfViewModel;
import com.taltatia.zenrorix.sio.details.OfferDetailsViewModel;
import com.taltatia.zenrorix.sio.overview.OverviewViewModel;
import com.taltatia.zenrorix.themedlanding.ThemedLandingViewModel;
import com.taltatia.zenrorix.themedlanding.domain.mapper.MediaInformationMapper_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesOptOutHanderFactory;
import com.taltatia.zenrorix.widget.BrochuresRemoteViewsService;
import com.taltatia.zenrorix.widget.BrochuresWidgetProvider;
import dagger.internal.MapProviderFactory;
import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator;
import com.taltatia.common.location.LocationAdapterDelegate;
import com.taltatia.common.location.LocationUpdateObservableGenerator_MembersInjector;
import com.taltatia.common.network.BasicConfig;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.loader.BrochuresLoader;
import com.taltatia.common.ui_common.FavoriteButtonListener;
import com.taltatia.zenrorix.SplashActivity;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewFragment;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresFragment;
import com.taltatia.zenrorix.debug.DebugInfoFragment;
import com.taltatia.zenrorix.debug.DebugNotificationGeneratorDialogFragment;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity;
import com.taltatia.zenrorix.deeplinks.DeeplinkIntentHandler;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerFragment;
import com.taltatia.zenrorix.favorites.AddFavoriteService;
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment;
import com.taltatia.zenrorix.gcm.RegistrationIntentService;
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker;
import com.taltatia.zenrorix.geofences.GeofenceTransitionHandler;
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
import com.taltatia.zenrorix.navigation.adapter.RequestRetailerSuggestionsAdapter;
import com.taltatia.zenrorix.navigation.adapter.StoresAdapter;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuFragment;
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment;
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter;
import com.taltatia.zenrorix.navigation.home.InAppMessageDialogHandler;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationFragment;
import com.taltatia.zenrorix.network.stores.Mall;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListFragment;
import com.taltatia.zenrorix.onboarding.SuggestedPublishersLoader;
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity;
import com.taltatia.zenrorix.retailers.RetailersGridFragment;
import com.taltatia.zenrorix.search.SearchProvider;
import com.taltatia.zenrorix.search.SearchRecyclerAdapter;
import com.taltatia.zenrorix.sector.SectorDownloadObservableGenerator;
import com.taltatia.zenrorix.shelf.ShelfFragment;
import com.taltatia.zenrorix.shelf.ShelfTabFragment;
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker;
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment;
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment;
import com.taltatia.zenrorix.sio.details.SharingReceiver;
import com.taltatia.zenrorix.sio.last_page.frameless.SimilarBrochuresLastPageViewHolder;
import com.taltatia.zenrorix.storefinder.StoreFinderFragment;
import com.taltatia.zenrorix.tracking.InstallationTrackingReceiver;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService;
import com.taltatia.zenrorix.user_support.Zendesk;
import com.taltatia.zenrorix.MainApplication_MembersInjector;
import com.taltatia.zenrorix.app_rating.AppRatingView_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.LastPageLoader_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkGeocodeObservableGenerator_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkLocationObservableGenerator_MembersInjector;
import com.taltatia.zenrorix.favorites.FavoriteReloader_MembersInjector;
import com.taltatia.zenrorix.favorites.StarButton_MembersInjector;
import com.taltatia.zenrorix.gcm.LocalyticsGCMBroadcastReceiver_MembersInjector;
import com.taltatia.zenrorix.gcm.NotificationMapper_MembersInjector;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService_MembersInjector;
import com.taltatia.zenrorix.geofences.UpdateGeofencesWorker_MembersInjector;
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter_MembersInjector;
import com.taltatia.zenrorix.network.stores.MallsLoader_MembersInjector;
import com.taltatia.zenrorix.network.stores.ShoppingLocations_MembersInjector;
import com.taltatia.zenrorix.network.stores.StoreLoader_MembersInjector;
import com.taltatia.zenrorix.network.stores.StoresLoader_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListAdapter_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublishers_MembersInjector;
import com.taltatia.zenrorix.retailers.RetailersGridAdapter_MembersInjector;
import com.taltatia.zenrorix.shelf.BrochuresAdapter_MembersInjector;
import com.taltatia.zenrorix.shelf.BrochuresAdapter_PremiumExperienceViewHolder_MembersInjector;
import com.taltatia.zenrorix.widget.BrochuresRemoteViewsService_MembersInjector;
import com.taltatia.zenrorix.widget.BrochuresWidgetProvider_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler_MembersInjector;
import com.taltatia.zenrorix.debug.DebugInfoFragment_MembersInjector;
import com.taltatia.zenrorix.debug.DebugNotificationGeneratorDialogFragment_NotificationGeneratorTask_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkIntentHandler_MembersInjector;
import com.taltatia.zenrorix.favorites.AddFavoriteService_MembersInjector;
import com.taltatia.zenrorix.favorites.view.FavoritesAdapter_MembersInjector;
import com.taltatia.zenrorix.gcm.RegistrationIntentService_MembersInjector;
import com.taltatia.zenrorix.geofences.GeofenceTransitionHandler_MembersInjector;
import com.taltatia.zenrorix.map.ReportWrongDataFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.adapter.RequestRetailerSuggestionsAdapter_MembersInjector;
import com.taltatia.zenrorix.navigation.adapter.StoresAdapter_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.CardBinder_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.GenericEmptyFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.NotificationSettingsFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.ResultBrochuresFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.InAppMessageDialogHandler_MembersInjector;
import com.taltatia.zenrorix.network.stores.Mall_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListFragment_MembersInjector;
import com.taltatia.zenrorix.onboarding.SuggestedPublishersLoader_MembersInjector;
import com.taltatia.zenrorix.search.SearchRecyclerAdapter_MembersInjector;
import com.taltatia.zenrorix.sector.SectorDownloadObservableGenerator_MembersInjector;
import com.taltatia.zenrorix.shelf.ShelfFragment_MembersInjector;
import com.taltatia.common.location.LocationAdapterDelegate_MembersInjector;
import com.taltatia.zenrorix.SplashActivity_MembersInjector;
import com.taltatia.zenrorix.abtest.ApptimizeRunningExperimentsListener_MembersInjector;
import com.taltatia.zenrorix.abtest.ApptimizeToExperimentMapper;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewFragment_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresFragment_MembersInjector;
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity_MembersInjector;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerFragment_MembersInjector;
import com.taltatia.zenrorix.favorites.view.FavoriteListFragment_MembersInjector;
import com.taltatia.zenrorix.login.LoginFragment_MembersInjector;
import com.taltatia.zenrorix.login.LoginOnboardingFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.BaseNewCardFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.add.list.ChooseNewLoyaltyProgramFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivityFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardFragment_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.BaseEditFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.fragment.CategoryGridFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionsPagerAdapter_MembersInjector;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationFragment_MembersInjector;
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity_MembersInjector;
import com.taltatia.zenrorix.retailers.RetailersGridFragment_MembersInjector;
import com.taltatia.zenrorix.search.SearchProvider_SuggestionHelper_MembersInjector;
import com.taltatia.zenrorix.storefinder.StoreFinderFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.InstallationTrackingReceiver_MembersInjector;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService_MembersInjector;
import com.taltatia.common.cards.BrochureSimpleCardView_MembersInjector;
import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment_MembersInjector;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment_MembersInjector;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator_MembersInjector;
import com.taltatia.common.network.BasicConfig_MembersInjector;
import com.taltatia.common.network.UrlBuilder_MembersInjector;
import com.taltatia.common.network.loader.BrochuresLoader_MembersInjector;
import com.taltatia.common.ui_common.FavoriteButtonListener_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMVPFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker_MembersInjector;
import com.taltatia.zenrorix.geofences.storage.GeofencesProvider;
import com.taltatia.zenrorix.onboarding.TourUserLocationPreferenceFragment;
import com.taltatia.zenrorix.privacy.PrivacyService_MembersInjector;
import com.taltatia.zenrorix.shelf.ShelfTabFragment_MembersInjector;
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker_MembersInjector;
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker_MembersInjector;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment_MembersInjector;
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment_MembersInjector;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment_MembersInjector;
import com.taltatia.zenrorix.sio.details.SharingReceiver_MembersInjector;
import com.taltatia.zenrorix.sio.last_page.frameless.SimilarBrochuresLastPageViewHolder_MembersInjector;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.event_handlers.GoogleAnalyticsEventHandler;
import com.taltatia.zenrorix.tracking.platforms.mam.TrackingSessionManager;
import com.taltatia.zenrorix.user_support.HelpFragment;
import dagger.internal.Preconditions;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.searchv2.OfferSearchViewModel;
import com.taltatia.zenrorix.searchv2.SearchFragment_MembersInjector;
import com.taltatia.zenrorix.searchv2.domain.usecase.GetOfferSearchResultsUseCase;
import com.taltatia.zenrorix.searchv2.domain.usecase.TrackSearchOffersScrollUseCase;
import com.taltatia.zenrorix.shoppinglist.ShoppingListFragment_MembersInjector;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListItemsUseCase;
import com.taltatia.zenrorix.themedlanding.ThemedLandingFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmActivity_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmDialogFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkSelectionFragment_MembersInjector;
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment_MembersInjector;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfSdkSelectionFragment_MembersInjector;
import com.taltatia.zenrorix.sio.details.OfferDetailsFragment_MembersInjector;
import com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity;
import com.taltatia.zenrorix.navigation.WebActivity_MembersInjector;
import com.taltatia.zenrorix.onboarding.TourActivity_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity_MembersInjector;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.architecture.BaseMVPActivity_MembersInjector;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity_MembersInjector;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity_MembersInjector;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerPresenter;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity;
import com.taltatia.zenrorix.user_location.LocationActivity_MembersInjector;
import com.taltatia.zenrorix.user_support.HelpActivity_MembersInjector;
import com.taltatia.zenrorix.brochures.BrochuresActivity_MembersInjector;
import com.taltatia.zenrorix.brochures.BrochuresPresenter;
import com.taltatia.zenrorix.brochures.BrochuresPresenter_Factory;
import com.taltatia.zenrorix.brochures.BrochuresRecyclerAdapter;
import com.taltatia.zenrorix.brochures.BrochuresRecyclerAdapter_Factory;
import com.taltatia.zenrorix.navigation.BrochuresActivity;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity_MembersInjector;
import com.taltatia.zenrorix.sio.BrochureActivity;
import com.taltatia.zenrorix.sio.BrochureActivity_MembersInjector;
import com.taltatia.zenrorix.sio.BrochurePresenter;
import com.taltatia.zenrorix.widget.AppWidgetConfigureActivity;
import com.taltatia.zenrorix.widget.AppWidgetConfigureActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeActivity_MembersInjector;
import com.taltatia.common.brochures.BrochuresModule;
import com.taltatia.common.dependency_injection.ApplicationModule;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenModule;
import com.taltatia.zenrorix.network.AppConfigModule;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity_MembersInjector;
import com.taltatia.common.network.NetworkModule;
import com.taltatia.zenrorix.api.images.ImagesApiModule;
import com.taltatia.zenrorix.deeplinks.DeeplinkingModule;
import com.taltatia.zenrorix.network.NetworkConfigModule;
import com.taltatia.zenrorix.settings.ZenrorixSettingsModule;
import com.taltatia.zenrorix.tracking.TrackingModule;
import com.taltatia.zenrorix.fabric.FabricWrapperImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesFabricFactory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl_Factory;
import com.taltatia.zenrorix.repository.experiments.ApptimizeInfoToExperimentMapper_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TrackingSnippetProvider_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesNetworkSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesDeviceProviderFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesTestSnippetProviderFactory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3TrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.InstanceIdProvider_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesKrakenV3TrackerFactory;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTrackerImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesAdjustManagerFactory;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapperImpl_Factory;
import com.taltatia.zenrorix.api.account.GlobalAccountApiImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesThirdPartyApiFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesThirdPartyImpressionParserFactory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesThirdPartyImpressionTrackerFactory;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTrackerImpl_Factory;
import com.taltatia.common.network.NetworkModule_ProvidesNetworkConnectorFactory;
import com.taltatia.common.network.NetworkModule_ProvidesThirdPartyImpressionFactory;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepositoryImpl_Factory;
import com.taltatia.common.brochures.BrochuresModule_ProvidesBrochureViewStatsSettingsFactory;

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

  private Provider<BrochurePreviewToStoreBrochureViewModelMapper> brochurePreviewToStoreBrochureViewModelMapperProvider;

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

  private BrochureViewModelMapperImpl_Factory brochureViewModelMapperImplProvider;

  private BrochureViewStatsSettingsImpl_Factory brochureViewStatsSettingsImplProvider;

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

    private Provider<BrochureViewStatsSettings> providesBrochureViewStatsSettingsProvider;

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

    private Provider<BrochureViewModelMapper> providesBrochureViewModelMapperProvider;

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
  // Kept as an instance rather than a provider, so whatever reads it gets the one module object
  // handed over by the Builder.
  private UserSupportModule userSupportModule;

  private TrackOfferImpressionUseCase_Factory trackOfferImpressionUseCaseProvider;

  private TrackOfferClickUseCase_Factory trackOfferClickUseCaseProvider;

  private TrackOfferEngagementUseCase_Factory trackOfferEngagementUseCaseProvider;

  private TrackRetailerFilterUseCase_Factory trackRetailerFilterUseCaseProvider;

  private TrackStoreFinderUseCase_Factory trackStoreFinderUseCaseProvider;

  private TrackOfferLikedUseCase_Factory trackOfferLikedUseCaseProvider;

  private TrackOfferUnlikedUseCase_Factory trackOfferUnlikedUseCaseProvider;

  private UpdateShoppingListNotificationUseCase_Factory updateShoppingListNotificationUseCaseProvider;

  private TrackingPreferencesImpl_Factory trackingPreferencesImplProvider;

  private TrackThemedLandingPageViewedUseCase_Factory trackThemedLandingPageViewedUseCaseProvider;

  private TrackRejectRemarketingConsentChangeUseCase_Factory trackRejectRemarketingConsentChangeUseCaseProvider;

  private TrackGeoConsentScreenEnter_Factory trackGeoConsentScreenEnterProvider;

  private Provider<TrackOfferShownUseCase> trackOfferShownUseCaseProvider;

  private Provider<TrackPageScrolledUseCase> trackPageScrolledUseCaseProvider;

  private Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider;

  private Provider<TrackLinkoutOpenedUseCase> trackLinkoutOpenedUseCaseProvider;

  private Provider<TrackOfferClosedUseCase> trackOfferClosedUseCaseProvider;

  private Provider<WebUrlParametersMapperImpl> webUrlParametersMapperImplProvider;

  private Provider<UrlBuilderFactoryImpl> urlBuilderFactoryImplProvider;

  private Provider<TrackingSnippetProvider> trackingSnippetProvider;

  private Provider<TrackingEventNotifierImpl> trackingEventNotifierImplProvider;

  private UserSettingsSharedPreferences_Factory userSettingsSharedPreferencesProvider;

  private ViewTrackingApiImpl_Factory viewTrackingApiImplProvider;

  private ViewTrackingRepositoryImpl_Factory viewTrackingRepositoryImplProvider;

  private TrackGeoConsentUseCase_Factory trackGeoConsentUseCaseProvider;

  private TrackGeoConsentScreenExit_Factory trackGeoConsentScreenExitProvider;

  private UncheckAllSdkWithDefaultValueUseCase_Factory uncheckAllSdkWithDefaultValueUseCaseProvider;

  private TrackShelfGeoConsentUseCase_Factory trackShelfGeoConsentUseCaseProvider;

  private ZendeskImpl_Factory zendeskImplProvider;

  private TrackShelfGeoConsentScreenEnter_Factory trackShelfGeoConsentScreenEnterProvider;

  private TrackShelfGeoConsentScreenExit_Factory trackShelfGeoConsentScreenExitProvider;

  private Provider<UiModule_BindWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<UiModule_BindVideoActivity.VideoActivitySubcomponent.Builder> videoActivitySubcomponentBuilderProvider;

  // The constructor is private, so a component comes only from builder(). None of the provider
  // fields is final, and all start as null. They are filled in by the five initialize calls, so no
  // getter in this class may run before those calls return. Keep the calls in this order; none of
  // the getters should move into them.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  // The only way to create the component. The Builder collects the modules and passes itself to
  // the private constructor.
  public static Builder builder() {
    return new Builder();
  }

  // A new NotificationChannels is built on every call. Only the Context it receives comes from a
  // provider, so callers that need one shared instance must hold on to the result.
  private NotificationChannels getNotificationChannels() {
    return new NotificationChannels(providesContextProvider.get());
  }

  // Not cached. Each call reads the current Context and SettingsStorage from their providers and
  // wraps them in a new LocationPreferences.
  private LocationPreferences getLocationPreferences() {
    return new LocationPreferences(providesContextProvider.get(),
        providesSettingsStorageProvider.get());
  }

  // Two steps, in this order: construct with a fresh LocationPreferences and the provided
  // LocationHelper, then run member injection on the result. Fields filled by
  // injectLocationUpdateObservableGenerator are therefore still unset while the constructor runs.
  // Code in that constructor must not depend on them.
  private LocationUpdateObservableGenerator getLocationUpdateObservableGenerator() {
    return injectLocationUpdateObservableGenerator(
        LocationUpdateObservableGenerator_Factory.newLocationUpdateObservableGenerator(getLocationPreferences(), providesLocationHelperProvider.get()));
  }

  // Maps each activity class to the provider of its subcomponent builder. The map stores
  // providers, not builders, so no subcomponent is created until an activity of that class asks to
  // be injected. The lookup uses the exact runtime class of the activity. A subclass of a listed
  // activity does not match its parent's entry and needs its own put here. The 32 passed to
  // newMapBuilder matches the 32 entries below and only sizes the backing map. When adding or
  // removing an activity, keep this number in step so the map is sized for its contents.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(32)
        .put(GdprSelectionActivity.class, (Provider) gdprSelectionActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(
            ShoppingListActivity.class,
            (Provider) shoppingListActivitySubcomponentBuilderProvider)
        .put(
            ShoppingListSearchResultActivity.class,
            (Provider) shoppingListSearchResultActivitySubcomponentBuilderProvider)
        .put(
            InterestsOnboardingActivity.class,
            (Provider) interestsOnboardingActivitySubcomponentBuilderProvider)
        .put(
            InterestsSettingsActivity.class,
            (Provider) interestsSettingsActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(AddCardActivity.class, (Provider) addCardActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.widget.AppWidgetConfigureActivity.class,
            (Provider) appWidgetConfigureActivitySubcomponentBuilderProvider)
        .put(
            BlockingScreenActivity.class,
            (Provider) blockingScreenActivitySubcomponentBuilderProvider)
        .put(com.taltatia.zenrorix.sio.BrochureActivity.class, (Provider) brochureActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.brochures.BrochuresActivity.class,
            (Provider) brochuresActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.navigation.BrochuresActivity.class,
            (Provider) brochuresActivitySubcomponentBuilderProvider2)
        .put(DebugInfoActivity.class, (Provider) debugInfoActivitySubcomponentBuilderProvider)
        .put(
            com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity.class,
            (Provider) dynamicBrochureViewerActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(LocationActivity.class, (Provider) locationActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(
            LoyaltyCardsActivity.class,
            (Provider) loyaltyCardsActivitySubcomponentBuilderProvider)
        .put(
            LoyaltyCardsLoginActivity.class,
            (Provider) loyaltyCardsLoginActivitySubcomponentBuilderProvider)
        .put(MyCardActivity.class, (Provider) myCardActivitySubcomponentBuilderProvider)
        .put(StoreFinderActivity.class, (Provider) storeFinderActivitySubcomponentBuilderProvider)
        .put(
            NotificationSettingsActivity.class,
            (Provider) notificationSettingsActivitySubcomponentBuilderProvider)
        .put(ReportNewStoreActivity.class, (Provider) reportNewStoreActivitySubcomponentBuilderProvider)
        .put(ScannerActivity.class, (Provider) scannerActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(ThemedLandingActivity.class, (Provider) themedLandingActivitySubcomponentBuilderProvider)
        .put(TourActivity.class, (Provider) tourActivitySubcomponentBuilderProvider)
        .put(com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity.class, (Provider) videoActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .put(BaseFragmentActivity.class, (Provider) baseFragmentActivitySubcomponentBuilderProvider)
        .put(
            ActivitySearchLocation.class,
            (Provider) activitySearchLocationSubcomponentBuilderProvider)
        .build();
  }

  // A new map and a new DispatchingAndroidInjector are built on every call; nothing here is
  // cached. The injector only dispatches to the factories in the map. Injecting an activity whose
  // class is not a key fails at that point rather than when the component is built.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The same scheme as the activity map, for fragments. The key type is
  // androidx.fragment.app.Fragment, so only AndroidX fragments can be registered. There are 16
  // entries, matching the size passed to newMapBuilder. The GDPR onboarding fragments and their
  // shelf counterparts, such as GdprSdkSelectionFragment and GdprShelfSdkSelectionFragment, are
  // distinct classes. Each needs its own entry and builder provider.
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16)
        .put(OnboardingGdprFragment.class, (Provider) onboardingGdprFragmentSubcomponentBuilderProvider)
        .put(GdprFragment.class, (Provider) gdprFragmentSubcomponentBuilderProvider)
        .put(PrivacyDialogFragment.class, (Provider) privacyDialogFragmentSubcomponentBuilderProvider)
        .put(GdprSdkSelectionFragment.class, (Provider) gdprSdkSelectionFragmentSubcomponentBuilderProvider)
        .put(
            GdprShelfSdkSelectionFragment.class,
            (Provider) gdprShelfSdkSelectionFragmentSubcomponentBuilderProvider)
        .put(GdprDialogFragment.class, (Provider) gdprDialogFragmentSubcomponentBuilderProvider)
        .put(OfferDetailsFragment.class, (Provider) offerDetailsFragmentSubcomponentBuilderProvider)
        .put(OverviewFragment.class, (Provider) overviewFragmentSubcomponentBuilderProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
        .put(
            ShoppingListSearchFragment.class,
            (Provider) shoppingListSearchFragmentSubcomponentBuilderProvider)
        .put(ShoppingListFragment.class, (Provider) shoppingListFragmentSubcomponentBuilderProvider)
        .put(InterestPickerFragment.class, (Provider) interestPickerFragmentSubcomponentBuilderProvider)
        .put(
            ThemedLandingFragment.class,
            (Provider) themedLandingFragmentSubcomponentBuilderProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
        .put(GdprLocationFragment.class, (Provider) gdprLocationFragmentSubcomponentBuilderProvider)
        .put(
            GdprShelfLocationFragment.class,
            (Provider) gdprShelfLocationFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatching injector is built on each call. Fragments whose class is absent from the map
   * are not injected by it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf2(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    // PrivacyService is the only key, so this injector handles no other Service class. The map is
    // immutable. The raw Provider cast is needed because Java generics are invariant: a Provider
    // of the subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends Service>,
    // even though the Builder serves as that factory.
    return Collections.singletonMap(PrivacyService.class, (Provider) privacyServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf3(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private StoreHelper getStoreHelper() {
    return new StoreHelper(providesNetworkConnectorProvider.get(),providesContextProvider.get(),providesBrochureManagerProvider.get(),providesLocationFormatterProvider.get());
  }

  private CardFavoriteBinder getCardFavoriteBinder() {
    // The module's provides method gets a fresh CardFavoriteBinderImpl. Whatever it returns is the
    // binding, so each call yields a separate binder.
    return ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory.proxyProvidesCardFavoriteBinder(zenrorixCardsModule, new CardFavoriteBinderImpl());
  }

  private CardLocationInfoBinder getCardLocationInfoBinder() {
    return CardsModule_ProvidesCardLocationInfoBinderFactory.proxyProvidesCardLocationInfoBinder(cardsModule, new CardLocationInfoBinderImpl());
  }

  private BrochureCardBinderImpl getBrochureCardBinderImpl() {
    return BrochureCardBinderImpl_Factory.newBrochureCardBinderImpl(providesContextProvider.get(), providesPicassoInstanceWithCachingProvider.get(), providesBrochureViewStatsSettingsProvider.get());
  }

  private BrochureCardBinder getBrochureCardBinder() {
    // The impl is built first with context, Picasso and view stats, then handed to the module. The
    // module decides what BrochureCardBinder callers receive.
    return CardsModule_ProvidesBrochureCardBinderFactory.proxyProvidesBrochureCardBinder(cardsModule, getBrochureCardBinderImpl());
  }

  private CheckItemUseCase getCheckItemUseCase() {
    return new CheckItemUseCase(shoppingListRepositoryImplProvider.get(), providesBrochuresRepositoryProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get(), providesSettingsStorageProvider.get());
  }

  private AddShoppingListItemUseCase getAddShoppingListItemUseCase() {
    // Builds its own CheckItemUseCase. An add use case never shares a check use case with other
    // callers.
    return new AddShoppingListItemUseCase(shoppingListRepositoryImplProvider.get(), providesBrochuresRepositoryProvider.get(), providesOffersRepositoryProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get(), getCheckItemUseCase());
  }

  private DeleteShoppingListItemUseCase getDeleteShoppingListItemUseCase() {
    return new DeleteShoppingListItemUseCase(shoppingListRepositoryImplProvider.get(), providesBrochuresRepositoryProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private ToggleAddItemToShoppingListUseCase getToggleAddItemToShoppingListUseCase() {
    // Each toggle use case gets its own add and delete use cases, and through add a private
    // CheckItemUseCase. One call here therefore constructs four use case objects.
    return new ToggleAddItemToShoppingListUseCase(providesBrochuresRepositoryProvider.get(), providesOffersRepositoryProvider.get(), shoppingListRepositoryImplProvider.get(), getAddShoppingListItemUseCase(), getDeleteShoppingListItemUseCase(), schedulersProvider.get());
  }

  private PremiumExperiencePresenterImpl getPremiumExperiencePresenterImpl() {
    // Takes a freshly built toggle chain. Presenters built separately do not share toggle state.
    return new PremiumExperiencePresenterImpl(providesOffersRepositoryProvider.get(), shoppingListRepositoryImplProvider.get(), providesSettingsStorageProvider.get(), priceFormatterImplProvider.get(), providesImageUrlMapperProvider.get(), getToggleAddItemToShoppingListUseCase(), providesTrackingEventNotifierProvider.get(), schedulersProvider.get());
  }

  private LocalyticsNotificationController getLocalyticsNotificationController() {
    return new LocalyticsNotificationController(providesAppNameProvider.get(),providesPicassoInstanceWithCachingProvider.get(),providesLocalyticsTrackerProvider.get(),providesUserSettingsProvider.get(),schedulersProvider.get());
  }

  /**
   * Typed as Object; the value is only passed into proxyProvidesGoogleInstanceId, which makes the
   * GoogleInstanceId binding.
   */
  private Object getGoogleInstanceIdImpl() {
    return GoogleInstanceIdImpl_Factory.newGoogleInstanceIdImpl(providesContextProvider.get());
  }

  private GoogleInstanceId getGoogleInstanceId() {
    return GcmModule_ProvidesGoogleInstanceIdFactory.proxyProvidesGoogleInstanceId(gcmModule, getGoogleInstanceIdImpl());
  }

  private GcmTokenObservableGeneratorImpl getGcmTokenObservableGeneratorImpl() {
    // Start of a chain rebuilt on every getGcmManager call: instance id impl, then instance id,
    // then token generator impl, then token generator, then manager impl, then manager.
    return new GcmTokenObservableGeneratorImpl(getGoogleInstanceId());
  }

  private GcmTokenObservableGenerator getGcmTokenObservableGenerator() {
    return GcmModule_ProvidesGcmTokenObserveableGeneratorFactory.proxyProvidesGcmTokenObserveableGenerator(gcmModule, getGcmTokenObservableGeneratorImpl());
  }

  /**
   * Typed as Object; the value is only passed into newGcmManagerImpl.
   */
  private Object getManifestValidator() {
    return ManifestValidator_Factory.newManifestValidator(providesContextProvider.get());
  }

  private GcmManagerImpl getGcmManagerImpl() {
    // Arguments are positional. Context, settings storage, user settings, token generator and
    // manifest validator must keep this order to match newGcmManagerImpl.
    return GcmManagerImpl_Factory.newGcmManagerImpl(providesContextProvider.get(),providesSettingsStorageProvider.get(),providesUserSettingsProvider.get(),getGcmTokenObservableGenerator(),getManifestValidator());
  }

  private GcmManager getGcmManager() {
    return GcmModule_ProvidesGcmManagerFactory.proxyProvidesGcmManager(gcmModule, getGcmManagerImpl());
  }

  private AppRatingPresenter getAppRatingPresenter() {
    return AppRatingPresenter_Factory.newAppRatingPresenter(providesRatingDialogManagerProvider.get(),providesAnalyticsManagerProvider.get());
  }

  private AppRating.Presenter getPresenter() {
    // The module wraps the concrete AppRatingPresenter. Callers receive whatever
    // AppRating.Presenter its provides method returns.
    return AppRatingUiModule_ProvidesAppRatingPresenterImplFactory.proxyProvidesAppRatingPresenterImpl(appRatingUiModule, getAppRatingPresenter());
  }

  private TrackBrochureImpressionUseCase getTrackBrochureImpressionUseCase() {
    // BrochureImpressionGenerateUseCase has no provider and is constructed directly, so each
    // tracking use case owns a separate one.
    return new TrackBrochureImpressionUseCase(providesTrackingEventNotifierProvider.get(), shoppingListRepositoryImplProvider.get(), new BrochureImpressionGenerateUseCase());
  }

  private SeasonalShelfMapper getSeasonalShelfMapper() {
    // The preview size String here must come from providesPreviewSizeProvider, not the app name
    // provider of the same type.
    return new SeasonalShelfMapper(providesImageMapperProvider.get(), providesPreviewSizeProvider.get());
  }

  private SeasonalityUseCase getSeasonalityUseCase() {
    return new SeasonalityUseCase(seasonalityRepositoryImplProvider.get(), schedulersProvider.get());
  }

  private ShelfInteractor getShelfInteractor() {
    // Receives its own toggle chain, seasonal mapper and seasonality use case. None of these are
    // shared with the PremiumExperiencePresenterImpl path.
    return new ShelfInteractor(providesLocationHelperProvider.get(), providesBrochuresRepositoryProvider.get(), favoriteRepositoryImplProvider.get(), providesDeviceUtilsProvider.get(), zenrorixApptimizeProvider(), providesOffersRepositoryProvider.get(), brochureShelfMapperProvider.get(), schedulersProvider.get(), getToggleAddItemToShoppingListUseCase(), providesAppnexusProvider.get(), providesApptimizeWrapperProvider.get(), providesPreviewSizeProvider.get(), getSeasonalShelfMapper(), getSeasonalityUseCase());
  }

  private TrackOfferImpressionUseCase getTrackOfferImpressionUseCase() {
    return new TrackOfferImpressionUseCase(providesTrackingEventNotifierProvider.get(), shoppingListRepositoryImplProvider.get());
  }

  private TrackOfferEngagementUseCase getTrackOfferEngagementUseCase() {
    return new TrackOfferEngagementUseCase(providesTrackingEventNotifierProvider.get(), shoppingListRepositoryImplProvider.get());
  }

  private ShelfPresenter getShelfPresenter() {
    // The first two arguments are both Integer: grid column count first, default sorting second.
    // The compiler cannot catch a swap. Building a ShelfPresenter also builds a new
    // ShelfInteractor and three tracking use cases.
    return new ShelfPresenter(providesGridColumnsCountProvider.get(), providesFeatureDefaultSortingProvider.get(), getShelfInteractor(), providesTrackingEventNotifierProvider.get(), providesSettingsStorageProvider.get(), providesLocationHelperProvider.get(), provideHomeSectionEventBusProvider.get(), provideBottomNavigationSectionEventBusProvider.get(), schedulersProvider.get(), inAppMessagesManagerImplProvider.get(), zenrorixApptimizeProvider(), providesApptimizeWrapperProvider.get(), providesAppnexusProvider.get(), getTrackBrochureImpressionUseCase(), getTrackOfferImpressionUseCase(), getTrackOfferEngagementUseCase(), providesAppStartSessionManagerProvider.get());
  }

  private GeofenceTrackerImpl getGeofenceTrackerImpl() {
    // Shares the geofence storage provider with the controller, notification generator and spam
    // filter. Whether they see one storage object depends on that provider.
    return new GeofenceTrackerImpl(providesGeofenceStorageProvider.get(),mamTrackerImplProvider.get(),providesTrackingEventNotifierProvider.get(),geofenceV2DatabaseImplProvider.get(),schedulersProvider.get());
  }

  private GeofenceNotifier getGeofenceNotifier() {
    return new GeofenceNotifier(providesContextProvider.get());
  }

  private ResourcesTimeSpamFilter getResourcesTimeSpamFilter() {
    return new ResourcesTimeSpamFilter(providesGeofenceStorageProvider.get(), providesContextProvider.get());
  }

  private GeofenceNotificationGenerator getGeofenceNotificationGenerator() {
    // Builds a new ResourcesTimeSpamFilter per generator. Any per-instance filter state is not
    // shared between generators.
    return new GeofenceNotificationGenerator(providesContextProvider.get(), providesGeofenceStorageProvider.get(), providesBrochureViewStatsSettingsProvider.get(), providesUserSettingsProvider.get(), getResourcesTimeSpamFilter(), providePublisherApiProvider.get());
  }

  private GeofenceControllerImpl getGeofenceControllerImpl() {
    // Builds its own notifier and notification generator, so each controller has independent
    // instances of both. Argument order must match the GeofenceControllerImpl constructor.
    return new GeofenceControllerImpl(getGeofenceNotifier(),providesGeofenceStorageProvider.get(),portalApiImplProvider.get(),contentApiV2ImplProvider.get(),providesLocationHelperProvider.get(),installationManagerImplProvider.get(),providesBasicConfigWrapperProvider.get(),schedulersProvider.get(),getGeofenceNotificationGenerator());
  }

  private ContentBrochureCategoriesMapper getContentBrochureCategoriesMapper() {
    // Both mapper versions get the same three values in the same order: grid column count, preview
    // size, location formatter.
    return new ContentBrochureCategoriesMapper(providesGridColumnsCountProvider.get(), providesPreviewSizeProvider.get(), providesLocationFormatterProvider.get());
  }

  private ContentBrochureCategoriesMapperV2 getContentBrochureCategoriesMapperV2() {
    return new ContentBrochureCategoriesMapperV2(providesGridColumnsCountProvider.get(), providesPreviewSizeProvider.get(), providesLocationFormatterProvider.get());
  }

  private CategoriesInteractor getCategoriesInteractor() {
    // The interactor receives both the original and the V2 categories mapper. The last two
    // arguments are positional, original first.
    return CategoriesInteractor_Factory.newCategoriesInteractor(provideCategoriesApiProvider.get(),destinationsApiImplProvider.get(),providesLocationHelperProvider.get(),installationManagerImplProvider.get(),providesBasicConfigWrapperProvider.get(),favoriteRepositoryImplProvider.get(),providesSettingsStorageProvider.get(),providesTrackingEventNotifierProvider.get(),providesApptimizeWrapperProvider.get(),getContentBrochureCategoriesMapper(),getContentBrochureCategoriesMapperV2());
  }

  /**
   * Uses new, so each call builds a new adapter from the experiment provider, settings storage and
   * installation manager.
   */
  private DebugInfoAdapter getDebugInfoAdapter() {
    return new DebugInfoAdapter(
        this.zenrorixApptimizeProvider(), this.providesSettingsStorageProvider.get(), this.installationManagerImplProvider.get());
  }

  /**
   * Sends a categories interactor through categoriesModule so callers see it only as
   * Categories.Interactor. Both getCategoryFetcherImpl and getCategoriesPresenter call this
   * separately, so each makes its own call into the module.
   */
  private Categories.Interactor getInteractor() {
    return CategoriesModule_ProvideCategoriesInteractorFactory.proxyProvideCategoriesInteractor(categoriesModule, getCategoriesInteractor());
  }

  /**
   * The constructor takes context, preview size, interactor and view model mapper in that order.
   * Preview size is a plain String from its provider, so the compiler cannot catch a different
   * String put in its place.
   */
  private CategoryFetcherImpl getCategoryFetcherImpl() {
    return new CategoryFetcherImpl(this.providesContextProvider.get(), this.providesPreviewSizeProvider.get(), this.getInteractor(), this.providesBrochureViewModelMapperProvider.get());
  }

  private CategoryFetcher getCategoryFetcher() {
    return CategoriesModule_ProvideCategoryFetcherFactory.proxyProvideCategoryFetcher(categoriesModule, getCategoryFetcherImpl());
  }

  private NotificationOpenedUseCase getNotificationOpenedUseCase() {
    return new NotificationOpenedUseCase(this.providesTrackingEventNotifierProvider.get(), this.providesLocalyticsTrackerProvider.get());
  }

  /**
   * Uses new, so each call gives a fresh interactor. The two GDPR-related providers come last in
   * the constructor's argument list, in this order.
   */
  private FavoritesInteractor getFavoritesInteractor() {
    return new FavoritesInteractor(this.providesSettingsStorageProvider.get(), this.favoriteRepositoryImplProvider.get(), this.providesTrackingEventNotifierProvider.get(), this.zenrorixApptimizeProvider(), this.schedulersProvider.get(), this.bindsGdprSdkListManagerProvider.get(), this.bindsSdkHandlerProvider.get());
  }

  /**
   * Calls getFavoritesInteractor, which uses new, so every presenter gets its own
   * FavoritesInteractor. Settings storage, tracking notifier and schedulers are fetched both here
   * and inside that interactor; whether they match depends on the provider bindings.
   */
  private FavoritesPresenter getFavoritesPresenter() {
    return new FavoritesPresenter(this.getFavoritesInteractor(), this.providesSettingsStorageProvider.get(), this.providesContextProvider.get(), this.providesTrackingEventNotifierProvider.get(), this.schedulersProvider.get(), this.providesApptimizeWrapperProvider.get(), this.getTrackBrochureImpressionUseCase(), this.provideBottomNavigationSectionEventBusProvider.get());
  }

  /**
   * The adapter is passed through injectFavoritesAdapter after construction. Anything that method
   * sets is present only once this getter returns, not inside the constructor.
   */
  private FavoritesAdapter getFavoritesAdapter() {
    return injectFavoritesAdapter(FavoritesAdapter_Factory.newFavoritesAdapter(this.getBrochureCardBinder(), this.getCardLocationInfoBinder()));
  }

  /**
   * Uses new, so each presenter gets its own categories interactor from getInteractor rather than
   * one shared instance.
   */
  private CategoriesPresenter getCategoriesPresenter() {
    return new CategoriesPresenter(this.getInteractor(), this.providesContextProvider.get(), this.providesLocationHelperProvider.get(), this.schedulersProvider.get(), this.getTrackBrochureImpressionUseCase(), this.providesBrochureViewModelMapperProvider.get(), this.provideHomeSectionEventBusProvider.get());
  }

  private Categories.Presenter getPresenter2() {
    return CategoriesModule_ProvideCategoriesPresenterFactory.proxyProvideCategoriesPresenter(categoriesModule, getCategoriesPresenter());
  }

  /**
   * Portal API, location helper, config wrapper, favorites repository and schedulers are passed in
   * that order.
   */
  private RetailersInteractor getRetailersInteractor() {
    return RetailersInteractor_Factory.newRetailersInteractor(this.portalApiImplProvider.get(), this.providesLocationHelperProvider.get(), this.providesBasicConfigWrapperProvider.get(), this.favoriteRepositoryImplProvider.get(), this.schedulersProvider.get());
  }

  private Retailers.Interactor getInteractor2() {
    return RetailersModule_ProvideRetailersInteractorFactory.proxyProvideRetailersInteractor(retailersModule, getRetailersInteractor());
  }

  private RetailersPresenter getRetailersPresenter() {
    return RetailersPresenter_Factory.newRetailersPresenter(this.providesContextProvider.get(), this.getInteractor2(), this.providesLocationHelperProvider.get(), this.schedulersProvider.get(), this.providesLocationFormatterProvider.get());
  }

  private Retailers.Presenter getPresenter3() {
    return RetailersModule_ProvideRetailersPresenterFactory.proxyProvideRetailersPresenter(retailersModule, getRetailersPresenter());
  }

  /**
   * Uses new, so a new use case is built on every call from the experiments history repository,
   * the tracking notifier and schedulers.
   */
  private ProcessExperimentsUseCase getProcessExperimentsUseCase() {
    return new ProcessExperimentsUseCase(this.providesExperimentsHistoryRepositoryProvider.get(), this.providesTrackingEventNotifierProvider.get(), this.schedulersProvider.get());
  }

  private LoginInteractor getLoginInteractor() {
    return LoginInteractor_Factory.newLoginInteractor(this.providesLoginRepositoryProvider.get(), this.installationManagerImplProvider.get(), this.provideLoginApiProvider.get(), this.providesGlobalAccountRepositoryProvider.get(), this.providesSettingsStorageProvider.get());
  }

  private Login.Interactor getInteractor3() {
    return LoginModule_ProvideLoginInteractorFactory.proxyProvideLoginInteractor(loginModule, getLoginInteractor());
  }

  /**
   * Builds its own login interactor through getInteractor3. getSideNavigationPresenter does the
   * same, so the login screen and the side navigation do not receive the same interactor object
   * from this class.
   */
  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newLoginPresenter(this.getInteractor3(), this.schedulersProvider.get(), this.providesContextProvider.get());
  }

  private Login.Presenter getPresenter4() {
    return LoginModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginModule, getLoginPresenter());
  }

  /**
   * Needs only the loyalty cards repository. getInteractor4 wraps the result through
   * loyaltyCardsModule.
   */
  private MyCardsInteractor getMyCardsInteractor() {
    return MyCardsInteractor_Factory.newMyCardsInteractor(this.providesLoyaltyCardsRepositoryProvider.get());
  }

  private MyCardsContract.Interactor getInteractor4() {
    return LoyaltyCardsModule_ProvideMyCardsInteractorFactory.proxyProvideMyCardsInteractor(loyaltyCardsModule, getMyCardsInteractor());
  }

  private MyCardsPresenter getMyCardsPresenter() {
    return MyCardsPresenter_Factory.newMyCardsPresenter(this.providesContextProvider.get(), this.getInteractor4(), this.schedulersProvider.get(), this.providesTrackingEventNotifierProvider.get());
  }

  private MyCardsContract.Presenter getPresenter5() {
    return LoyaltyCardsModule_ProvideMyCardsPresenterFactory.proxyProvideMyCardsPresenter(loyaltyCardsModule, getMyCardsPresenter());
  }

  /**
   * Returns Object, so the caller must cast it to the adapter type it expects.
   */
  private Object getMyLoyaltyCardsAdapter() {
    return MyLoyaltyCardsAdapter_Factory.newMyLoyaltyCardsAdapter(this.providesPicassoInstanceWithCachingProvider.get());
  }

  /**
   * Like getLoginPresenter, this calls getInteractor3 again, so it gets another login interactor
   * built from the login providers.
   */
  private SideNavigationPresenter getSideNavigationPresenter() {
    return SideNavigationPresenter_Factory.newSideNavigationPresenter(this.providesContextProvider.get(), this.providesLocationHelperProvider.get(), this.getInteractor3(), this.schedulersProvider.get(), this.providesTrackingEventNotifierProvider.get(), this.providesApptimizeWrapperProvider.get(), this.zenrorixApptimizeProvider(), this.providesSettingsStorageProvider.get());
  }

  private SideNavigation.Presenter getPresenter6() {
    return SideNavigationModule_ProvideSideNavigationPresenterFactory.proxyProvideSideNavigationPresenter(sideNavigationModule, getSideNavigationPresenter());
  }

  /**
   * The pages overview presenter takes no dependencies. Its only wiring step is passing through
   * brochureViewerUiModule, which returns it as PagesOverview.Presenter.
   */
  private PagesOverview.Presenter getPresenter7() {
    return BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory.proxyProvidesPagesOverviewPresenter(brochureViewerUiModule, PagesOverviewPresenter_Factory.newPagesOverviewPresenter());
  }

  /**
   * This adapter and the aggregated stores adapter below both use the caching Picasso provider.
   * They share an image cache only if that provider hands back one instance.
   */
  private PagesOverviewCoverAdapter getPagesOverviewCoverAdapter() {
    return PagesOverviewCoverAdapter_Factory.newPagesOverviewCoverAdapter(this.providesPicassoInstanceWithCachingProvider.get());
  }

  /**
   * Uses new, so each call makes a new formatter. getSimilarBrochuresPresenter takes one of these
   * for each presenter it builds.
   */
  private DaysValidityFormatter getDaysValidityFormatter() {
    return new DaysValidityFormatter(this.providesContextProvider.get());
  }

  /**
   * Brochures repository, location helper, schedulers, a new validity formatter and the experiment
   * provider are passed in that order.
   */
  private SimilarBrochuresPresenter getSimilarBrochuresPresenter() {
    return new SimilarBrochuresPresenter(this.providesBrochuresRepositoryProvider.get(), this.providesLocationHelperProvider.get(), this.schedulersProvider.get(), this.getDaysValidityFormatter(), this.zenrorixApptimizeProvider());
  }

  private SimilarBrochures.Presenter getPresenter8() {
    return BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory.proxyProvidesSimilarBrochuresPresenter(brochureViewerUiModule, getSimilarBrochuresPresenter());
  }

  /**
   * Typed as Object, so a caller has to cast the result before using it as a presenter. Eight
   * arguments are passed by position; the three mappers have different types, so swapping two of
   * them fails to compile rather than miswiring.
   */
  private Object getStoreFinderPresenter() {
    return StoreFinderPresenter_Factory.newStoreFinderPresenter(this.provideStoreFinderInteractor$app_zenrorixReleaseProvider.get(), this.providesLocationHelperProvider.get(), this.favoriteRepositoryImplProvider.get(), this.schedulersProvider.get(), this.getTrackBrochureImpressionUseCase(), this.brochurePreviewToStoreBrochureViewModelMapperProvider.get(), this.shoppingLocationToMarkerViewModelMapperProvider.get(), this.clusterMarkerViewModelToMarkerViewModelMapperProvider.get());
  }

  /**
   * Returns Object like the loyalty cards adapter above, so a cast is needed at the call site.
   */
  private Object getBottomSheetBrochuresAdapter() {
    return BottomSheetBrochuresAdapter_Factory.newBottomSheetBrochuresAdapter(this.providesPicassoInstanceWithCachingProvider.get());
  }

  private AggregatedStoresAdapter getAggregatedStoresAdapter() {
    return AggregatedStoresAdapter_Factory.newAggregatedStoresAdapter(this.providesPicassoInstanceWithCachingProvider.get());
  }

  /**
   * Context, installation manager and brochure view stats settings are the whole dependency set.
   * getInteractor5 exposes the result as DynamicBrochureViewer.Interactor.
   */
  private DynamicBrochureViewerInteractor getDynamicBrochureViewerInteractor() {
    return DynamicBrochureViewerInteractor_Factory.newDynamicBrochureViewerInteractor(this.providesContextProvider.get(), this.installationManagerImplProvider.get(), this.providesBrochureViewStatsSettingsProvider.get());
  }

  private DynamicBrochureViewer.Interactor getInteractor5() {
    return DynamicBrochureViewerModule_ProvideDynamicBrochureViewerInteractorFactory.proxyProvideDynamicBrochureViewerInteractor(dynamicBrochureViewerModule, getDynamicBrochureViewerInteractor());
  }

  /**
   * Takes the interactor from getInteractor5, so a presenter and its interactor are always built
   * together in one call.
   */
  private DynamicBrochureViewerPresenter getDynamicBrochureViewerPresenter() {
    return DynamicBrochureViewerPresenter_Factory.newDynamicBrochureViewerPresenter(this.getInteractor5(), this.providesTrackingEventNotifierProvider.get());
  }

  private DynamicBrochureViewer.Presenter getPresenter9() {
    return DynamicBrochureViewerModule_ProvideDynamicBrochureViewerPresenterFactory.proxyProvideDynamicBrochureViewerPresenter(dynamicBrochureViewerModule, getDynamicBrochureViewerPresenter());
  }

  /**
   * Uses new, so a new MyCardMapper goes into the loyalty cards module on each call. The module
   * returns it as IMyCardMapper.
   */
  private IMyCardMapper getIMyCardMapper() {
    return LoyaltyCardsModule_ProvideCardMapperFactory.proxyProvideCardMapper(loyaltyCardsModule, new MyCardMapper());
  }

  /**
   * Pairs the loyalty cards repository with a mapper from getIMyCardMapper. The programs
   * interactor therefore never reuses a mapper built for another caller of that method.
   */
  private LoyaltyProgramsInteractor getLoyaltyProgramsInteractor() {
    return LoyaltyProgramsInteractor_Factory.newLoyaltyProgramsInteractor(this.providesLoyaltyCardsRepositoryProvider.get(), this.getIMyCardMapper());
  }

  private LoyaltyProgramsContract.Interactor getInteractor6() {
    return LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory.proxyProvideAvailableProgramsInteractor(loyaltyCardsModule, getLoyaltyProgramsInteractor());
  }
  /**
   * Java evaluates arguments left to right, so getInteractor6() and all it builds run before the
   * schedulers and tracking providers are asked. No getter here stores its result, so each call
   * builds its chain again.
   */
  private LoyaltyProgramsPresenter getLoyaltyProgramsPresenter() {
    return LoyaltyProgramsPresenter_Factory.newLoyaltyProgramsPresenter(getInteractor6(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  /**
   * Callers get the contract type. Code that needs the concrete class must call
   * getLoyaltyProgramsPresenter instead.
   */
  private LoyaltyProgramsContract.Presenter getPresenter10() {
    return LoyaltyCardsModule_ProvideAvailableProgramsPresenterFactory.proxyProvideAvailableProgramsPresenter(loyaltyCardsModule, getLoyaltyProgramsPresenter());
  }

  private LoyaltyProgramAdapter getLoyaltyProgramAdapter() {
    return LoyaltyProgramAdapter_Factory.newLoyaltyProgramAdapter(providesPicassoInstanceWithCachingProvider.get());
  }

  /**
   * Calls the same getIMyCardMapper() as getMyCardDetailInteractor, once per interactor built.
   */
  private NewCardInteractor getNewCardInteractor() {
    return NewCardInteractor_Factory.newNewCardInteractor(providesLoyaltyCardsRepositoryProvider.get(), getIMyCardMapper());
  }

  private NewCardContract.Interactor getInteractor7() {
    return LoyaltyCardsModule_ProvideNewCardInteractorFactory.proxyProvideNewCardInteractor(loyaltyCardsModule, getNewCardInteractor());
  }

  /**
   * Context comes first and tracking last. The whole chain under getInteractor7 is built between
   * those two fetches.
   */
  private NewCardPresenter getNewCardPresenter() {
    return NewCardPresenter_Factory.newNewCardPresenter(providesContextProvider.get(), getInteractor7(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private NewCardContract.Presenter getPresenter11() {
    return LoyaltyCardsModule_ProvideNewCardPresenterFactory.proxyProvideNewCardPresenter(loyaltyCardsModule, getNewCardPresenter());
  }

  /**
   * getHomeExtraMenuPresenterImpl also calls getInteractor3, so a change to what it returns
   * affects both the loyalty login and the home menu.
   */
  private LoyaltyCardsLoginInteractor getLoyaltyCardsLoginInteractor() {
    return LoyaltyCardsLoginInteractor_Factory.newLoyaltyCardsLoginInteractor(getInteractor3());
  }

  private LoyaltyCardsLoginContract.Interactor getInteractor8() {
    return LoyaltyCardsModule_ProvideLoyaltyCardsLoginInteractorFactory.proxyProvideLoyaltyCardsLoginInteractor(loyaltyCardsModule, getLoyaltyCardsLoginInteractor());
  }

  private LoyaltyCardsLoginPresenter getLoyaltyCardsLoginPresenter() {
    return LoyaltyCardsLoginPresenter_Factory.newLoyaltyCardsLoginPresenter(providesContextProvider.get(), getInteractor8(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private LoyaltyCardsLoginContract.Presenter getPresenter12() {
    return LoyaltyCardsModule_ProvideLoyaltyCardsLoginPresenterFactory.proxyProvideLoyaltyCardsLoginPresenter(loyaltyCardsModule, getLoyaltyCardsLoginPresenter());
  }

  private MyCardDetailInteractor getMyCardDetailInteractor() {
    return MyCardDetailInteractor_Factory.newMyCardDetailInteractor(providesLoyaltyCardsRepositoryProvider.get(), getIMyCardMapper());
  }

  private MyCardDetailContract.Interactor getInteractor9() {
    return LoyaltyCardsModule_ProvideMyCardDetailInteractorFactory.proxyProvideMyCardDetailInteractor(loyaltyCardsModule, getMyCardDetailInteractor());
  }

  /**
   * Takes no tracking notifier, unlike the new-card, login and edit-card presenters.
   */
  private MyCardDetailPresenter getMyCardDetailPresenter() {
    return MyCardDetailPresenter_Factory.newMyCardDetailPresenter(providesContextProvider.get(), getInteractor9(), schedulersProvider.get());
  }

  private MyCardDetailContract.Presenter getPresenter13() {
    return LoyaltyCardsModule_ProvideMyCardDetailPresenterFactory.proxyProvideMyCardDetailPresenter(loyaltyCardsModule, getMyCardDetailPresenter());
  }

  /**
   * Unlike the new-card and card-detail interactors, no card mapper is passed here, only the
   * repository.
   */
  private EditMyCardInteractor getEditMyCardInteractor() {
    return EditMyCardInteractor_Factory.newEditMyCardInteractor(providesLoyaltyCardsRepositoryProvider.get());
  }

  private EditMyCardContract.Interactor getInteractor10() {
    return LoyaltyCardsModule_ProvideEditMyCardInteractorFactory.proxyProvideEditMyCardInteractor(loyaltyCardsModule, getEditMyCardInteractor());
  }

  private EditMyCardPresenter getEditMyCardPresenter() {
    return EditMyCardPresenter_Factory.newEditMyCardPresenter(providesContextProvider.get(), getInteractor10(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private EditMyCardContract.Presenter getPresenter14() {
    return LoyaltyCardsModule_ProvideEditMyCardPresenterFactory.proxyProvideEditMyCardPresenter(loyaltyCardsModule, getEditMyCardPresenter());
  }

  /**
   * Built with new and no module proxy, so callers get the concrete type. It takes
   * getDaysValidityFormatter(), while getBrochureInteractor reads
   * providesDaysValidityFormatterProvider directly.
   */
  private LastPagePresenter getLastPagePresenter() {
    return new LastPagePresenter(providesBrochuresRepositoryProvider.get(), providesLocationHelperProvider.get(), getDaysValidityFormatter(), favoriteRepositoryImplProvider.get(), schedulersProvider.get(), zenrorixApptimizeProvider(), getTrackBrochureImpressionUseCase());
  }

  /**
   * Thirteen positional arguments, which must follow the BrochureInteractor constructor's
   * parameter order. Each offers interactor built gets its own BrochureInteractor from this call.
   */
  private BrochureInteractor getBrochureInteractor() {
    return new BrochureInteractor(providesBrochuresRepositoryProvider.get(), providesOffersRepositoryProvider.get(), schedulersProvider.get(), providesBrochureViewStatsSettingsProvider.get(), favoriteRepositoryImplProvider.get(), shoppingListRepositoryImplProvider.get(), providesDaysValidityFormatterProvider.get(), publisherIdToPublisherLogoUrlMapperProvider.get(), providesImageUrlMapperProvider.get(), providesBrochureViewerNextBrochureManagerProvider.get(), getToggleAddItemToShoppingListUseCase(), providesTrackingEventNotifierProvider.get(), providesApptimizeWrapperProvider.get());
  }

  private BrochureBottomSheetOffersInteractor getBrochureBottomSheetOffersInteractor() {
    return new BrochureBottomSheetOffersInteractor(getBrochureInteractor(), shoppingListRepositoryImplProvider.get(), priceFormatterImplProvider.get(), providesImageUrlMapperProvider.get());
  }

  /**
   * getToggleAddItemToShoppingListUseCase() is called here and again inside getBrochureInteractor.
   * One presenter build therefore makes two calls, and whether both get the same use case depends
   * on that method.
   */
  private BrochureBottomSheetOffersPresenter getBrochureBottomSheetOffersPresenter() {
    return new BrochureBottomSheetOffersPresenter(getBrochureBottomSheetOffersInteractor(), schedulersProvider.get(), getToggleAddItemToShoppingListUseCase(), providesTrackingEventNotifierProvider.get(), getTrackOfferImpressionUseCase());
  }

  private BrochureBottomSheetStoreFinderInteractor getBrochureBottomSheetStoreFinderInteractor() {
    return new BrochureBottomSheetStoreFinderInteractor(providesShoppingLocationRepositoryProvider.get(), providesBrochuresRepositoryProvider.get(), providesLocationHelperProvider.get());
  }

  /**
   * The location helper is fetched twice per build, once for the interactor and once for this
   * presenter.
   */
  private BrochureBottomSheetStoreFinderPresenter getBrochureBottomSheetStoreFinderPresenter() {
    return new BrochureBottomSheetStoreFinderPresenter(providesContextProvider.get(), getBrochureBottomSheetStoreFinderInteractor(), schedulersProvider.get(), providesLocationHelperProvider.get());
  }

  private BrochureBottomSheetBrochuresInteractor getBrochureBottomSheetBrochuresInteractor() {
    return new BrochureBottomSheetBrochuresInteractor(providesLocationHelperProvider.get(), providesBrochuresRepositoryProvider.get(), providesApptimizeWrapperProvider.get());
  }

  /**
   * getTrackBrochureImpressionUseCase() is also used by getLastPagePresenter. Each build calls it
   * anew.
   */
  private BrochureBottomSheetBrochuresPresenter getBrochureBottomSheetBrochuresPresenter() {
    return new BrochureBottomSheetBrochuresPresenter(getBrochureBottomSheetBrochuresInteractor(), schedulersProvider.get(), getDaysValidityFormatter(), getTrackBrochureImpressionUseCase());
  }

  /**
   * Context is the last of seven arguments here, though most presenters in this class take it
   * first.
   */
  private HomeExtraMenuPresenterImpl getHomeExtraMenuPresenterImpl() {
    return new HomeExtraMenuPresenterImpl(getInteractor3(), zenrorixApptimizeProvider(), providesApptimizeWrapperProvider.get(), providesSettingsStorageProvider.get(), providesTrackingEventNotifierProvider.get(), schedulersProvider.get(), providesContextProvider.get());
  }

  private HomeExtraMenuContract.Presenter getPresenter15() {
    return HomeModule_ProvidesHomeExtraMenuContractPresenterFactory.proxyProvidesHomeExtraMenuContractPresenter(homeModule, getHomeExtraMenuPresenterImpl());
  }

  /**
   * Not wrapped by any module proxy, so callers get ZendeskImpl itself, built from six providers.
   */
  private ZendeskImpl getZendeskImpl() {
    return ZendeskImpl_Factory.newZendeskImpl(providesContextProvider.get(), providesLoginRepositoryProvider.get(), installationManagerImplProvider.get(), provideCognitoRepositoryProvider.get(), providesLocationHelperProvider.get(), providesSettingsStorageProvider.get());
  }

  private LocationInteractor getLocationInteractor() {
    return new LocationInteractor(providesSettingsStorageProvider.get(), providesLocationHelperProvider.get());
  }

  private Location.Interactor getInteractor11() {
    return LocationModule_ProvideLocationInteractorFactory.proxyProvideLocationInteractor(locationModule, getLocationInteractor());
  }

  private LocationPresenter getLocationPresenter() {
    return new LocationPresenter(providesContextProvider.get(), getInteractor11(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get());
  }

  private Location.Presenter getPresenter16() {
    return LocationModule_ProvideLocationPresenterFactory.proxyProvideLocationPresenter(locationModule, getLocationPresenter());
  }

  /**
   * Only the repository goes in, as with getEditMyCardInteractor.
   */
  private MyCardInteractor getMyCardInteractor() {
    return MyCardInteractor_Factory.newMyCardInteractor(providesLoyaltyCardsRepositoryProvider.get());
  }

  private MyCardContract.Interactor getInteractor12() {
    return LoyaltyCardsModule_ProvideMyCardInteractorFactory.proxyProvideMyCardInteractor(loyaltyCardsModule, getMyCardInteractor());
  }

  private MyCardPresenter getMyCardPresenter() {
    return MyCardPresenter_Factory.newMyCardPresenter(getInteractor12(), schedulersProvider.get());
  }

  private MyCardContract.Presenter getPresenter17() {
    return LoyaltyCardsModule_ProvideMyCardPresenterFactory.proxyProvideMyCardPresenter(loyaltyCardsModule, getMyCardPresenter());
  }

  /**
   * The scanner presenter depends on nothing but the schedulers provider.
   */
  private ScannerPresenter getScannerPresenter() {
    return new ScannerPresenter(schedulersProvider.get());
  }

  private ScannerContract.Presenter getPresenter18() {
    return LoyaltyCardsModule_ProvideScannerPresenterFactory.proxyProvideScannerPresenter(loyaltyCardsModule, getScannerPresenter());
  }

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
        this.providesSettingsStorageProvider = DoubleCheck.provider((Provider) sharedPreferencesStorageProvider);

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
        this.providesUserSettingsProvider = DoubleCheck.provider((Provider) userSettingsSharedPreferencesProvider);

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
        this.providesDeviceUtilsProvider = DoubleCheck.provider((Provider) deviceUtilsImplProvider);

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
        this.providesGoogleSignInRepositoryProvider = DoubleCheck.provider((Provider) googleSignInRepositoryImplProvider);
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
        this.provideKrakenApiProvider = DoubleCheck.provider((Provider) krakenApiImplProvider);
        this.viewTrackingApiImplProvider = ViewTrackingApiImpl_Factory.create(providesContextProvider, taltatiaHttpClientBuilderProvider, providesApiBaseUrlProvider);
        this.provideViewTrackingApiProvider = DoubleCheck.provider((Provider) viewTrackingApiImplProvider);
        // View tracking repository depends on the cached view tracking API and must come after it.
        this.viewTrackingRepositoryImplProvider = ViewTrackingRepositoryImpl_Factory.create(provideViewTrackingApiProvider);
        this.providesViewTrackingRepositoryProvider = DoubleCheck.provider((Provider) viewTrackingRepositoryImplProvider);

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
        this.provideCognitoRepositoryProvider = DoubleCheck.provider((Provider) cognitoRepositoryImplProvider);
        // The privacy-aware and plain user-session snippet providers take the same three inputs
        // but are separate cached objects.
        this.providesPrivacyAwareUserSessionSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesPrivacyAwareUserSessionSnippetProviderFactory.create(builder.trackingModule, (Provider) installationManagerImplProvider, provideCognitoRepositoryProvider, providesSettingsStorageProvider));
        this.providesUserSessionSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesUserSessionSnippetProviderFactory.create(builder.trackingModule, (Provider) installationManagerImplProvider, provideCognitoRepositoryProvider, providesSettingsStorageProvider));
    }

  /**
   * Second hundred of the graph's assignments: the subcomponent builder providers (each get()
   * returns a new builder, so every injected screen gets its own subcomponent) and the bindings
   * that the later initialize steps take as inputs (Kraken v3 and its snippet providers, Adjust,
   * Facebook, AppNexus, privacy and third-party consent, Zendesk, the network connector,
   * third-party impressions, the app config and seasonality, the brochure stats and parser). It
   * reads only fields assigned by initialize or earlier in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.activitySearchLocationSubcomponentBuilderProvider =
        new Provider<UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent.Builder>() {
          @Override
          public UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent.Builder get() {
            return new ActivitySearchLocationSubcomponentBuilder();
          }
        };
    this.addCardActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindAddCardActivity.AddCardActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindAddCardActivity.AddCardActivitySubcomponent.Builder get() {
            return new AddCardActivitySubcomponentBuilder();
          }
        };
    this.appWidgetConfigureActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent.Builder get() {
            return new AppWidgetConfigureActivitySubcomponentBuilder();
          }
        };
    this.baseFragmentActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent.Builder get() {
            return new BaseFragmentActivitySubcomponentBuilder();
          }
        };
    this.blockingScreenActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent.Builder get() {
            return new BlockingScreenActivitySubcomponentBuilder();
          }
        };
    this.brochureActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindBrochureActivity.BrochureActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindBrochureActivity.BrochureActivitySubcomponent.Builder get() {
            return new BrochureActivitySubcomponentBuilder();
          }
        };
    this.debugInfoActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent.Builder get() {
            return new DebugInfoActivitySubcomponentBuilder();
          }
        };
    this.dynamicBrochureViewerActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent.Builder get() {
            return new DynamicBrochureViewerActivitySubcomponentBuilder();
          }
        };
    this.gdprDialogFragmentSubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent.Builder get() {
            return new GdprDialogFragmentSubcomponentBuilder();
          }
        };
    this.gdprFragmentSubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent.Builder get() {
            return new GdprFragmentSubcomponentBuilder();
          }
        };
    this.gdprLocationFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_BindGdprLocationFragment.GdprLocationFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_BindGdprLocationFragment.GdprLocationFragmentSubcomponent.Builder get() {
            return new GdprLocationFragmentSubcomponentBuilder();
          }
        };
    this.gdprSdkSelectionFragmentSubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent.Builder get() {
            return new GdprSdkSelectionFragmentSubcomponentBuilder();
          }
        };
    this.gdprSelectionActivitySubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.Builder get() {
            return new GdprSelectionActivitySubcomponentBuilder();
          }
        };
    this.gdprShelfLocationFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_BindGdprShelfLocationFragment.GdprShelfLocationFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_BindGdprShelfLocationFragment.GdprShelfLocationFragmentSubcomponent.Builder get() {
            return new GdprShelfLocationFragmentSubcomponentBuilder();
          }
        };
    this.gdprShelfSdkSelectionFragmentSubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent.Builder get() {
            return new GdprShelfSdkSelectionFragmentSubcomponentBuilder();
          }
        };
    this.helpActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindHelpActivity.HelpActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindHelpActivity.HelpActivitySubcomponent.Builder get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.interestPickerFragmentSubcomponentBuilderProvider =
        new Provider<InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent.Builder>() {
          @Override
          public InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent.Builder get() {
            return new InterestPickerFragmentSubcomponentBuilder();
          }
        };
    this.interestsOnboardingActivitySubcomponentBuilderProvider =
        new Provider<InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.Builder>() {
          @Override
          public InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.Builder get() {
            return new InterestsOnboardingActivitySubcomponentBuilder();
          }
        };
    this.interestsSettingsActivitySubcomponentBuilderProvider =
        new Provider<InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.Builder>() {
          @Override
          public InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.Builder get() {
            return new InterestsSettingsActivitySubcomponentBuilder();
          }
        };
    this.locationActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindLocationActivity.LocationActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindLocationActivity.LocationActivitySubcomponent.Builder get() {
            return new LocationActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.loyaltyCardsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent.Builder get() {
            return new LoyaltyCardsActivitySubcomponentBuilder();
          }
        };
    this.loyaltyCardsLoginActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent.Builder get() {
            return new LoyaltyCardsLoginActivitySubcomponentBuilder();
          }
        };
    this.myCardActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindMyCardActivity.MyCardActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindMyCardActivity.MyCardActivitySubcomponent.Builder get() {
            return new MyCardActivitySubcomponentBuilder();
          }
        };
    this.notificationSettingsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.Builder get() {
            return new NotificationSettingsActivitySubcomponentBuilder();
          }
        };
    this.offerDetailsFragmentSubcomponentBuilderProvider =
        new Provider<OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent.Builder>() {
          @Override
          public OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent.Builder get() {
            return new OfferDetailsFragmentSubcomponentBuilder();
          }
        };
    this.onboardingGdprFragmentSubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent.Builder get() {
            return new OnboardingGdprFragmentSubcomponentBuilder();
          }
        };
    this.overviewFragmentSubcomponentBuilderProvider =
        new Provider<OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent.Builder>() {
          @Override
          public OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent.Builder get() {
            return new OverviewFragmentSubcomponentBuilder();
          }
        };
    this.privacyDialogFragmentSubcomponentBuilderProvider =
        new Provider<GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent.Builder>() {
          @Override
          public GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent.Builder get() {
            return new PrivacyDialogFragmentSubcomponentBuilder();
          }
        };
    this.privacyServiceSubcomponentBuilderProvider =
        new Provider<PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent.Builder>() {
          @Override
          public PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent.Builder get() {
            return new PrivacyServiceSubcomponentBuilder();
          }
        };
    this.reportNewStoreActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent.Builder get() {
            return new ReportNewStoreActivitySubcomponentBuilder();
          }
        };
    this.scannerActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindScannerActivity.ScannerActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindScannerActivity.ScannerActivitySubcomponent.Builder get() {
            return new ScannerActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent.Builder>() {
          @Override
          public SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent.Builder get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.settingsFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    this.shoppingListActivitySubcomponentBuilderProvider =
        new Provider<ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.Builder>() {
          @Override
          public ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.Builder get() {
            return new ShoppingListActivitySubcomponentBuilder();
          }
        };
    this.shoppingListFragmentSubcomponentBuilderProvider =
        new Provider<ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder>() {
          @Override
          public ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder get() {
            return new ShoppingListFragmentSubcomponentBuilder();
          }
        };
    this.shoppingListSearchFragmentSubcomponentBuilderProvider =
        new Provider<SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent.Builder>() {
          @Override
          public SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent.Builder get() {
            return new ShoppingListSearchFragmentSubcomponentBuilder();
          }
        };
    this.shoppingListSearchResultActivitySubcomponentBuilderProvider =
        new Provider<ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.Builder>() {
          @Override
          public ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.Builder get() {
            return new ShoppingListSearchResultActivitySubcomponentBuilder();
          }
        };
    this.storeFinderActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent.Builder get() {
            return new StoreFinderActivitySubcomponentBuilder();
          }
        };
    this.themedLandingActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent.Builder get() {
            return new ThemedLandingActivitySubcomponentBuilder();
          }
        };
    this.themedLandingFragmentSubcomponentBuilderProvider =
        new Provider<ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent.Builder>() {
          @Override
          public ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent.Builder get() {
            return new ThemedLandingFragmentSubcomponentBuilder();
          }
        };
    this.tourActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindTourActivity.TourActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindTourActivity.TourActivitySubcomponent.Builder get() {
            return new TourActivitySubcomponentBuilder();
          }
        };
    this.brochuresActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent.Builder get() {
            return new UM_BBA_BrochuresActivitySubcomponentBuilder();
          }
        };
    this.brochuresActivitySubcomponentBuilderProvider2 =
        new Provider<UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent.Builder get() {
            return new UM_BNBA_BrochuresActivitySubcomponentBuilder();
          }
        };
    this.videoActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindVideoActivity.VideoActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindVideoActivity.VideoActivitySubcomponent.Builder get() {
            return new VideoActivitySubcomponentBuilder();
          }
        };
    this.webActivitySubcomponentBuilderProvider =
        new Provider<UiModule_BindWebActivity.WebActivitySubcomponent.Builder>() {
          @Override
          public UiModule_BindWebActivity.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    this.zenrorixApptimizeProvider = ZenrorixApptimizeProvider_Factory.create(providesSettingsStorageProvider);
    this.fabricWrapperImplProvider = DoubleCheck.provider(FabricWrapperImpl_Factory.create());
    this.providesFabricProvider = DoubleCheck.provider(TrackingModule_ProvidesFabricFactory.create(builder.trackingModule, fabricWrapperImplProvider));
    this.experimentsRepositoryImplProvider = DoubleCheck.provider(ExperimentsRepositoryImpl_Factory.create(providesApptimizeWrapperProvider, ApptimizeInfoToExperimentMapper_Factory.create()));
    this.trackingSnippetProvider = DoubleCheck.provider(TrackingSnippetProvider_Factory.create());
    this.providesNetworkSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesNetworkSnippetProviderFactory.create(builder.trackingModule, providesNetworkConfigurationProvider));
    this.providesDeviceProvider = DoubleCheck.provider(TrackingModule_ProvidesDeviceProviderFactory.create(builder.trackingModule));
    this.providesTestSnippetProvider = DoubleCheck.provider(TrackingModule_ProvidesTestSnippetProviderFactory.create(builder.trackingModule, (Provider) experimentsRepositoryImplProvider));
    this.krakenV3TrackerImplProvider = DoubleCheck.provider(KrakenV3TrackerImpl_Factory.create(providesContextProvider, providesTrackingEventNotifierProvider, providesTrackingPreferencesProvider, providesNetworkConfigurationProvider, schedulersProvider, providesKrakenEventProvider, provideKrakenApiProvider, providesBrochureViewerTrackerProvider, providesAppSnippetProvider, providesGeoSnippetProvider, providesDefaultGeoOverrideSnippetProvider, providesPrivacyAwareUserSessionSnippetProvider, providesUserSessionSnippetProvider, trackingSnippetProvider, providesNetworkSnippetProvider, providesDeviceProvider, providesTestSnippetProvider, providesLocationHelperProvider, providesSettingsStorageProvider, providesScreenTrackingManagerProvider, zenrorixApptimizeProvider, providesFabricProvider, providesApptimizeWrapperProvider, (Provider) installationManagerImplProvider, InstanceIdProvider_Factory.create()));
    this.providesKrakenV3TrackerProvider = DoubleCheck.provider(TrackingModule_ProvidesKrakenV3TrackerFactory.create(builder.trackingModule, krakenV3TrackerImplProvider));
    this.adjustTrackerImplProvider = DoubleCheck.provider(AdjustTrackerImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, (Provider) installationManagerImplProvider, providesFlavorFeatureResolverProvider));
    this.providesAdjustManagerProvider = DoubleCheck.provider(TrackingModule_ProvidesAdjustManagerFactory.create(builder.trackingModule, adjustTrackerImplProvider));
    this.facebookWrapperImplProvider = DoubleCheck.provider(FacebookWrapperImpl_Factory.create(providesSettingsStorageProvider));
    this.providesFacebookWrapperProvider = DoubleCheck.provider(com.taltatia.common.tracking.TrackingModule_ProvidesFacebookWrapperFactory.create(builder.trackingModule2, facebookWrapperImplProvider));
    this.appnexusImplProvider = AppnexusImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider);
    this.providesAppnexusProvider = DoubleCheck.provider(com.taltatia.common.tracking.TrackingModule_ProvidesAppnexusFactory.create(builder.trackingModule2, appnexusImplProvider));
    this.globalAccountHeaderParamsImplProvider = GlobalAccountHeaderParamsImpl_Factory.create(provideCognitoRepositoryProvider, providesSettingsStorageProvider);
    this.provideGlobalAccountHeaderParamsProvider = NetworkConfigModule_ProvideGlobalAccountHeaderParamsFactory.create(builder.networkConfigModule, globalAccountHeaderParamsImplProvider);
    this.globalAccountHeadersInterceptorProvider = GlobalAccountHeadersInterceptor_Factory.create(provideGlobalAccountHeaderParamsProvider);
    this.globalAccountApiImplProvider = DoubleCheck.provider(GlobalAccountApiImpl_Factory.create(taltatiaHttpClientBuilderProvider, providesApiBaseUrlProvider, globalAccountHeadersInterceptorProvider));
    this.privacySettingsImplProvider = PrivacySettingsImpl_Factory.create(providesContextProvider, providesSettingsStorageProvider, (Provider) globalAccountApiImplProvider, (Provider) installationManagerImplProvider);
    this.bindsPrivacySettingsProvider = DoubleCheck.provider((Provider) privacySettingsImplProvider);
    this.optInToTrackingUseCaseProvider = OptInToTrackingUseCase_Factory.create(bindsPrivacySettingsProvider, providesTrackingEventNotifierProvider, schedulersProvider);
    this.optOutOfTrackingUseCaseProvider = OptOutOfTrackingUseCase_Factory.create(bindsPrivacySettingsProvider, providesTrackingEventNotifierProvider, schedulersProvider, (Provider) installationManagerImplProvider);
    this.optInToRemarketingUseCaseProvider = OptInToRemarketingUseCase_Factory.create(bindsPrivacySettingsProvider, providesTrackingEventNotifierProvider, schedulersProvider);
    this.optOutOfRemarketingUseCaseProvider = OptOutOfRemarketingUseCase_Factory.create(bindsPrivacySettingsProvider, providesTrackingEventNotifierProvider, (Provider) installationManagerImplProvider, schedulersProvider);
    this.loginRepositoryImplProvider = LoginRepositoryImpl_Factory.create(providesGoogleSignInRepositoryProvider, provideCognitoRepositoryProvider, schedulersProvider);
    this.providesLoginRepositoryProvider = DoubleCheck.provider((Provider) loginRepositoryImplProvider);
    this.zendeskImplProvider = ZendeskImpl_Factory.create(providesContextProvider, providesLoginRepositoryProvider, (Provider) installationManagerImplProvider, provideCognitoRepositoryProvider, providesLocationHelperProvider, providesSettingsStorageProvider);
    this.providesZendeskProvider = UserSupportModule_ProvidesZendeskFactory.create(builder.userSupportModule, zendeskImplProvider);
    this.thirdPartyOptInStateRepositoryImplProvider = ThirdPartyOptInStateRepositoryImpl_Factory.create(schedulersProvider, providesSettingsStorageProvider);
    this.bindsGdprSdkListManagerProvider = DoubleCheck.provider((Provider) thirdPartyOptInStateRepositoryImplProvider);
    this.thirdPartyManagerImplProvider = ThirdPartyManagerImpl_Factory.create(providesContextProvider, providesZendeskProvider, providesLocalyticsTrackerProvider, providesFabricProvider, providesAnalyticsManagerProvider, providesAdjustManagerProvider, providesSettingsStorageProvider, optInToTrackingUseCaseProvider, optOutOfTrackingUseCaseProvider, optInToRemarketingUseCaseProvider, optOutOfRemarketingUseCaseProvider, bindsGdprSdkListManagerProvider, providesAppnexusProvider, providesKrakenV3TrackerProvider, installationManagerImplProvider);
    this.bindsSdkHandlerProvider = DoubleCheck.provider((Provider) thirdPartyManagerImplProvider);
    this.simpleNetworkConnectorProvider = SimpleNetworkConnector_Factory.create(headersInterceptorProvider, providesCacheManagerProvider, providesNetworkConfigurationProvider);
    this.providesNetworkConnectorProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkConnectorFactory.create(builder.networkModule, simpleNetworkConnectorProvider));
    this.providesThirdPartyImpressionProvider = DoubleCheck.provider(NetworkModule_ProvidesThirdPartyImpressionFactory.create(builder.networkModule));
    this.thirdPartyTrackingApiImplProvider = ThirdPartyTrackingApiImpl_Factory.create(taltatiaHttpClientBuilderProvider);
    this.providesThirdPartyApiProvider = DoubleCheck.provider(TrackingModule_ProvidesThirdPartyApiFactory.create(builder.trackingModule, thirdPartyTrackingApiImplProvider));
    this.thirdPartyPublisherApiImplProvider = ThirdPartyPublisherApiImpl_Factory.create(providesApiBaseUrlProvider, providesNetworkConnectorProvider);
    this.providesThirdPartyPublisherApiProvider = DoubleCheck.provider((Provider) thirdPartyPublisherApiImplProvider);
    this.thirdPartyImpressionParserImplProvider = ThirdPartyImpressionParserImpl_Factory.create(providesThirdPartyPublisherApiProvider, schedulersProvider, providesThirdPartyImpressionProvider);
    this.providesThirdPartyImpressionParserProvider = DoubleCheck.provider(TrackingModule_ProvidesThirdPartyImpressionParserFactory.create(builder.trackingModule, thirdPartyImpressionParserImplProvider));
    this.thirdPartyImpressionTrackerImplProvider = DoubleCheck.provider(ThirdPartyImpressionTrackerImpl_Factory.create(providesTrackingEventNotifierProvider, providesThirdPartyApiProvider, providesNetworkConfigurationProvider, schedulersProvider, providesThirdPartyImpressionParserProvider));
    this.providesThirdPartyImpressionTrackerProvider = DoubleCheck.provider(TrackingModule_ProvidesThirdPartyImpressionTrackerFactory.create(builder.trackingModule, thirdPartyImpressionTrackerImplProvider));
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(providesContextProvider, taltatiaHttpClientBuilderProvider);
    this.providesAppConfigProvider = AppConfigModule_ProvidesAppConfigFactory.create(builder.appConfigModule, appConfigApiImplProvider);
    this.seasonalityRepositoryImplProvider = DoubleCheck.provider(SeasonalityRepositoryImpl_Factory.create(providesAppConfigProvider, providesFabricProvider));
    this.brochureViewStatsSettingsImplProvider = BrochureViewStatsSettingsImpl_Factory.create(providesContextProvider);
    this.providesBrochureViewStatsSettingsProvider = DoubleCheck.provider(BrochuresModule_ProvidesBrochureViewStatsSettingsFactory.create(builder.brochuresModule, brochureViewStatsSettingsImplProvider));
    this.brochureParserImplProvider = BrochureParserImpl_Factory.create(providesContextProvider, providesBrochureViewStatsSettingsProvider, providesLocationFormatterProvider);
  }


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
                providesBrochureViewStatsSettingsProvider,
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
                providesContextProvider, providesBrochureViewStatsSettingsProvider));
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
                providesBrochureViewStatsSettingsProvider,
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
    this.providesScoringModelStoreProvider = DoubleCheck.provider((Provider) scoringModelRepositoryImplProvider);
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
    this.provideSioSearchApiProvider = DoubleCheck.provider((Provider) contentSearchApiImplProvider);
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
    this.providesOffersRepositoryProvider = DoubleCheck.provider((Provider) offersRepositoryImplProvider);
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
    this.provideLastPageBrochuresApiProvider = DoubleCheck.provider((Provider) lastPageBrochuresApiImplProvider);
    this.basicConfigWrapperImplProvider =
        DoubleCheck.provider(BasicConfigWrapperImpl_Factory.create(providesContextProvider));
    this.providesBasicConfigWrapperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesBasicConfigWrapperFactory.create(
                builder.networkModule, basicConfigWrapperImplProvider));
    this.storeDetailApiImplProvider =
        StoreDetailApiImpl_Factory.create(providesApiBaseUrlProvider, providesHttpClientBuilderProvider);
    this.providesStoreDetailsApiProvider = DoubleCheck.provider((Provider) storeDetailApiImplProvider);
    this.publisherApiImplProvider =
        PublisherApiImpl_Factory.create(providesHttpClientBuilderProvider, providesApiBaseUrlProvider);
    this.providePublisherApiProvider = DoubleCheck.provider((Provider) publisherApiImplProvider);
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
    this.providesBrochuresRepositoryProvider = DoubleCheck.provider((Provider) brochuresRepositoryImplProvider);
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
    this.provideCategoriesApiProvider = DoubleCheck.provider((Provider) categoriesApiImplProvider);
    this.brochureViewModelMapperImplProvider =
        BrochureViewModelMapperImpl_Factory.create(
            providesContextProvider, providesLocationFormatterProvider);
    this.providesBrochureViewModelMapperProvider =
        DoubleCheck.provider(
            BrochuresModule_ProvidesBrochureViewModelMapperFactory.create(
                builder.brochuresModule, brochureViewModelMapperImplProvider));
    this.bindsSearchIdManagerImplProvider = DoubleCheck.provider((Provider) SearchIdManagerImpl_Factory.create());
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
        DoubleCheck.provider((Provider) globalAccountRepositoryImplProvider);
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
    this.provideLoginApiProvider = DoubleCheck.provider((Provider) loginApiImplProvider);
    this.loyaltyCardsModule = builder.loyaltyCardsModule;
    // provideCognitoRepositoryProvider and providesAppConfigProvider are captured here and are not
    // assigned in this method. They must be set in an earlier step.
    this.loyaltyCardsRepositoryImplProvider =
        LoyaltyCardsRepositoryImpl_Factory.create(
            provideCognitoRepositoryProvider, providesAppConfigProvider, providesContextProvider);
    this.providesLoyaltyCardsRepositoryProvider =
        DoubleCheck.provider((Provider) loyaltyCardsRepositoryImplProvider);
    this.sideNavigationModule = builder.sideNavigationModule;
    this.brochureViewerUiModule = builder.brochureViewerUiModule;
    // Both mall providers are memoized. ShoppingLocationRepositoryImpl_Factory below captures the
    // memoized forms, so it must follow them.
    this.mallsAndStoresApiImplProvider =
        MallsAndStoresApiImpl_Factory.create(
            providesApiBaseUrlProvider,
            providesHttpClientBuilderProvider,
            providesBasicConfigWrapperProvider);
    this.provideMallsAndStoresApiProvider = DoubleCheck.provider((Provider) mallsAndStoresApiImplProvider);
    this.mallDetailApiImplProvider =
        MallDetailApiImpl_Factory.create(providesApiBaseUrlProvider, providesHttpClientBuilderProvider);
    this.providesMallDetailsApiProvider = DoubleCheck.provider((Provider) mallDetailApiImplProvider);
    this.shoppingLocationRepositoryImplProvider =
        ShoppingLocationRepositoryImpl_Factory.create(
            provideMallsAndStoresApiProvider, providesMallDetailsApiProvider);
  }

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
        this.providesShoppingLocationRepositoryProvider = DoubleCheck.provider((Provider) shoppingLocationRepositoryImplProvider);
        this.storeFinderInteractorProvider = StoreFinderInteractor_Factory.create(providesShoppingLocationRepositoryProvider, providesBrochuresRepositoryProvider, providesLocationHelperProvider, schedulersProvider);
        this.provideStoreFinderInteractor$app_zenrorixReleaseProvider = DoubleCheck.provider((Provider) storeFinderInteractorProvider);
        // The unscoped factory and its cached wrapper are both set before the three mappers below
        // capture the cached one.
        this.daysValidityFormatterProvider = DaysValidityFormatter_Factory.create(providesContextProvider);
        this.providesDaysValidityFormatterProvider = DoubleCheck.provider((Provider) daysValidityFormatterProvider);
        // All three store-finder mappers share the single cached DaysValidityFormatter. None of
        // them is built here; DoubleCheck defers that to the first get().
        this.brochurePreviewToStoreBrochureViewModelMapperProvider = DoubleCheck.provider(BrochurePreviewToStoreBrochureViewModelMapper_Factory.create(providesDaysValidityFormatterProvider, providesBrochureViewStatsSettingsProvider));
        this.shoppingLocationToMarkerViewModelMapperProvider = DoubleCheck.provider(ShoppingLocationToMarkerViewModelMapper_Factory.create(providesLocationHelperProvider, providesDaysValidityFormatterProvider, providesBrochureViewStatsSettingsProvider, providesApptimizeWrapperProvider));
        this.clusterMarkerViewModelToMarkerViewModelMapperProvider = DoubleCheck.provider(ClusterMarkerViewModelToMarkerViewModelMapper_Factory.create(providesLocationHelperProvider, providesDaysValidityFormatterProvider, providesBrochureViewStatsSettingsProvider, providesApptimizeWrapperProvider));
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
        this.providesShelfTabPresenterProvider = DoubleCheck.provider((Provider) shelfTabPresenterImplProvider);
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
        this.brochureGroupVMToSearchResultMapperProvider = BrochureGroupVMToSearchResultMapper_Factory.create(providesContextProvider, providesDaysValidityFormatterProvider, providesBrochureViewStatsSettingsProvider, providesImageMapperProvider);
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

  /**
   * Reads many fields it never assigns here, such as `schedulersProvider`,
   * `providesContextProvider` and `providesSettingsStorageProvider`. Those must already be set
   * when this runs. Every `create(...)` call captures the field's current reference, so a field
   * still null at that moment stays null inside the factory even if it is assigned later. The
   * order of the assignments below is therefore load-bearing.
   */
  private void initialize5(final Builder builder) {
    // Must be assigned before `interestPickerViewModelProvider`, which takes it as an argument.
    // The raw `(Provider)` cast passes the concrete `InstallationManagerImpl` provider where the
    // factory's parameter has another type. Generics are erased, so nothing checks this at
    // runtime.
    this.getParametersUseCaseProvider =
        GetParametersUseCase_Factory.create(
            providesContextProvider,
            providesLocationHelperProvider,
            (Provider) installationManagerImplProvider,
            providesSettingsStorageProvider,
            schedulersProvider);
    // Wrapped in `DoubleCheck`, so every lookup through this component returns the same
    // `InterestPickerViewModel`. The two interest view models below behave the same way.
    this.interestPickerViewModelProvider =
        DoubleCheck.provider(
            InterestPickerViewModel_Factory.create(
                providesContextProvider, getPostBodyDataUseCaseProvider, getParametersUseCaseProvider));
    this.interestOnboardingViewModelProvider =
        DoubleCheck.provider(
            InterestOnboardingViewModel_Factory.create(
                providesTrackingEventNotifierProvider,
                providesSettingsStorageProvider));
    this.interestsSettingsViewModelProvider =
        DoubleCheck.provider(InterestsSettingsViewModel_Factory.create(providesTrackingEventNotifierProvider));
    // Assigned before both seasonal-shelf use cases, which capture it.
    this.brochureGroupVMToCustomShelfListModelMapperProvider =
        BrochureGroupVMToCustomShelfListModelMapper_Factory.create(
            providesDaysValidityFormatterProvider,
            providesBrochureViewStatsSettingsProvider,
            providesImageMapperProvider);
    // Must come before `getDefaultThemeConfigUseCaseProvider` and `campaignModelMapperProvider`,
    // which both take it. It is unscoped, so each of them gets its own fresh use case on every
    // `get()`. `MediaInformationMapper_Factory.create()` has no dependencies, so a new factory is
    // made inline instead of being kept in a field.
    this.getSeasonalShelfUseCaseProvider =
        GetSeasonalShelfUseCase_Factory.create(
            (Provider) brochureSearchRepositoryImplProvider,
            brochureGroupVMToCustomShelfListModelMapperProvider,
            providesLocationHelperProvider,
            searchResultToBrochureGroupVmMapperProvider,
            schedulersProvider,
            MediaInformationMapper_Factory.create(),
            providesApptimizeWrapperProvider);
    this.getSeasonalShelfUseCaseV2Provider =
        GetSeasonalShelfUseCaseV2_Factory.create(
            (Provider) brochureSearchRepositoryImplProvider,
            brochureGroupVMToCustomShelfListModelMapperProvider,
            providesLocationHelperProvider,
            searchResultToBrochureGroupVmMapperProvider,
            schedulersProvider);
    this.getDefaultThemeConfigUseCaseProvider =
        GetDefaultThemeConfigUseCase_Factory.create(
            providesContextProvider,
            getSeasonalShelfUseCaseProvider,
            getSeasonalShelfUseCaseV2Provider,
            providesApptimizeWrapperProvider);
    // Receives the unscoped seasonal-shelf factory. The mapper can therefore obtain new use case
    // instances rather than a shared one.
    this.campaignModelMapperProvider =
        CampaignModelMapper_Factory.create(
            providesDeviceUtilsProvider,
            getSeasonalShelfUseCaseProvider);
    this.getThemeConfigUseCaseProvider =
        GetThemeConfigUseCase_Factory.create(
            (Provider) brochureSearchRepositoryImplProvider,
            campaignModelMapperProvider,
            schedulersProvider,
            providesFabricProvider);
    this.trackThemedLandingPageViewedUseCaseProvider =
        TrackThemedLandingPageViewedUseCase_Factory.create(providesTrackingEventNotifierProvider);
    // Not wrapped in `DoubleCheck`, unlike the interest view models. Each request through the map
    // below builds a new `ThemedLandingViewModel`.
    this.themedLandingViewModelProvider =
        ThemedLandingViewModel_Factory.create(
            getDefaultThemeConfigUseCaseProvider,
            getThemeConfigUseCaseProvider,
            getFavoritesUseCaseProvider,
            (Provider) favoriteRepositoryImplProvider,
            trackBrochureImpressionUseCaseProvider,
            trackThemedLandingPageViewedUseCaseProvider,
            providesTrackingEventNotifierProvider);
    // Maps each view model class to its provider, so a view model is built only when its class is
    // requested. This must run after every provider it lists has been assigned, otherwise the map
    // captures nulls. The size hint of 14 matches the 14 entries. Keep the two in step when adding
    // a view model. A class missing from this map cannot be obtained through the factory below,
    // and `PrivacyViewModel` is one such class.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
            .put(GdprViewModel.class, ((Provider) gdprViewModelProvider))
            .put(GdprShelfViewModel.class, ((Provider) gdprShelfViewModelProvider))
            .put(GdprLocationViewModel.class, ((Provider) gdprLocationViewModelProvider))
            .put(GdprShelfLocationViewModel.class, ((Provider) gdprShelfLocationViewModelProvider))
            .put(GdprDialogViewModel.class, ((Provider) gdprDialogViewModelProvider))
            .put(OfferDetailsViewModel.class, ((Provider) offerDetailsViewModelProvider))
            .put(
                ActivitySearchLocationViewModel.class,
                ((Provider) activitySearchLocationViewModelProvider))
            .put(OverviewViewModel.class, ((Provider) overviewViewModelProvider))
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(ShoppingListViewModel.class, (Provider) shoppingListViewModelProvider)
            .put(InterestPickerViewModel.class, ((Provider) interestPickerViewModelProvider))
            .put(
                InterestOnboardingViewModel.class,
                ((Provider) interestOnboardingViewModelProvider))
            .put(
                InterestsSettingsViewModel.class, ((Provider) interestsSettingsViewModelProvider))
            .put(ThemedLandingViewModel.class, ((Provider) themedLandingViewModelProvider))
            .build();
    // Built only after the map provider exists, because the factory captures it here.
    this.taltatiaViewModelFactoryProvider =
        TaltatiaViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
    // One `ViewModelProvider.Factory` is shared by all callers. Whether a given view model is
    // shared still depends on how its own map entry is wrapped.
    this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) taltatiaViewModelFactoryProvider);
    // Scoped and kept only as a field, outside the view model map.
    this.privacyViewModelProvider =
        DoubleCheck.provider(
            PrivacyViewModel_Factory.create(
                optInToRemarketingUseCaseProvider, optOutOfRemarketingUseCaseProvider));
    this.blockingScreenPresenterProvider =
        BlockingScreenPresenter_Factory.create(
            (Provider) inAppMessagesManagerImplProvider, schedulersProvider);
    // Captures the builder's `blockingScreenModule` instance. `DoubleCheck` calls the module's
    // provides method at most once, on the first `get()`, and reuses that presenter afterwards.
    this.providesBlockinScreenPresenterProvider =
        DoubleCheck.provider(
            BlockingScreenModule_ProvidesBlockinScreenPresenterFactory.create(
                builder.blockingScreenModule, blockingScreenPresenterProvider));
    this.locationModule = builder.locationModule2;
    // Must be set before `storeFinderContainerInteractorProvider`, which captures it.
    this.storeHelperProvider =
        StoreHelper_Factory.create(
            providesNetworkConnectorProvider,
            providesContextProvider,
            providesBrochureManagerProvider,
            providesLocationFormatterProvider);
    this.storeFinderContainerInteractorProvider =
        StoreFinderContainerInteractor_Factory.create(
            providesContextProvider, storeHelperProvider, schedulersProvider);
    // The interactor factory itself is unscoped. This wrapper is what makes one interactor shared
    // per component.
    this.provideStoreFinderContainerInteractor$app_zenrorixReleaseProvider =
        DoubleCheck.provider((Provider) storeFinderContainerInteractorProvider);
    // Captures thirteen providers, including the two remarketing-consent tracking providers. All
    // of them must already be assigned when this line runs, for the same null-capture reason given
    // above.
    this.optOutHandlerImplProvider =
        OptOutHandlerImpl_Factory.create(
            providesContextProvider,
            (Provider) favoriteRepositoryImplProvider,
            providesAgofManagerProvider,
            providesAdjustManagerProvider,
            providesFabricProvider,
            providesZendeskProvider,
            providesApptimizeManagerProvider,
            providesTrackingEventNotifierProvider,
            (Provider) installationManagerImplProvider,
            bindsGdprSdkListManagerProvider,
            bindsSdkHandlerProvider,
            trackAcceptRemarketingConsentChangeUseCaseProvider,
            trackRejectRemarketingConsentChangeUseCaseProvider);
    // Passes the builder's `trackingModule` and the unscoped handler factory to the module method.
    // `DoubleCheck` caches the result, so the whole app sees a single `OptOutHandler` from this
    // component.
    this.providesOptOutHanderProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesOptOutHanderFactory.create(
                builder.trackingModule, optOutHandlerImplProvider));
    // The raw cast passes the concrete price-formatter provider to the mapper factory. A single
    // mapper is then shared through `DoubleCheck`.
    this.offerToSearchResultMapperProvider =
        DoubleCheck.provider(
            OfferToSearchResultMapper_Factory.create(
                providesImageUrlMapperProvider, (Provider) priceFormatterImplProvider));
  }

  /**
   * Members injection for an object created elsewhere, such as the application instance. The
   * private helper fills its injectable members from the providers above, so it must run only
   * after all initialization steps have completed. The overloads below follow the same pattern for
   * their types.
   */
  @Override
  public final void inject(MainApplication application) {
    injectMainApplication(application);
  }

  @Override
  public final void inject(ShoppingLocations locations) {
    injectShoppingLocations(locations);
  }

  @Override
  public final void inject(BrochuresWidgetProvider provider) {
    injectBrochuresWidgetProvider(provider);
  }

  @Override
  public final void inject(BrochuresRemoteViewsService service) {
    injectBrochuresRemoteViewsService(service);
  }

  @Override
  public final void inject(SuggestedPublishers publishers) {
    injectSuggestedPublishers(publishers);
  }

  @Override
  public final void inject(SuggestedPublisherListAdapter adapter) {
    injectSuggestedPublisherListAdapter(adapter);
  }

  @Override
  public final void inject(StoresLoader loader) {
    injectStoresLoader(loader);
  }

  @Override
  public final void inject(MallsLoader loader) {
    injectMallsLoader(loader);
  }

  @Override
  public final void inject(BrochuresAdapter adapter) {
    injectBrochuresAdapter(adapter);
  }

  /**
   * The nested view holder type has its own overload and helper, separate from `BrochuresAdapter`
   * itself.
   */
  @Override
  public final void inject(BrochuresAdapter.PremiumExperienceViewHolder holder) {
    injectPremiumExperienceViewHolder(holder);
  }

  @Override
  public final void inject(StoreLoader loader) {
    injectStoreLoader(loader);
  }

  @Override
  public final void inject(RetailersGridAdapter adapter) {
    injectRetailersGridAdapter(adapter);
  }

  @Override
  public final void inject(UpdateGeofencesWorker worker) {
    injectUpdateGeofencesWorker(worker);
  }

  @Override
  public final void inject(LocalyticsGCMBroadcastReceiver receiver) {
    injectLocalyticsGCMBroadcastReceiver(receiver);
  }

  @Override
  public final void inject(FavoriteReloader reloader) {
    injectFavoriteReloader(reloader);
  }

  @Override
  public final void inject(WatcherGcmListenerService service) {
    injectWatcherGcmListenerService(service);
  }

  @Override
  public final void inject(NotificationMapper mapper) {
    injectNotificationMapper(mapper);
  }

  @Override
  public final void inject(DeeplinkLocationObservableGenerator generator) {
    injectDeeplinkLocationObservableGenerator(generator);
  }

  @Override
  public final void inject(DeeplinkGeocodeObservableGenerator generator) {
    injectDeeplinkGeocodeObservableGenerator(generator);
  }

  @Override
  public final void inject(PdfUtils utils) {
    injectPdfUtils(utils);
  }

  @Override
  public final void inject(LastPageLoader loader) {
    injectLastPageLoader(loader);
  }

  @Override
  public final void inject(AppRatingView view) {
    injectAppRatingView(view);
  }

  @Override
  public final void inject(CategoryAdapter adapter) {
    injectCategoryAdapter(adapter);
  }

  @Override
  public final void inject(StarButton button) {
    injectStarButton(button);
  }

  @Override
  public final void inject(CardBinder binder) {
    injectCardBinder(binder);
  }

  /**
   * Java picks an inject overload by the argument's static type. An object held as a supertype
   * reaches that supertype's overload, and only that type's members are set. Cast to the concrete
   * type first if its own fields need values.
   */
  @Override
  public final void inject(GenericEmptyFragment genericEmptyFragment) {
    injectGenericEmptyFragment(genericEmptyFragment);
  }

  @Override
  public final void inject(FavoritesAdapter favoritesAdapter) {
    injectFavoritesAdapter(favoritesAdapter);
  }

  @Override
  public final void inject(ShelfFragment shelfFragment) {
    injectShelfFragment(shelfFragment);
  }

  @Override
  public final void inject(InAppMessageDialogHandler inAppMessageDialogHandler) {
    injectInAppMessageDialogHandler(inAppMessageDialogHandler);
  }

  @Override
  public final void inject(ResultBrochuresFragment resultBrochuresFragment) {
    injectResultBrochuresFragment(resultBrochuresFragment);
  }

  @Override
  public final void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public final void inject(SectorDownloadObservableGenerator sectorDownloadObservableGenerator) {
    injectSectorDownloadObservableGenerator(sectorDownloadObservableGenerator);
  }

  @Override
  public final void inject(SearchRecyclerAdapter searchRecyclerAdapter) {
    injectSearchRecyclerAdapter(searchRecyclerAdapter);
  }

  @Override
  public final void inject(SuggestedPublishersLoader suggestedPublishersLoader) {
    injectSuggestedPublishersLoader(suggestedPublishersLoader);
  }

  @Override
  public final void inject(SuggestedPublisherListFragment suggestedPublisherListFragment) {
    injectSuggestedPublisherListFragment(suggestedPublisherListFragment);
  }

  @Override
  public final void inject(StoresAdapter storesAdapter) {
    injectStoresAdapter(storesAdapter);
  }

  @Override
  public final void inject(RequestRetailerSuggestionsAdapter requestRetailerSuggestionsAdapter) {
    injectRequestRetailerSuggestionsAdapter(requestRetailerSuggestionsAdapter);
  }

  @Override
  public final void inject(ReportWrongDataFragment reportWrongDataFragment) {
    injectReportWrongDataFragment(reportWrongDataFragment);
  }

  @Override
  public final void inject(GeofenceTransitionHandler geofenceTransitionHandler) {
    injectGeofenceTransitionHandler(geofenceTransitionHandler);
  }

  @Override
  public final void inject(RegistrationIntentService registrationIntentService) {
    injectRegistrationIntentService(registrationIntentService);
  }

  @Override
  public final void inject(DeeplinkIntentHandler deeplinkIntentHandler) {
    injectDeeplinkIntentHandler(deeplinkIntentHandler);
  }

  /**
   * The target is the nested NotificationGeneratorTask type, not the enclosing dialog fragment.
   */
  @Override
  public final void inject(
      DebugNotificationGeneratorDialogFragment.NotificationGeneratorTask notificationGeneratorTask) {
    injectNotificationGeneratorTask(notificationGeneratorTask);
  }

  @Override
  public final void inject(DebugInfoFragment debugInfoFragment) {
    injectDebugInfoFragment(debugInfoFragment);
  }

  @Override
  public final void inject(OverlayLinkHandler overlayLinkHandler) {
    injectOverlayLinkHandler(overlayLinkHandler);
  }

  @Override
  public final void inject(AddFavoriteService addFavoriteService) {
    injectAddFavoriteService(addFavoriteService);
  }

  @Override
  public final void inject(Mall mall) {
    injectMall(mall);
  }

  @Override
  public final void inject(NotificationSettingsFragment notificationSettingsFragment) {
    injectNotificationSettingsFragment(notificationSettingsFragment);
  }

  @Override
  public final void inject(DeeplinkDispatcherActivity deeplinkDispatcherActivity) {
    injectDeeplinkDispatcherActivity(deeplinkDispatcherActivity);
  }

  @Override
  public final void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public final void inject(FavoriteListFragment favoriteListFragment) {
    injectFavoriteListFragment(favoriteListFragment);
  }

  @Override
  public final void inject(CategoryGridFragment categoryGridFragment) {
    injectCategoryGridFragment(categoryGridFragment);
  }

  @Override
  public final void inject(RetailersGridFragment retailersGridFragment) {
    injectRetailersGridFragment(retailersGridFragment);
  }

  @Override
  public final void inject(MamTrackingService mamTrackingService) {
    injectMamTrackingService(mamTrackingService);
  }

  @Override
  public final void inject(InstallationTrackingReceiver installationTrackingReceiver) {
    injectInstallationTrackingReceiver(installationTrackingReceiver);
  }

  @Override
  public final void inject(
      ApptimizeRunningExperimentsListener apptimizeRunningExperimentsListener) {
    injectApptimizeRunningExperimentsListener(apptimizeRunningExperimentsListener);
  }

  @Override
  public final void inject(LoginOnboardingFragment loginOnboardingFragment) {
    injectLoginOnboardingFragment(loginOnboardingFragment);
  }

  @Override
  public final void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public final void inject(HeadlessLoginGoogleActivity headlessLoginGoogleActivity) {
    injectHeadlessLoginGoogleActivity(headlessLoginGoogleActivity);
  }

  @Override
  public final void inject(MyCardsFragment myCardsFragment) {
    injectMyCardsFragment(myCardsFragment);
  }

  /**
   * This targets the nested SuggestionHelper, not SearchProvider itself.
   */
  @Override
  public final void inject(SearchProvider.SuggestionHelper suggestionHelper) {
    injectSuggestionHelper(suggestionHelper);
  }

  @Override
  public final void inject(HomeSectionsPagerAdapter homeSectionsPagerAdapter) {
    injectHomeSectionsPagerAdapter(homeSectionsPagerAdapter);
  }

  @Override
  public final void inject(SideNavigationFragment sideNavigationFragment) {
    injectSideNavigationFragment(sideNavigationFragment);
  }

  @Override
  public final void inject(PagesOverviewFragment pagesOverviewFragment) {
    injectPagesOverviewFragment(pagesOverviewFragment);
  }

  @Override
  public final void inject(SimilarBrochuresFragment similarBrochuresFragment) {
    injectSimilarBrochuresFragment(similarBrochuresFragment);
  }

  @Override
  public final void inject(StoreFinderFragment storeFinderFragment) {
    injectStoreFinderFragment(storeFinderFragment);
  }

  @Override
  public final void inject(DynamicBrochureViewerFragment dynamicBrochureViewerFragment) {
    injectDynamicBrochureViewerFragment(dynamicBrochureViewerFragment);
  }

  @Override
  public final void inject(ChooseNewLoyaltyProgramFragment chooseNewLoyaltyProgramFragment) {
    injectChooseNewLoyaltyProgramFragment(chooseNewLoyaltyProgramFragment);
  }

  @Override
  public final void inject(EnterNewCardDetailsFragment enterNewCardDetailsFragment) {
    injectEnterNewCardDetailsFragment(enterNewCardDetailsFragment);
  }

  @Override
  public final void inject(LoyaltyCardsLoginActivityFragment loyaltyCardsLoginActivityFragment) {
    injectLoyaltyCardsLoginActivityFragment(loyaltyCardsLoginActivityFragment);
  }

  @Override
  public final void inject(EnterNewCustomCardDetailsFragment enterNewCustomCardDetailsFragment) {
    injectEnterNewCustomCardDetailsFragment(enterNewCustomCardDetailsFragment);
  }

  @Override
  public final void inject(MyCardFragment myCardFragment) {
    injectMyCardFragment(myCardFragment);
  }

  @Override
  public final void inject(EditMyCardFragment editMyCardFragment) {
    injectEditMyCardFragment(editMyCardFragment);
  }

  @Override
  public final void inject(EditMyCustomCardFragment editMyCustomCardFragment) {
    injectEditMyCustomCardFragment(editMyCustomCardFragment);
  }

  @Override
  public final void inject(LocationAdapterDelegate locationAdapterDelegate) {
    injectLocationAdapterDelegate(locationAdapterDelegate);
  }

  @Override
  public final void inject(DeviceLocationUpdateObservableGenerator deviceLocationUpdateObservableGenerator) {
    injectDeviceLocationUpdateObservableGenerator(deviceLocationUpdateObservableGenerator);
  }

  @Override
  public final void inject(LocationUpdateObservableGenerator locationUpdateObservableGenerator) {
    injectLocationUpdateObservableGenerator(locationUpdateObservableGenerator);
  }

  @Override
  public final void inject(FavoriteButtonListener favoriteButtonListener) {
    injectFavoriteButtonListener(favoriteButtonListener);
  }

  @Override
  public final void inject(BrochuresLoader brochuresLoader) {
    injectBrochuresLoader(brochuresLoader);
  }

  @Override
  public final void inject(BasicConfig basicConfig) {
    injectBasicConfig(basicConfig);
  }

  @Override
  public final void inject(UrlBuilder urlBuilder) {
    injectUrlBuilder(urlBuilder);
  }

  @Override
  public final void inject(BlockingInAppMessageDialogFragment blockingInAppMessageDialogFragment) {
    injectBlockingInAppMessageDialogFragment(blockingInAppMessageDialogFragment);
  }

  @Override
  public final void inject(BrochureSimpleCardView brochureSimpleCardView) {
    injectBrochureSimpleCardView(brochureSimpleCardView);
  }

  @Override
  public final void inject(SimilarBrochuresLastPageViewHolder similarBrochuresLastPageViewHolder) {
    injectSimilarBrochuresLastPageViewHolder(similarBrochuresLastPageViewHolder);
  }

  @Override
  public final void inject(
      com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder similarBrochuresLastPageViewHolder) {
    // The suffix 2 keeps the helper names distinct for the two same-named types. Keep it if the
    // types or helpers are renamed.
    injectSimilarBrochuresLastPageViewHolder2(similarBrochuresLastPageViewHolder);
  }

  @Override
  public final void inject(SharingReceiver sharingReceiver) {
    injectSharingReceiver(sharingReceiver);
  }

  @Override
  public final void inject(InAppMessageDialogFragment inAppMessageDialogFragment) {
    injectInAppMessageDialogFragment(inAppMessageDialogFragment);
  }

  @Override
  public final void inject(GeofenceNotificationTrackingSyncWorker geofenceNotificationTrackingSyncWorker) {
    injectGeofenceNotificationTrackingSyncWorker(geofenceNotificationTrackingSyncWorker);
  }

  @Override
  public final void inject(BrochureBottomSheetOffersFragment brochureBottomSheetOffersFragment) {
    injectBrochureBottomSheetOffersFragment(brochureBottomSheetOffersFragment);
  }

  @Override
  public final void inject(BrochureBottomSheetStoreFinderFragment brochureBottomSheetStoreFinderFragment) {
    injectBrochureBottomSheetStoreFinderFragment(brochureBottomSheetStoreFinderFragment);
  }

  @Override
  public final void inject(BrochureBottomSheetBrochuresFragment brochureBottomSheetBrochuresFragment) {
    injectBrochureBottomSheetBrochuresFragment(brochureBottomSheetBrochuresFragment);
  }

  @Override
  public final void inject(HomeExtraMenuFragment homeExtraMenuFragment) {
    injectHomeExtraMenuFragment(homeExtraMenuFragment);
  }

  @Override
  public final void inject(ShelfTabFragment shelfTabFragment) {
    injectShelfTabFragment(shelfTabFragment);
  }

  @Override
  public final void inject(ShoppingListImagesSyncWorker shoppingListImagesSyncWorker) {
    injectShoppingListImagesSyncWorker(shoppingListImagesSyncWorker);
  }

  @Override
  public final void inject(ShoppingListNotificationWorker shoppingListNotificationWorker) {
    injectShoppingListNotificationWorker(shoppingListNotificationWorker);
  }

  @Override
  public final AgofManager agofManager() {
    return providesAgofManagerProvider.get();
  }

  @Override
  public final ApptimizeWrapper apptimizeWrapper() {
    return providesApptimizeWrapperProvider.get();
  }

  @Override
  public final BasicConfigWrapper basicConfigWrapper() {
    return providesBasicConfigWrapperProvider.get();
  }

  @Override
  public final BrochureViewStatsSettings brochureViewStatsSettings() {
    return providesBrochureViewStatsSettingsProvider.get();
  }

  @Override
  public final GoogleAnalyticsManager googleAnalyticsManager() {
    return providesAnalyticsManagerProvider.get();
  }

  /**
   * Declared as the InstallationManager interface while the provider yields
   * InstallationManagerImpl. Callers of this accessor therefore cannot reach methods that exist
   * only on the implementation.
   */
  @Override
  public final InstallationManager installationManager() {
    return installationManagerImplProvider.get();
  }

  @Override
  public final ZenrorixApptimizeProvider zenrorixApptimizeProvider() {
    // Unlike the other accessors, this builds a new ZenrorixApptimizeProvider on every call instead
    // of reading a provider field, so two calls never return the same object. Only the
    // SettingsStorage it wraps comes from a provider, and that is fetched once per call.
    return new ZenrorixApptimizeProvider(providesSettingsStorageProvider.get());
  }

  @Override
  public final LocationHelper locationHelper() {
    return providesLocationHelperProvider.get();
  }

  @Override
  public final Picasso picasso() {
    return providesPicassoInstanceWithCachingProvider.get();
  }

  @Override
  public final NetworkConnector networkConnector() {
    return providesNetworkConnectorProvider.get();
  }

  @Override
  public final ScreenTrackingManager screenTrackingManager() {
    return providesScreenTrackingManagerProvider.get();
  }

  @Override
  public final SettingsStorage settingsStorage() {
    return providesSettingsStorageProvider.get();
  }

  @Override
  public final TrackingEventNotifier trackingEventNotifier() {
    return providesTrackingEventNotifierProvider.get();
  }

  @Override
  public final UrlBuilderFactory urlBuilderFactory() {
    return providesUrlBuilderFactoryProvider.get();
  }

  @Override
  public final Zendesk zendesk() {
    // Each call passes userSupportModule and a freshly obtained Zendesk implementation to the
    // module's provides method. Whether callers share one Zendesk is therefore decided by that
    // module method, not by this component. userSupportModule must be assigned before the first
    // call.
    return UserSupportModule_ProvidesZendeskFactory.proxyProvidesZendesk(
        userSupportModule, getZendeskImpl());
  }

  /**
   * Sets the two injectable members of a LocationUpdateObservableGenerator and returns the same
   * instance it was given. Both values are fetched again on every injection, so injecting one
   * object twice overwrites them with whatever the sources yield at that moment.
   */
  private LocationUpdateObservableGenerator injectLocationUpdateObservableGenerator(
      LocationUpdateObservableGenerator instance) {
    // getLocationPreferences() is called once per injection; nothing here caches its result.
    LocationUpdateObservableGenerator_MembersInjector.injectLocationPreferences(
        instance, getLocationPreferences());
    // Uses the same provider as the locationHelper() accessor. The generator and direct callers
    // therefore share one LocationHelper exactly when that provider hands out a shared instance.
    LocationUpdateObservableGenerator_MembersInjector.injectLocationHelper(
        instance, providesLocationHelperProvider.get());
    // Returns the argument itself. The inject(LocationUpdateObservableGenerator) override drops
    // this value, so callers see the result only through the object they passed in.
    return instance;
  }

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
        FavoriteReloader_MembersInjector.injectBrochureViewStatsSettings(instance, providesBrochureViewStatsSettingsProvider.get());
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
        ResultBrochuresFragment_MembersInjector.injectBrochureViewStatsSettings(instance,
                providesBrochureViewStatsSettingsProvider.get());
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

  /**
   * Every dependency is fetched right before it is set, so if a provider throws partway through,
   * the fields set earlier stay set on the activity. The same instance that came in is returned,
   * which lets callers chain the call.
   */
  private DeeplinkDispatcherActivity injectDeeplinkDispatcherActivity(DeeplinkDispatcherActivity activity) {
    DeeplinkDispatcherActivity_MembersInjector.injectLocationHelper(activity, providesLocationHelperProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectWebConnector(activity, providesNetworkConnectorProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectUrlBuilderFactory(activity, providesUrlBuilderFactoryProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectSettingsStorage(activity, providesSettingsStorageProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectTrackingEventNotifier(activity, providesTrackingEventNotifierProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectLocalyticsTracker(activity, providesLocalyticsTrackerProvider.get());
    DeeplinkDispatcherActivity_MembersInjector.injectSchedulersProvider(activity, schedulersProvider.get());
    // The notification-opened use case comes from a method call rather than a Provider field, and
    // SplashActivity takes it from the same method. A change to getNotificationOpenedUseCase()
    // affects both entry screens.
    DeeplinkDispatcherActivity_MembersInjector.injectNotificationOpenedUseCase(activity, getNotificationOpenedUseCase());
    return activity;
  }

  /**
   * Splash takes the widest set of bindings in the graph. Any binding added or removed here must
   * stay in step with SplashActivity_MembersInjector, or the activity keeps an unset field.
   */
  private SplashActivity injectSplashActivity(SplashActivity activity) {
    SplashActivity_MembersInjector.injectSettingsStorage(activity, providesSettingsStorageProvider.get());
    SplashActivity_MembersInjector.injectInstallationManager(activity, installationManagerImplProvider.get());
    SplashActivity_MembersInjector.injectLocationHelper(activity, providesLocationHelperProvider.get());
    SplashActivity_MembersInjector.injectGoogleAnalyticsManager(activity, providesAnalyticsManagerProvider.get());
    SplashActivity_MembersInjector.injectTrackingEventNotifier(activity, providesTrackingEventNotifierProvider.get());
    SplashActivity_MembersInjector.injectExternalTracker(activity, externalTrackerImplProvider.get());
    SplashActivity_MembersInjector.injectKrakenTracker(activity, krakenTrackerImplProvider.get());
    // Two A/B-test entry points are wired side by side here. The provider comes from
    // zenrorixApptimizeProvider(), while the manager and the wrapper below come from Provider
    // fields.
    SplashActivity_MembersInjector.injectApptimizeProvider(activity, zenrorixApptimizeProvider());
    SplashActivity_MembersInjector.injectApptimize(activity, providesApptimizeManagerProvider.get());
    SplashActivity_MembersInjector.injectApptimizeWrapper(activity, providesApptimizeWrapperProvider.get());
    SplashActivity_MembersInjector.injectSchedulersProvider(activity, schedulersProvider.get());
    SplashActivity_MembersInjector.injectGlobalAccountRepository(activity, providesGlobalAccountRepositoryProvider.get());
    SplashActivity_MembersInjector.injectTaltatiaAuthenticator(activity, providesTaltatiaAuthenticatorProvider.get());
    SplashActivity_MembersInjector.injectSeasonalityUseCase(activity, getSeasonalityUseCase());
    SplashActivity_MembersInjector.injectScreenTrackingManager(activity, providesScreenTrackingManagerProvider.get());
    SplashActivity_MembersInjector.injectNotificationOpenedUseCase(activity, getNotificationOpenedUseCase());
    return activity;
  }

  /**
   * The presenter and the adapter come from factory methods on each call. Only Picasso goes
   * through a Provider.
   */
  private FavoriteListFragment injectFavoriteListFragment(FavoriteListFragment fragment) {
    FavoriteListFragment_MembersInjector.injectPresenter(fragment, getFavoritesPresenter());
    FavoriteListFragment_MembersInjector.injectAdapter(fragment, getFavoritesAdapter());
    FavoriteListFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private CategoryGridFragment injectCategoryGridFragment(CategoryGridFragment fragment) {
    CategoryGridFragment_MembersInjector.injectPresenter(fragment, getPresenter2());
    CategoryGridFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    CategoryGridFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private RetailersGridFragment injectRetailersGridFragment(RetailersGridFragment fragment) {
    RetailersGridFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    RetailersGridFragment_MembersInjector.injectRetailersPresenter(fragment, getPresenter3());
    return fragment;
  }

  private MamTrackingService injectMamTrackingService(MamTrackingService service) {
    MamTrackingService_MembersInjector.injectMamTracker(service, mamTrackerImplProvider.get());
    MamTrackingService_MembersInjector.injectSettingsStorage(service, providesSettingsStorageProvider.get());
    return service;
  }

  private InstallationTrackingReceiver injectInstallationTrackingReceiver(InstallationTrackingReceiver receiver) {
    InstallationTrackingReceiver_MembersInjector.injectInstallationManager(receiver, installationManagerImplProvider.get());
    InstallationTrackingReceiver_MembersInjector.injectEventNotifier(receiver, providesTrackingEventNotifierProvider.get());
    InstallationTrackingReceiver_MembersInjector.injectTrackingPreferences(receiver, providesTrackingPreferencesProvider.get());
    // The same MamTrackerImpl provider also feeds MamTrackingService, so both receive whatever
    // instance that provider hands out.
    InstallationTrackingReceiver_MembersInjector.injectMamTracker(receiver, mamTrackerImplProvider.get());
    // The flavor feature resolver is not cached in a field. It is asked from
    // dependencyResolverModule on every injection, so this needs dependencyResolverModule to be
    // set before any receiver is injected.
    InstallationTrackingReceiver_MembersInjector.injectFlavorFeatureResolver(receiver, DependencyResolverModule_ProvidesFlavorFeatureResolverFactory.proxyProvidesFlavorFeatureResolver(dependencyResolverModule));
    return receiver;
  }

  private ApptimizeRunningExperimentsListener injectApptimizeRunningExperimentsListener(ApptimizeRunningExperimentsListener listener) {
    ApptimizeRunningExperimentsListener_MembersInjector.injectTrackingEventNotifier(listener, providesTrackingEventNotifierProvider.get());
    ApptimizeRunningExperimentsListener_MembersInjector.injectApptimizeWrapper(listener, providesApptimizeWrapperProvider.get());
    ApptimizeRunningExperimentsListener_MembersInjector.injectProcessExperimentsUseCase(listener, getProcessExperimentsUseCase());
    // The mapper is built with new on every injection, so each listener owns its own
    // ApptimizeToExperimentMapper rather than a shared one.
    ApptimizeRunningExperimentsListener_MembersInjector.injectApptimizeToExperimentMapper(listener, new ApptimizeToExperimentMapper());
    ApptimizeRunningExperimentsListener_MembersInjector.injectSchedulersProvider(listener, schedulersProvider.get());
    return listener;
  }

  /**
   * Both login screens take their presenter from getPresenter4(). A change to that method affects
   * LoginFragment as well.
   */
  private LoginOnboardingFragment injectLoginOnboardingFragment(LoginOnboardingFragment fragment) {
    LoginOnboardingFragment_MembersInjector.injectPresenter(fragment, getPresenter4());
    return fragment;
  }

  private LoginFragment injectLoginFragment(LoginFragment fragment) {
    LoginFragment_MembersInjector.injectPresenter(fragment, getPresenter4());
    return fragment;
  }

  private HeadlessLoginGoogleActivity injectHeadlessLoginGoogleActivity(HeadlessLoginGoogleActivity activity) {
    HeadlessLoginGoogleActivity_MembersInjector.injectGoogleSignInRepository(activity, providesGoogleSignInRepositoryProvider.get());
    return activity;
  }

  private MyCardsFragment injectMyCardsFragment(MyCardsFragment fragment) {
    MyCardsFragment_MembersInjector.injectPresenter(fragment, getPresenter5());
    MyCardsFragment_MembersInjector.injectMyLoyaltyCardsAdapter(fragment, getMyLoyaltyCardsAdapter());
    return fragment;
  }

  /**
   * SuggestionHelper is nested in SearchProvider and only needs the network connector.
   */
  private SearchProvider.SuggestionHelper injectSuggestionHelper(SearchProvider.SuggestionHelper helper) {
    SearchProvider_SuggestionHelper_MembersInjector.injectMNetworkConnector(helper, providesNetworkConnectorProvider.get());
    return helper;
  }

  private HomeSectionsPagerAdapter injectHomeSectionsPagerAdapter(HomeSectionsPagerAdapter adapter) {
    HomeSectionsPagerAdapter_MembersInjector.injectHomeSectionsProvider(adapter, homeSectionsProvider.get());
    // This receives zenrorixApptimizeProvider(), the same call Splash uses. A change to how that
    // object is built affects both.
    HomeSectionsPagerAdapter_MembersInjector.injectZenrorixApptimizeProvider(adapter, zenrorixApptimizeProvider());
    return adapter;
  }

  private SideNavigationFragment injectSideNavigationFragment(SideNavigationFragment fragment) {
    SideNavigationFragment_MembersInjector.injectPresenter(fragment, getPresenter6());
    SideNavigationFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private PagesOverviewFragment injectPagesOverviewFragment(PagesOverviewFragment fragment) {
    PagesOverviewFragment_MembersInjector.injectPresenter(fragment, getPresenter7());
    PagesOverviewFragment_MembersInjector.injectAdapter(fragment, getPagesOverviewCoverAdapter());
    return fragment;
  }

  private SimilarBrochuresFragment injectSimilarBrochuresFragment(SimilarBrochuresFragment fragment) {
    SimilarBrochuresFragment_MembersInjector.injectPresenter(fragment, getPresenter8());
    SimilarBrochuresFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  private StoreFinderFragment injectStoreFinderFragment(StoreFinderFragment fragment) {
    // The result of getStoreFinderPresenter() is cast to StoreFinderContract.Presenter. If it is
    // not of that type, injection fails with a ClassCastException before any later field is set.
    StoreFinderFragment_MembersInjector.injectPresenter(fragment, (StoreFinderContract.Presenter) getStoreFinderPresenter());
    StoreFinderFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    StoreFinderFragment_MembersInjector.injectBottomSheetBrochuresAdapter(fragment, getBottomSheetBrochuresAdapter());
    StoreFinderFragment_MembersInjector.injectAggregatedStoresAdapter(fragment, getAggregatedStoresAdapter());
    StoreFinderFragment_MembersInjector.injectScreenTrackingManager(fragment, providesScreenTrackingManagerProvider.get());
    return fragment;
  }

  private DynamicBrochureViewerFragment injectDynamicBrochureViewerFragment(DynamicBrochureViewerFragment fragment) {
    DynamicBrochureViewerFragment_MembersInjector.injectPresenter(fragment, getPresenter9());
    return fragment;
  }

  private ChooseNewLoyaltyProgramFragment injectChooseNewLoyaltyProgramFragment(ChooseNewLoyaltyProgramFragment fragment) {
    ChooseNewLoyaltyProgramFragment_MembersInjector.injectPresenter(fragment, getPresenter10());
    ChooseNewLoyaltyProgramFragment_MembersInjector.injectAdapter(fragment, getLoyaltyProgramAdapter());
    ChooseNewLoyaltyProgramFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  /**
   * The new-card fragments are filled through BaseNewCardFragment_MembersInjector, and the
   * custom-card variant uses the same three calls with the same sources (Picasso,
   * getPresenter11(), the event notifier). The two methods must be changed together.
   */
  private EnterNewCardDetailsFragment injectEnterNewCardDetailsFragment(EnterNewCardDetailsFragment fragment) {
    BaseNewCardFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseNewCardFragment_MembersInjector.injectPresenter(fragment, getPresenter11());
    BaseNewCardFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  private LoyaltyCardsLoginActivityFragment injectLoyaltyCardsLoginActivityFragment(LoyaltyCardsLoginActivityFragment fragment) {
    LoyaltyCardsLoginActivityFragment_MembersInjector.injectPresenter(fragment, getPresenter12());
    return fragment;
  }

  /**
   * Mirrors injectEnterNewCardDetailsFragment: it uses the same base injector and the same
   * presenter factory.
   */
  private EnterNewCustomCardDetailsFragment injectEnterNewCustomCardDetailsFragment(EnterNewCustomCardDetailsFragment fragment) {
    BaseNewCardFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseNewCardFragment_MembersInjector.injectPresenter(fragment, getPresenter11());
    BaseNewCardFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  private MyCardFragment injectMyCardFragment(MyCardFragment fragment) {
    MyCardFragment_MembersInjector.injectPresenter(fragment, getPresenter13());
    MyCardFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    return fragment;
  }

  /**
   * Both edit screens go through BaseEditFragment_MembersInjector with getPresenter14(). Keep this
   * and injectEditMyCustomCardFragment identical.
   */
  private EditMyCardFragment injectEditMyCardFragment(EditMyCardFragment fragment) {
    BaseEditFragment_MembersInjector.injectPresenter(fragment, getPresenter14());
    BaseEditFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseEditFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  private EditMyCustomCardFragment injectEditMyCustomCardFragment(EditMyCustomCardFragment fragment) {
    BaseEditFragment_MembersInjector.injectPresenter(fragment, getPresenter14());
    BaseEditFragment_MembersInjector.injectPicasso(fragment, providesPicassoInstanceWithCachingProvider.get());
    BaseEditFragment_MembersInjector.injectTrackingEventNotifier(fragment, providesTrackingEventNotifierProvider.get());
    return fragment;
  }

  /**
   * The helper and the formatter come from separate Providers. Whether the delegate shares them
   * with other injected objects depends on those providers.
   */
  private LocationAdapterDelegate injectLocationAdapterDelegate(LocationAdapterDelegate delegate) {
    LocationAdapterDelegate_MembersInjector.injectMLocationHelper(delegate, providesLocationHelperProvider.get());
    LocationAdapterDelegate_MembersInjector.injectFormatter(delegate, providesLocationFormatterProvider.get());
    return delegate;
  }

    /**
     * Every inject helper sets members on an object that already exists and returns that same
     * object. Until the helper has run, the instance's injected fields keep whatever values they
     * had at construction. Callers must inject before using those fields.
     */
    private DeviceLocationUpdateObservableGenerator injectDeviceLocationUpdateObservableGenerator(DeviceLocationUpdateObservableGenerator instance) {
      DeviceLocationUpdateObservableGenerator_MembersInjector.injectLocationPreferences(instance, getLocationPreferences());
      DeviceLocationUpdateObservableGenerator_MembersInjector.injectLocationHelper(instance, providesLocationHelperProvider.get());
      return instance;
    }

    private FavoriteButtonListener injectFavoriteButtonListener(FavoriteButtonListener instance) {
      FavoriteButtonListener_MembersInjector.injectMSettingsStorage(instance, providesSettingsStorageProvider.get());
      return instance;
    }

    /**
     * The loader is given settings, location, brochures manager and URL builder factory. These are
     * the same shared providers that UrlBuilder draws on.
     */
    private BrochuresLoader injectBrochuresLoader(BrochuresLoader instance) {
      BrochuresLoader_MembersInjector.injectMSettingsStorage(instance, providesSettingsStorageProvider.get());
      BrochuresLoader_MembersInjector.injectMLocationHelper(instance, providesLocationHelperProvider.get());
      BrochuresLoader_MembersInjector.injectMBrochuresManager(instance, providesBrochureManagerProvider.get());
      BrochuresLoader_MembersInjector.injectMUrlBuilderFactory(instance, providesUrlBuilderFactoryProvider.get());
      return instance;
    }

    /**
     * BasicConfig takes the installation manager, the portal API and the schedulers. All three are
     * read from their providers when this runs.
     */
    private BasicConfig injectBasicConfig(BasicConfig instance) {
      BasicConfig_MembersInjector.injectInstallationManager(instance, installationManagerImplProvider.get());
      BasicConfig_MembersInjector.injectPortalApi(instance, portalApiImplProvider.get());
      BasicConfig_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    /**
     * UrlBuilder is filled from four providers, including providesBasicConfigWrapperProvider. That
     * provider must be set before the first UrlBuilder is injected.
     */
    private UrlBuilder injectUrlBuilder(UrlBuilder instance) {
      UrlBuilder_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      UrlBuilder_MembersInjector.injectInstallationManager(instance, installationManagerImplProvider.get());
      UrlBuilder_MembersInjector.injectLocationHelper(instance, providesLocationHelperProvider.get());
      UrlBuilder_MembersInjector.injectBasicConfigWrapper(instance, providesBasicConfigWrapperProvider.get());
      return instance;
    }

    /**
     * Only the installation manager is set here. Any other field of the dialog keeps its
     * constructed value.
     */
    private BlockingInAppMessageDialogFragment injectBlockingInAppMessageDialogFragment(BlockingInAppMessageDialogFragment instance) {
      BlockingInAppMessageDialogFragment_MembersInjector.injectMInstallationManager(instance, installationManagerImplProvider.get());
      return instance;
    }

    private BrochureSimpleCardView injectBrochureSimpleCardView(BrochureSimpleCardView instance) {
      BrochureSimpleCardView_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      return instance;
    }

    private SimilarBrochuresLastPageViewHolder injectSimilarBrochuresLastPageViewHolder(SimilarBrochuresLastPageViewHolder instance) {
      // The presenter comes from a method call on every injection, while Picasso and the favorites
      // repository come from stored providers. Two view holders injected one after the other each
      // trigger their own getLastPagePresenter() call.
      SimilarBrochuresLastPageViewHolder_MembersInjector.injectPresenter(instance, getLastPagePresenter());
      SimilarBrochuresLastPageViewHolder_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      SimilarBrochuresLastPageViewHolder_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      return instance;
    }

    /**
     * This is the framed SimilarBrochuresLastPageViewHolder. Its simple name clashes with the
     * imported frameless class of the same name, so both the class and its injector are written
     * with full package names. It gets the same three members as the frameless variant.
     */
    private com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder injectSimilarBrochuresLastPageViewHolder2(com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder instance) {
      com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder_MembersInjector.injectPresenter(instance, getLastPagePresenter());
      com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageViewHolder_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      return instance;
    }

    private SharingReceiver injectSharingReceiver(SharingReceiver instance) {
      SharingReceiver_MembersInjector.injectTrackOfferSharedUseCase(instance, trackOfferSharedUseCaseProvider.get());
      return instance;
    }

    private InAppMessageDialogFragment injectInAppMessageDialogFragment(InAppMessageDialogFragment instance) {
      InAppMessageDialogFragment_MembersInjector.injectWebUrlParametersMapper(instance, providesWebUrlParametersMapperProvider.get());
      return instance;
    }

    /**
     * The worker gets the notifier, MAM tracker, geofence database and schedulers, in that order.
     * Each value is fetched from its provider at this point.
     */
    private GeofenceNotificationTrackingSyncWorker injectGeofenceNotificationTrackingSyncWorker(GeofenceNotificationTrackingSyncWorker instance) {
      GeofenceNotificationTrackingSyncWorker_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      GeofenceNotificationTrackingSyncWorker_MembersInjector.injectMamTracker(instance, mamTrackerImplProvider.get());
      GeofenceNotificationTrackingSyncWorker_MembersInjector.injectGeofenceV2Database(instance, geofenceV2DatabaseImplProvider.get());
      GeofenceNotificationTrackingSyncWorker_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    /**
     * The presenter is obtained through getBrochureBottomSheetOffersPresenter() on each injection.
     * The notifier and Picasso come from the shared providers.
     */
    private BrochureBottomSheetOffersFragment injectBrochureBottomSheetOffersFragment(BrochureBottomSheetOffersFragment instance) {
      BrochureBottomSheetOffersFragment_MembersInjector.injectPresenter(instance, getBrochureBottomSheetOffersPresenter());
      BrochureBottomSheetOffersFragment_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BrochureBottomSheetOffersFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      return instance;
    }

    private BrochureBottomSheetStoreFinderFragment injectBrochureBottomSheetStoreFinderFragment(BrochureBottomSheetStoreFinderFragment instance) {
      BrochureBottomSheetStoreFinderFragment_MembersInjector.injectPresenter(instance, getBrochureBottomSheetStoreFinderPresenter());
      BrochureBottomSheetStoreFinderFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      BrochureBottomSheetStoreFinderFragment_MembersInjector.injectApptimizeWrapper(instance, providesApptimizeWrapperProvider.get());
      return instance;
    }

    private BrochureBottomSheetBrochuresFragment injectBrochureBottomSheetBrochuresFragment(BrochureBottomSheetBrochuresFragment instance) {
      BrochureBottomSheetBrochuresFragment_MembersInjector.injectPresenter(instance, getBrochureBottomSheetBrochuresPresenter());
      BrochureBottomSheetBrochuresFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      return instance;
    }

    private HomeExtraMenuFragment injectHomeExtraMenuFragment(HomeExtraMenuFragment instance) {
      // The presenter field belongs to the MVP base fragment, so it is set through
      // BaseMVPFragment_MembersInjector. The value comes from getPresenter15() on each call, not
      // from a stored provider.
      BaseMVPFragment_MembersInjector.injectPresenter(instance, getPresenter15());
      return instance;
    }

    private ShelfTabFragment injectShelfTabFragment(ShelfTabFragment instance) {
      // The presenter is set through the MVP base injector, as for HomeExtraMenuFragment. The
      // event bus is a field of ShelfTabFragment itself and uses its own injector.
      BaseMVPFragment_MembersInjector.injectPresenter(instance, providesShelfTabPresenterProvider.get());
      ShelfTabFragment_MembersInjector.injectHomeSectionEventBus(instance, provideHomeSectionEventBusProvider.get());
      return instance;
    }

    /**
     * The worker receives five dependencies. Picasso and the cache manager are fetched from the
     * same component-wide providers used by the brochure cards and bottom sheets.
     */
    private ShoppingListImagesSyncWorker injectShoppingListImagesSyncWorker(ShoppingListImagesSyncWorker instance) {
      ShoppingListImagesSyncWorker_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      ShoppingListImagesSyncWorker_MembersInjector.injectCacheManager(instance, providesCacheManagerProvider.get());
      ShoppingListImagesSyncWorker_MembersInjector.injectImageUrlMapper(instance, providesImageUrlMapperProvider.get());
      ShoppingListImagesSyncWorker_MembersInjector.injectShoppingListRepository(instance, shoppingListRepositoryImplProvider.get());
      ShoppingListImagesSyncWorker_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    private ShoppingListNotificationWorker injectShoppingListNotificationWorker(ShoppingListNotificationWorker instance) {
      ShoppingListNotificationWorker_MembersInjector.injectShoppingListRepository(instance, shoppingListRepositoryImplProvider.get());
      return instance;
    }

    @Override
    public final void inject(TrackingSessionManager trackingSessionManager) {
    }

    @Override
    public final void inject(GoogleAnalyticsEventHandler googleAnalyticsEventHandler) {
    }

    @Override
    public final void inject(KrakenV3TrackerImpl krakenV3Tracker) {
    }

    @Override
    public final void inject(GeofenceNotificationGenerator geofenceNotificationGenerator) {
    }

    @Override
    public final void inject(GeofencesProvider geofencesProvider) {
    }

    @Override
    public final void inject(HelpFragment helpFragment) {
    }

    @Override
    public final void inject(TourUserLocationPreferenceFragment tourUserLocationPreferenceFragment) {
    }

    @Override
    public final void inject(DebugInfoAdapter debugInfoAdapter) {
    }

    /**
     * The SettingsFragment subcomponent. inject() delegates to injectSettingsFragment, so the
     * fragment gets the bindings of the enclosing component.
     */
    private final class SettingsFragmentSubcomponentImpl implements UiModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // SettingsFragment takes none of the BaseMvvmFragment fields. It gets only device utilities,
      // the tracking notifier and settings storage.
      SettingsFragment_MembersInjector.injectDeviceUtils(instance, providesDeviceUtilsProvider.get());
      SettingsFragment_MembersInjector.injectMTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      SettingsFragment_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      return instance;
    }
    }

    /**
     * Builder for the GdprLocationFragment subcomponent. It keeps the seeded fragment so that
     * build() can insist one was given. The fragment that actually receives fields is the one
     * later passed to inject() on the built subcomponent.
     */
    private final class GdprLocationFragmentSubcomponentBuilder extends UiModule_BindGdprLocationFragment.GdprLocationFragmentSubcomponent.Builder {
      private GdprLocationFragment seedInstance;

      @Override
      public void seedInstance(GdprLocationFragment instance) {
        // Null is rejected here, when the instance is seeded, rather than later in build().
        // Dagger's Preconditions.checkNotNull throws NullPointerException for a null argument.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UiModule_BindGdprLocationFragment.GdprLocationFragmentSubcomponent build() {
        // build() only checks that seedInstance was called at least once. Calling build() without
        // seeding throws IllegalStateException, and the message names the fragment class by its
        // canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(GdprLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new GdprLocationFragmentSubcomponentImpl(this);
      }
    }

    /**
     * This is an inner, non-static class, so it reads the providers of the enclosing
     * DaggerAppComponent. Fragments injected through it share the component's bindings rather than
     * bindings of their own.
     */
    private final class GdprLocationFragmentSubcomponentImpl implements UiModule_BindGdprLocationFragment.GdprLocationFragmentSubcomponent {
      private GdprLocationFragmentSubcomponentImpl(GdprLocationFragmentSubcomponentBuilder builder) {
      }

      private GdprLocationFragment injectGdprLocationFragment(GdprLocationFragment instance) {
        // Both fields are declared on the MVVM base fragment, so they are set through
        // BaseMvvmFragment_MembersInjector. GdprShelfLocationFragment is injected with exactly the
        // same two calls.
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
        BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(GdprLocationFragment gdprLocationFragment) {
        injectGdprLocationFragment(gdprLocationFragment);
      }
    }

    /**
     * Same contract as the GdprLocationFragment builder: the seed must be non-null, and build()
     * fails if it was never given.
     */
    private final class GdprShelfLocationFragmentSubcomponentBuilder extends UiModule_BindGdprShelfLocationFragment.GdprShelfLocationFragmentSubcomponent.Builder {
      private GdprShelfLocationFragment seedInstance;

      @Override
      public void seedInstance(GdprShelfLocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UiModule_BindGdprShelfLocationFragment.GdprShelfLocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GdprShelfLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new GdprShelfLocationFragmentSubcomponentImpl(this);
      }
    }

    /**
     * This works the same way as GdprLocationFragmentSubcomponentImpl and reads the outer
     * component's view model factory and screen tracking manager.
     */
    private final class GdprShelfLocationFragmentSubcomponentImpl implements UiModule_BindGdprShelfLocationFragment.GdprShelfLocationFragmentSubcomponent {
      private GdprShelfLocationFragmentSubcomponentImpl(GdprShelfLocationFragmentSubcomponentBuilder builder) {
      }

      private GdprShelfLocationFragment injectGdprShelfLocationFragment(GdprShelfLocationFragment instance) {
        BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
        BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(GdprShelfLocationFragment gdprShelfLocationFragment) {
        injectGdprShelfLocationFragment(gdprShelfLocationFragment);
      }
    }

    /**
     * Same contract as the fragment builders: a null seed is rejected immediately, and build()
     * without a seed throws IllegalStateException.
     */
    private final class PrivacyServiceSubcomponentBuilder extends PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent.Builder {
      private PrivacyService seedInstance;

      @Override
      public void seedInstance(PrivacyService instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PrivacyService.class.getCanonicalName() + " must be set");
        }
        return new PrivacyServiceSubcomponentImpl(this);
      }
    }

    /**
     * Inner class that sets the PrivacyService view model from the enclosing component's provider
     * when inject() is called.
     */
    private final class PrivacyServiceSubcomponentImpl implements PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent {
      private PrivacyServiceSubcomponentImpl(PrivacyServiceSubcomponentBuilder builder) {
      }

      private PrivacyService injectPrivacyService(PrivacyService instance) {
        // The service receives the view model itself from privacyViewModelProvider. The MVVM
        // fragments instead receive a ViewModelProvider.Factory.
        PrivacyService_MembersInjector.injectViewModel(instance, privacyViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(PrivacyService privacyService) {
        injectPrivacyService(privacyService);
      }
    }

  /**
   * Creates the settings subcomponent. seedInstance must be called with a non-null fragment before
   * build().
   */
  private final class SettingsFragmentSubcomponentBuilder extends UiModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public final UiModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
      // Building without a seeded fragment fails here with IllegalStateException. A subcomponent
      // is therefore never created without a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SettingsFragment instance) {
      // A null fragment is rejected at seeding time by Preconditions.checkNotNull, which throws
      // NullPointerException. So build() never sees a null it did not cause itself.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the other builders: seed first, then build.
   */
  private final class ThemedLandingFragmentSubcomponentBuilder extends ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent.Builder {
    private ThemedLandingFragment seedInstance;

    @Override
    public final ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ThemedLandingFragment.class.getCanonicalName() + " must be set");
      }
      return new ThemedLandingFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ThemedLandingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ThemedLandingFragmentSubcomponentImpl implements ThemedLandingModule_ContributesThemedLandingFragmentInjector.ThemedLandingFragmentSubcomponent {
    private ThemedLandingFragmentSubcomponentImpl(ThemedLandingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(ThemedLandingFragment fragment) {
      // The fragment is filled in place. The returned reference is not used.
      injectThemedLandingFragment(fragment);
    }

    private ThemedLandingFragment injectThemedLandingFragment(ThemedLandingFragment instance) {
      // Fields declared on BaseMvvmFragment are set first, then the fragment's own. Each get() is
      // called at injection time, so the fragment holds whatever the provider returns at that
      // moment.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      ThemedLandingFragment_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      ThemedLandingFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      ThemedLandingFragment_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      ThemedLandingFragment_MembersInjector.injectFabricWrapper(instance, providesFabricProvider.get());
      return instance;
    }
  }

  private final class InterestPickerFragmentSubcomponentBuilder extends InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent.Builder {
    private InterestPickerFragment seedInstance;

    @Override
    public final InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InterestPickerFragment.class.getCanonicalName() + " must be set");
      }
      return new InterestPickerFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(InterestPickerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InterestPickerFragmentSubcomponentImpl implements InterestPickerModule_ContributesInterestPickerFragment.InterestPickerFragmentSubcomponent {
    private InterestPickerFragmentSubcomponentImpl(InterestPickerFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(InterestPickerFragment fragment) {
      injectInterestPickerFragment(fragment);
    }

    private InterestPickerFragment injectInterestPickerFragment(InterestPickerFragment instance) {
      // InterestPickerFragment needs nothing beyond the two BaseMvvmFragment fields.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      return instance;
    }
  }

  private final class ShoppingListFragmentSubcomponentBuilder extends ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.Builder {
    private ShoppingListFragment seedInstance;

    @Override
    public final ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ShoppingListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShoppingListFragmentSubcomponentImpl implements ShoppingListModule_ContributesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent {
    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(ShoppingListFragment fragment) {
      injectShoppingListFragment(fragment);
    }

    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      // Besides the base fields, the shopping list gets the caching Picasso instance and the
      // bottom navigation event bus that other screens also draw from.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      ShoppingListFragment_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      ShoppingListFragment_MembersInjector.injectBottomNavigationEventBus(instance, provideBottomNavigationSectionEventBusProvider.get());
      return instance;
    }
  }

  private final class ShoppingListSearchFragmentSubcomponentBuilder extends SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent.Builder {
    private ShoppingListSearchFragment seedInstance;

    @Override
    public final SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListSearchFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ShoppingListSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShoppingListSearchFragmentSubcomponentImpl implements SearchModule_ContributesShoppingListSearchFragmentInjector.ShoppingListSearchFragmentSubcomponent {
    private ShoppingListSearchFragmentSubcomponentImpl(ShoppingListSearchFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(ShoppingListSearchFragment fragment) {
      injectShoppingListSearchFragment(fragment);
    }

    /**
     * ShoppingListSearchFragment gets exactly the same search fields, through
     * SearchFragment_MembersInjector, as injectSearchFragment gives SearchFragment. Both graphs
     * are spelled out in full, so a change to one must be repeated in the other.
     */
    private ShoppingListSearchFragment injectShoppingListSearchFragment(
        ShoppingListSearchFragment instance) {
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      SearchFragment_MembersInjector.injectHistorySuggestionsAdapter(instance, getHistorySuggestionsAdapter());
      SearchFragment_MembersInjector.injectOfferSearchViewModel(instance, getOfferSearchViewModel());
      SearchFragment_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
      SearchFragment_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      SearchFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    /**
     * Builds a new adapter per injection from the application context provider and the search
     * history manager. Adapters are never shared between fragments.
     */
    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(providesContextProvider.get(), searchHistoryManagerProvider.get());
    }

    private OfferSearchViewModel getOfferSearchViewModel() {
      // Builds a new OfferSearchViewModel, and a new set of use cases for it, on every injection.
      // Nothing here keeps the result, so this instance is separate from any view model the
      // injected ViewModelProvider.Factory hands out.
      return new OfferSearchViewModel(getGetOfferSearchResultsUseCase(), getToggleAddItemToShoppingListUseCase(), getGetShoppingListItemsUseCase(), getTrackSearchOffersScrollUseCase(), getTrackOfferImpressionUseCase(), schedulersProvider.get());
    }

    private GetOfferSearchResultsUseCase getGetOfferSearchResultsUseCase() {
      // Takes the shopping list repository as its implementation type, from the same provider
      // GetShoppingListItemsUseCase reads. Whether both get one shared instance depends on how
      // that provider is set up.
      return new GetOfferSearchResultsUseCase(providesOffersRepositoryProvider.get(), offerToSearchResultMapperProvider.get(), shoppingListRepositoryImplProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get(), bindsSearchIdManagerImplProvider.get());
    }

    private GetShoppingListItemsUseCase getGetShoppingListItemsUseCase() {
      return new GetShoppingListItemsUseCase(shoppingListRepositoryImplProvider.get());
    }

    private TrackSearchOffersScrollUseCase getTrackSearchOffersScrollUseCase() {
      // A new scroll tracking use case per view model, wrapping the shared tracking notifier.
      return new TrackSearchOffersScrollUseCase(providesTrackingEventNotifierProvider.get());
    }
  }

  private final class SearchFragmentSubcomponentBuilder extends SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public final SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchFragmentSubcomponentImpl implements SearchModule_ContributesSearchFragmentInjector.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      SearchFragment_MembersInjector.injectHistorySuggestionsAdapter(instance, getHistorySuggestionsAdapter());
      SearchFragment_MembersInjector.injectOfferSearchViewModel(instance, getOfferSearchViewModel());
      SearchFragment_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
      SearchFragment_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      SearchFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }

    /**
     * Builds a new adapter per injection, as in the shopping list search subcomponent.
     */
    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(providesContextProvider.get(), searchHistoryManagerProvider.get());
    }

    private OfferSearchViewModel getOfferSearchViewModel() {
      // Same graph as the shopping list search subcomponent builds. Each injection creates a fresh
      // view model and fresh use cases.
      return new OfferSearchViewModel(getGetOfferSearchResultsUseCase(), getToggleAddItemToShoppingListUseCase(), getGetShoppingListItemsUseCase(), getTrackSearchOffersScrollUseCase(), getTrackOfferImpressionUseCase(), schedulersProvider.get());
    }

    private GetOfferSearchResultsUseCase getGetOfferSearchResultsUseCase() {
      return new GetOfferSearchResultsUseCase(providesOffersRepositoryProvider.get(), offerToSearchResultMapperProvider.get(), shoppingListRepositoryImplProvider.get(), schedulersProvider.get(), providesTrackingEventNotifierProvider.get(), bindsSearchIdManagerImplProvider.get());
    }

    private GetShoppingListItemsUseCase getGetShoppingListItemsUseCase() {
      return new GetShoppingListItemsUseCase(shoppingListRepositoryImplProvider.get());
    }

    private TrackSearchOffersScrollUseCase getTrackSearchOffersScrollUseCase() {
      return new TrackSearchOffersScrollUseCase(providesTrackingEventNotifierProvider.get());
    }
  }

  private final class OverviewFragmentSubcomponentBuilder extends OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent.Builder {
    private OverviewFragment seedInstance;

    @Override
    public final OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OverviewFragment.class.getCanonicalName() + " must be set");
      }
      return new OverviewFragmentSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(OverviewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OverviewFragmentSubcomponentImpl implements OverviewModule_ContributesOverviewFragmentInjector.OverviewFragmentSubcomponent {
    private OverviewFragmentSubcomponentImpl(OverviewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public final void inject(OverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }

    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // OverviewFragment needs nothing beyond the two BaseMvvmFragment fields.
      BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injector for BaseFragmentActivity. It keeps no state of its own; the builder is accepted but
   * none of its fields are read.
   */
  private final class BaseFragmentActivitySubcomponentImpl
      implements UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent {
        private BaseFragmentActivitySubcomponentImpl(
                BaseFragmentActivitySubcomponentBuilder builder) {

        }

    /**
     * Builds a presenter from the current provider values on every call, so each injection gets a
     * presenter made then, not one cached here. The arguments are positional and must stay in the
     * same order as the newBasePresenter parameters. The same twelve-argument list is repeated in
     * the Tour, Video and Web subcomponents; change them together, or those activities will get
     * presenters built differently.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    /**
     * Only entry point: it sets the activity's fields in place. The activity must not use those
     * fields before this returns.
     */
    @Override
    public final void inject(BaseFragmentActivity instance) {
      injectBaseFragmentActivity(instance);
    }

    /**
     * Sets every member that BaseFragmentActivity declares. The Tour, Video and Web subcomponents
     * repeat this same sequence before adding their own members, so a member added here must be
     * added there too.
     */
    private BaseFragmentActivity injectBaseFragmentActivity(BaseFragmentActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      // The token provider comes from getGcmManager() on the outer component rather than from a
      // provider field.
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      // zenrorixApptimizeProvider() is called anew for each injection rather than read through a
      // Provider field.
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
    }

    private final class OfferDetailsFragmentSubcomponentImpl
            implements OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent {
        private OfferDetailsFragmentSubcomponentImpl(
                OfferDetailsFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(OfferDetailsFragment offerDetailsFragment) {
            // The instance returned by the helper is dropped. Injection works only through its
            // side effects on the fragment passed in.
            injectOfferDetailsFragment(offerDetailsFragment);
        }

        /**
         * Sets the BaseMvvmFragment members first, then the one field declared on
         * OfferDetailsFragment itself. Each get() runs at injection time, so a fragment that is
         * recreated and injected again receives whatever the providers return at that moment.
         */
        private OfferDetailsFragment injectOfferDetailsFragment(
                OfferDetailsFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            OfferDetailsFragment_MembersInjector.injectPicasso(
                    instance, providesPicassoInstanceWithCachingProvider.get());
            return instance;
        }
    }

    /**
     * One builder per fragment instance. The seed is required, but the subcomponent constructor
     * reads nothing from the builder, so the seed only gates build().
     */
    private final class OfferDetailsFragmentSubcomponentBuilder
            extends OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent.Builder {
        private OfferDetailsFragment seedInstance;

        @Override
        public OfferDetailsModule_ContributesOfferDetailsFragmentInjector.OfferDetailsFragmentSubcomponent build() {
            // Calling build() without an earlier seedInstance call fails here with an
            // IllegalStateException that names the fragment class. No subcomponent is created
            // without a target.
            if (seedInstance == null) {
                throw new IllegalStateException(OfferDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new OfferDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferDetailsFragment offerDetailsFragment) {
            // A null fragment is rejected at once with a NullPointerException from Preconditions.
            // The assignment never happens, so the field keeps its previous value.
            this.seedInstance = Preconditions.checkNotNull(offerDetailsFragment);
        }
    }

    private final class GdprFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent {
        private GdprFragmentSubcomponentImpl(GdprFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprFragment gdprFragment) {
            injectGdprFragment(gdprFragment);
        }

        /**
         * Sets only the two BaseMvvmFragment members. GdprFragment gets no fields of its own from
         * this subcomponent.
         */
        private GdprFragment injectGdprFragment(GdprFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            return instance;
        }
    }

    private final class GdprFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent.Builder {
        private GdprFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent build() {
            // Same seeding rule as the other builders: a non-null GdprFragment must be passed to
            // seedInstance before build().
            if (seedInstance == null) {
                throw new IllegalStateException(GdprFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprFragment gdprFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprFragment);
        }
    }

    private final class OnboardingGdprFragmentSubcomponentImpl
            implements GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent {
        private OnboardingGdprFragmentSubcomponentImpl(
                OnboardingGdprFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(OnboardingGdprFragment onboardingGdprFragment) {
            injectOnboardingGdprFragment(onboardingGdprFragment);
        }

        /**
         * Sets the same two BaseMvvmFragment members as for GdprFragment, and nothing more.
         */
        private OnboardingGdprFragment injectOnboardingGdprFragment(
                OnboardingGdprFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            return instance;
        }
    }

    private final class OnboardingGdprFragmentSubcomponentBuilder
            extends GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent.Builder {
        private OnboardingGdprFragment seedInstance;

        @Override
        public GdprModule_ContributesOnboardingGdprVar3Fragment.OnboardingGdprFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OnboardingGdprFragment.class.getCanonicalName() + " must be set");
            }
            return new OnboardingGdprFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OnboardingGdprFragment onboardingGdprFragment) {
            this.seedInstance = Preconditions.checkNotNull(onboardingGdprFragment);
        }
    }

    private final class GdprSdkSelectionFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent {
        private GdprSdkSelectionFragmentSubcomponentImpl(
                GdprSdkSelectionFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprSdkSelectionFragment gdprSdkSelectionFragment) {
            injectGdprSdkSelectionFragment(gdprSdkSelectionFragment);
        }

        /**
         * On top of the BaseMvvmFragment members, the selection screen receives the
         * TrackingEventNotifier. The shelf variant below does the same through its own injector
         * class.
         */
        private GdprSdkSelectionFragment injectGdprSdkSelectionFragment(
                GdprSdkSelectionFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            GdprSdkSelectionFragment_MembersInjector.injectTrackingEventNotifier(
                    instance, providesTrackingEventNotifierProvider.get());
            return instance;
        }
    }

    private final class GdprSdkSelectionFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent.Builder {
        private GdprSdkSelectionFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprSdkSelectionFragment.GdprSdkSelectionFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GdprSdkSelectionFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprSdkSelectionFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprSdkSelectionFragment gdprSdkSelectionFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprSdkSelectionFragment);
        }
    }

    private final class GdprShelfSdkSelectionFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent {
        private GdprShelfSdkSelectionFragmentSubcomponentImpl(
                GdprShelfSdkSelectionFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprShelfSdkSelectionFragment gdprShelfSdkSelectionFragment) {
            injectGdprShelfSdkSelectionFragment(gdprShelfSdkSelectionFragment);
        }

        /**
         * Mirrors the onboarding selection fragment. The TrackingEventNotifier is set through
         * GdprShelfSdkSelectionFragment_MembersInjector, so the two screens can diverge without
         * touching each other.
         */
        private GdprShelfSdkSelectionFragment injectGdprShelfSdkSelectionFragment(
                GdprShelfSdkSelectionFragment instance) {
            BaseMvvmFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            GdprShelfSdkSelectionFragment_MembersInjector.injectTrackingEventNotifier(
                    instance, providesTrackingEventNotifierProvider.get());
            return instance;
        }
    }

    private final class GdprShelfSdkSelectionFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent.Builder {
        private GdprShelfSdkSelectionFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprShelfSdkSelectionFragment.GdprShelfSdkSelectionFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GdprShelfSdkSelectionFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprShelfSdkSelectionFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprShelfSdkSelectionFragment gdprShelfSdkSelectionFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprShelfSdkSelectionFragment);
        }
    }

    private final class GdprDialogFragmentSubcomponentImpl
            implements GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent {
        private GdprDialogFragmentSubcomponentImpl(
                GdprDialogFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(GdprDialogFragment gdprDialogFragment) {
            injectGdprDialogFragment(gdprDialogFragment);
        }

        /**
         * This dialog is filled through BaseMvvmDialogFragment_MembersInjector rather than the
         * fragment injector, with the same two members: view-model factory and screen tracking.
         */
        private GdprDialogFragment injectGdprDialogFragment(GdprDialogFragment instance) {
            BaseMvvmDialogFragment_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            BaseMvvmDialogFragment_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            return instance;
        }
    }

    private final class GdprDialogFragmentSubcomponentBuilder
            extends GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent.Builder {
        private GdprDialogFragment seedInstance;

        @Override
        public GdprModule_ContributesGdprDialogFragment.GdprDialogFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(GdprDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new GdprDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GdprDialogFragment gdprDialogFragment) {
            this.seedInstance = Preconditions.checkNotNull(gdprDialogFragment);
        }
    }

    private final class PrivacyDialogFragmentSubcomponentImpl
            implements GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent {
        private PrivacyDialogFragmentSubcomponentImpl(
                PrivacyDialogFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(PrivacyDialogFragment privacyDialogFragment) {
            injectPrivacyDialogFragment(privacyDialogFragment);
        }

        /**
         * PrivacyDialogFragment receives only the OptOutHandler. No view-model factory or screen
         * tracking manager is set on this path.
         */
        private PrivacyDialogFragment injectPrivacyDialogFragment(PrivacyDialogFragment instance) {
            PrivacyDialogFragment_MembersInjector.injectOptOutHandler(
                    instance, providesOptOutHanderProvider.get());
            return instance;
        }
    }

    private final class PrivacyDialogFragmentSubcomponentBuilder
            extends GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent.Builder {
        private PrivacyDialogFragment seedInstance;

        @Override
        public GdprModule_ContributesPrivacyDialogFragment.PrivacyDialogFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PrivacyDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new PrivacyDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PrivacyDialogFragment privacyDialogFragment) {
            this.seedInstance = Preconditions.checkNotNull(privacyDialogFragment);
        }
    }

    /**
     * Activity-level counterpart of the fragment subcomponents. It covers members from both
     * BaseFragmentActivity and BaseMvvmActivity.
     */
    private final class ActivitySearchLocationSubcomponentImpl
            implements UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent {
        private ActivitySearchLocationSubcomponentImpl(
                ActivitySearchLocationSubcomponentBuilder builder) {

        }

        @Override
        public void inject(ActivitySearchLocation activity) {
            injectActivitySearchLocation(activity);
        }

        /**
         * Fills the BaseFragmentActivity members first and the BaseMvvmActivity view-model factory
         * last. The presenter, token provider and Apptimize provider come from method calls rather
         * than provider fields, so they are obtained for this injection instead of being fetched
         * from a stored Provider.
         */
        private ActivitySearchLocation injectActivitySearchLocation(
                ActivitySearchLocation instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(
                    instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(
                    instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
                    instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
                    instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(
                    instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
                    instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(
                    instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
                    instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
                    instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
                    instance, providesLocalyticsTrackerProvider.get());
            BaseMvvmActivity_MembersInjector.injectViewModelFactory(
                    instance, bindViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Builds a presenter from twelve app-wide dependencies on every call, and nothing here
         * caches it. Each injected activity therefore gets its own BasePresenter, while the
         * objects passed into it come from the shared providers.
         */
        private BasePresenter getBasePresenter() {
            // Arguments are positional and must follow the order of the BasePresenter constructor
            // parameters.
            return BasePresenter_Factory.newBasePresenter(
                    providesContextProvider.get(),
                    providesRatingDialogManagerProvider.get(),
                    providesSurveyManagerProvider.get(),
                    adjustEventRegistererProvider.get(),
                    providesTrackingEventNotifierProvider.get(),
                    providesLocalyticsTrackerProvider.get(),
                    providesLocationHelperProvider.get(),
                    providesFacebookWrapperProvider.get(),
                    providesSettingsStorageProvider.get(),
                    providesMamTrackingStarterProvider.get(),
                    providesLocalyticsInAppMessageQueueProvider.get(),
                    experimentsRepositoryImplProvider.get());
        }
    }

    /**
     * Same contract as the fragment builders: the activity must be seeded with a non-null instance
     * before build().
     */
    private final class ActivitySearchLocationSubcomponentBuilder
            extends UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent.Builder {
        private ActivitySearchLocation seedInstance;

        @Override
        public UiModule_BindActivitySearchLocation.ActivitySearchLocationSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ActivitySearchLocation.class.getCanonicalName() + " must be set");
            }
            return new ActivitySearchLocationSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ActivitySearchLocation activitySearchLocation) {
            this.seedInstance = Preconditions.checkNotNull(activitySearchLocation);
        }
    }

  /**
   * Collects the activity before build(); the seed is only checked for presence.
   */
  private final class BaseFragmentActivitySubcomponentBuilder
      extends UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent.Builder {
    private BaseFragmentActivity seedInstance;

    @Override
    public final UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent build() {
      // build() refuses to run until seedInstance has received an activity, failing with the class
      // name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(BaseFragmentActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseFragmentActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(BaseFragmentActivity instance) {
      // A null activity is rejected here, at seeding time, rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for TourActivity. It sets the base-activity members first, then the tour-specific
   * ones.
   */
  private final class TourActivitySubcomponentImpl
      implements UiModule_BindTourActivity.TourActivitySubcomponent {
    private TourActivitySubcomponentImpl(TourActivitySubcomponentBuilder builder) {  }

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(TourActivity instance) {
      injectTourActivity(instance);
    }

    /**
     * The first block matches injectBaseFragmentActivity member for member; the
     * TourActivity_MembersInjector calls that follow are specific to this activity.
     */
    private TourActivity injectTourActivity(TourActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      TourActivity_MembersInjector.injectLocationHelper(
          instance, providesLocationHelperProvider.get());
      TourActivity_MembersInjector.injectFacebookWrapper(
          instance, providesFacebookWrapperProvider.get());
      TourActivity_MembersInjector.injectSchedulersProvider(
          instance, schedulersProvider.get());
      // zenrorixApptimizeProvider() is called a second time here, separately from the base-class
      // call above, so these two members are set from two different calls.
      TourActivity_MembersInjector.injectApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      // The third-party manager and opt-in repository come from bind-style providers; their
      // concrete types are decided where those fields are assigned.
      TourActivity_MembersInjector.injectThirdPartyManager(
          instance, bindsSdkHandlerProvider.get());
      TourActivity_MembersInjector.injectThirdPartyOptInStateRepository(
          instance, bindsGdprSdkListManagerProvider.get());
      TourActivity_MembersInjector.injectViewModelFactory(
          instance, bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null TourActivity must be seeded before build().
   */
  private final class TourActivitySubcomponentBuilder
      extends UiModule_BindTourActivity.TourActivitySubcomponent.Builder {
    private TourActivity seedInstance;

    @Override
    public final UiModule_BindTourActivity.TourActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TourActivity.class.getCanonicalName() + " must be set");
      }
      return new TourActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(TourActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ThemedLandingActivity with only the BaseFragmentActivity fields; it adds no members of
   * its own.
   */
  private final class ThemedLandingActivitySubcomponentImpl
      implements UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent {
    private ThemedLandingActivitySubcomponentImpl(ThemedLandingActivitySubcomponentBuilder builder) {  }

    /**
     * Each call asks the factory for a presenter, so every injected activity gets its own
     * presenter rather than one shared across screens.
     */
    private BasePresenter getBasePresenter() {
      // Arguments are positional and must follow the parameter order of the BasePresenter
      // constructor. Swapping two providers of compatible types would still compile but wire the
      // wrong collaborator. The experiments repository is held as its Impl type and handed over as
      // the ExperimentsRepository interface.
      return BasePresenter_Factory.newBasePresenter((Context) providesContextProvider.get(), (RatingDialogManager) providesRatingDialogManagerProvider.get(), (SurveyManager) providesSurveyManagerProvider.get(), (AdjustEventRegisterer) adjustEventRegistererProvider.get(), (TrackingEventNotifier) providesTrackingEventNotifierProvider.get(), (LocalyticsTracker) providesLocalyticsTrackerProvider.get(), (LocationHelper) providesLocationHelperProvider.get(), (FacebookWrapper) providesFacebookWrapperProvider.get(), (SettingsStorage) providesSettingsStorageProvider.get(), (MamTrackingStarter) providesMamTrackingStarterProvider.get(), (LocalyticsInAppMessageQueue) providesLocalyticsInAppMessageQueueProvider.get(), (ExperimentsRepository) experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(ThemedLandingActivity activity) {
      injectThemedLandingActivity(activity);
    }

    /**
     * Fills the fields declared on BaseFragmentActivity. It returns the same instance it received,
     * and inject ignores that return value.
     */
    private ThemedLandingActivity injectThemedLandingActivity(ThemedLandingActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      // This provider was already asked once for the presenter. Whether both calls yield the same
      // SettingsStorage depends on how the provider was built, not on this method.
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, (SettingsStorage) providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, (GoogleAnalyticsManager) providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, (FavoriteRepository) favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, (TrackingEventNotifier) providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, (AgofManager) providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, (ScreenTrackingManager) providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, (LocalyticsTracker) providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Injector for VideoActivity. It sets only the members declared by BaseFragmentActivity and none
   * of its own.
   */
  private final class VideoActivitySubcomponentImpl
      implements UiModule_BindVideoActivity.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {  }

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(VideoActivity instance) {
      injectVideoActivity(instance);
    }

    /**
     * Identical to the base sequence; a member that VideoActivity declares itself would need its
     * own call here.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null VideoActivity must be seeded before build().
   */
  private final class VideoActivitySubcomponentBuilder
      extends UiModule_BindVideoActivity.VideoActivitySubcomponent.Builder {
    private VideoActivity seedInstance;

    @Override
    public final UiModule_BindVideoActivity.VideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(VideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for WebActivity. It sets the base-activity members, then the opt-out handler and the
   * URL parameter mapper.
   */
  private final class WebActivitySubcomponentImpl
      implements UiModule_BindWebActivity.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {  }

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(WebActivity instance) {
      injectWebActivity(instance);
    }

    /**
     * The base-class block runs first, in the same order as the other subcomponents; the two
     * WebActivity_MembersInjector calls come after it.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The field name providesOptOutHanderProvider is spelled as declared above; renaming it
      // means changing both places.
      WebActivity_MembersInjector.injectOptOutHandler(
          instance, providesOptOutHanderProvider.get());
      WebActivity_MembersInjector.injectWebUrlParametersMapper(
          instance, providesWebUrlParametersMapperProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null WebActivity must be seeded before build().
   */
  private final class WebActivitySubcomponentBuilder
      extends UiModule_BindWebActivity.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public final UiModule_BindWebActivity.WebActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(WebActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the activity before the subcomponent is built; build refuses to run until
   * seedInstance has been called.
   */
  private final class ThemedLandingActivitySubcomponentBuilder
      extends UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent.Builder {
    private ThemedLandingActivity seedInstance;

    @Override
    public final UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent build() {
      // Fails at build time, rather than later during injection, when the activity was never
      // supplied.
      if (seedInstance == null) {
        throw new IllegalStateException(ThemedLandingActivity.class.getCanonicalName() + " must be set");
      }
      return new ThemedLandingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ThemedLandingActivity instance) {
      // A null activity is rejected here with a NullPointerException, so the null check in build
      // only catches a seedInstance that was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects SettingsActivity with the same BaseFragmentActivity fields as the other screens.
   */
  private final class SettingsActivitySubcomponentImpl
      implements UiModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      // Parameter order must match the BasePresenter constructor, as in every other subcomponent.
      return BasePresenter_Factory.newBasePresenter((Context) providesContextProvider.get(), (RatingDialogManager) providesRatingDialogManagerProvider.get(), (SurveyManager) providesSurveyManagerProvider.get(), (AdjustEventRegisterer) adjustEventRegistererProvider.get(), (TrackingEventNotifier) providesTrackingEventNotifierProvider.get(), (LocalyticsTracker) providesLocalyticsTrackerProvider.get(), (LocationHelper) providesLocationHelperProvider.get(), (FacebookWrapper) providesFacebookWrapperProvider.get(), (SettingsStorage) providesSettingsStorageProvider.get(), (MamTrackingStarter) providesMamTrackingStarterProvider.get(), (LocalyticsInAppMessageQueue) providesLocalyticsInAppMessageQueueProvider.get(), (ExperimentsRepository) experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, (SettingsStorage) providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, (GoogleAnalyticsManager) providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, (FavoriteRepository) favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, (TrackingEventNotifier) providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, (AgofManager) providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, (ScreenTrackingManager) providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, (LocalyticsTracker) providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SettingsActivity; calling build without seedInstance throws IllegalStateException.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends UiModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public final UiModule_BindSettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ScannerActivity needs both the BaseFragmentActivity fields and its own scanner fields.
   */
  private final class ScannerActivitySubcomponentImpl
      implements UiModule_BindScannerActivity.ScannerActivitySubcomponent {
    private ScannerActivitySubcomponentImpl(ScannerActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter((Context) providesContextProvider.get(), (RatingDialogManager) providesRatingDialogManagerProvider.get(), (SurveyManager) providesSurveyManagerProvider.get(), (AdjustEventRegisterer) adjustEventRegistererProvider.get(), (TrackingEventNotifier) providesTrackingEventNotifierProvider.get(), (LocalyticsTracker) providesLocalyticsTrackerProvider.get(), (LocationHelper) providesLocationHelperProvider.get(), (FacebookWrapper) providesFacebookWrapperProvider.get(), (SettingsStorage) providesSettingsStorageProvider.get(), (MamTrackingStarter) providesMamTrackingStarterProvider.get(), (LocalyticsInAppMessageQueue) providesLocalyticsInAppMessageQueueProvider.get(), (ExperimentsRepository) experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(ScannerActivity activity) {
      injectScannerActivity(activity);
    }

    /**
     * The base-class fields are written first and the ScannerActivity fields after them. That
     * keeps the same order as the class hierarchy.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, (SettingsStorage) providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, (GoogleAnalyticsManager) providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, (FavoriteRepository) favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, (TrackingEventNotifier) providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, (AgofManager) providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, (ScreenTrackingManager) providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, (LocalyticsTracker) providesLocalyticsTrackerProvider.get());
      // The scanner screen gets a second presenter from getPresenter18 in addition to the
      // BasePresenter injected above.
      ScannerActivity_MembersInjector.injectPresenter(instance, getPresenter18());
      // zenrorixApptimizeProvider() is called again here, so the scanner field and the base field
      // each receive the result of a separate call.
      ScannerActivity_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
      return instance;
    }
  }

  /**
   * Builder for ScannerActivity; it throws IllegalStateException from build if no activity was
   * seeded.
   */
  private final class ScannerActivitySubcomponentBuilder
      extends UiModule_BindScannerActivity.ScannerActivitySubcomponent.Builder {
    private ScannerActivity seedInstance;

    @Override
    public final UiModule_BindScannerActivity.ScannerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScannerActivity.class.getCanonicalName() + " must be set");
      }
      return new ScannerActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ScannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ReportNewStoreActivity with only the BaseFragmentActivity fields.
   */
  private final class ReportNewStoreActivitySubcomponentImpl
      implements UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent {
    private ReportNewStoreActivitySubcomponentImpl(ReportNewStoreActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter((Context) providesContextProvider.get(), (RatingDialogManager) providesRatingDialogManagerProvider.get(), (SurveyManager) providesSurveyManagerProvider.get(), (AdjustEventRegisterer) adjustEventRegistererProvider.get(), (TrackingEventNotifier) providesTrackingEventNotifierProvider.get(), (LocalyticsTracker) providesLocalyticsTrackerProvider.get(), (LocationHelper) providesLocationHelperProvider.get(), (FacebookWrapper) providesFacebookWrapperProvider.get(), (SettingsStorage) providesSettingsStorageProvider.get(), (MamTrackingStarter) providesMamTrackingStarterProvider.get(), (LocalyticsInAppMessageQueue) providesLocalyticsInAppMessageQueueProvider.get(), (ExperimentsRepository) experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(ReportNewStoreActivity activity) {
      injectReportNewStoreActivity(activity);
    }

    /**
     * Same field set and order as the other plain BaseFragmentActivity screens. A field added to
     * BaseFragmentActivity has to be injected in each of these methods.
     */
    private ReportNewStoreActivity injectReportNewStoreActivity(ReportNewStoreActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, (SettingsStorage) providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, (GoogleAnalyticsManager) providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, (FavoriteRepository) favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, (TrackingEventNotifier) providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, (AgofManager) providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, (ScreenTrackingManager) providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, (LocalyticsTracker) providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ReportNewStoreActivity; it throws IllegalStateException from build if no activity
   * was seeded.
   */
  private final class ReportNewStoreActivitySubcomponentBuilder
      extends UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent.Builder {
    private ReportNewStoreActivity seedInstance;

    @Override
    public final UiModule_BindReportNewStoreActivity.ReportNewStoreActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReportNewStoreActivity.class.getCanonicalName() + " must be set");
      }
      return new ReportNewStoreActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ReportNewStoreActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects NotificationSettingsActivity through the same BasePresenter wiring as the other
   * screens.
   */
  private final class NotificationSettingsActivitySubcomponentImpl
      implements UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent {
    private NotificationSettingsActivitySubcomponentImpl(NotificationSettingsActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter((Context) providesContextProvider.get(), (RatingDialogManager) providesRatingDialogManagerProvider.get(), (SurveyManager) providesSurveyManagerProvider.get(), (AdjustEventRegisterer) adjustEventRegistererProvider.get(), (TrackingEventNotifier) providesTrackingEventNotifierProvider.get(), (LocalyticsTracker) providesLocalyticsTrackerProvider.get(), (LocationHelper) providesLocationHelperProvider.get(), (FacebookWrapper) providesFacebookWrapperProvider.get(), (SettingsStorage) providesSettingsStorageProvider.get(), (MamTrackingStarter) providesMamTrackingStarterProvider.get(), (LocalyticsInAppMessageQueue) providesLocalyticsInAppMessageQueueProvider.get(), (ExperimentsRepository) experimentsRepositoryImplProvider.get());
    }

    /**
     * Delegates to injectNotificationSettingsActivity, which fills the activity's fields.
     */
    @Override
    public final void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The Apptimize provider and the GCM manager are fetched again for this activity's own
      // fields, in calls separate from those at 288 and 283. The base and subclass fields hold one
      // object only when those methods return the same one.
      NotificationSettingsActivity_MembersInjector.injectApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      NotificationSettingsActivity_MembersInjector.injectGcmManager(instance, getGcmManager());
      return instance;
    }
  }

  /**
   * Subcomponent for LoyaltyCardsActivity. It fills the same inherited fields, in the same order,
   * as the LoginActivity subcomponent.
   */
  private final class LoyaltyCardsActivitySubcomponentImpl
      implements UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent {
    private LoyaltyCardsActivitySubcomponentImpl(LoyaltyCardsActivitySubcomponentBuilder builder) {
    }

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(LoyaltyCardsActivity activity) {
      injectLoyaltyCardsActivity(activity);
    }

    /**
     * Keep the order and the set of inherited fields in step with injectLoginActivity; every
     * BaseFragmentActivity subclass is filled the same way.
     */
    private LoyaltyCardsActivity injectLoyaltyCardsActivity(LoyaltyCardsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  private final class LoyaltyCardsLoginActivitySubcomponentImpl
      implements UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent {
    private LoyaltyCardsLoginActivitySubcomponentImpl(
        LoyaltyCardsLoginActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new BasePresenter on every call, so each injected activity gets its own presenter
     * even when the collaborators from the providers are shared. The twelve arguments are
     * positional and must stay in the factory's parameter order.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(LoyaltyCardsLoginActivity activity) {
      injectLoyaltyCardsLoginActivity(activity);
    }

    private LoyaltyCardsLoginActivity injectLoyaltyCardsLoginActivity(
        LoyaltyCardsLoginActivity instance) {
      // Fields declared on BaseFragmentActivity are filled first and the activity's own fields
      // last. This keeps superclass-before-subclass order.
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      // getGcmManager() is called here for every injection rather than cached in this
      // subcomponent.
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  private final class LoyaltyCardsLoginActivitySubcomponentBuilder
      extends UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent.Builder {
    private LoyaltyCardsLoginActivity seedInstance;

    @Override
    public UiModule_BindLoyaltyCardsLoginActivity.LoyaltyCardsLoginActivitySubcomponent build() {
      // build only checks that an activity was seeded. A null argument is already rejected in
      // seedInstance, so this branch covers a builder that was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoyaltyCardsLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoyaltyCardsLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoyaltyCardsLoginActivity activity) {
      // checkNotNull throws NullPointerException on null, so a null activity fails at seeding and
      // not later at build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MyCardActivitySubcomponentImpl
      implements UiModule_BindMyCardActivity.MyCardActivitySubcomponent {
    private MyCardActivitySubcomponentImpl(MyCardActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(MyCardActivity activity) {
      injectMyCardActivity(activity);
    }

    private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The MyCardActivity presenter comes from getPresenter17() and is set after all base fields,
      // in subclass-last order.
      MyCardActivity_MembersInjector.injectPresenter(instance, getPresenter17());
      return instance;
    }
  }

  private final class MyCardActivitySubcomponentBuilder
      extends UiModule_BindMyCardActivity.MyCardActivitySubcomponent.Builder {
    private MyCardActivity seedInstance;

    @Override
    public UiModule_BindMyCardActivity.MyCardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCardActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCardActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class StoreFinderActivitySubcomponentImpl
      implements UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent {
    private StoreFinderActivitySubcomponentImpl(StoreFinderActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    /**
     * Like getBasePresenter, this creates a new presenter per injection. The interactor comes from
     * a provider, so whether two presenters share one interactor depends on that provider.
     */
    private StoreFinderContainerPresenter getStoreFinderContainerPresenter() {
      return new StoreFinderContainerPresenter(
          providesTrackingEventNotifierProvider.get(),
          provideStoreFinderContainerInteractor$app_zenrorixReleaseProvider.get());
    }

    /**
     * A new adapter is created for each StoreFinderActivity, so suggestion-list state is never
     * shared between activity instances. Context and history manager still come from shared
     * providers.
     */
    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(providesContextProvider.get(), searchHistoryManagerProvider.get());
    }

    @Override
    public void inject(StoreFinderActivity activity) {
      injectStoreFinderActivity(activity);
    }

    private StoreFinderActivity injectStoreFinderActivity(StoreFinderActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // StoreFinderActivity is filled in three layers: BaseFragmentActivity fields, then
      // BaseMVPActivity fields, then its own adapter. BaseMVPActivity_MembersInjector accepts it,
      // so it is a BaseMVPActivity subtype, and this step must stay between the other two.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, getStoreFinderContainerPresenter());
      // This SurveyManager is a separate get() from the one passed into BasePresenter. The two
      // hold the same object only when that provider returns the same instance.
      BaseMVPActivity_MembersInjector.injectSurveyManager(instance, providesSurveyManagerProvider.get());
      StoreFinderActivity_MembersInjector.injectHistorySuggestionsAdapter(instance, getHistorySuggestionsAdapter());
      return instance;
    }
  }

  private final class StoreFinderActivitySubcomponentBuilder
      extends UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent.Builder {
    private StoreFinderActivity seedInstance;

    @Override
    public UiModule_BindStoreFinderActivity.StoreFinderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StoreFinderActivity.class.getCanonicalName() + " must be set");
      }
      return new StoreFinderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreFinderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class NotificationSettingsActivitySubcomponentBuilder
      extends UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent.Builder {
    private NotificationSettingsActivity seedInstance;

    @Override
    public UiModule_BindNotificationSettingsActivity.NotificationSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSettingsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for LoginActivity. It fills only the fields LoginActivity inherits from
   * BaseFragmentActivity.
   */
  private final class LoginActivitySubcomponentImpl
      implements UiModule_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * Nothing is read from the builder; the activity that gets filled is the one later passed to
     * inject.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    /**
     * Called once per injection, so every injected LoginActivity gets a presenter built from fresh
     * get() calls.
     */
    private BasePresenter getBasePresenter() {
      // Arguments are passed by position and must stay in the parameter order of
      // BasePresenter_Factory.newBasePresenter. All twelve are resolved before the presenter
      // exists, so a failing provider aborts the whole injection.
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      // The returned instance is dropped; callers only need the side effect on the activity's
      // fields.
      injectLoginActivity(activity);
    }

    /**
     * Fills the fields an activity inherits from BaseFragmentActivity, then returns the same
     * instance. Each provider's get() is a separate request, so the activity and its BasePresenter
     * share an object only if that provider hands out the same one every time.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The presenter is built as an argument to the first injection call, so if building it
      // throws, no field of the activity has been set yet.
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      // The token-provider field is the only inherited field filled from a local method rather
      // than a provider field.
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the LoginActivity to be injected. build() fails until seedInstance has been called
   * with a non-null activity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends UiModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public UiModule_BindLoginActivity.LoginActivitySubcomponent build() {
      // A subcomponent can only be built once an activity has been seeded; this check rejects a
      // builder that never received one.
      if (seedInstance == null) {
        // The message carries the canonical class name, e.g.
        // "com.taltatia.zenrorix.login.LoginActivity must be set".
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // A null activity is rejected here with Dagger's Preconditions, so build() only ever sees an
      // unset field, never an explicit null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seeding rule as the LoginActivity builder: build() throws IllegalStateException until a
   * non-null LoyaltyCardsActivity is seeded.
   */
  private final class LoyaltyCardsActivitySubcomponentBuilder
      extends UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent.Builder {
    private LoyaltyCardsActivity seedInstance;

    @Override
    public UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoyaltyCardsActivity.class.getCanonicalName() + " must be set");
      }
      return new LoyaltyCardsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoyaltyCardsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LocationActivity. It fills the inherited fields and also LocationActivity's
   * own presenter.
   */
  private final class LocationActivitySubcomponentImpl
      implements UiModule_BindLocationActivity.LocationActivitySubcomponent {
    private LocationActivitySubcomponentImpl(LocationActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(LocationActivity activity) {
      injectLocationActivity(activity);
    }

    private LocationActivity injectLocationActivity(LocationActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The LocationActivity-specific presenter is injected only after every inherited field is in
      // place.
      LocationActivity_MembersInjector.injectPresenter(instance, getPresenter16());
      return instance;
    }
  }

  /**
   * Same seeding rule as the LoginActivity builder, for LocationActivity.
   */
  private final class LocationActivitySubcomponentBuilder
      extends UiModule_BindLocationActivity.LocationActivitySubcomponent.Builder {
    private LocationActivity seedInstance;

    @Override
    public UiModule_BindLocationActivity.LocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationActivity.class.getCanonicalName() + " must be set");
      }
      return new LocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HelpActivity. It fills the inherited fields and also HelpActivity's own
   * Zendesk field.
   */
  private final class HelpActivitySubcomponentImpl
      implements UiModule_BindHelpActivity.HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {}

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, providesLocalyticsTrackerProvider.get());
      // The HelpActivity-specific field is injected only after every inherited field is in place.
      HelpActivity_MembersInjector.injectZendesk(instance, zendesk());
      return instance;
    }
  }

  /**
   * Same seeding rule as the LoginActivity builder, for HelpActivity.
   */
  private final class HelpActivitySubcomponentBuilder
      extends UiModule_BindHelpActivity.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public UiModule_BindHelpActivity.HelpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for DynamicBrochureViewerActivity, built from a builder of the same shape as the
   * others.
   */
  private final class DynamicBrochureViewerActivitySubcomponentImpl
      implements UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent {
    private DynamicBrochureViewerActivitySubcomponentImpl(
        DynamicBrochureViewerActivitySubcomponentBuilder builder) {}

    /**
     * Same argument list and order as the other getBasePresenter methods; a change to
     * BasePresenter's constructor must be made in all five.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(),
          providesRatingDialogManagerProvider.get(),
          providesSurveyManagerProvider.get(),
          adjustEventRegistererProvider.get(),
          providesTrackingEventNotifierProvider.get(),
          providesLocalyticsTrackerProvider.get(),
          providesLocationHelperProvider.get(),
          providesFacebookWrapperProvider.get(),
          providesSettingsStorageProvider.get(),
          providesMamTrackingStarterProvider.get(),
          providesLocalyticsInAppMessageQueueProvider.get(),
          experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(DynamicBrochureViewerActivity activity) {
      injectDynamicBrochureViewerActivity(activity);
    }

        /**
         * Follows the same member order as the other base injections. Keep these lists in step
         * when BaseFragmentActivity gains or drops a member.
         */
        private DynamicBrochureViewerActivity injectDynamicBrochureViewerActivity(DynamicBrochureViewerActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            return instance;
        }
  }

    /**
     * Serves com.taltatia.zenrorix.navigation.BrochuresActivity. This is not the brochures-package
     * class of the same simple name, which UM_BBA handles below with two extra members.
     */
    private final class UM_BNBA_BrochuresActivitySubcomponentImpl implements UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent {

        /**
         * Nothing is kept from the builder. The seed instance only decides whether build()
         * succeeds, and the target arrives again through inject().
         */
        private UM_BNBA_BrochuresActivitySubcomponentImpl(UM_BNBA_BrochuresActivitySubcomponentBuilder builder) {
        }

        /**
         * Builds a presenter on each call, so every injected activity gets its own BasePresenter
         * from this method. The argument order must match the parameter order of
         * BasePresenter_Factory.newBasePresenter. Several arguments share types with nearby ones
         * only by position, so reordering them is not caught by a type mismatch.
         */
        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

        @Override
        public void inject(BrochuresActivity instance) {
            injectBrochuresActivity(instance);
        }

        /**
         * Fills the BaseFragmentActivity members in a fixed sequence and returns the same instance
         * it was given. Each get() runs at injection time, so a failing provider aborts injection
         * part way and leaves the earlier members set.
         */
        private BrochuresActivity injectBrochuresActivity(BrochuresActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Requires seedInstance(...) before build(). The seeded activity is not passed on to the impl.
     */
    private final class UM_BNBA_BrochuresActivitySubcomponentBuilder extends UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent.Builder {

        private BrochuresActivity seedInstance;

        @Override
        public UiModule_BindNavigationBrochuresActivity.BrochuresActivitySubcomponent build() {
            // Without a seed, build() fails with the target's canonical class name in the message
            // instead of returning a subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(BrochuresActivity.class.getCanonicalName() + " must be set");
            }
            return new UM_BNBA_BrochuresActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrochuresActivity instance) {
            // A null seed is rejected here, at the call site, rather than later in build(). So
            // build() only sees null when seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Serves com.taltatia.zenrorix.brochures.BrochuresActivity. That class is written fully qualified
     * throughout because the simple name is already taken by the navigation import.
     */
    private final class UM_BBA_BrochuresActivitySubcomponentImpl implements UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent {

        private UM_BBA_BrochuresActivitySubcomponentImpl(UM_BBA_BrochuresActivitySubcomponentBuilder builder) {
        }

        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

        /**
         * The argument order follows BrochuresRecyclerAdapter_Factory.newBrochuresRecyclerAdapter.
         * The three binders come from helper methods on each call, while settings storage comes
         * from the shared provider.
         */
        private BrochuresRecyclerAdapter getBrochuresRecyclerAdapter() {
            return BrochuresRecyclerAdapter_Factory.newBrochuresRecyclerAdapter(getBrochureCardBinder(), getCardFavoriteBinder(), getCardLocationInfoBinder(), providesSettingsStorageProvider.get(), zenrorixApptimizeProvider());
        }

        /**
         * Uses a fresh presenter per call, paired with the shared favorites repository and an
         * impression-tracking use case.
         */
        private BrochuresPresenter getBrochuresPresenter() {
            return BrochuresPresenter_Factory.newBrochuresPresenter(favoriteRepositoryImplProvider.get(), getTrackBrochureImpressionUseCase());
        }

        @Override
        public void inject(com.taltatia.zenrorix.brochures.BrochuresActivity instance) {
            injectBrochuresActivity(instance);
        }

        /**
         * The base members are set first, then the two brochures-specific members. This activity
         * therefore gets everything the other activities get, plus its own presenter and adapter.
         */
        private com.taltatia.zenrorix.brochures.BrochuresActivity injectBrochuresActivity(com.taltatia.zenrorix.brochures.BrochuresActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            // The presenter and adapter are separate instances from separate helper calls. Neither
            // is handed to the other here.
            BrochuresActivity_MembersInjector.injectBrochuresPresenter(instance, getBrochuresPresenter());
            BrochuresActivity_MembersInjector.injectBrochuresRecyclerAdapter(instance, getBrochuresRecyclerAdapter());
            return instance;
        }
    }

    /**
     * Same contract as the navigation builder: seed first, non-null, and the seed is not
     * forwarded.
     */
    private final class UM_BBA_BrochuresActivitySubcomponentBuilder extends UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent.Builder {

        /**
         * Fully qualified to keep it apart from the imported navigation BrochuresActivity.
         */
        private com.taltatia.zenrorix.brochures.BrochuresActivity seedInstance;

        @Override
        public UiModule_BindBrochuresActivity.BrochuresActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(com.taltatia.zenrorix.brochures.BrochuresActivity.class.getCanonicalName() + " must be set");
            }
            return new UM_BBA_BrochuresActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.taltatia.zenrorix.brochures.BrochuresActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

  private final class BrochureActivitySubcomponentImpl
      implements UiModule_BindBrochureActivity.BrochureActivitySubcomponent {

        private BrochureActivitySubcomponentImpl(BrochureActivitySubcomponentBuilder builder) {
        }

        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

    /**
     * Builds a presenter for each injection, from the component's providers plus three local
     * helpers. Nothing here caches it. getTrackOfferEngagementUseCase() is called here and again
     * in injectBrochureActivity, so the presenter and the activity get the result of separate
     * calls.
     */
    private BrochurePresenter getBrochurePresenter() {
      return new BrochurePresenter(getBrochureInteractor(), providesTrackingEventNotifierProvider.get(), providesAnalyticsManagerProvider.get(), providesSettingsStorageProvider.get(), providesLocationHelperProvider.get(), schedulersProvider.get(), getTrackOfferImpressionUseCase(), getTrackOfferEngagementUseCase(), providesKrakenV3TrackerProvider.get());
    }

    @Override
    public final void inject(BrochureActivity activity) {
      injectBrochureActivity(activity);
    }

    /**
     * Fills the activity's fields in three groups: BaseFragmentActivity members first, then
     * BaseMVPActivity, then BrochureActivity's own. A new field goes into the group of the class
     * that declares it. Returns the same instance it was given.
     */
    private BrochureActivity injectBrochureActivity(BrochureActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      // zenrorixApptimizeProvider() is called again for BrochureActivity's own field further down.
      // The two fields receive the results of two separate calls.
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      // The MVP presenter is the one built by getBrochurePresenter above, not the BasePresenter
      // injected at the top of this method.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, getBrochurePresenter());
      BaseMVPActivity_MembersInjector.injectSurveyManager(instance, providesSurveyManagerProvider.get());
      BrochureActivity_MembersInjector.injectPicasso(instance, providesPicassoInstanceWithCachingProvider.get());
      BrochureActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      BrochureActivity_MembersInjector.injectBrochureViewerTracker(instance, providesBrochureViewerTrackerProvider.get());
      BrochureActivity_MembersInjector.injectApptimizeProvider(instance, zenrorixApptimizeProvider());
      BrochureActivity_MembersInjector.injectDeviceUtils(instance, providesDeviceUtilsProvider.get());
      BrochureActivity_MembersInjector.injectTrackOfferEngagementUseCase(instance, getTrackOfferEngagementUseCase());
      return instance;
    }
    }

    /**
     * Rejects a missing or null seed just like the other builders.
     */
    private final class DynamicBrochureViewerActivitySubcomponentBuilder extends UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent.Builder {

        private DynamicBrochureViewerActivity seedInstance;

        @Override
        public UiModule_BindDynamicBrochureViewerActivity.DynamicBrochureViewerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DynamicBrochureViewerActivity.class.getCanonicalName() + " must be set");
            }
            return new DynamicBrochureViewerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DynamicBrochureViewerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Gives the debug screen the full base member set, including the same tracking managers as
     * production screens.
     */
    private final class DebugInfoActivitySubcomponentImpl implements UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent {

        private DebugInfoActivitySubcomponentImpl(DebugInfoActivitySubcomponentBuilder builder) {
        }

        private BasePresenter getBasePresenter() {
            return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
        }

        @Override
        public void inject(DebugInfoActivity instance) {
            injectDebugInfoActivity(instance);
        }

        /**
         * Follows the same order as the other base injections. A new BaseFragmentActivity member
         * has to be added to each of these methods separately.
         */
        private DebugInfoActivity injectDebugInfoActivity(DebugInfoActivity instance) {
            BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
            BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
            BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
            BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
            BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
            BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
            BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
            BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Rejects a missing or null seed just like the other builders.
     */
    private final class DebugInfoActivitySubcomponentBuilder extends UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent.Builder {

        private DebugInfoActivity seedInstance;

        @Override
        public UiModule_BindDebugInfoActivity.DebugInfoActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DebugInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new DebugInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DebugInfoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

  /**
   * Collects the activity the subcomponent is bound to. seedInstance must be called with a
   * non-null activity before build.
   */
  private final class BrochureActivitySubcomponentBuilder
      extends UiModule_BindBrochureActivity.BrochureActivitySubcomponent.Builder {
    private BrochureActivity seedInstance;

    @Override
    public final UiModule_BindBrochureActivity.BrochureActivitySubcomponent build() {
      // Reached when seedInstance was never called. The message names the activity class so the
      // failing binding can be identified.
      if (seedInstance == null) {
        throw new IllegalStateException(BrochureActivity.class.getCanonicalName() + " must be set");
      }
      return new BrochureActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(BrochureActivity activity) {
      // A null activity is rejected here with a NullPointerException, so build never sees a null
      // that was passed in explicitly.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects BlockingScreenActivity. The builder argument is accepted but not read. The
   * subcomponent keeps no state of its own and works only through the outer component's providers.
   */
  private final class BlockingScreenActivitySubcomponentImpl
      implements UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent {
    private BlockingScreenActivitySubcomponentImpl(BlockingScreenActivitySubcomponentBuilder builder) {
    }

    /**
     * Same twelve dependencies, in the same order, as the other getBasePresenter copies in this
     * file. A change to BasePresenter's constructor has to be made in every copy. Calls the
     * factory on each injection, and nothing here keeps the result.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(BlockingScreenActivity activity) {
      injectBlockingScreenActivity(activity);
    }

    /**
     * Base members first, then the activity's own presenter.
     */
    private BlockingScreenActivity injectBlockingScreenActivity(BlockingScreenActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      // Unlike the BasePresenter above, this presenter comes straight from a component provider
      // rather than being assembled in this class.
      BlockingScreenActivity_MembersInjector.injectPresenter(instance, providesBlockinScreenPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null activity is required before build.
   */
  private final class BlockingScreenActivitySubcomponentBuilder
      extends UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent.Builder {
    private BlockingScreenActivity seedInstance;

    @Override
    public final UiModule_BindBlockingScreenActivity.BlockingScreenActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BlockingScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new BlockingScreenActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(BlockingScreenActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects AppWidgetConfigureActivity. It gets the shared base members plus a SchedulersProvider.
   * The builder is not read.
   */
  private final class AppWidgetConfigureActivitySubcomponentImpl
      implements UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent {
    private AppWidgetConfigureActivitySubcomponentImpl(AppWidgetConfigureActivitySubcomponentBuilder builder) {
    }

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(AppWidgetConfigureActivity activity) {
      injectAppWidgetConfigureActivity(activity);
    }

    /**
     * The base injector runs first, then the widget activity's only extra field.
     */
    private AppWidgetConfigureActivity injectAppWidgetConfigureActivity(
        AppWidgetConfigureActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      AppWidgetConfigureActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
   */
  private final class AppWidgetConfigureActivitySubcomponentBuilder
      extends UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent.Builder {
    private AppWidgetConfigureActivity seedInstance;

    @Override
    public final UiModule_BindAppWidgetConfigureActivity.AppWidgetConfigureActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppWidgetConfigureActivity.class.getCanonicalName() + " must be set");
      }
      return new AppWidgetConfigureActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(AppWidgetConfigureActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects AddCardActivity, which only receives the members declared by BaseFragmentActivity. The
   * builder is not read.
   */
  private final class AddCardActivitySubcomponentImpl
      implements UiModule_BindAddCardActivity.AddCardActivitySubcomponent {
    private AddCardActivitySubcomponentImpl(AddCardActivitySubcomponentBuilder builder) {
    }

    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(AddCardActivity activity) {
      injectAddCardActivity(activity);
    }

    /**
     * Only base members are set, so any field declared by AddCardActivity itself stays unset by
     * this component.
     */
    private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders.
   */
  private final class AddCardActivitySubcomponentBuilder
      extends UiModule_BindAddCardActivity.AddCardActivitySubcomponent.Builder {
    private AddCardActivity seedInstance;

    @Override
    public final UiModule_BindAddCardActivity.AddCardActivitySubcomponent build() {
      // Thrown when build is called before any activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(AddCardActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCardActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(AddCardActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for HomeActivity. It fills both the BaseFragmentActivity fields and the
   * HomeActivity-specific ones.
   */
  private final class HomeActivitySubcomponentImpl
      implements UiModule_BindHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new BasePresenter on every call, so each injected HomeActivity gets its own
     * presenter even when its arguments come from shared providers. The twelve arguments are
     * positional and must keep the parameter order of newBasePresenter.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesRatingDialogManagerProvider.get(),
          DaggerAppComponent.this.providesSurveyManagerProvider.get(),
          DaggerAppComponent.this.adjustEventRegistererProvider.get(),
          DaggerAppComponent.this.providesTrackingEventNotifierProvider.get(),
          DaggerAppComponent.this.providesLocalyticsTrackerProvider.get(),
          DaggerAppComponent.this.providesLocationHelperProvider.get(),
          DaggerAppComponent.this.providesFacebookWrapperProvider.get(),
          DaggerAppComponent.this.providesSettingsStorageProvider.get(),
          DaggerAppComponent.this.providesMamTrackingStarterProvider.get(),
          DaggerAppComponent.this.providesLocalyticsInAppMessageQueueProvider.get(),
          DaggerAppComponent.this.experimentsRepositoryImplProvider.get());
    }

    private HistorySuggestionsAdapter getHistorySuggestionsAdapter() {
      return new HistorySuggestionsAdapter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.searchHistoryManagerProvider.get());
    }

    /**
     * Delegates to the private injector and discards the instance it returns.
     */
    @Override
    public final void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * BaseFragmentActivity members are written first, then the HomeActivity fields. Every value is
     * fetched from its provider at injection time. Returns the same instance it was given.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(
          instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, DaggerAppComponent.this.providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, DaggerAppComponent.this.favoriteRepositoryImplProvider.get());
      // The token provider comes from the outer getGcmManager() method instead of a Provider
      // field.
      BaseFragmentActivity_MembersInjector.injectTokenProvider(
          instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, DaggerAppComponent.this.providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, DaggerAppComponent.this.providesAgofManagerProvider.get());
      // zenrorixApptimizeProvider() is also called for the HomeActivity field below. The two fields
      // share one object only if that method returns the same object on each call.
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, DaggerAppComponent.this.providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, DaggerAppComponent.this.providesLocalyticsTrackerProvider.get());
      HomeActivity_MembersInjector.injectLocationHelper(
          instance, DaggerAppComponent.this.providesLocationHelperProvider.get());
      HomeActivity_MembersInjector.injectInAppMessagesManager(
          instance, DaggerAppComponent.this.inAppMessagesManagerImplProvider.get());
      HomeActivity_MembersInjector.injectSchedulersProvider(
          instance, DaggerAppComponent.this.schedulersProvider.get());
      HomeActivity_MembersInjector.injectHomeSectionsProvider(
          instance, DaggerAppComponent.this.homeSectionsProvider.get());
      HomeActivity_MembersInjector.injectHomeSectionEventBus(
          instance, DaggerAppComponent.this.provideHomeSectionEventBusProvider.get());
      HomeActivity_MembersInjector.injectBottomNavigationEventBus(
          instance, DaggerAppComponent.this.provideBottomNavigationSectionEventBusProvider.get());
      HomeActivity_MembersInjector.injectLocalyticsWrapper(
          instance, DaggerAppComponent.this.providesLocalyticsWrapperProvider.get());
      HomeActivity_MembersInjector.injectNextBrochureManager(
          instance, DaggerAppComponent.this.providesBrochureViewerNextBrochureManagerProvider.get());
      // Second, separate call to zenrorixApptimizeProvider(); see the base-class field above.
      HomeActivity_MembersInjector.injectApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      HomeActivity_MembersInjector.injectMSearchHistoryManager(
          instance, DaggerAppComponent.this.searchHistoryManagerProvider.get());
      HomeActivity_MembersInjector.injectInstallationManager(
          instance, DaggerAppComponent.this.installationManagerImplProvider.get());
      // A new adapter is created per injection, built from the same Context and
      // SearchHistoryManager providers used elsewhere in this method.
      HomeActivity_MembersInjector.injectHistorySuggestionsAdapter(
          instance, getHistorySuggestionsAdapter());
      HomeActivity_MembersInjector.injectPrivacyViewModel(
          instance, DaggerAppComponent.this.privacyViewModelProvider.get());
      HomeActivity_MembersInjector.injectSearchIdManager(
          instance, DaggerAppComponent.this.bindsSearchIdManagerImplProvider.get());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends UiModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    /**
     * seedInstance must be called before build(). Otherwise this throws an IllegalStateException
     * naming the class, for example "com.taltatia.zenrorix.navigation.home.HomeActivity must be set",
     * because getCanonicalName gives the fully qualified name of a top-level class.
     */
    @Override
    public final UiModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    /**
     * A null activity is rejected here with a NullPointerException, so a successful call never
     * leaves the builder holding null. Calling it twice keeps the last instance.
     */
    @Override
    public final void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InterestsSettingsActivitySubcomponentImpl
      implements
          InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent {
    private InterestsSettingsActivitySubcomponentImpl(
        InterestsSettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * Same construction as the HomeActivity subcomponent. Each injection gets a new BasePresenter,
     * with arguments in newBasePresenter's parameter order.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesRatingDialogManagerProvider.get(),
          DaggerAppComponent.this.providesSurveyManagerProvider.get(),
          DaggerAppComponent.this.adjustEventRegistererProvider.get(),
          DaggerAppComponent.this.providesTrackingEventNotifierProvider.get(),
          DaggerAppComponent.this.providesLocalyticsTrackerProvider.get(),
          DaggerAppComponent.this.providesLocationHelperProvider.get(),
          DaggerAppComponent.this.providesFacebookWrapperProvider.get(),
          DaggerAppComponent.this.providesSettingsStorageProvider.get(),
          DaggerAppComponent.this.providesMamTrackingStarterProvider.get(),
          DaggerAppComponent.this.providesLocalyticsInAppMessageQueueProvider.get(),
          DaggerAppComponent.this.experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(InterestsSettingsActivity interestsSettingsActivity) {
      injectInterestsSettingsActivity(interestsSettingsActivity);
    }

    /**
     * Writes the BaseFragmentActivity members first, then the ViewModel factory from
     * BaseMvvmActivity. None of HomeActivity's extra fields are set here.
     */
    private InterestsSettingsActivity injectInterestsSettingsActivity(
        InterestsSettingsActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(
          instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, DaggerAppComponent.this.providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, DaggerAppComponent.this.favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(
          instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, DaggerAppComponent.this.providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, DaggerAppComponent.this.providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, DaggerAppComponent.this.providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, DaggerAppComponent.this.providesLocalyticsTrackerProvider.get());
      // The ViewModel factory is the only member this activity gets beyond the
      // BaseFragmentActivity set.
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InterestsSettingsActivitySubcomponentBuilder
      extends InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent.Builder {
    private InterestsSettingsActivity seedInstance;

    /**
     * Throws IllegalStateException with the fully qualified class name when seedInstance was never
     * called.
     */
    @Override
    public final InterestPickerModule_ContributesInterestsSettingsActivityInjector.InterestsSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InterestsSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new InterestsSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(InterestsSettingsActivity instance) {
      // Rejects null immediately with a NullPointerException. A later call replaces the stored
      // instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InterestsOnboardingActivitySubcomponentImpl
      implements
          InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent {
    private InterestsOnboardingActivitySubcomponentImpl(
        InterestsOnboardingActivitySubcomponentBuilder builder) {
    }

    /**
     * Same construction as the other subcomponents. A new BasePresenter is built per injection.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesRatingDialogManagerProvider.get(),
          DaggerAppComponent.this.providesSurveyManagerProvider.get(),
          DaggerAppComponent.this.adjustEventRegistererProvider.get(),
          DaggerAppComponent.this.providesTrackingEventNotifierProvider.get(),
          DaggerAppComponent.this.providesLocalyticsTrackerProvider.get(),
          DaggerAppComponent.this.providesLocationHelperProvider.get(),
          DaggerAppComponent.this.providesFacebookWrapperProvider.get(),
          DaggerAppComponent.this.providesSettingsStorageProvider.get(),
          DaggerAppComponent.this.providesMamTrackingStarterProvider.get(),
          DaggerAppComponent.this.providesLocalyticsInAppMessageQueueProvider.get(),
          DaggerAppComponent.this.experimentsRepositoryImplProvider.get());
    }

    @Override
    public final void inject(InterestsOnboardingActivity interestsOnboardingActivity) {
      injectInterestsOnboardingActivity(interestsOnboardingActivity);
    }

    /**
     * Same member set and order as InterestsSettingsActivity: the BaseFragmentActivity fields,
     * then the ViewModel factory.
     */
    private InterestsOnboardingActivity injectInterestsOnboardingActivity(
        InterestsOnboardingActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(
          instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(
          instance, DaggerAppComponent.this.providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(
          instance, DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(
          instance, DaggerAppComponent.this.favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(
          instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(
          instance, DaggerAppComponent.this.providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(
          instance, DaggerAppComponent.this.providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(
          instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(
          instance, DaggerAppComponent.this.providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(
          instance, DaggerAppComponent.this.providesLocalyticsTrackerProvider.get());
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.bindViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InterestsOnboardingActivitySubcomponentBuilder
      extends InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent.Builder {
    private InterestsOnboardingActivity seedInstance;

    /**
     * Throws IllegalStateException with the fully qualified class name when seedInstance was never
     * called.
     */
    @Override
    public final InterestPickerModule_ContributesInterestsOnboardingActivityInjector.InterestsOnboardingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InterestsOnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new InterestsOnboardingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(InterestsOnboardingActivity instance) {
      // Rejects null immediately with a NullPointerException. A later call replaces the stored
      // instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ShoppingListSearchResultActivity. It keeps no state of its own: every dependency is
   * pulled from the enclosing component at the moment inject runs.
   */
  private final class ShoppingListSearchResultActivitySubcomponentImpl implements ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent {
    private ShoppingListSearchResultActivitySubcomponentImpl(
        ShoppingListSearchResultActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new BasePresenter on every call, so activities injected here never share a
     * presenter instance. The twelve arguments are positional and must match the order the factory
     * expects. Reordering two arguments of the same type would still compile but wire the wrong
     * object.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(ShoppingListSearchResultActivity activity) {
      injectShoppingListSearchResultActivity(activity);
    }

    /**
     * Fills the fields declared on BaseFragmentActivity and returns the same instance it was
     * given. Each .get() is evaluated during injection, so whether two activities receive the same
     * SettingsStorage or tracker depends on how that provider was built, not on this method.
     */
    private ShoppingListSearchResultActivity injectShoppingListSearchResultActivity(ShoppingListSearchResultActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the activity until the subcomponent is built. The activity is mandatory: seedInstance
   * rejects null, and build() refuses to run if seedInstance was never called.
   */
  private final class ShoppingListSearchResultActivitySubcomponentBuilder extends ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent.Builder {
    private ShoppingListSearchResultActivity seedInstance;

    @Override
    public ShoppingListModule_ContributesShoppingListSearchResultActivity.ShoppingListSearchResultActivitySubcomponent build() {
      // Fails fast when build() is called before seedInstance. The message names the missing type
      // by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListSearchResultActivity.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListSearchResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListSearchResultActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here instead of slipping through to build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same wiring as the search-result subcomponent, for ShoppingListActivity. A change to the
   * shared BaseFragmentActivity fields has to be repeated in every inject method in this class.
   */
  private final class ShoppingListActivitySubcomponentImpl implements ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent {
    private ShoppingListActivitySubcomponentImpl(ShoppingListActivitySubcomponentBuilder builder) {

    }

    /**
     * A new presenter per call, with the argument order identical to the other getBasePresenter
     * copies.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(ShoppingListActivity activity) {
      injectShoppingListActivity(activity);
    }

    /**
     * Sets the BaseFragmentActivity fields only; ShoppingListActivity receives nothing beyond the
     * shared base set.
     */
    private ShoppingListActivity injectShoppingListActivity(ShoppingListActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Same null rules as the other builders: seedInstance must be called with a non-null activity
   * before build().
   */
  private final class ShoppingListActivitySubcomponentBuilder extends ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent.Builder {
    private ShoppingListActivity seedInstance;

    @Override
    public ShoppingListModule_ContributesShoppingListActivityInjector.ShoppingListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingListActivity.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects SearchActivity with exactly the shared BaseFragmentActivity fields, pulled from the
   * enclosing component at inject time.
   */
  private final class SearchActivitySubcomponentImpl implements SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {

    }

    /**
     * A new presenter per call; the argument order must stay in step with the other copies.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Requires a non-null SearchActivity through seedInstance before build() succeeds.
   */
  private final class SearchActivitySubcomponentBuilder extends SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public SearchModule_ContributesSearchActivityInjector.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects GdprSelectionActivity. Besides the shared base fields, it also supplies the view-model
   * factory and the GDPR-specific dependencies.
   */
  private final class GdprSelectionActivitySubcomponentImpl implements GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent {
    private GdprSelectionActivitySubcomponentImpl(GdprSelectionActivitySubcomponentBuilder builder) {

    }

    /**
     * A new presenter per call, with the same positional arguments as the other subcomponents.
     */
    private BasePresenter getBasePresenter() {
      return BasePresenter_Factory.newBasePresenter(providesContextProvider.get(), providesRatingDialogManagerProvider.get(), providesSurveyManagerProvider.get(), adjustEventRegistererProvider.get(), providesTrackingEventNotifierProvider.get(), providesLocalyticsTrackerProvider.get(), providesLocationHelperProvider.get(), providesFacebookWrapperProvider.get(), providesSettingsStorageProvider.get(), providesMamTrackingStarterProvider.get(), providesLocalyticsInAppMessageQueueProvider.get(), experimentsRepositoryImplProvider.get());
    }

    @Override
    public void inject(GdprSelectionActivity activity) {
      injectGdprSelectionActivity(activity);
    }

    /**
     * Covers three class levels: the BaseFragmentActivity fields, then BaseMvvmActivity, then
     * GdprSelectionActivity itself. Dropping either of the last two groups leaves those fields
     * null at runtime.
     */
    private GdprSelectionActivity injectGdprSelectionActivity(GdprSelectionActivity instance) {
      BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, getBasePresenter());
      BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, providesSettingsStorageProvider.get());
      BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, providesAnalyticsManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImplProvider.get());
      BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, DaggerAppComponent.this.getGcmManager());
      BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, providesTrackingEventNotifierProvider.get());
      BaseFragmentActivity_MembersInjector.injectAgofManager(instance, providesAgofManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, DaggerAppComponent.this.zenrorixApptimizeProvider());
      BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, providesScreenTrackingManagerProvider.get());
      BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, providesLocalyticsTrackerProvider.get());
      // Superclass members are set before subclass members. Keep this order if more levels are
      // added, so that a subclass field never relies on a superclass field that has not been set
      // yet.
      BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      GdprSelectionActivity_MembersInjector.injectThirdPartyManager(instance, bindsSdkHandlerProvider.get());
      GdprSelectionActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
      return instance;
    }
  }

  /**
   * Requires a non-null GdprSelectionActivity through seedInstance before build() succeeds.
   */
  private final class GdprSelectionActivitySubcomponentBuilder extends GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent.Builder {
    private GdprSelectionActivity seedInstance;

    @Override
    public GdprModule_ContributesGdprSelectionActivityInjector.GdprSelectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GdprSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new GdprSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GdprSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * LocationModule and TrackingModule each exist in two packages. The builder keeps each pair in
   * separate fields, the second with a 2 suffix, and offers overloaded setters chosen by parameter
   * type.
   */
  public static final class Builder {
    private CardsModule cardsModule;

    private BrochuresModule brochuresModule;

    private BrochureViewerUiModule brochureViewerUiModule;

    private CategoriesModule categoriesModule;

    private AppConfigModule appConfigModule;

    private ApplicationModule applicationModule;

    private BlockingScreenModule blockingScreenModule;

    private AppRatingUiModule appRatingUiModule;
    private com.taltatia.common.DependencyResolverModule dependencyResolverModule;
    private com.taltatia.common.location.LocationModule locationModule;
    private com.taltatia.zenrorix.gcm.GcmModule gcmModule;
    private com.taltatia.zenrorix.tracking.TrackingModule trackingModule;
    /**
     * The common.tracking variant, set through the trackingModule overload that takes this type.
     */
    private com.taltatia.common.tracking.TrackingModule trackingModule2;
    private NetworkConfigModule networkConfigModule;
    private NetworkModule networkModule;
    private DeeplinkingModule deeplinkingModule;
    private HomeModule homeModule;
    private UserSupportModule userSupportModule;
    private ImagesApiModule imagesApiModule;
    private LoyaltyCardsModule loyaltyCardsModule;
    private ZenrorixCardsModule zenrorixCardsModule;
    private RetailersModule retailersModule;
    private LoginModule loginModule;
    /**
     * The zenrorix.user_location variant (the imported LocationModule), set through the
     * locationModule overload that takes this type.
     */
    private LocationModule locationModule2;
    private DynamicBrochureViewerModule dynamicBrochureViewerModule;
    private SideNavigationModule sideNavigationModule;

    /**
     * Private, so a Builder can only be created from code inside DaggerAppComponent.
     */
    private Builder() {
    }

    /**
     * Requires applicationModule and dependencyResolverModule; every other module gets a new
     * no-argument instance when unset. Defaults are written into this builder's own fields, so a
     * second build() on the same builder reuses those module instances rather than creating fresh
     * ones.
     */
    public final AppComponent build() {
      // Checked first. When both required modules are missing, the exception names only
      // ApplicationModule.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // These defaults are stored before the dependencyResolverModule check below. A build() that
      // throws there still leaves locationModule and gcmModule filled in on this builder.
      if (locationModule == null) {
        this.locationModule = new com.taltatia.common.location.LocationModule();
      }
      if (gcmModule == null) {
        this.gcmModule = new com.taltatia.zenrorix.gcm.GcmModule();
      }
      if (dependencyResolverModule == null) {
        throw new IllegalStateException(DependencyResolverModule.class.getCanonicalName() + " must be set");
      }
      if (trackingModule == null) {
        this.trackingModule = new com.taltatia.zenrorix.tracking.TrackingModule();
      }
      if (trackingModule2 == null) {
        this.trackingModule2 = new com.taltatia.common.tracking.TrackingModule();
      }
      if (networkConfigModule == null) {
        this.networkConfigModule = new NetworkConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (brochuresModule == null) {
        this.brochuresModule = new BrochuresModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (userSupportModule == null) {
        this.userSupportModule = new UserSupportModule();
      }
      if (appRatingUiModule == null) {
        this.appRatingUiModule = new AppRatingUiModule();
      }
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      if (cardsModule == null) {
        this.cardsModule = new CardsModule();
      }
      if (loyaltyCardsModule == null) {
        this.loyaltyCardsModule = new LoyaltyCardsModule();
      }
      if (zenrorixCardsModule == null) {
        this.zenrorixCardsModule = new ZenrorixCardsModule();
      }
      if (retailersModule == null) {
        this.retailersModule = new RetailersModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (locationModule2 == null) {
        this.locationModule2 = new LocationModule();
      }
      if (brochureViewerUiModule == null) {
        this.brochureViewerUiModule = new BrochureViewerUiModule();
      }
      if (dynamicBrochureViewerModule == null) {
        this.dynamicBrochureViewerModule = new DynamicBrochureViewerModule();
      }
      if (sideNavigationModule == null) {
        this.sideNavigationModule = new SideNavigationModule();
      }
      if (blockingScreenModule == null) {
        this.blockingScreenModule = new BlockingScreenModule();
      }
      if (deeplinkingModule == null) {
        this.deeplinkingModule = new DeeplinkingModule();
      }
      if (imagesApiModule == null) {
        this.imagesApiModule = new ImagesApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null with the NullPointerException thrown by checkNotNull and returns
     * this for chaining. Calling a setter twice keeps the last module passed.
     */
    public final Builder userSupportModule(UserSupportModule userSupportModule) {
      this.userSupportModule = Preconditions.checkNotNull(userSupportModule);
      return this;
    }

    /**
     * Only rejects null. The argument is not stored, so it does not change the built component.
     */
    @Deprecated
    public final Builder zenrorixSettingsModule(ZenrorixSettingsModule zenrorixSettingsModule) {
      Preconditions.checkNotNull(zenrorixSettingsModule);
      return this;
    }

    public final Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public final Builder networkConfigModule(NetworkConfigModule networkConfigModule) {
      this.networkConfigModule = Preconditions.checkNotNull(networkConfigModule);
      return this;
    }

    public final Builder brochureViewerUiModule(BrochureViewerUiModule brochureViewerUiModule) {
      this.brochureViewerUiModule = Preconditions.checkNotNull(brochureViewerUiModule);
      return this;
    }

    public final Builder sideNavigationModule(SideNavigationModule sideNavigationModule) {
      this.sideNavigationModule = Preconditions.checkNotNull(sideNavigationModule);
      return this;
    }

    public final Builder gcmModule(com.taltatia.zenrorix.gcm.GcmModule gcmModule) {
      this.gcmModule = Preconditions.checkNotNull(gcmModule);
      return this;
    }

    public final Builder dynamicBrochureViewerModule(
        DynamicBrochureViewerModule dynamicBrochureViewerModule) {
      this.dynamicBrochureViewerModule = Preconditions.checkNotNull(dynamicBrochureViewerModule);
      return this;
    }

    public final Builder imagesApiModule(ImagesApiModule imagesApiModule) {
      this.imagesApiModule = Preconditions.checkNotNull(imagesApiModule);
      return this;
    }

    public final Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Sets the common.location variant; the user_location overload further down sets
     * locationModule2 instead.
     */
    public final Builder locationModule(com.taltatia.common.location.LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public final Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public final Builder dependencyResolverModule(
        com.taltatia.common.DependencyResolverModule dependencyResolverModule) {
      this.dependencyResolverModule = Preconditions.checkNotNull(dependencyResolverModule);
      return this;
    }

    public final Builder brochuresModule(BrochuresModule brochuresModule) {
      this.brochuresModule = Preconditions.checkNotNull(brochuresModule);
      return this;
    }

    public final Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * Overload for the common tracking type, which fills trackingModule2; the zenrorix overload
     * below fills trackingModule. A bare null argument matches both overloads and does not compile
     * without a cast.
     */
    public final Builder trackingModule(com.taltatia.common.tracking.TrackingModule trackingModule) {
      this.trackingModule2 = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public final Builder trackingModule(com.taltatia.zenrorix.tracking.TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public final Builder blockingScreenModule(BlockingScreenModule blockingScreenModule) {
      this.blockingScreenModule = Preconditions.checkNotNull(blockingScreenModule);
      return this;
    }

    public final Builder categoriesModule(CategoriesModule categoriesModule) {
      this.categoriesModule = Preconditions.checkNotNull(categoriesModule);
      return this;
    }

    public final Builder appRatingUiModule(AppRatingUiModule appRatingUiModule) {
      this.appRatingUiModule = Preconditions.checkNotNull(appRatingUiModule);
      return this;
    }

    public final Builder retailersModule(RetailersModule retailersModule) {
      this.retailersModule = Preconditions.checkNotNull(retailersModule);
      return this;
    }

    public final Builder zenrorixCardsModule(ZenrorixCardsModule zenrorixCardsModule) {
      this.zenrorixCardsModule = Preconditions.checkNotNull(zenrorixCardsModule);
      return this;
    }

    /**
     * Fills locationModule2, which has the same type as the component's locationModule field.
     */
    public final Builder locationModule(LocationModule locationModule) {
      this.locationModule2 = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public final Builder cardsModule(CardsModule cardsModule) {
      this.cardsModule = Preconditions.checkNotNull(cardsModule);
      return this;
    }

    public final Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public final Builder loyaltyCardsModule(LoyaltyCardsModule loyaltyCardsModule) {
      this.loyaltyCardsModule = Preconditions.checkNotNull(loyaltyCardsModule);
      return this;
    }

    public final Builder deeplinkingModule(DeeplinkingModule deeplinkingModule) {
      this.deeplinkingModule = Preconditions.checkNotNull(deeplinkingModule);
      return this;
    }
  }
}
