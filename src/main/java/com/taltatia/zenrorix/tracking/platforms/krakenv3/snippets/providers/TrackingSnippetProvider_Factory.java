/*
 * Builds TrackingSnippetProvider instances for Dagger without any dependencies. Both get and
 * newTrackingSnippetProvider construct a new object on each call.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import dagger.internal.Factory;

public final class TrackingSnippetProvider_Factory implements Factory<TrackingSnippetProvider> {
  /**
   * Because the factory keeps no per-instance state, create returns this one shared factory
   * instead of allocating a new one each time.
   */
  private static final TrackingSnippetProvider_Factory INSTANCE = new TrackingSnippetProvider_Factory();

  @Override
  public TrackingSnippetProvider get() {
    return provideInstance();
  }

  public static TrackingSnippetProvider provideInstance() {
    return new TrackingSnippetProvider();
  }

  public static TrackingSnippetProvider_Factory create() {
    return INSTANCE;
  }

  public static TrackingSnippetProvider newTrackingSnippetProvider() {
    return new TrackingSnippetProvider();
  }
}
