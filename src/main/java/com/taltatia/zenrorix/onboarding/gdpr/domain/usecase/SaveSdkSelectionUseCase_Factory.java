/*
 * Builds SaveSdkSelectionUseCase instances for Dagger from a Provider of
 * ThirdPartyOptInStateRepository. create() and the constructor only keep the provider. get()
 * delegates to provideInstance(), which resolves the repository and wraps it in a new use case,
 * while newSaveSdkSelectionUseCase() takes a repository directly.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSdkSelectionUseCase_Factory implements Factory<SaveSdkSelectionUseCase> {
  /**
   * Held unresolved; a null provider is accepted here and only fails with a NullPointerException
   * once get() is called.
   */
  private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

  public SaveSdkSelectionUseCase_Factory(
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider) {
    this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
  }

  @Override
  public SaveSdkSelectionUseCase get() {
    return provideInstance(thirdPartyOptInStateRepositoryProvider);
  }

  public static SaveSdkSelectionUseCase provideInstance(
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider) {
    // One repository lookup per call, so two get() calls give two distinct use-case objects even
    // if the provider returns the same repository both times.
    return new SaveSdkSelectionUseCase(thirdPartyOptInStateRepositoryProvider.get());
  }

  public static SaveSdkSelectionUseCase_Factory create(
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider) {
    return new SaveSdkSelectionUseCase_Factory(thirdPartyOptInStateRepositoryProvider);
  }

  public static SaveSdkSelectionUseCase newSaveSdkSelectionUseCase(
      ThirdPartyOptInStateRepository thirdPartyOptInStateRepository) {
    return new SaveSdkSelectionUseCase(thirdPartyOptInStateRepository);
  }
}
