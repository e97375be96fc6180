package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepository;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.abtest.ProcessExperimentsUseCase;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.api.login.LoginApi;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverview;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewCoverAdapter;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewCoverAdapter_Factory;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewPresenter_Factory;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochures;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresPresenter;
import com.taltatia.zenrorix.brochures.ZenvaVoModelMapper;
import com.taltatia.zenrorix.categories.Categories;
import com.taltatia.zenrorix.categories.CategoriesModule;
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
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerModule;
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
import com.taltatia.zenrorix.login.LoginModule;
import com.taltatia.zenrorix.login.LoginModule_ProvideLoginInteractorFactory;
import com.taltatia.zenrorix.login.LoginModule_ProvideLoginPresenterFactory;
import com.taltatia.zenrorix.login.LoginPresenter;
import com.taltatia.zenrorix.login.LoginPresenter_Factory;
import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule;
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
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.navigation_drawer.SideNavigation;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationModule;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationModule_ProvideSideNavigationPresenterFactory;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationPresenter;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationPresenter_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;
import com.taltatia.zenrorix.retailers.Retailers;
import com.taltatia.zenrorix.retailers.RetailersInteractor;
import com.taltatia.zenrorix.retailers.RetailersInteractor_Factory;
import com.taltatia.zenrorix.retailers.RetailersModule;
import com.taltatia.zenrorix.retailers.RetailersModule_ProvideRetailersInteractorFactory;
import com.taltatia.zenrorix.retailers.RetailersModule_ProvideRetailersPresenterFactory;
import com.taltatia.zenrorix.retailers.RetailersPresenter;
import com.taltatia.zenrorix.retailers.RetailersPresenter_Factory;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.storefinder.AggregatedStoresAdapter;
import com.taltatia.zenrorix.storefinder.AggregatedStoresAdapter_Factory;
import com.taltatia.zenrorix.storefinder.BottomSheetBrochuresAdapter_Factory;
import com.taltatia.zenrorix.storefinder.BrochurePreviewToStoreZenvaVoModelMapper;
import com.taltatia.zenrorix.storefinder.ClusterMarkerViewModelToMarkerViewModelMapper;
import com.taltatia.zenrorix.storefinder.ShoppingLocationToMarkerViewModelMapper;
import com.taltatia.zenrorix.storefinder.StoreFinderContract;
import com.taltatia.zenrorix.storefinder.StoreFinderPresenter_Factory;
import com.taltatia.zenrorix.tracking.NotificationOpenedUseCase;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/*
 * Private factory helpers that build presenters, interactors, adapters and mappers
 * from the injected providers and modules.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Modules whose provide methods receive a concrete object and return its contract type. The
   * getters below pass these fields straight through, so each field has to be assigned before the
   * first getter that reads it runs.
   */
  private BrochureViewerUiModule brochureViewerUiModule;

  private CategoriesModule categoriesModule;

  private DynamicBrochureViewerModule dynamicBrochureViewerModule;

  private LoginModule loginModule;

  private LoyaltyCardsModule loyaltyCardsModule;

  private RetailersModule retailersModule;

  private SideNavigationModule sideNavigationModule;

  /**
   * Every getter calls get() on these providers at the moment it builds an object. Whether two
   * built objects share an instance therefore depends on how each provider was bound, not on these
   * getters.
   */
  private Provider<Context> providesContextProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<BasicConfigWrapper> providesBasicConfigWrapperProvider;

  private Provider<BottomNavigationEventBus> provideBottomNavigationSectionEventBusProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<ZenvaVoModelMapper> providesZenvaVoModelMapperProvider;

  private Provider<HomeSectionEventBus> provideHomeSectionEventBusProvider;

  private Provider<String> providesPreviewSizeProvider;

  private Provider<PortalApiImpl> portalApiImplProvider;

  private Provider<ExperimentsHistoryRepository> providesExperimentsHistoryRepositoryProvider;

  private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;

  private Provider<LoyaltyCardsRepository> providesLoyaltyCardsRepositoryProvider;

  private Provider<LoginApi> provideLoginApiProvider;

  private Provider<LoginRepository> providesLoginRepositoryProvider;

  private Provider<GlobalAccountRepository> providesGlobalAccountRepositoryProvider;

  private Provider<ThirdPartyManager> bindsSdkHandlerProvider;

  private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

  private Provider<BrochuresRepository> providesBrochuresRepositoryProvider;

  private Provider<LocationFormatterContract> providesLocationFormatterProvider;

  private Provider<ShoppingLocationToMarkerViewModelMapper> shoppingLocationToMarkerViewModelMapperProvider;

  private Provider<BrochurePreviewToStoreZenvaVoModelMapper> brochurePreviewToStoreZenvaVoModelMapperProvider;

  private Provider<ClusterMarkerViewModelToMarkerViewModelMapper> clusterMarkerViewModelToMarkerViewModelMapperProvider;

  private Provider<ThirdPartyOptInStateRepository> bindsGdprSdkListManagerProvider;

  private Provider<StoreFinderContract.Interactor> provideStoreFinderInteractor$app_zenrorixReleaseProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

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
    return new CategoryFetcherImpl(this.providesContextProvider.get(), this.providesPreviewSizeProvider.get(), this.getInteractor(), this.providesZenvaVoModelMapperProvider.get());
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
    return new CategoriesPresenter(this.getInteractor(), this.providesContextProvider.get(), this.providesLocationHelperProvider.get(), this.schedulersProvider.get(), this.getTrackBrochureImpressionUseCase(), this.providesZenvaVoModelMapperProvider.get(), this.provideHomeSectionEventBusProvider.get());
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
    return StoreFinderPresenter_Factory.newStoreFinderPresenter(this.provideStoreFinderInteractor$app_zenrorixReleaseProvider.get(), this.providesLocationHelperProvider.get(), this.favoriteRepositoryImplProvider.get(), this.schedulersProvider.get(), this.getTrackBrochureImpressionUseCase(), this.brochurePreviewToStoreZenvaVoModelMapperProvider.get(), this.shoppingLocationToMarkerViewModelMapperProvider.get(), this.clusterMarkerViewModelToMarkerViewModelMapperProvider.get());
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
    return DynamicBrochureViewerInteractor_Factory.newDynamicBrochureViewerInteractor(this.providesContextProvider.get(), this.installationManagerImplProvider.get(), this.providesZenvaVoStatsSettingsProvider.get());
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
}
