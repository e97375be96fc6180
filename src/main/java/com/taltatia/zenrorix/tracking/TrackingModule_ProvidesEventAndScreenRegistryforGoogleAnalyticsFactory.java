/*
 * Supplies the module's Google Analytics event-and-screen registry, a registry of RxJava consumers
 * of tracking events. get() passes the stored module through provideInstance to the proxy method,
 * which calls the module and rejects a null result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.events.TrackingEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

/**
 * Holds no cached result, so each get() calls the module method again.
 */
public final class TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory implements Factory<TrackingHandlerRegistry<Consumer<TrackingEvent>>> {
  private final TrackingModule module;

  public TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public TrackingHandlerRegistry<Consumer<TrackingEvent>> get() {
    return provideInstance(module);
  }

  public static TrackingHandlerRegistry<Consumer<TrackingEvent>> provideInstance(TrackingModule module) {
    return proxyProvidesEventAndScreenRegistryforGoogleAnalytics(module);
  }

  public static TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesEventAndScreenRegistryforGoogleAnalyticsFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers of get() never receive null.
   */
  public static TrackingHandlerRegistry<Consumer<TrackingEvent>> proxyProvidesEventAndScreenRegistryforGoogleAnalytics(TrackingModule instance) {
    return Preconditions.checkNotNull(instance.providesEventAndScreenRegistryforGoogleAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
