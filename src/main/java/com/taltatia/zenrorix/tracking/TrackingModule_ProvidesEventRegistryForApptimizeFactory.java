/*
 * Supplies the TrackingHandlerRegistry of ApptimizeEventHandler from
 * TrackingModule.providesEventRegistryForApptimize. That method takes no arguments, so this
 * factory holds only the module and no providers. Each get() calls the module method again;
 * whether the same registry comes back is up to that method.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvidesEventRegistryForApptimizeFactory implements Factory<TrackingHandlerRegistry<ApptimizeEventHandler>> {
  private final TrackingModule module;

  public TrackingModule_ProvidesEventRegistryForApptimizeFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public TrackingHandlerRegistry<ApptimizeEventHandler> get() {
    return provideInstance(module);
  }

  public static TrackingHandlerRegistry<ApptimizeEventHandler> provideInstance(TrackingModule module) {
    return proxyProvidesEventRegistryForApptimize(module);
  }

  public static TrackingModule_ProvidesEventRegistryForApptimizeFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesEventRegistryForApptimizeFactory(module);
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than a null registry.
   */
  public static TrackingHandlerRegistry<ApptimizeEventHandler> proxyProvidesEventRegistryForApptimize(TrackingModule instance) {
    return Preconditions.checkNotNull(instance.providesEventRegistryForApptimize(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
