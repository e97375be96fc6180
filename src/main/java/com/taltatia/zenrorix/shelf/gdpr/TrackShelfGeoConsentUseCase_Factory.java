/*
 * Builds TrackShelfGeoConsentUseCase instances for Dagger from three providers: a tracking event
 * notifier, a third-party opt-in state repository and settings storage. The factory keeps the
 * providers, and on each get() it resolves all three in that order and hands them to the
 * constructor. create() wraps the providers in a factory, and newTrackShelfGeoConsentUseCase()
 * constructs an instance directly from resolved objects.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction: the three provider fields are final and are only read when an
 * instance is requested.
 */
public final class TrackShelfGeoConsentUseCase_Factory implements Factory<TrackShelfGeoConsentUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public TrackShelfGeoConsentUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public final TrackShelfGeoConsentUseCase get() {
    // Delegates to the static provideInstance(), so this instance method and callers that hold
    // only providers share one construction path.
    return provideInstance(trackingEventNotifierProvider, thirdPartyOptInStateRepositoryProvider, settingsStorageProvider);
  }

  public static TrackShelfGeoConsentUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // The notifier is resolved before the repository and the storage; a null provider, or one that
    // throws, stops construction at that point.
    return new TrackShelfGeoConsentUseCase(trackingEventNotifierProvider.get(), thirdPartyOptInStateRepositoryProvider.get(), settingsStorageProvider.get());
  }

  public static TrackShelfGeoConsentUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new TrackShelfGeoConsentUseCase_Factory(trackingEventNotifierProvider, thirdPartyOptInStateRepositoryProvider, settingsStorageProvider);
  }

  /**
   * Takes the three dependencies in notifier, repository, storage order, matching
   * provideInstance().
   */
  public static TrackShelfGeoConsentUseCase newTrackShelfGeoConsentUseCase(
      TrackingEventNotifier trackingEventNotifier,
      ThirdPartyOptInStateRepository thirdPartyOptInStateRepository,
      SettingsStorage settingsStorage) {
    return new TrackShelfGeoConsentUseCase(trackingEventNotifier, thirdPartyOptInStateRepository, settingsStorage);
  }
}
