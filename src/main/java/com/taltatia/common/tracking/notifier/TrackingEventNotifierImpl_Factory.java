/*
 * Builds TrackingEventNotifierImpl objects from a SchedulersProvider. get() reads the scheduler
 * source from its provider and calls the constructor, so each call produces a new instance.
 * newTrackingEventNotifierImpl performs the same construction with a SchedulersProvider passed in
 * directly.
 */
package com.taltatia.common.tracking.notifier;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingEventNotifierImpl_Factory implements Factory<TrackingEventNotifierImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public TrackingEventNotifierImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TrackingEventNotifierImpl get() {
    return provideInstance(schedulersProvider);
  }

  public static TrackingEventNotifierImpl provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    // The SchedulersProvider is resolved on each call, just before construction.
    return new TrackingEventNotifierImpl(schedulersProvider.get());
  }

  public static TrackingEventNotifierImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new TrackingEventNotifierImpl_Factory(schedulersProvider);
  }

  public static TrackingEventNotifierImpl newTrackingEventNotifierImpl(
      SchedulersProvider schedulersProvider) {
    return new TrackingEventNotifierImpl(schedulersProvider);
  }
}
