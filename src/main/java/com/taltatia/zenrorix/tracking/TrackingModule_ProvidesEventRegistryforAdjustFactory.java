/*
 * Supplies the module's registry of Adjust event handlers. Each get() reaches the module through
 * provideInstance and the proxy method, and the module's answer is returned only after a null
 * check.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes only the module as input, since the module method it calls has no parameters.
 */
public final class TrackingModule_ProvidesEventRegistryforAdjustFactory implements Factory<TrackingHandlerRegistry<AdjustEventHandler>> {
  private final TrackingModule module;

  public TrackingModule_ProvidesEventRegistryforAdjustFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public TrackingHandlerRegistry<AdjustEventHandler> get() {
    return provideInstance(module);
  }

  public static TrackingHandlerRegistry<AdjustEventHandler> provideInstance(TrackingModule module) {
    return proxyProvidesEventRegistryforAdjust(module);
  }

  public static TrackingModule_ProvidesEventRegistryforAdjustFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesEventRegistryforAdjustFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null.
   */
  public static TrackingHandlerRegistry<AdjustEventHandler> proxyProvidesEventRegistryforAdjust(TrackingModule instance) {
    return Preconditions.checkNotNull(instance.providesEventRegistryforAdjust(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
