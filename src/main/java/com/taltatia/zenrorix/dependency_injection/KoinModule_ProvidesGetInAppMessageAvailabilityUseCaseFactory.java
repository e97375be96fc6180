package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.api.portal.domain.usecase.GetInAppMessageAvailabilityUseCase;

import i.c.d;

/**
 * KoinModule gives this use case no scope, and this factory stores only the module. Repeated get()
 * calls therefore reach portalApiModule's getter each time.
 */
public final class KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory implements d<GetInAppMessageAvailabilityUseCase> {
  private final KoinModule module;

  public KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory create(
      KoinModule module) {
    return new KoinModule_ProvidesGetInAppMessageAvailabilityUseCaseFactory(module);
  }

  /**
   * Shared by get() and direct callers, so the MediaSessionCompat.x call runs before every return.
   */
  public static GetInAppMessageAvailabilityUseCase providesGetInAppMessageAvailabilityUseCase(
      KoinModule instance) {
    GetInAppMessageAvailabilityUseCase useCase = instance.providesGetInAppMessageAvailabilityUseCase();
    MediaSessionCompat.x(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }

  @Override
  public GetInAppMessageAvailabilityUseCase get() {
    return providesGetInAppMessageAvailabilityUseCase(module);
  }
}
