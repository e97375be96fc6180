/*
 * Dagger factory that builds ApptimizeWrapperImpl from a TrackingEventNotifier provider. get()
 * reads the provider and creates a new wrapper on each call, with no caching here. The static
 * methods let generated code build a factory, or build a wrapper directly from a notifier that is
 * already at hand.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptimizeWrapperImpl_Factory implements Factory<ApptimizeWrapperImpl> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public ApptimizeWrapperImpl_Factory(Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public ApptimizeWrapperImpl get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static ApptimizeWrapperImpl provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The provider is asked for a notifier every time an instance is built.
    return new ApptimizeWrapperImpl(trackingEventNotifierProvider.get());
  }

  public static ApptimizeWrapperImpl_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new ApptimizeWrapperImpl_Factory(trackingEventNotifierProvider);
  }

  public static ApptimizeWrapperImpl newApptimizeWrapperImpl(
      TrackingEventNotifier trackingEventNotifier) {
    return new ApptimizeWrapperImpl(trackingEventNotifier);
  }
}
