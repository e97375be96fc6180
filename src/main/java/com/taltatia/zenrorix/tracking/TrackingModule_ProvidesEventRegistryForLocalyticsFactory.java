/*
 * Supplies the module's registry of Localytics event handlers, forwarding from get() through
 * provideInstance to the proxy method, which calls the module and requires a non-null result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvidesEventRegistryForLocalyticsFactory implements Factory<TrackingHandlerRegistry<LocalyticsEventHandler>> {
  private final TrackingModule module;

  public TrackingModule_ProvidesEventRegistryForLocalyticsFactory(TrackingModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so whether repeated calls yield the same registry depends on the
   * module method.
   */
  @Override
  public TrackingHandlerRegistry<LocalyticsEventHandler> get() {
    return provideInstance(module);
  }

  public static TrackingHandlerRegistry<LocalyticsEventHandler> provideInstance(TrackingModule module) {
    return proxyProvidesEventRegistryForLocalytics(module);
  }

  public static TrackingModule_ProvidesEventRegistryForLocalyticsFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesEventRegistryForLocalyticsFactory(module);
  }

  /**
   * Can be called directly with any module instance, without a factory. A null return still raises
   * a NullPointerException with the given message.
   */
  public static TrackingHandlerRegistry<LocalyticsEventHandler> proxyProvidesEventRegistryForLocalytics(TrackingModule instance) {
    return Preconditions.checkNotNull(instance.providesEventRegistryForLocalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
