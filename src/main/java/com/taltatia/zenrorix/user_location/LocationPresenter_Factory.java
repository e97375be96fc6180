/*
 * Builds LocationPresenter instances for the injector from four providers, one for each
 * constructor argument. get() calls the static provideInstance, which reads each provider once and
 * passes the values to the constructor in the same order, so every get() yields a new presenter.
 * create only wraps the providers. newLocationPresenter skips providers entirely and takes ready
 * values.
 */
package com.taltatia.zenrorix.user_location;

import android.content.Context;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * Each field is held unresolved; no value is requested until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Location.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public LocationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Location.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public LocationPresenter get() {
    return provideInstance(
        contextProvider,
        interactorProvider,
        schedulersProvider,
        trackingEventNotifierProvider);
  }

  public static LocationPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<Location.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The providers are read in constructor-parameter order. A provider that builds its value
    // lazily does so at this point, not when the factory is created.
    return new LocationPresenter(
        contextProvider.get(),
        interactorProvider.get(),
        schedulersProvider.get(),
        trackingEventNotifierProvider.get());
  }

  public static LocationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<Location.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Nothing is resolved here; the providers are only stored for later get() calls.
    return new LocationPresenter_Factory(
        contextProvider,
        interactorProvider,
        schedulersProvider,
        trackingEventNotifierProvider);
  }

  /**
   * For callers that already hold all four values: it uses the same constructor with no provider
   * lookups.
   */
  public static LocationPresenter newLocationPresenter(
      Context context,
      Location.Interactor interactor,
      SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier) {
    return new LocationPresenter(
        context, interactor, schedulersProvider, trackingEventNotifier);
  }
}
