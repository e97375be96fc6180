/*
 * Dagger factory for BasePresenter, the presenter behind the Base contract. The constructor and
 * create only store twelve providers; nothing is built until get is called. get passes them to
 * provideInstance, which asks each provider for a value and constructs a new presenter.
 * newBasePresenter skips providers and takes ready values, in the same parameter order. All four
 * entry points must keep the argument order of BasePresenter's constructor.
 */
package com.taltatia.zenrorix.navigation.base;

import android.content.Context;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustEventRegisterer;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory implements Factory<BasePresenter> {
  /**
   * Providers are stored rather than values, so each presenter gets whatever the bindings yield
   * when get runs, not when the factory was made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RatingDialogManager> ratingDialogManagerProvider;

  private final Provider<SurveyManager> surveyManagerProvider;

  private final Provider<AdjustEventRegisterer> adjustEventRegistererProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<MamTrackingStarter> mamTrackingStarterProvider;

  private final Provider<LocalyticsInAppMessageQueue> inAppMessageQueueProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  /**
   * Only stores the providers; no provider is called here, so making the factory creates none of
   * the presenter's dependencies.
   */
  public BasePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<AdjustEventRegisterer> adjustEventRegistererProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<LocalyticsInAppMessageQueue> inAppMessageQueueProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ratingDialogManagerProvider = ratingDialogManagerProvider;
    this.surveyManagerProvider = surveyManagerProvider;
    this.adjustEventRegistererProvider = adjustEventRegistererProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.mamTrackingStarterProvider = mamTrackingStarterProvider;
    this.inAppMessageQueueProvider = inAppMessageQueueProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  /**
   * Each call builds a new BasePresenter; this factory keeps no instance between calls.
   */
  @Override
  public BasePresenter get() {
    return provideInstance(
        contextProvider,
        ratingDialogManagerProvider,
        surveyManagerProvider,
        adjustEventRegistererProvider,
        trackingEventNotifierProvider,
        localyticsTrackerProvider,
        locationHelperProvider,
        facebookWrapperProvider,
        settingsStorageProvider,
        mamTrackingStarterProvider,
        inAppMessageQueueProvider,
        experimentsRepositoryProvider);
  }

  /**
   * Static, so a caller holding the providers can build a presenter without a factory object. The
   * providers are asked in argument order, context first and experiments repository last; if one
   * throws, no presenter is built and the later providers are not asked.
   */
  public static BasePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<AdjustEventRegisterer> adjustEventRegistererProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<LocalyticsInAppMessageQueue> inAppMessageQueueProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    // Each value's position must match the parameter order of BasePresenter's constructor.
    return new BasePresenter(
        contextProvider.get(),
        ratingDialogManagerProvider.get(),
        surveyManagerProvider.get(),
        adjustEventRegistererProvider.get(),
        trackingEventNotifierProvider.get(),
        localyticsTrackerProvider.get(),
        locationHelperProvider.get(),
        facebookWrapperProvider.get(),
        settingsStorageProvider.get(),
        mamTrackingStarterProvider.get(),
        inAppMessageQueueProvider.get(),
        experimentsRepositoryProvider.get());
  }

  /**
   * Wraps the twelve providers in a factory without asking any of them for a value.
   */
  public static BasePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<SurveyManager> surveyManagerProvider,
      Provider<AdjustEventRegisterer> adjustEventRegistererProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<LocalyticsInAppMessageQueue> inAppMessageQueueProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new BasePresenter_Factory(
        contextProvider,
        ratingDialogManagerProvider,
        surveyManagerProvider,
        adjustEventRegistererProvider,
        trackingEventNotifierProvider,
        localyticsTrackerProvider,
        locationHelperProvider,
        facebookWrapperProvider,
        settingsStorageProvider,
        mamTrackingStarterProvider,
        inAppMessageQueueProvider,
        experimentsRepositoryProvider);
  }

  /**
   * Builds a presenter from values already obtained, with no provider involved; it takes the same
   * parameters in the same order as provideInstance.
   */
  public static BasePresenter newBasePresenter(
      Context context,
      RatingDialogManager ratingDialogManager,
      SurveyManager surveyManager,
      AdjustEventRegisterer adjustEventRegisterer,
      TrackingEventNotifier trackingEventNotifier,
      LocalyticsTracker localyticsTracker,
      LocationHelper locationHelper,
      FacebookWrapper facebookWrapper,
      SettingsStorage settingsStorage,
      MamTrackingStarter mamTrackingStarter,
      LocalyticsInAppMessageQueue inAppMessageQueue,
      ExperimentsRepository experimentsRepository) {
    // Same argument order as in provideInstance.
    return new BasePresenter(context, ratingDialogManager, surveyManager, adjustEventRegisterer, trackingEventNotifier, localyticsTracker, locationHelper, facebookWrapper, settingsStorage, mamTrackingStarter, inAppMessageQueue, experimentsRepository);
  }
}
