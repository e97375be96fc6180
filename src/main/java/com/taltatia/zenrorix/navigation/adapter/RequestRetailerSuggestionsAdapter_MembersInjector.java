/*
 * Dagger member injector for RequestRetailerSuggestionsAdapter. It holds a provider of
 * GoogleAnalyticsManager, and injectMembers takes one value from it and writes it into the
 * adapter's field. The static inject method performs the same write with a value already in hand.
 */
package com.taltatia.zenrorix.navigation.adapter;

import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRetailerSuggestionsAdapter_MembersInjector
    implements MembersInjector<RequestRetailerSuggestionsAdapter> {
  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  public RequestRetailerSuggestionsAdapter_MembersInjector(
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
  }

  public static MembersInjector<RequestRetailerSuggestionsAdapter> create(
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    return new RequestRetailerSuggestionsAdapter_MembersInjector(googleAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(RequestRetailerSuggestionsAdapter instance) {
    // The provider is asked on each call, so every injected adapter gets whatever the binding
    // yields at that moment.
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
  }

  public static void injectGoogleAnalyticsManager(
      RequestRetailerSuggestionsAdapter instance, GoogleAnalyticsManager googleAnalyticsManager) {
    // A direct field write, so the field must not be private; it works because this class sits in
    // the adapter's package.
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }
}
