/*
 * Supplies TrackGeoConsentScreenEnter to the dependency graph. get() delegates to provideInstance,
 * which reads the notifier provider afresh on every call, so each get() gives a new instance. Any
 * single shared instance would have to come from scoping applied outside this class.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackGeoConsentScreenEnter_Factory implements Factory<TrackGeoConsentScreenEnter> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackGeoConsentScreenEnter_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackGeoConsentScreenEnter get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackGeoConsentScreenEnter provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The notifier is resolved per call here, not when the factory is created.
    return new TrackGeoConsentScreenEnter(trackingEventNotifierProvider.get());
  }

  public static TrackGeoConsentScreenEnter_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackGeoConsentScreenEnter_Factory(trackingEventNotifierProvider);
  }

  public static TrackGeoConsentScreenEnter newTrackGeoConsentScreenEnter(
      TrackingEventNotifier trackingEventNotifier) {
    // Direct construction from an already-resolved notifier, without any provider.
    return new TrackGeoConsentScreenEnter(trackingEventNotifier);
  }
}
