/*
 * Creates TrackGeoConsentScreenExit for the dependency graph. The constructor and create() only
 * keep the notifier provider, and get() passes it to provideInstance, so every get() returns a new
 * instance. The factory caches nothing, so sharing must come from scoping outside it.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackGeoConsentScreenExit_Factory implements Factory<TrackGeoConsentScreenExit> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackGeoConsentScreenExit_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackGeoConsentScreenExit get() {
    return provideInstance(trackingEventNotifierProvider);
  }

  public static TrackGeoConsentScreenExit provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The notifier provider is read at this point on every call, not at factory construction.
    return new TrackGeoConsentScreenExit(trackingEventNotifierProvider.get());
  }

  public static TrackGeoConsentScreenExit_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new TrackGeoConsentScreenExit_Factory(trackingEventNotifierProvider);
  }

  public static TrackGeoConsentScreenExit newTrackGeoConsentScreenExit(
      TrackingEventNotifier trackingEventNotifier) {
    // Builds the use case from a notifier the caller already holds, skipping the provider.
    return new TrackGeoConsentScreenExit(trackingEventNotifier);
  }
}
