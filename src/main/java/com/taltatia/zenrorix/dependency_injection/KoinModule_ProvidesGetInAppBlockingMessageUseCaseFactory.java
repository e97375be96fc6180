/*
 * Supplies GetInAppBlockingMessageUseCase through Dagger's Factory by wrapping a KoinModule and
 * delegating get() to a static, null-checking helper.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.api.portal.domain.usecase.GetInAppBlockingMessageUseCase;

import dagger.internal.Factory;

public final class KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory implements Factory<GetInAppBlockingMessageUseCase> {
  /**
   * Set once by the constructor and never replaced. Every get() reads it and goes to the module
   * again, since no result is kept.
   */
  private final KoinModule module;

  public KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory create(KoinModule module) {
    return new KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory(module);
  }

  /**
   * Static so it works without a factory instance. get() uses it too, which keeps the
   * Preconditions.checkNotNull call on every path.
   */
  public static GetInAppBlockingMessageUseCase providesGetInAppBlockingMessageUseCase(
      KoinModule instance) {
    GetInAppBlockingMessageUseCase useCase = instance.providesGetInAppBlockingMessageUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }

  /**
   * The module method is unscoped, so repeated calls here return whatever portalApiModule's getter
   * returns each time.
   */
  @Override
  public GetInAppBlockingMessageUseCase get() {
    return providesGetInAppBlockingMessageUseCase(module);
  }
}
