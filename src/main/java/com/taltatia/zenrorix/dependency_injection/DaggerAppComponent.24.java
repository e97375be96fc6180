package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.architecture.BaseMVPActivity_MembersInjector;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity_MembersInjector;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenContract;
import com.taltatia.zenrorix.loyaltycards.add.AddCardActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.sio.BrochureActivity;
import com.taltatia.zenrorix.sio.BrochureActivity_MembersInjector;
import com.taltatia.zenrorix.sio.BrochurePresenter;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.widget.AppWidgetConfigureActivity;
import com.taltatia.zenrorix.widget.AppWidgetConfigureActivity_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each field is a Provider for one dependency. The per-activity subcomponents
 * below are inner classes, so every one of them reads these same provider fields. Whether a get()
 * returns a shared or a new object depends on how each provider was built, not on the callers
 * here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<BlockingScreenContract.Presenter> providesBlockinScreenPresenterProvider;

  private Provider<BrochureViewerTracker> providesBrochureViewerTrackerProvider;

  private Provider<Context> providesContextProvider;

  private Provider<DeviceUtils> providesDeviceUtilsProvider;

  private Provider<FacebookWrapper> providesFacebookWrapperProvider;

  private Provider<KrakenV3Tracker> providesKrakenV3TrackerProvider;

  private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  private Provider<Picasso> providesPicassoInstanceWithCachingProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private final class BrochureActivitySubcomponentImpl
      implements UiModule_BindBrochureActivity.BrochureActivitySubcomponent {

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
   * Holds no providers and defines no injection methods. Its builder argument is ignored.
   */
  private final class HomeActivitySubcomponentImpl implements UiModule_BindHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }
  }
}
