/*
 * Builds TrackAcceptRemarketingConsentChangeUseCase instances for Dagger from four providers: the
 * SDK-list use case, the tracking notifier, the remarketing opt-in use case and settings storage.
 * The constructor and create() only store the providers, so nothing is resolved until get(), which
 * forwards to the static provideInstance(). Factory extends javax.inject.Provider, so any other
 * Factory, this one included, can be passed in wherever a Provider argument is expected, chaining
 * construction. newTrackAcceptRemarketingConsentChangeUseCase() serves callers that already hold
 * all four dependencies.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TrackAcceptRemarketingConsentChangeUseCase_Factory implements Factory<TrackAcceptRemarketingConsentChangeUseCase> {
  // The four provider fields match the use-case constructor's parameters one for one, and
  // provideInstance() passes their results to that constructor in this order.
  private final Provider<GetSdkListUseCase> getSdkListUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public TrackAcceptRemarketingConsentChangeUseCase_Factory(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.getSdkListUseCaseProvider = getSdkListUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.optInToRemarketingUseCaseProvider = optInToRemarketingUseCaseProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public TrackAcceptRemarketingConsentChangeUseCase get() {
    return provideInstance(getSdkListUseCaseProvider, trackingEventNotifierProvider, optInToRemarketingUseCaseProvider, settingsStorageProvider);
  }

  public static TrackAcceptRemarketingConsentChangeUseCase provideInstance(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in the order SDK list,
    // notifier, opt-in use case, settings storage. If any get() throws, the later providers are
    // not called and no use case is built.
    return new TrackAcceptRemarketingConsentChangeUseCase(getSdkListUseCaseProvider.get(), trackingEventNotifierProvider.get(), optInToRemarketingUseCaseProvider.get(), settingsStorageProvider.get());
  }

  // Does the same as calling the constructor, giving a static entry point that takes the four
  // providers unresolved.
  public static TrackAcceptRemarketingConsentChangeUseCase_Factory create(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new TrackAcceptRemarketingConsentChangeUseCase_Factory(getSdkListUseCaseProvider, trackingEventNotifierProvider, optInToRemarketingUseCaseProvider, settingsStorageProvider);
  }

  // Bypasses all providers. Each parameter has a different type, so passing them in the wrong
  // order does not compile.
  public static TrackAcceptRemarketingConsentChangeUseCase newTrackAcceptRemarketingConsentChangeUseCase(
      GetSdkListUseCase getSdkListUseCase, TrackingEventNotifier trackingEventNotifier,
      OptInToRemarketingUseCase optInToRemarketingUseCase, SettingsStorage settingsStorage) {
    return new TrackAcceptRemarketingConsentChangeUseCase(getSdkListUseCase, trackingEventNotifier, optInToRemarketingUseCase, settingsStorage);
  }
}
