package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.api.portal.domain.usecase.GetInAppBlockingMessageUseCase;

import i.c.d;

/**
 * Unscoped in KoinModule and uncached here. Each get() calls portalApiModule's getter again, so
 * sharing depends on that getter.
 */
public final class KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory implements d<GetInAppBlockingMessageUseCase> {
  private final KoinModule module;

  public KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory create(KoinModule module) {
    return new KoinModule_ProvidesGetInAppBlockingMessageUseCaseFactory(module);
  }

  /**
   * Static so it works without a factory instance. get() uses it too, which keeps the
   * MediaSessionCompat.x call on every path.
   */
  public static GetInAppBlockingMessageUseCase providesGetInAppBlockingMessageUseCase(
      KoinModule instance) {
    GetInAppBlockingMessageUseCase useCase = instance.providesGetInAppBlockingMessageUseCase();
    MediaSessionCompat.x(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }

  @Override
  public GetInAppBlockingMessageUseCase get() {
    return providesGetInAppBlockingMessageUseCase(module);
  }
}
