/*
 * Supplies GoogleAnalyticsTrackerImpl objects. The factory has no state, so create always returns
 * the one shared factory. get and the static builders make a new tracker on every call, and it is
 * not ready until init runs.
 */
package com.taltatia.common.tracking.platforms.google_analytics;

import dagger.internal.Factory;

public final class GoogleAnalyticsTrackerImpl_Factory implements Factory<GoogleAnalyticsTrackerImpl> {
  private static final GoogleAnalyticsTrackerImpl_Factory INSTANCE = new GoogleAnalyticsTrackerImpl_Factory();

  @Override
  public GoogleAnalyticsTrackerImpl get() {
    return provideInstance();
  }

  public static GoogleAnalyticsTrackerImpl provideInstance() {
    return new GoogleAnalyticsTrackerImpl();
  }

  public static GoogleAnalyticsTrackerImpl_Factory create() {
    return INSTANCE;
  }

  public static GoogleAnalyticsTrackerImpl newGoogleAnalyticsTrackerImpl() {
    return new GoogleAnalyticsTrackerImpl();
  }
}
