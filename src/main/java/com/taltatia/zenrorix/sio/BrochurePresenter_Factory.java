/*
 * Builds BrochurePresenter objects for Dagger by holding one javax.inject Provider for each of the
 * presenter's nine constructor dependencies. The constructor and create only store the providers,
 * so nothing is resolved until get() runs. get() hands the stored providers to provideInstance,
 * which calls each provider's get() and passes the results to the BrochurePresenter constructor.
 * newBrochurePresenter builds the same object from dependencies the caller has already resolved.
 */
package com.taltatia.zenrorix.sio;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochurePresenter_Factory implements Factory<BrochurePresenter> {
  /**
   * Providers are kept rather than their values, so every get() on this factory asks them again;
   * whether that yields new or shared objects depends on how each provider is bound.
   */
  private final Provider<BrochureContract.Interactor> interactorProvider;
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;
  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;
  private final Provider<SettingsStorage> settingsStorageProvider;
  private final Provider<LocationHelper> locationHelperProvider;
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider;
  private final Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider;
  private final Provider<KrakenV3Tracker> krakenV3TrackerProvider;

  /**
   * Only stores the providers without calling any of them, so building the factory has no effect
   * on the dependency graph; a null provider is not checked here and fails with a
   * NullPointerException only when get() reaches it.
   */
  public BrochurePresenter_Factory(
      Provider<BrochureContract.Interactor> interactorProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider) {
    this.interactorProvider = interactorProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackOfferImpressionUseCaseProvider = trackOfferImpressionUseCaseProvider;
    this.trackOfferEngagementUseCaseProvider = trackOfferEngagementUseCaseProvider;
    this.krakenV3TrackerProvider = krakenV3TrackerProvider;
  }

  @Override
  public BrochurePresenter get() {
    // Each call returns a freshly constructed presenter because provideInstance always uses new,
    // so any single shared presenter has to come from scoping outside this factory.
    return provideInstance(interactorProvider, trackingEventNotifierProvider, googleAnalyticsManagerProvider, settingsStorageProvider, locationHelperProvider, schedulersProvider, trackOfferImpressionUseCaseProvider, trackOfferEngagementUseCaseProvider, krakenV3TrackerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in constructor
   * parameter order, from interactor to KrakenV3Tracker; if one throws, the later providers are
   * never asked and no presenter is built.
   */
  public static BrochurePresenter provideInstance(
      Provider<BrochureContract.Interactor> interactorProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider) {
    return new BrochurePresenter(interactorProvider.get(), trackingEventNotifierProvider.get(), googleAnalyticsManagerProvider.get(), settingsStorageProvider.get(), locationHelperProvider.get(), schedulersProvider.get(), trackOfferImpressionUseCaseProvider.get(), trackOfferEngagementUseCaseProvider.get(), krakenV3TrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor for code that wires the factory from providers; like the
   * constructor, it resolves nothing until get() is called.
   */
  public static BrochurePresenter_Factory create(
      Provider<BrochureContract.Interactor> interactorProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider) {
    return new BrochurePresenter_Factory(interactorProvider, trackingEventNotifierProvider, googleAnalyticsManagerProvider, settingsStorageProvider, locationHelperProvider, schedulersProvider, trackOfferImpressionUseCaseProvider, trackOfferEngagementUseCaseProvider, krakenV3TrackerProvider);
  }

  /**
   * Skips the providers and passes the given values straight through in the same order
   * provideInstance uses, so both paths construct presenters the same way.
   */
  public static BrochurePresenter newBrochurePresenter(BrochureContract.Interactor interactor,
      TrackingEventNotifier trackingEventNotifier, GoogleAnalyticsManager googleAnalyticsManager,
      SettingsStorage settingsStorage, LocationHelper locationHelper,
      SchedulersProvider schedulersProvider, TrackOfferImpressionUseCase trackOfferImpressionUseCase,
      TrackOfferEngagementUseCase trackOfferEngagementUseCase, KrakenV3Tracker krakenV3Tracker) {
    return new BrochurePresenter(interactor, trackingEventNotifier, googleAnalyticsManager, settingsStorage, locationHelper, schedulersProvider, trackOfferImpressionUseCase, trackOfferEngagementUseCase, krakenV3Tracker);
  }
}
