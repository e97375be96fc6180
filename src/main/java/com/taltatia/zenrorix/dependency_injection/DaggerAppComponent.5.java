package com.taltatia.zenrorix.dependency_injection;

import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.BrochureCardBinderImpl;
import com.taltatia.common.cards.BrochureCardBinderImpl_Factory;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.cards.CardLocationInfoBinderImpl;
import com.taltatia.common.cards.CardsModule;
import com.taltatia.common.cards.CardsModule_ProvidesBrochureCardBinderFactory;
import com.taltatia.common.cards.CardsModule_ProvidesCardLocationInfoBinderFactory;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;
import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.UserSettings;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.api.categories.CategoriesApi;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapper;
import com.taltatia.zenrorix.api.categories.ContentBrochureCategoriesMapperV2;
import com.taltatia.zenrorix.api.destinations.DestinationsApiImpl;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.api.publisher.PublisherApi;
import com.taltatia.zenrorix.api.v2.ContentApiV2Impl;
import com.taltatia.zenrorix.app_rating.AppRating;
import com.taltatia.zenrorix.app_rating.AppRatingPresenter;
import com.taltatia.zenrorix.app_rating.AppRatingPresenter_Factory;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule_ProvidesAppRatingPresenterImplFactory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.cards.CardFavoriteBinder;
import com.taltatia.zenrorix.cards.CardFavoriteBinderImpl;
import com.taltatia.zenrorix.cards.ZenrorixCardsModule;
import com.taltatia.zenrorix.cards.ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory;
import com.taltatia.zenrorix.categories.CategoriesInteractor;
import com.taltatia.zenrorix.categories.CategoriesInteractor_Factory;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.gcm.GcmManagerImpl;
import com.taltatia.zenrorix.gcm.GcmManagerImpl_Factory;
import com.taltatia.zenrorix.gcm.GcmModule;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGcmManagerFactory;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGcmTokenObserveableGeneratorFactory;
import com.taltatia.zenrorix.gcm.GcmModule_ProvidesGoogleInstanceIdFactory;
import com.taltatia.zenrorix.gcm.GcmTokenObservableGenerator;
import com.taltatia.zenrorix.gcm.GcmTokenObservableGeneratorImpl;
import com.taltatia.zenrorix.gcm.GoogleInstanceId;
import com.taltatia.zenrorix.gcm.GoogleInstanceIdImpl_Factory;
import com.taltatia.zenrorix.gcm.LocalyticsNotificationController;
import com.taltatia.zenrorix.gcm.ManifestValidator_Factory;
import com.taltatia.zenrorix.geofences.GeofenceControllerImpl;
import com.taltatia.zenrorix.geofences.GeofenceNotificationGenerator;
import com.taltatia.zenrorix.geofences.GeofenceNotifier;
import com.taltatia.zenrorix.geofences.GeofenceTrackerImpl;
import com.taltatia.zenrorix.geofences.ResourcesTimeSpamFilter;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.network.stores.StoreHelper;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase;
import com.taltatia.zenrorix.privacy.PrivacyModule_ContributesPrivacyServiceInjector;
import com.taltatia.zenrorix.privacy.PrivacyService;
import com.taltatia.zenrorix.repository.brochures.BrochureShelfMapper;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepositoryImpl;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityUseCase;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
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
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph for the app. Every private get method builds a new object on each call and caches
 * nothing. Dependencies drawn through a Provider field are shared or not as that provider decides.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances are held so their provides methods run on these objects. They must be
   * assigned before any get method that passes them on is called.
   */
  private ZenrorixCardsModule zenrorixCardsModule;

  private CardsModule cardsModule;

  private AppRatingUiModule appRatingUiModule;

  private GcmModule gcmModule;

  private Provider<BrochureShelfMapper> brochureShelfMapperProvider;

  private Provider<ContentApiV2Impl> contentApiV2ImplProvider;

  private Provider<DestinationsApiImpl> destinationsApiImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<GeofenceV2DatabaseImpl> geofenceV2DatabaseImplProvider;

  private Provider<InAppMessagesManagerImpl> inAppMessagesManagerImplProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<MamTrackerImpl> mamTrackerImplProvider;

  private Provider<PortalApiImpl> portalApiImplProvider;

  private Provider<PriceFormatterImpl> priceFormatterImplProvider;

  /**
   * The only Service binding in this component. It feeds the map built in
   * getMapOfClassOfAndProviderOfFactoryOf3.
   */
  private Provider<PrivacyModule_ContributesPrivacyServiceInjector.PrivacyServiceSubcomponent.Builder> privacyServiceSubcomponentBuilderProvider;

  private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;

  private Provider<CategoriesApi> provideCategoriesApiProvider;

  private Provider<HomeSectionEventBus> provideHomeSectionEventBusProvider;

  private Provider<PublisherApi> providePublisherApiProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  /**
   * Two String providers, this one and providesPreviewSizeProvider, share one type. Constructors
   * take them by position, so swapping them still compiles but passes the wrong value.
   */
  private Provider<String> providesAppNameProvider;

  private Provider<AppStartSessionManager> providesAppStartSessionManagerProvider;

  private Provider<Appnexus> providesAppnexusProvider;

  private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

  private Provider<BasicConfigWrapper> providesBasicConfigWrapperProvider;

  private Provider<BrochuresManager> providesBrochureManagerProvider;

  private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;

  private Provider<BrochuresRepository> providesBrochuresRepositoryProvider;

  private Provider<Context> providesContextProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  /**
   * Same-type pair with providesGridColumnsCountProvider. Both are Integer and are unboxed into
   * positional constructor arguments, so a swap goes unnoticed by the compiler.
   */
  private Provider<Integer> providesFeatureDefaultSortingProvider;

  private Provider<GeofenceStorage> providesGeofenceStorageProvider;

  private Provider<Integer> providesGridColumnsCountProvider;

  private Provider<ImageMapper> providesImageMapperProvider;

  private Provider<ImageUrlMapper> providesImageUrlMapperProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<LocationFormatterContract> providesLocationFormatterProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<NetworkConnector> providesNetworkConnectorProvider;

  private Provider<OffersRepository> providesOffersRepositoryProvider;

  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

  private Provider<String> providesPreviewSizeProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<UserSettings> providesUserSettingsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<SeasonalityRepositoryImpl> seasonalityRepositoryImplProvider;

  private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

  /**
   * A new dispatching injector is built on each call. Fragments whose class is absent from the map
   * are not injected by it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    // PrivacyService is the only key, so this injector handles no other Service class. The map is
    // immutable. The raw Provider cast is needed because Java generics are invariant: a Provider
    // of the subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends Service>,
    // even though the Builder serves as that factory.
    return Collections.singletonMap(PrivacyService.class, (Provider) privacyServiceSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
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
    return BrochureCardBinderImpl_Factory.newBrochureCardBinderImpl(providesContextProvider.get(), providesPicassoInstanceWithCachingProvider.get(), providesZenvaVoStatsSettingsProvider.get());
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
    return new GeofenceNotificationGenerator(providesContextProvider.get(), providesGeofenceStorageProvider.get(), providesZenvaVoStatsSettingsProvider.get(), providesUserSettingsProvider.get(), getResourcesTimeSpamFilter(), providePublisherApiProvider.get());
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
}
