/*
 * Hands a LocalyticsTrackerImpl from its provider to the module and returns the module's
 * LocalyticsTracker. Calls run from get() to provideInstance to the proxy method, and a null from
 * the module stops the chain with an exception.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesLocalyticsTrackerFactory implements Factory<LocalyticsTracker> {
  private final TrackingModule module;

  /**
   * Not resolved in the constructor. Each get() asks it again, so instance reuse depends on the
   * provider.
   */
  private final Provider<LocalyticsTrackerImpl> localyticsTrackerProvider;

  public TrackingModule_ProvidesLocalyticsTrackerFactory(TrackingModule module, Provider<LocalyticsTrackerImpl> localyticsTrackerProvider) {
    this.module = module;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
  }

  @Override
  public LocalyticsTracker get() {
    return provideInstance(module, localyticsTrackerProvider);
  }

  public static LocalyticsTracker provideInstance(TrackingModule module, Provider<LocalyticsTrackerImpl> localyticsTrackerProvider) {
    return proxyProvidesLocalyticsTracker(module, localyticsTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores both arguments without checking them.
   */
  public static TrackingModule_ProvidesLocalyticsTrackerFactory create(TrackingModule module, Provider<LocalyticsTrackerImpl> localyticsTrackerProvider) {
    return new TrackingModule_ProvidesLocalyticsTrackerFactory(module, localyticsTrackerProvider);
  }

  /**
   * Usable without a factory. The module's return value must be non-null, or a
   * NullPointerException with the given message is thrown.
   */
  public static LocalyticsTracker proxyProvidesLocalyticsTracker(TrackingModule instance, LocalyticsTrackerImpl localyticsTracker) {
    return Preconditions.checkNotNull(instance.providesLocalyticsTracker(localyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
