/*
 * Provides the app's GoogleAnalyticsTracker binding. It passes a GoogleAnalyticsTrackerImpl from
 * its provider to TrackingModule.providesAnanlyticsTracker and returns that method's result.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTrackerImpl;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesAnanlyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final TrackingModule module;

  private final Provider<GoogleAnalyticsTrackerImpl> analyticsTrackerProvider;

  public TrackingModule_ProvidesAnanlyticsTrackerFactory(TrackingModule module, Provider<GoogleAnalyticsTrackerImpl> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    return provideInstance(module, analyticsTrackerProvider);
  }

  public static GoogleAnalyticsTracker provideInstance(TrackingModule module, Provider<GoogleAnalyticsTrackerImpl> analyticsTrackerProvider) {
    // The provider is asked for an implementation object on each call; the objects are shared only
    // if the provider itself returns a shared one.
    return proxyProvidesAnanlyticsTracker(module, analyticsTrackerProvider.get());
  }

  /**
   * Only stores its arguments; nothing is built until get runs.
   */
  public static TrackingModule_ProvidesAnanlyticsTrackerFactory create(TrackingModule module, Provider<GoogleAnalyticsTrackerImpl> analyticsTrackerProvider) {
    return new TrackingModule_ProvidesAnanlyticsTrackerFactory(module, analyticsTrackerProvider);
  }

  public static GoogleAnalyticsTracker proxyProvidesAnanlyticsTracker(TrackingModule instance, GoogleAnalyticsTrackerImpl analyticsTracker) {
    // A null from the module method is turned into a NullPointerException with this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.providesAnanlyticsTracker(analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
