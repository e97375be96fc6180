package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.navigation.WebActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.network.WebUrlParametersMapper;
import com.taltatia.zenrorix.onboarding.TourActivity;
import com.taltatia.zenrorix.onboarding.TourActivity_MembersInjector;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.OptOutHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that supplies app-wide objects and wires them into activities. The activity
 * subcomponents below are inner classes, so they read this component's provider fields directly.
 * Every one of those fields must be assigned before any subcomponent injects; a null field fails
 * with a NullPointerException at its get() call.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Injector for BaseFragmentActivity. It keeps no state of its own; the builder is accepted but
   * none of its fields are read.
   */
  private final class BaseFragmentActivitySubcomponentImpl
      implements UiModule_BindBaseFragmentActivity.BaseFragmentActivitySubcomponent {
    private BaseFragmentActivitySubcomponentImpl(BaseFragmentActivitySubcomponentBuilder builder) {  }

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
   * Provider fields shared by all subcomponents. Which of them hand out shared instances is
   * decided where they are assigned, not here.
   */
  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  private Provider<ThirdPartyOptInStateRepository> bindsGdprSdkListManagerProvider;

  private Provider<ThirdPartyManager> bindsSdkHandlerProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<Context> providesContextProvider;

  private Provider<FacebookWrapper> providesFacebookWrapperProvider;

  private Provider<LocalyticsInAppMessageQueue> providesLocalyticsInAppMessageQueueProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  private Provider<OptOutHandler> providesOptOutHanderProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<WebUrlParametersMapper> providesWebUrlParametersMapperProvider;

  private Provider<SchedulersProvider> schedulersProvider;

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
   * Subcomponent type for ThemedLandingActivity; it declares no injection of its own in this
   * class.
   */
  private final class ThemedLandingActivitySubcomponentImpl
      implements UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent {
    private ThemedLandingActivitySubcomponentImpl(ThemedLandingActivitySubcomponentBuilder builder) {  }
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
}
