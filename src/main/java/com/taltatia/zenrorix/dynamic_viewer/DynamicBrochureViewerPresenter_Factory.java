/*
 * Builds DynamicBrochureViewerPresenter instances for Dagger. The factory keeps two providers, and
 * each get() call takes an Interactor and a TrackingEventNotifier from them and passes both to the
 * presenter constructor. The static create method builds the factory itself. provideInstance
 * builds a presenter from providers, and newDynamicBrochureViewerPresenter builds one from objects
 * the caller already has, so neither needs a factory instance.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicBrochureViewerPresenter_Factory implements Factory<DynamicBrochureViewerPresenter> {
  private final Provider<DynamicBrochureViewer.Interactor> interactorProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public DynamicBrochureViewerPresenter_Factory(
      Provider<DynamicBrochureViewer.Interactor> interactorProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.interactorProvider = interactorProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public DynamicBrochureViewerPresenter get() {
    // Nothing is cached here, so every call constructs a new presenter from whatever the two
    // providers return at that moment.
    return provideInstance(interactorProvider, trackingEventNotifierProvider);
  }

  public static DynamicBrochureViewerPresenter provideInstance(
      Provider<DynamicBrochureViewer.Interactor> interactorProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new DynamicBrochureViewerPresenter(interactorProvider.get(), trackingEventNotifierProvider.get());
  }

  public static DynamicBrochureViewerPresenter_Factory create(
      Provider<DynamicBrochureViewer.Interactor> interactorProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new DynamicBrochureViewerPresenter_Factory(interactorProvider, trackingEventNotifierProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor as they
   * are.
   */
  public static DynamicBrochureViewerPresenter newDynamicBrochureViewerPresenter(
      DynamicBrochureViewer.Interactor interactor,
      TrackingEventNotifier trackingEventNotifier) {
    return new DynamicBrochureViewerPresenter(interactor, trackingEventNotifier);
  }
}
