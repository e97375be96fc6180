/*
 * Creates TrackShelfGeoConsentScreenEnter objects for Dagger from a single TrackingEventNotifier
 * provider, resolving that provider on each get() call and passing the result to the constructor.
 * create() wraps a provider in a factory, and newTrackShelfGeoConsentScreenEnter() builds an
 * instance from a notifier already in hand.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackShelfGeoConsentScreenEnter_Factory implements Factory<TrackShelfGeoConsentScreenEnter> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackShelfGeoConsentScreenEnter_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final TrackShelfGeoConsentScreenEnter get() {
    // Every call returns a new instance; only the notifier it receives may be shared, depending on
    // how its provider is bound.
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackShelfGeoConsentScreenEnter provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackShelfGeoConsentScreenEnter(trackingEventNotifierProvider.get());
  }

  public static TrackShelfGeoConsentScreenEnter_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackShelfGeoConsentScreenEnter_Factory(trackingEventNotifierProvider);
  }

  public static TrackShelfGeoConsentScreenEnter newTrackShelfGeoConsentScreenEnter(
      TrackingEventNotifier trackingEventNotifier) {
    return new TrackShelfGeoConsentScreenEnter(trackingEventNotifier);
  }
}
