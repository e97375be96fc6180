/*
 * Builds PrivacyViewModel from an opt-in and an opt-out remarketing use case. get() forwards to
 * provideInstance, which pulls one use case from each provider and calls the constructor, so each
 * call yields a new view model. create() packs the providers into a factory, and
 * newPrivacyViewModel() takes instances that are ready to use.
 */
package com.taltatia.zenrorix.privacy;

import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider;

  private final Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider;

  public PrivacyViewModel_Factory(
      Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
      Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider) {
    this.optInToRemarketingUseCaseProvider = optInToRemarketingUseCaseProvider;
    this.optOutOfRemarketingUseCaseProvider = optOutOfRemarketingUseCaseProvider;
  }

  @Override
  public PrivacyViewModel get() {
    return provideInstance(
        optInToRemarketingUseCaseProvider, optOutOfRemarketingUseCaseProvider);
  }

  public static PrivacyViewModel provideInstance(
      Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
      Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider) {
    // Each call also calls get() on both use-case providers. If those providers are unscoped,
    // every view model therefore owns its own pair of use cases: two get() calls build two opt-in
    // and two opt-out instances.
    return new PrivacyViewModel(
        optInToRemarketingUseCaseProvider.get(), optOutOfRemarketingUseCaseProvider.get());
  }

  public static PrivacyViewModel_Factory create(
      Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
      Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider) {
    return new PrivacyViewModel_Factory(
        optInToRemarketingUseCaseProvider, optOutOfRemarketingUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both use cases. The opt-in case comes
   * first, as in the constructor.
   */
  public static PrivacyViewModel newPrivacyViewModel(
      OptInToRemarketingUseCase optInToRemarketingUseCase,
      OptOutOfRemarketingUseCase optOutOfRemarketingUseCase) {
    return new PrivacyViewModel(optInToRemarketingUseCase, optOutOfRemarketingUseCase);
  }
}
