package com.taltatia.zenrorix.dependency_injection;
import android.content.Context;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity;
import com.taltatia.zenrorix.login.LoginActivity;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.user_location.LocationActivity;
import com.taltatia.zenrorix.user_location.LocationActivity_MembersInjector;
import com.taltatia.zenrorix.user_support.HelpActivity;
import com.taltatia.zenrorix.user_support.HelpActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AppComponent implementation that holds the shared providers. Each per-activity subcomponent
 * below is an inner class and reads these fields directly, so they must be set before any
 * subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider below feeds both the per-activity BasePresenter and, for some types, the
   * activity's own fields.
   */
  private Provider<Context> providesContextProvider;

  private Provider<ExperimentsRepositoryImpl> experimentsRepositoryImplProvider;

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  private Provider<LocalyticsTracker> providesLocalyticsTrackerProvider;

  private Provider<LocationHelper> providesLocationHelperProvider;

  private Provider<FacebookWrapper> providesFacebookWrapperProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<MamTrackingStarter> providesMamTrackingStarterProvider;

  private Provider<LocalyticsInAppMessageQueue>
      providesLocalyticsInAppMessageQueueProvider;

  private Provider<GoogleAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<AgofManager> providesAgofManagerProvider;

  private ZenrorixApptimizeProvider_Factory zenrorixApptimizeProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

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
   * Subcomponent for LoyaltyCardsActivity. It fills the same inherited fields, in the same order,
   * as the LoginActivity subcomponent.
   */
  private final class LoyaltyCardsActivitySubcomponentImpl
      implements UiModule_BindLoyaltyCardsActivity.LoyaltyCardsActivitySubcomponent {
    private LoyaltyCardsActivitySubcomponentImpl(LoyaltyCardsActivitySubcomponentBuilder builder) {}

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
  }
}
