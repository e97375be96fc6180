package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.dependency_injection.UserSupportModule_ProvidesZendeskFactory;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.InAppMessagesManagerImpl;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.MainApplication;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.app_rating.AppRatingView;
import com.taltatia.zenrorix.brochure_viewer.LastPageLoader;
import com.taltatia.zenrorix.brochure_viewer.PdfUtils;
import com.taltatia.zenrorix.deeplinks.DeeplinkGeocodeObservableGenerator;
import com.taltatia.zenrorix.deeplinks.DeeplinkLocationObservableGenerator;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.favorites.FavoriteReloader;
import com.taltatia.zenrorix.favorites.StarButton;
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase_Factory;
import com.taltatia.zenrorix.gcm.LocalyticsGCMBroadcastReceiver;
import com.taltatia.zenrorix.gcm.NotificationMapper;
import com.taltatia.zenrorix.gcm.WatcherGcmListenerService;
import com.taltatia.zenrorix.geofences.UpdateGeofencesWorker;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenContract;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenModule_ProvidesBlockinScreenPresenterFactory;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenPresenter_Factory;
import com.taltatia.zenrorix.interests.InterestOnboardingViewModel;
import com.taltatia.zenrorix.interests.InterestOnboardingViewModel_Factory;
import com.taltatia.zenrorix.interests.InterestPickerViewModel;
import com.taltatia.zenrorix.interests.InterestPickerViewModel_Factory;
import com.taltatia.zenrorix.interests.InterestsSettingsViewModel;
import com.taltatia.zenrorix.interests.InterestsSettingsViewModel_Factory;
import com.taltatia.zenrorix.interests.usecase.GetParametersUseCase_Factory;
import com.taltatia.zenrorix.interests.usecase.GetPostBodyDataUseCase_Factory;
import com.taltatia.zenrorix.mvvm.TaltatiaViewModelFactory_Factory;
import com.taltatia.zenrorix.navigation.adapter.CategoryAdapter;
import com.taltatia.zenrorix.navigation.fragment.CardBinder;
import com.taltatia.zenrorix.network.stores.MallsLoader;
import com.taltatia.zenrorix.network.stores.ShoppingLocations;
import com.taltatia.zenrorix.network.stores.StoreHelper_Factory;
import com.taltatia.zenrorix.network.stores.StoreLoader;
import com.taltatia.zenrorix.network.stores.StoresLoader;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocationViewModel;
import com.taltatia.zenrorix.onboarding.ActivitySearchLocationViewModel_Factory;
import com.taltatia.zenrorix.onboarding.SuggestedPublisherListAdapter;
import com.taltatia.zenrorix.onboarding.SuggestedPublishers;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.GdprDialogViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel_Factory;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.privacy.PrivacyViewModel;
import com.taltatia.zenrorix.privacy.PrivacyViewModel_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase_Factory;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase_Factory;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepositoryImpl;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.retailers.RetailersGridAdapter;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper;
import com.taltatia.zenrorix.searchv2.SearchViewModel;
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper;
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper_Factory;
import com.taltatia.zenrorix.shelf.BrochuresAdapter;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationViewModel;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationViewModel_Factory;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfViewModel;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfViewModel_Factory;
import com.taltatia.zenrorix.shoppinglist.ShoppingListViewModel;
import com.taltatia.zenrorix.sio.details.OfferDetailsViewModel;
import com.taltatia.zenrorix.sio.details.OfferDetailsViewModel_Factory;
import com.taltatia.zenrorix.sio.overview.OverviewViewModel;
import com.taltatia.zenrorix.sio.overview.OverviewViewModel_Factory;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerContract;
import com.taltatia.zenrorix.storefinder.StoreFinderContainerInteractor_Factory;
import com.taltatia.zenrorix.themedlanding.ThemedLandingViewModel;
import com.taltatia.zenrorix.themedlanding.ThemedLandingViewModel_Factory;
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper_Factory;
import com.taltatia.zenrorix.themedlanding.domain.mapper.CampaignModelMapper_Factory;
import com.taltatia.zenrorix.themedlanding.domain.mapper.MediaInformationMapper_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetDefaultThemeConfigUseCase_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCaseV2_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCase_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetThemeConfigUseCase_Factory;
import com.taltatia.zenrorix.themedlanding.domain.usecase.TrackThemedLandingPageViewedUseCase_Factory;
import com.taltatia.zenrorix.tracking.OptOutHandler;
import com.taltatia.zenrorix.tracking.OptOutHandlerImpl_Factory;
import com.taltatia.zenrorix.tracking.TrackingModule_ProvidesOptOutHanderFactory;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.user_location.LocationModule;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;
import com.taltatia.zenrorix.widget.BrochuresRemoteViewsService;
import com.taltatia.zenrorix.widget.BrochuresWidgetProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that wires the app's object graph and performs member injection for framework-created
 * classes. Each field holds a provider rather than an instance. Plain `*_Factory` fields build a
 * new object on every `get()`. Fields wrapped in `DoubleCheck.provider` build once and then hand
 * out that same object for the life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<Context> providesContextProvider;

  private GetParametersUseCase_Factory getParametersUseCaseProvider;

  private Provider<InterestPickerViewModel> interestPickerViewModelProvider;

  private Provider<InterestOnboardingViewModel> interestOnboardingViewModelProvider;

  private Provider<InterestsSettingsViewModel> interestsSettingsViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private TaltatiaViewModelFactory_Factory taltatiaViewModelFactoryProvider;

  private Provider<PrivacyViewModel> privacyViewModelProvider;

  private Provider<Apptimize> providesApptimizeManagerProvider;

  private Provider<BrochuresManager> providesBrochureManagerProvider;

  private Provider<ImageMapper> providesImageMapperProvider;

  private Provider<ZenvaVoStatsSettings> providesZenvaVoStatsSettingsProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  private Provider<AdjustTracker> providesAdjustManagerProvider;

  private Provider<FabricWrapper> providesFabricProvider;

  private UserSupportModule_ProvidesZendeskFactory providesZendeskProvider;

  private OptOutHandlerImpl_Factory optOutHandlerImplProvider;

  private ActivitySearchLocationViewModel_Factory activitySearchLocationViewModelProvider;

  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  private Provider<ThirdPartyOptInStateRepository> bindsGdprSdkListManagerProvider;

  private Provider<ThirdPartyManager> bindsSdkHandlerProvider;

  private BlockingScreenPresenter_Factory blockingScreenPresenterProvider;

  private BrochureGroupVMToCustomShelfListModelMapper_Factory brochureGroupVMToCustomShelfListModelMapperProvider;

  private Provider<BrochureSearchRepositoryImpl> brochureSearchRepositoryImplProvider;

  private CampaignModelMapper_Factory campaignModelMapperProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private GdprDialogViewModel_Factory gdprDialogViewModelProvider;

  private GdprLocationViewModel_Factory gdprLocationViewModelProvider;

  private GdprShelfLocationViewModel_Factory gdprShelfLocationViewModelProvider;

  private GdprShelfViewModel_Factory gdprShelfViewModelProvider;

  private GdprViewModel_Factory gdprViewModelProvider;

  private GetDefaultThemeConfigUseCase_Factory getDefaultThemeConfigUseCaseProvider;

  private GetFavoritesUseCase_Factory getFavoritesUseCaseProvider;

  private GetPostBodyDataUseCase_Factory getPostBodyDataUseCaseProvider;

  private GetSeasonalShelfUseCase_Factory getSeasonalShelfUseCaseProvider;

  private GetSeasonalShelfUseCaseV2_Factory getSeasonalShelfUseCaseV2Provider;

  private GetThemeConfigUseCase_Factory getThemeConfigUseCaseProvider;

  private Provider<InAppMessagesManagerImpl> inAppMessagesManagerImplProvider;

  private Provider<InstallationManagerImpl> installationManagerImplProvider;

  private LocationModule locationModule;

  private OfferDetailsViewModel_Factory offerDetailsViewModelProvider;

  private Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider;

  private OptInToRemarketingUseCase_Factory optInToRemarketingUseCaseProvider;

  private OptOutOfRemarketingUseCase_Factory optOutOfRemarketingUseCaseProvider;

  private OverviewViewModel_Factory overviewViewModelProvider;

  private Provider<PriceFormatterImpl> priceFormatterImplProvider;

  private Provider<StoreFinderContainerContract.Interactor> provideStoreFinderContainerInteractor$app_zenrorixReleaseProvider;

  private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

  private Provider<BlockingScreenContract.Presenter> providesBlockinScreenPresenterProvider;

  private Provider<ValidityFormatter> providesDaysValidityFormatterProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<ImageUrlMapper> providesImageUrlMapperProvider;

  private Provider<LocationFormatterContract> providesLocationFormatterProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<NetworkConnector> providesNetworkConnectorProvider;

  private Provider<OptOutHandler> providesOptOutHanderProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVmMapperProvider;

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
            providesZenvaVoStatsSettingsProvider,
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
    this.bindViewModelFactoryProvider = DoubleCheck.provider(taltatiaViewModelFactoryProvider);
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
        DoubleCheck.provider(storeFinderContainerInteractorProvider);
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
}
