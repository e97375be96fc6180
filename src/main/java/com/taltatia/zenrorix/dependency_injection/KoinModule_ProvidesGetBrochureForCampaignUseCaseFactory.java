package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.api.portal.domain.usecase.GetBrochureForCampaignUseCase;

import i.c.d;

/**
 * The use case is unscoped in KoinModule and this factory caches nothing. Each get() therefore
 * asks portalApiModule for it again.
 */
public final class KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory implements d<GetBrochureForCampaignUseCase> {
  private final KoinModule module;

  public KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory create(KoinModule module) {
    return new KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory(module);
  }

  /**
   * get() forwards here, so the value always passes through MediaSessionCompat.x first.
   */
  public static GetBrochureForCampaignUseCase providesGetBrochureForCampaignUseCase(
      KoinModule instance) {
    GetBrochureForCampaignUseCase useCase = instance.providesGetBrochureForCampaignUseCase();
    MediaSessionCompat.x(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }

  @Override
  public GetBrochureForCampaignUseCase get() {
    return providesGetBrochureForCampaignUseCase(module);
  }
}
