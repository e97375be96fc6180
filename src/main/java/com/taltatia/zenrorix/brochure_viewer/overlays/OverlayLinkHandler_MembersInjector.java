/*
 * Lets Dagger set OverlayLinkHandler's SchedulersProvider and Google Analytics manager:
 * injectMembers fetches one value from each stored provider and hands it to the matching static
 * setter, which writes the field directly.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns OverlayLinkHandler's package-private injected fields, in the order of declaration.
 */
public final class OverlayLinkHandler_MembersInjector implements MembersInjector<OverlayLinkHandler> {
  /**
   * Although named schedulersProvider, this is a Provider of SchedulersProvider; calling get on it
   * yields the SchedulersProvider that is injected.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  public OverlayLinkHandler_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
  }

  /**
   * create stores the providers only; values are fetched on each injectMembers call, so every
   * injection gets whatever its provider returns at that time.
   */
  public static MembersInjector<OverlayLinkHandler> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    return new OverlayLinkHandler_MembersInjector(schedulersProvider, googleAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(OverlayLinkHandler instance) {
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
  }

  /**
   * The static setters need no providers and can fill one field from a ready value.
   */
  public static void injectSchedulersProvider(OverlayLinkHandler instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectGoogleAnalyticsManager(OverlayLinkHandler instance,
      GoogleAnalyticsManager googleAnalyticsManager) {
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }
}
