/*
 * Supplies the LocalyticsInAppMessageQueue interface. It gets a LocalyticsInAppMessageQueueImpl
 * from its provider and lets the module choose what to return for it. The only state is the module
 * and the provider, both fixed at construction. get() goes through provideInstance and then the
 * proxy method, which null-checks the module's result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueueImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory implements Factory<LocalyticsInAppMessageQueue> {
  private final TrackingModule module;

  /**
   * Stored unresolved, so the queue implementation is requested only when get() runs, once per
   * call.
   */
  private final Provider<LocalyticsInAppMessageQueueImpl> implProvider;

  public TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory(TrackingModule module, Provider<LocalyticsInAppMessageQueueImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocalyticsInAppMessageQueue get() {
    return provideInstance(module, implProvider);
  }

  public static LocalyticsInAppMessageQueue provideInstance(TrackingModule module, Provider<LocalyticsInAppMessageQueueImpl> implProvider) {
    // The implementation is obtained before the module method runs, so errors while building it
    // surface here rather than in the module.
    return proxyProvidesLocalyticsInAppMessageQueue(module, implProvider.get());
  }

  public static TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory create(TrackingModule module, Provider<LocalyticsInAppMessageQueueImpl> implProvider) {
    return new TrackingModule_ProvidesLocalyticsInAppMessageQueueFactory(module, implProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null.
   */
  public static LocalyticsInAppMessageQueue proxyProvidesLocalyticsInAppMessageQueue(TrackingModule instance, LocalyticsInAppMessageQueueImpl impl) {
    return Preconditions.checkNotNull(instance.providesLocalyticsInAppMessageQueue(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
