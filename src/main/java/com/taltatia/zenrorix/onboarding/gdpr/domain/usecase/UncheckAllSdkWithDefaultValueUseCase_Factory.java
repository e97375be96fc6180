/*
 * Builds UncheckAllSdkWithDefaultValueUseCase for the dependency graph from two providers, one for
 * GetSdkListUseCase and one for SchedulersProvider. get() delegates to provideInstance, which
 * resolves both providers each time. So every get() returns a new use case, and the factory holds
 * nothing between calls.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncheckAllSdkWithDefaultValueUseCase_Factory implements Factory<UncheckAllSdkWithDefaultValueUseCase> {
  private final Provider<GetSdkListUseCase> getSdkListUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public UncheckAllSdkWithDefaultValueUseCase_Factory(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.getSdkListUseCaseProvider = getSdkListUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UncheckAllSdkWithDefaultValueUseCase get() {
    return provideInstance(getSdkListUseCaseProvider, schedulersProvider);
  }

  public static UncheckAllSdkWithDefaultValueUseCase provideInstance(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Both providers are read on each call, in argument order. Whether the objects they return are
    // shared depends on how those providers are scoped.
    return new UncheckAllSdkWithDefaultValueUseCase(getSdkListUseCaseProvider.get(), schedulersProvider.get());
  }

  public static UncheckAllSdkWithDefaultValueUseCase_Factory create(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new UncheckAllSdkWithDefaultValueUseCase_Factory(getSdkListUseCaseProvider, schedulersProvider);
  }

  public static UncheckAllSdkWithDefaultValueUseCase newUncheckAllSdkWithDefaultValueUseCase(
      GetSdkListUseCase getSdkListUseCase, SchedulersProvider schedulersProvider) {
    // Direct construction for callers that already hold both dependencies, with no providers read.
    return new UncheckAllSdkWithDefaultValueUseCase(getSdkListUseCase, schedulersProvider);
  }
}
