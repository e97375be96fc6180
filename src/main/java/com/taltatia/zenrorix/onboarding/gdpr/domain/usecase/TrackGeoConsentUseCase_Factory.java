/*
 * Builds TrackGeoConsentUseCase instances for Dagger from providers of the tracking notifier, the
 * third-party opt-in state repository and settings storage. The constructor or create() stores the
 * providers, and they are resolved together only inside provideInstance(), which get() calls, so
 * every get() produces a new use case. newTrackGeoConsentUseCase() builds one from dependencies
 * the caller has already resolved.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackGeoConsentUseCase_Factory implements Factory<TrackGeoConsentUseCase> {
  // Each field is final and set once in the constructor, so a factory keeps the same three
  // providers for its whole life.
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public TrackGeoConsentUseCase_Factory(Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public TrackGeoConsentUseCase get() {
    return provideInstance(trackingEventNotifierProvider, thirdPartyOptInStateRepositoryProvider, settingsStorageProvider);
  }

  public static TrackGeoConsentUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Resolves the notifier, then the repository, then settings storage, left to right. An
    // exception from any provider escapes get() before the constructor runs.
    return new TrackGeoConsentUseCase(trackingEventNotifierProvider.get(), thirdPartyOptInStateRepositoryProvider.get(), settingsStorageProvider.get());
  }

  public static TrackGeoConsentUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Does the same as calling the constructor, giving a static entry point that takes the same
    // three providers.
    return new TrackGeoConsentUseCase_Factory(trackingEventNotifierProvider, thirdPartyOptInStateRepositoryProvider, settingsStorageProvider);
  }

  public static TrackGeoConsentUseCase newTrackGeoConsentUseCase(
      TrackingEventNotifier trackingEventNotifier,
      ThirdPartyOptInStateRepository thirdPartyOptInStateRepository, SettingsStorage settingsStorage) {
    return new TrackGeoConsentUseCase(trackingEventNotifier, thirdPartyOptInStateRepository, settingsStorage);
  }
}
