package com.taltatia.zenrorix.dependency_injection;

import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.cards.BrochureSimpleCardView_MembersInjector;
import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.BlockingInAppMessageDialogFragment_MembersInjector;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment_MembersInjector;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator;
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator_MembersInjector;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.BasicConfig;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.network.BasicConfig_MembersInjector;
import com.taltatia.common.network.CacheManager;
import com.taltatia.common.network.UrlBuilder;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.network.UrlBuilder_MembersInjector;
import com.taltatia.common.network.loader.BrochuresLoader;
import com.taltatia.common.network.loader.BrochuresLoader_MembersInjector;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.ui_common.FavoriteButtonListener;
import com.taltatia.common.ui_common.FavoriteButtonListener_MembersInjector;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.api.portal.PortalApiImpl;
import com.taltatia.zenrorix.architecture.BaseMVPFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.debug.DebugInfoAdapter;
import com.taltatia.zenrorix.geofences.GeofenceNotificationGenerator;
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker;
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker_MembersInjector;
import com.taltatia.zenrorix.geofences.storage.GeofencesProvider;
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuFragment;
import com.taltatia.zenrorix.navigation.fragment.SettingsFragment;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.network.WebUrlParametersMapper;
import com.taltatia.zenrorix.onboarding.TourUserLocationPreferenceFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprLocationFragment;
import com.taltatia.zenrorix.privacy.PrivacyModule_ContributesPrivacyServiceInjector;
import com.taltatia.zenrorix.privacy.PrivacyService;
import com.taltatia.zenrorix.privacy.PrivacyService_MembersInjector;
import com.taltatia.zenrorix.privacy.PrivacyViewModel;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelf.ShelfTabContract;
import com.taltatia.zenrorix.shelf.ShelfTabFragment;
import com.taltatia.zenrorix.shelf.ShelfTabFragment_MembersInjector;
import com.taltatia.zenrorix.shelf.gdpr.GdprShelfLocationFragment;
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker;
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker_MembersInjector;
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker;
import com.taltatia.zenrorix.shoppinglist.sync.ShoppingListImagesSyncWorker_MembersInjector;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment_MembersInjector;
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment;
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment_MembersInjector;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment_MembersInjector;
import com.taltatia.zenrorix.sio.details.SharingReceiver;
import com.taltatia.zenrorix.sio.details.SharingReceiver_MembersInjector;
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase;
import com.taltatia.zenrorix.sio.last_page.frameless.SimilarBrochuresLastPageViewHolder;
import com.taltatia.zenrorix.sio.last_page.frameless.SimilarBrochuresLastPageViewHolder_MembersInjector;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.event_handlers.GoogleAnalyticsEventHandler;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3TrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.TrackingSessionManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.user_support.HelpFragment;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that holds one Provider per shared binding. It fills the members of objects it did not
 * construct, such as fragments, workers, view holders and the Privacy service, using the per-type
 * MembersInjector classes.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each inject helper calls get() on these fields at the moment it runs. A field must therefore
     * be assigned before any helper that reads it is used; otherwise the call fails with
     * NullPointerException.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private Provider<HomeSectionEventBus> provideHomeSectionEventBusProvider;

    private Provider<BasicConfigWrapper> providesBasicConfigWrapperProvider;

    private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

    private Provider<SettingsStorage> providesSettingsStorageProvider;

    private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

    private Provider<BrochuresManager> providesBrochureManagerProvider;

    private Provider<CacheManager> providesCacheManagerProvider;

    private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

    private Provider<WebUrlParametersMapper> providesWebUrlParametersMapperProvider;

    private Provider<UrlBuilderFactory> providesUrlBuilderFactoryProvider;

    private Provider<ShelfTabContract.Presenter> providesShelfTabPresenterProvider;

    private Provider<ApptimizeWrapper> providesApptimizeWrapperProvider;

    private Provider<LocationHelper> providesLocationHelperProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private Provider<SchedulersProvider> schedulersProvider;

    private Provider<InstallationManagerImpl> installationManagerImplProvider;

    private Provider<PortalApiImpl> portalApiImplProvider;

    private Provider<MamTrackerImpl> mamTrackerImplProvider;

    private Provider<GeofenceV2DatabaseImpl> geofenceV2DatabaseImplProvider;

    private Provider<ImageUrlMapper> providesImageUrlMapperProvider;

    private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider;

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
}
