/*
 * Dagger factory for GetSdkListUseCase with the same shape: get() delegates to provideInstance,
 * which pulls one SchedulersProvider from the stored provider per call and constructs the use case
 * with it.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a fresh GetSdkListUseCase. This factory keeps no instance, so any
 * sharing has to come from scoping outside it.
 */
public final class GetSdkListUseCase_Factory implements Factory<GetSdkListUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public GetSdkListUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetSdkListUseCase get() {
    return provideInstance(schedulersProvider);
  }

  public static GetSdkListUseCase provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetSdkListUseCase(schedulersProvider.get());
  }

  public static GetSdkListUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    // Only wraps the provider; nothing is resolved until get() runs.
    return new GetSdkListUseCase_Factory(schedulersProvider);
  }

  /**
   * For callers holding a resolved SchedulersProvider, bypassing the Provider lookup.
   */
  public static GetSdkListUseCase newGetSdkListUseCase(SchedulersProvider schedulersProvider) {
    return new GetSdkListUseCase(schedulersProvider);
  }
}
