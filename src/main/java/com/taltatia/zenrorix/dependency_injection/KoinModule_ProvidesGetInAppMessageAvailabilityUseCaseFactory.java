/*
 * Wraps a KoinModule so Dagger can request GetInAppMessageAvailabilityUseCase: get() forwards the
 * held module to the static helper, which obtains the use case and rejects null.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.api.portal.domain.usecase.GetInAppMessageAvailabilityUseCase;

import dagger.internal.Factory;

public final class KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory implements Factory<GetInAppMessageAvailabilityUseCase> {
  private final KoinModule module;

  public KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory(KoinModule module) {
    this.module = module;
  }

  /**
   * Static counterpart to the constructor. It wraps the given module without checking it, so a
   * null module throws only when get() first runs.
   */
  public static KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory create(
      KoinModule module) {
    return new KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory(module);
  }

  /**
   * Shared by get() and direct callers, so the Preconditions.checkNotNull call runs before every return.
   */
  public static GetInAppMessageAvailabilityUseCase providesGetInAppMessageAvailabilityUseCase(
      KoinModule instance) {
    GetInAppMessageAvailabilityUseCase useCase = instance.providesGetInAppMessageAvailabilityUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }

  /**
   * No instance is cached here, which matches the unscoped module method; each call reaches
   * portalApiModule again.
   */
  @Override
  public GetInAppMessageAvailabilityUseCase get() {
    return providesGetInAppMessageAvailabilityUseCase(module);
  }
}
