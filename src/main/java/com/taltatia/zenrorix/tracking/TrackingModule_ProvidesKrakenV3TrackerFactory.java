/*
 * Yields the KrakenV3Tracker interface by passing a KrakenV3TrackerImpl from its provider to the
 * module. Each get() repeats the whole path: provider lookup, module call, null check.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3TrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesKrakenV3TrackerFactory implements Factory<KrakenV3Tracker> {
  private final TrackingModule module;

  /**
   * Kept unresolved until get() runs, so the implementation is not built when the factory is
   * created.
   */
  private final Provider<KrakenV3TrackerImpl> implProvider;

  public TrackingModule_ProvidesKrakenV3TrackerFactory(TrackingModule module, Provider<KrakenV3TrackerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public KrakenV3Tracker get() {
    return provideInstance(module, implProvider);
  }

  public static KrakenV3Tracker provideInstance(TrackingModule module, Provider<KrakenV3TrackerImpl> implProvider) {
    return proxyProvidesKrakenV3Tracker(module, implProvider.get());
  }

  public static TrackingModule_ProvidesKrakenV3TrackerFactory create(TrackingModule module, Provider<KrakenV3TrackerImpl> implProvider) {
    return new TrackingModule_ProvidesKrakenV3TrackerFactory(module, implProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException with the given message.
   */
  public static KrakenV3Tracker proxyProvidesKrakenV3Tracker(TrackingModule instance, KrakenV3TrackerImpl impl) {
    return Preconditions.checkNotNull(instance.providesKrakenV3Tracker(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
