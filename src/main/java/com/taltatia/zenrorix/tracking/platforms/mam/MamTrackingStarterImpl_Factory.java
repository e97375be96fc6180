/*
 * Creates MamTrackingStarterImpl from a context, a TrackingEventNotifier and a
 * TrackingServiceContract. get resolves all three providers through provideInstance on every call
 * and returns a new instance. create wraps providers into a factory, and newMamTrackingStarterImpl
 * builds the object directly from values.
 */
package com.taltatia.zenrorix.tracking.platforms.mam;

import android.content.Context;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.TrackingServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MamTrackingStarterImpl_Factory implements Factory<MamTrackingStarterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * The name says wrapper, but the type is the TrackingServiceContract interface, so whatever
   * implementation the component binds is passed through.
   */
  private final Provider<TrackingServiceContract> trackingServiceWrapperProvider;

  public MamTrackingStarterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingServiceContract> trackingServiceWrapperProvider) {
    this.contextProvider = contextProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.trackingServiceWrapperProvider = trackingServiceWrapperProvider;
  }

  @Override
  public MamTrackingStarterImpl get() {
    return provideInstance(
        contextProvider, trackingEventNotifierProvider, trackingServiceWrapperProvider);
  }

  public static MamTrackingStarterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingServiceContract> trackingServiceWrapperProvider) {
    // Arguments follow the constructor's order: context, notifier, then service contract. Any
    // change to the constructor must be matched here and in newMamTrackingStarterImpl.
    return new MamTrackingStarterImpl(
        contextProvider.get(),
        trackingEventNotifierProvider.get(),
        trackingServiceWrapperProvider.get());
  }

  public static MamTrackingStarterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingServiceContract> trackingServiceWrapperProvider) {
    return new MamTrackingStarterImpl_Factory(
        contextProvider, trackingEventNotifierProvider, trackingServiceWrapperProvider);
  }

  public static MamTrackingStarterImpl newMamTrackingStarterImpl(
      Context context,
      TrackingEventNotifier trackingEventNotifier,
      TrackingServiceContract trackingServiceWrapper) {
    // No providers are involved, so the caller decides where each passed object comes from and how
    // long it lives.
    return new MamTrackingStarterImpl(context, trackingEventNotifier, trackingServiceWrapper);
  }
}
