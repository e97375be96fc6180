/*
 * Hands out the TrackingHandlerRegistry of LocalyticsScreenHandler that
 * TrackingModule.providesScreenRegistryForLocalytics builds. The module method takes no arguments,
 * so the factory holds only the module. Each get() calls the module again through provideInstance
 * and the proxy method.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsScreenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvidesScreenRegistryForLocalyticsFactory implements Factory<TrackingHandlerRegistry<LocalyticsScreenHandler>> {
  private final TrackingModule module;

  public TrackingModule_ProvidesScreenRegistryForLocalyticsFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public TrackingHandlerRegistry<LocalyticsScreenHandler> get() {
    return provideInstance(module);
  }

  public static TrackingHandlerRegistry<LocalyticsScreenHandler> provideInstance(TrackingModule module) {
    return proxyProvidesScreenRegistryForLocalytics(module);
  }

  public static TrackingModule_ProvidesScreenRegistryForLocalyticsFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesScreenRegistryForLocalyticsFactory(module);
  }

  public static TrackingHandlerRegistry<LocalyticsScreenHandler> proxyProvidesScreenRegistryForLocalytics(
      TrackingModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get() never returns null.
    return Preconditions.checkNotNull(instance.providesScreenRegistryForLocalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
