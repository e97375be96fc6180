/*
 * Dagger factory for CustomSdkWithDefaultValueUseCase: it stores only a Provider of
 * SchedulersProvider, and get() goes through the static provideInstance, which resolves that
 * provider and passes the resulting scheduler source into the use case's constructor.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a fresh CustomSdkWithDefaultValueUseCase. This factory keeps no instance, so any
 * sharing has to come from scoping outside it.
 */
public final class CustomSdkWithDefaultValueUseCase_Factory implements Factory<CustomSdkWithDefaultValueUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CustomSdkWithDefaultValueUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CustomSdkWithDefaultValueUseCase get() {
    // The provider is resolved anew on every call, so each use case gets whatever
    // SchedulersProvider the provider hands out at that moment.
    return provideInstance(schedulersProvider);
  }

  public static CustomSdkWithDefaultValueUseCase provideInstance(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CustomSdkWithDefaultValueUseCase(schedulersProvider.get());
  }

  public static CustomSdkWithDefaultValueUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CustomSdkWithDefaultValueUseCase_Factory(schedulersProvider);
  }

  /**
   * Skips the Provider lookup: the caller passes an already resolved SchedulersProvider.
   */
  public static CustomSdkWithDefaultValueUseCase newCustomSdkWithDefaultValueUseCase(SchedulersProvider schedulersProvider) {
    return new CustomSdkWithDefaultValueUseCase(schedulersProvider);
  }
}
