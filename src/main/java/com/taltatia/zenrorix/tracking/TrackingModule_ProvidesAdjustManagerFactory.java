/*
 * Supplies AdjustTracker to the dependency graph by calling TrackingModule.providesAdjustManager
 * with an AdjustTrackerImpl from its provider. get() hands off to provideInstance, which asks the
 * provider for an implementation on every call and passes it through proxyProvidesAdjustManager.
 * That proxy rejects a null result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesAdjustManagerFactory implements Factory<AdjustTracker> {
  /**
   * The class keeps no AdjustTracker of its own, so any reuse of one instance depends on the
   * provider passed in.
   */
  private final TrackingModule module;

  private final Provider<AdjustTrackerImpl> adjustManagerProvider;

  public TrackingModule_ProvidesAdjustManagerFactory(
      TrackingModule module, Provider<AdjustTrackerImpl> adjustManagerProvider) {
    this.module = module;
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public AdjustTracker get() {
    return provideInstance(module, adjustManagerProvider);
  }

  public static AdjustTracker provideInstance(
      TrackingModule module, Provider<AdjustTrackerImpl> adjustManagerProvider) {
    return proxyProvidesAdjustManager(module, adjustManagerProvider.get());
  }

  public static TrackingModule_ProvidesAdjustManagerFactory create(
      TrackingModule module, Provider<AdjustTrackerImpl> adjustManagerProvider) {
    return new TrackingModule_ProvidesAdjustManagerFactory(module, adjustManagerProvider);
  }

  public static AdjustTracker proxyProvidesAdjustManager(
      TrackingModule instance, AdjustTrackerImpl adjustManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesAdjustManager(adjustManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
