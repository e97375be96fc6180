/*
 * Supplies the GoogleAnalyticsManager binding. Each get() takes a GoogleAnalyticsManagerImpl from
 * its provider, passes it to TrackingModule.providesAnalyticsManager and returns that method's
 * result as the interface type. The module instance is fixed at creation and reused for every
 * call.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManagerImpl;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesAnalyticsManagerFactory implements Factory<GoogleAnalyticsManager> {
  private final TrackingModule module;

  private final Provider<GoogleAnalyticsManagerImpl> googleAnalyticsManagerProvider;

  public TrackingModule_ProvidesAnalyticsManagerFactory(TrackingModule module, Provider<GoogleAnalyticsManagerImpl> googleAnalyticsManagerProvider) {
    this.module = module;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
  }

  @Override
  public GoogleAnalyticsManager get() {
    return provideInstance(module, googleAnalyticsManagerProvider);
  }

  /**
   * The implementation is resolved before the module method runs, so a failing provider stops the
   * call there.
   */
  public static GoogleAnalyticsManager provideInstance(TrackingModule module, Provider<GoogleAnalyticsManagerImpl> googleAnalyticsManagerProvider) {
    return proxyProvidesAnalyticsManager(module, googleAnalyticsManagerProvider.get());
  }

  public static TrackingModule_ProvidesAnalyticsManagerFactory create(TrackingModule module, Provider<GoogleAnalyticsManagerImpl> googleAnalyticsManagerProvider) {
    return new TrackingModule_ProvidesAnalyticsManagerFactory(module, googleAnalyticsManagerProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * method returns null, so this factory never hands out null.
   */
  public static GoogleAnalyticsManager proxyProvidesAnalyticsManager(TrackingModule instance, GoogleAnalyticsManagerImpl googleAnalyticsManager) {
    return Preconditions.checkNotNull(instance.providesAnalyticsManager(googleAnalyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
