/*
 * Builds TrackShelfGeoConsentScreenExit objects for Dagger from a single Provider of
 * TrackingEventNotifier, which is resolved on each get() through provideInstance().
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackShelfGeoConsentScreenExit_Factory implements Factory<TrackShelfGeoConsentScreenExit> {
  // Stored unresolved, so creating the factory never touches the notifier; a failing or null
  // provider shows up only when get() is called.
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackShelfGeoConsentScreenExit_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackShelfGeoConsentScreenExit get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackShelfGeoConsentScreenExit provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackShelfGeoConsentScreenExit(trackingEventNotifierProvider.get());
  }

  public static TrackShelfGeoConsentScreenExit_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackShelfGeoConsentScreenExit_Factory(trackingEventNotifierProvider);
  }

  // Takes the notifier itself, for callers that have already resolved it rather than holding a
  // provider.
  public static TrackShelfGeoConsentScreenExit newTrackShelfGeoConsentScreenExit(
      TrackingEventNotifier trackingEventNotifier) {
    return new TrackShelfGeoConsentScreenExit(trackingEventNotifier);
  }
}
