/*
 * Supplies the module's registry of aggregated Localytics event handlers. Calls flow from get() to
 * provideInstance to the proxy method, and each step only forwards the stored module, so the
 * module method alone decides what the registry contains.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory implements Factory<TrackingHandlerRegistry<AggregatedLocalyticsEventHandler>> {
  private final TrackingModule module;

  public TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> get() {
    return provideInstance(module);
  }

  public static TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> provideInstance(TrackingModule module) {
    return proxyProvidesEventRegistryForLocalyticsAggregated(module);
  }

  /**
   * Works the same as the constructor. The module is stored without a null check, so a null module
   * fails only later, when get() calls into it.
   */
  public static TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesEventRegistryForLocalyticsAggregatedFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException with the given message instead of
   * being passed on.
   */
  public static TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> proxyProvidesEventRegistryForLocalyticsAggregated(TrackingModule instance) {
    return Preconditions.checkNotNull(instance.providesEventRegistryForLocalyticsAggregated(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
