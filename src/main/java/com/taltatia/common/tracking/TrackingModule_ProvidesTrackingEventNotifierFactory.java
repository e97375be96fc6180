/*
 * Binds TrackingEventNotifier to TrackingEventNotifierImpl through TrackingModule. get() resolves
 * the implementation from its provider and passes it through providesTrackingEventNotifier, whose
 * result must be non-null. Because the module method returns its argument unchanged, consumers
 * receive the same object that the TrackingEventNotifierImpl provider returned.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTrackingEventNotifierFactory implements Factory<TrackingEventNotifier> {
  private final TrackingModule module;

  private final Provider<TrackingEventNotifierImpl> trackingEventNotifierImplProvider;

  /**
   * Both arguments are stored as given and are not checked for null, so a null module or provider
   * fails only on the first get().
   */
  public TrackingModule_ProvidesTrackingEventNotifierFactory(
      TrackingModule module,
      Provider<TrackingEventNotifierImpl> trackingEventNotifierImplProvider) {
    this.module = module;
    this.trackingEventNotifierImplProvider = trackingEventNotifierImplProvider;
  }

  @Override
  public TrackingEventNotifier get() {
    return provideInstance(module, trackingEventNotifierImplProvider);
  }

  public static TrackingEventNotifier provideInstance(
      TrackingModule module,
      Provider<TrackingEventNotifierImpl> trackingEventNotifierImplProvider) {
    return proxyProvidesTrackingEventNotifier(module, trackingEventNotifierImplProvider.get());
  }

  public static TrackingModule_ProvidesTrackingEventNotifierFactory create(
      TrackingModule module,
      Provider<TrackingEventNotifierImpl> trackingEventNotifierImplProvider) {
    return new TrackingModule_ProvidesTrackingEventNotifierFactory(module, trackingEventNotifierImplProvider);
  }

  public static TrackingEventNotifier proxyProvidesTrackingEventNotifier(
      TrackingModule instance, TrackingEventNotifierImpl trackingEventNotifier) {
    // The message states that null is allowed only from a provider method marked @Nullable.
    return Preconditions.checkNotNull(instance.providesTrackingEventNotifier(trackingEventNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
