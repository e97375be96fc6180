/*
 * Builds BrochureViewerTrackerImpl objects from eight Providers, one for each constructor
 * argument. The providers are only stored at construction time. get reads each provider when it is
 * called and passes the values to newInstance, which calls the tracker's constructor in the same
 * order. Each get therefore returns a new tracker, and each new tracker subscribes to the
 * notifier's brochure events in its init block. Repeated calls to get thus add extra subscribers.
 */
package com.taltatia.zenrorix.tracking.platforms.viewtracking;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.tracking.ViewTrackingRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not resolved values, so nothing is created until get runs.
 */
public final class BrochureViewerTrackerImpl_Factory implements Factory<BrochureViewerTrackerImpl> {
  /**
   * This field lacks the Provider suffix the other fields carry, but like them it holds a
   * Provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ViewTrackingRepository> viewTrackingRepositoryProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<MamTrackingStarter> mamTrackingStarterProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  /**
   * Only stores the eight providers and calls none of them, so no dependency is built here.
   */
  public BrochureViewerTrackerImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ViewTrackingRepository> viewTrackingRepositoryProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.viewTrackingRepositoryProvider = viewTrackingRepositoryProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.mamTrackingStarterProvider = mamTrackingStarterProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.installationManagerProvider = installationManagerProvider;
  }

  @Override
  public BrochureViewerTrackerImpl get() {
    // Each provider is asked for its value on every call, in constructor order. All eight
    // parameter types differ, so a misordered argument fails to compile instead of silently wiring
    // in the wrong dependency.
    return newInstance(schedulersProvider.get(), trackingEventNotifierProvider.get(),
        viewTrackingRepositoryProvider.get(), agofManagerProvider.get(),
        googleAnalyticsManagerProvider.get(), mamTrackingStarterProvider.get(),
        locationHelperProvider.get(), installationManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor, so callers get a factory without naming the
   * constructor.
   */
  public static BrochureViewerTrackerImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ViewTrackingRepository> viewTrackingRepositoryProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<MamTrackingStarter> mamTrackingStarterProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<InstallationManager> installationManagerProvider) {
    return new BrochureViewerTrackerImpl_Factory(schedulersProvider, trackingEventNotifierProvider,
        viewTrackingRepositoryProvider, agofManagerProvider, googleAnalyticsManagerProvider,
        mamTrackingStarterProvider, locationHelperProvider, installationManagerProvider);
  }

  /**
   * The single place that calls the tracker's constructor. get goes through it, and callers that
   * already hold resolved values can use it without providers.
   */
  public static BrochureViewerTrackerImpl newInstance(SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier, ViewTrackingRepository viewTrackingRepository,
      AgofManager agofManager, GoogleAnalyticsManager googleAnalyticsManager,
      MamTrackingStarter mamTrackingStarter, LocationHelper locationHelper,
      InstallationManager installationManager) {
    return new BrochureViewerTrackerImpl(schedulersProvider, trackingEventNotifier,
        viewTrackingRepository, agofManager, googleAnalyticsManager, mamTrackingStarter,
        locationHelper, installationManager);
  }
}
