/*
 * Supplies TrackTopicShelfOfferClickUseCase instances through Dagger's Factory interface. It holds
 * one provider per constructor dependency and resolves both only when an instance is requested.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackTopicShelfOfferClickUseCase_Factory implements Factory<TrackTopicShelfOfferClickUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public TrackTopicShelfOfferClickUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public TrackTopicShelfOfferClickUseCase get() {
    // Each get call asks both providers again and constructs a new use case, so get never hands
    // back an earlier instance.
    return newInstance(trackingEventNotifierProvider.get(), locationHelperProvider.get());
  }

  public static TrackTopicShelfOfferClickUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new TrackTopicShelfOfferClickUseCase_Factory(trackingEventNotifierProvider, locationHelperProvider);
  }

  /**
   * Builds the use case directly and skips the providers; get goes through this path, and callers
   * can use it when the dependencies are already at hand.
   */
  public static TrackTopicShelfOfferClickUseCase newInstance(TrackingEventNotifier trackingEventNotifier,
      LocationHelper locationHelper) {
    return new TrackTopicShelfOfferClickUseCase(trackingEventNotifier, locationHelper);
  }
}
