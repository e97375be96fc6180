/*
 * Builds CheckAllSdkListUseCase instances for Dagger from a Provider of SchedulersProvider. The
 * stored provider is resolved only when get() runs, not when the factory is made, so each get()
 * call hands back a new use case built around whatever SchedulersProvider the provider returns at
 * that moment.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAllSdkListUseCase_Factory implements Factory<CheckAllSdkListUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CheckAllSdkListUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CheckAllSdkListUseCase get() {
    return provideInstance(schedulersProvider);
  }

  public static CheckAllSdkListUseCase provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CheckAllSdkListUseCase(schedulersProvider.get());
  }

  public static CheckAllSdkListUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CheckAllSdkListUseCase_Factory(schedulersProvider);
  }

  /**
   * Skips the provider entirely; the caller passes in a SchedulersProvider it has already
   * resolved.
   */
  public static CheckAllSdkListUseCase newCheckAllSdkListUseCase(SchedulersProvider schedulersProvider) {
    return new CheckAllSdkListUseCase(schedulersProvider);
  }
}
