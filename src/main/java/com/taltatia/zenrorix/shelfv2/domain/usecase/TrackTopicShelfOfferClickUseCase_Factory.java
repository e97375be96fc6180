package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import i.c.d;

import j.a.a;

/**
 * Each get() call builds a new use case from whatever the two providers return at that moment, and
 * nothing is cached here.
 */
public final class TrackTopicShelfOfferClickUseCase_Factory implements d<TrackTopicShelfOfferClickUseCase> {
  private final a<TrackingEventNotifier> trackingEventNotifierProvider;

  private final a<LocationHelper> locationHelperProvider;

  public TrackTopicShelfOfferClickUseCase_Factory(
      a<TrackingEventNotifier> trackingEventNotifierProvider,
      a<LocationHelper> locationHelperProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public TrackTopicShelfOfferClickUseCase get() {
    // Argument order must match the use case constructor: notifier first, then location helper.
    return newInstance(trackingEventNotifierProvider.get(), locationHelperProvider.get());
  }

  public static TrackTopicShelfOfferClickUseCase_Factory create(
      a<TrackingEventNotifier> trackingEventNotifierProvider,
      a<LocationHelper> locationHelperProvider) {
    return new TrackTopicShelfOfferClickUseCase_Factory(trackingEventNotifierProvider, locationHelperProvider);
  }

  /**
   * Lets callers build the use case directly from ready dependencies without going through the
   * providers.
   */
  public static TrackTopicShelfOfferClickUseCase newInstance(TrackingEventNotifier trackingEventNotifier,
      LocationHelper locationHelper) {
    return new TrackTopicShelfOfferClickUseCase(trackingEventNotifier, locationHelper);
  }
}
