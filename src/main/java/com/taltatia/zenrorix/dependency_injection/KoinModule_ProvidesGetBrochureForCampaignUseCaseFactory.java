/*
 * Hands GetBrochureForCampaignUseCase to Dagger from a KoinModule: get() passes the stored module
 * to the static helper, which asks the module and null-checks the answer.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.api.portal.domain.usecase.GetBrochureForCampaignUseCase;

import dagger.internal.Factory;

public final class KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory implements Factory<GetBrochureForCampaignUseCase> {
  private final KoinModule module;

  public KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory(KoinModule module) {
    this.module = module;
  }

  /**
   * Returns a fresh factory around the given module on each call; the module is stored without a
   * check.
   */
  public static KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory create(KoinModule module) {
    return new KoinModule_ProvidesGetBrochureForCampaignUseCaseFactory(module);
  }

  /**
   * get() forwards here, so the value always passes through Preconditions.checkNotNull first.
   */
  public static GetBrochureForCampaignUseCase providesGetBrochureForCampaignUseCase(
      KoinModule instance) {
    GetBrochureForCampaignUseCase useCase = instance.providesGetBrochureForCampaignUseCase();
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }

  @Override
  public GetBrochureForCampaignUseCase get() {
    return providesGetBrochureForCampaignUseCase(module);
  }
}
