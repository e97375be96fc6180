package com.taltatia.zenrorix.dependency_injection;

import android.content.Context;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider_Factory;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity_MembersInjector;
import com.taltatia.zenrorix.map.ReportNewStoreActivity;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.settings_screen.SettingsActivity;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.themedlanding.ThemedLandingActivity;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph of the app. It holds one provider per shared dependency, and the non-static activity
 * subcomponents below read these fields from the enclosing instance, so every field must be
 * assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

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

  private Provider<RatingDialogManager> providesRatingDialogManagerProvider;

  private Provider<ScreenTrackingManager> providesScreenTrackingManagerProvider;

  private Provider<SettingsStorage> providesSettingsStorageProvider;

  private Provider<SurveyManager> providesSurveyManagerProvider;

  private Provider<TrackingEventNotifier> providesTrackingEventNotifierProvider;

  /**
   * Injects ThemedLandingActivity with only the BaseFragmentActivity fields; it adds no members of
   * its own.
   */
  private final class ThemedLandingActivitySubcomponentImpl
      implements UiModule_BindThemedLandingActivity.ThemedLandingActivitySubcomponent {
    /**
     * The builder is accepted but not read; all dependencies come from the enclosing component's
     * providers.
     */
    private ThemedLandingActivitySubcomponentImpl(ThemedLandingActivitySubcomponentBuilder builder) {}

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
  }
}
