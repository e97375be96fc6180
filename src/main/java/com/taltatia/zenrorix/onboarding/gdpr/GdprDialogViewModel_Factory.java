/*
 * Supplies GdprDialogViewModel instances for Dagger from four tracking use cases: rejecting and
 * accepting a remarketing consent change, and the dialog screen enter and exit. An instance made
 * by create() keeps the four providers, and on every get() it passes them to provideInstance,
 * which resolves each one and calls the view model constructor. newGdprDialogViewModel skips the
 * providers when the use cases are already at hand. Every method keeps the order reject, accept,
 * enter, exit, which is also the parameter order of the GdprDialogViewModel constructor.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenEnterUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenExitUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GdprDialogViewModel_Factory implements Factory<GdprDialogViewModel> {
  // Providers are stored unresolved, so none of the four use cases is obtained until get() or
  // provideInstance runs.
  private final Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider;

  private final Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider;

  private final Provider<TrackGdprDialogScreenEnterUseCase> trackGdprDialogScreenEnterUseCaseProvider;

  private final Provider<TrackGdprDialogScreenExitUseCase> trackGdprDialogScreenExitUseCaseProvider;

  // Stores the providers only, so constructing the factory does not yet create any use case.
  public GdprDialogViewModel_Factory(
      Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider,
      Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider,
      Provider<TrackGdprDialogScreenEnterUseCase> trackGdprDialogScreenEnterUseCaseProvider,
      Provider<TrackGdprDialogScreenExitUseCase> trackGdprDialogScreenExitUseCaseProvider) {
    this.trackRejectRemarketingConsentChangeUseCaseProvider = trackRejectRemarketingConsentChangeUseCaseProvider;
    this.trackAcceptRemarketingConsentChangeUseCaseProvider = trackAcceptRemarketingConsentChangeUseCaseProvider;
    this.trackGdprDialogScreenEnterUseCaseProvider = trackGdprDialogScreenEnterUseCaseProvider;
    this.trackGdprDialogScreenExitUseCaseProvider = trackGdprDialogScreenExitUseCaseProvider;
  }

  // Delegates to the static path so that both routes build the view model identically.
  @Override
  public final GdprDialogViewModel get() {
    return provideInstance(trackRejectRemarketingConsentChangeUseCaseProvider, trackAcceptRemarketingConsentChangeUseCaseProvider, trackGdprDialogScreenEnterUseCaseProvider, trackGdprDialogScreenExitUseCaseProvider);
  }

  // Calls get() on the providers left to right in argument order before the constructor runs, so
  // an exception from any provider stops the view model from being built. On success, every call
  // returns a new GdprDialogViewModel.
  public static GdprDialogViewModel provideInstance(
      Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider,
      Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider,
      Provider<TrackGdprDialogScreenEnterUseCase> trackGdprDialogScreenEnterUseCaseProvider,
      Provider<TrackGdprDialogScreenExitUseCase> trackGdprDialogScreenExitUseCaseProvider) {
    return new GdprDialogViewModel(trackRejectRemarketingConsentChangeUseCaseProvider.get(), trackAcceptRemarketingConsentChangeUseCaseProvider.get(), trackGdprDialogScreenEnterUseCaseProvider.get(), trackGdprDialogScreenExitUseCaseProvider.get());
  }

  public static GdprDialogViewModel_Factory create(
      Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider,
      Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider,
      Provider<TrackGdprDialogScreenEnterUseCase> trackGdprDialogScreenEnterUseCaseProvider,
      Provider<TrackGdprDialogScreenExitUseCase> trackGdprDialogScreenExitUseCaseProvider) {
    return new GdprDialogViewModel_Factory(trackRejectRemarketingConsentChangeUseCaseProvider, trackAcceptRemarketingConsentChangeUseCaseProvider, trackGdprDialogScreenEnterUseCaseProvider, trackGdprDialogScreenExitUseCaseProvider);
  }

  // Direct construction from use cases the caller already holds, with no provider involved.
  public static GdprDialogViewModel newGdprDialogViewModel(
      TrackRejectRemarketingConsentChangeUseCase trackRejectRemarketingConsentChangeUseCase,
      TrackAcceptRemarketingConsentChangeUseCase trackAcceptRemarketingConsentChangeUseCase,
      TrackGdprDialogScreenEnterUseCase trackGdprDialogScreenEnterUseCase,
      TrackGdprDialogScreenExitUseCase trackGdprDialogScreenExitUseCase) {
    return new GdprDialogViewModel(trackRejectRemarketingConsentChangeUseCase, trackAcceptRemarketingConsentChangeUseCase, trackGdprDialogScreenEnterUseCase, trackGdprDialogScreenExitUseCase);
  }
}
