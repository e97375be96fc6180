/*
 * Builds TrackRejectRemarketingConsentChangeUseCase instances for Dagger. It has the same shape as
 * the accept-side factory, except that its third dependency is an OptOutOfRemarketingUseCase
 * rather than an opt-in one. The four providers are only stored by the constructor or create().
 * Each get() then resolves all of them through provideInstance() and builds a new use case from
 * the results, while newTrackRejectRemarketingConsentChangeUseCase() takes the four dependencies
 * ready-made.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackRejectRemarketingConsentChangeUseCase_Factory implements Factory<TrackRejectRemarketingConsentChangeUseCase> {
  // Kept in the same order as the use-case constructor's parameters: SDK list, notifier, opt-out
  // use case, settings storage.
  private final Provider<GetSdkListUseCase> getSdkListUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  // Must be the opt-out use case; the constructor's third parameter is typed
  // OptOutOfRemarketingUseCase, so an opt-in provider would not compile here.
  private final Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public TrackRejectRemarketingConsentChangeUseCase_Factory(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.getSdkListUseCaseProvider = getSdkListUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.optOutOfRemarketingUseCaseProvider = optOutOfRemarketingUseCaseProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public TrackRejectRemarketingConsentChangeUseCase get() {
    return provideInstance(getSdkListUseCaseProvider, trackingEventNotifierProvider, optOutOfRemarketingUseCaseProvider, settingsStorageProvider);
  }

  public static TrackRejectRemarketingConsentChangeUseCase provideInstance(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Each provider's get() is called exactly once per call, left to right. A provider that throws
    // stops construction, and any providers after it are never resolved.
    return new TrackRejectRemarketingConsentChangeUseCase(getSdkListUseCaseProvider.get(), trackingEventNotifierProvider.get(), optOutOfRemarketingUseCaseProvider.get(), settingsStorageProvider.get());
  }

  public static TrackRejectRemarketingConsentChangeUseCase_Factory create(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new TrackRejectRemarketingConsentChangeUseCase_Factory(getSdkListUseCaseProvider, trackingEventNotifierProvider, optOutOfRemarketingUseCaseProvider, settingsStorageProvider);
  }

  // For callers holding resolved dependencies, for example in tests; no provider is consulted and
  // a new instance is returned on every call.
  public static TrackRejectRemarketingConsentChangeUseCase newTrackRejectRemarketingConsentChangeUseCase(
      GetSdkListUseCase getSdkListUseCase, TrackingEventNotifier trackingEventNotifier,
      OptOutOfRemarketingUseCase optOutOfRemarketingUseCase, SettingsStorage settingsStorage) {
    return new TrackRejectRemarketingConsentChangeUseCase(getSdkListUseCase, trackingEventNotifier, optOutOfRemarketingUseCase, settingsStorage);
  }
}
