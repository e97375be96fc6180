/*
 * Dagger factory for the campaign mapper. It keeps providers for the device utilities and the
 * seasonal shelf use case. get() resolves both and constructs a new mapper on every call.
 */
package com.taltatia.zenrorix.themedlanding.domain.mapper;

import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignModelMapper_Factory implements Factory<CampaignModelMapper> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider;

  public CampaignModelMapper_Factory(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.getSeasonalShelfUseCaseProvider = getSeasonalShelfUseCaseProvider;
  }

  @Override
  public CampaignModelMapper get() {
    // Shares provideInstance with the static path, so both paths build the mapper the same way.
    return provideInstance(deviceUtilsProvider, getSeasonalShelfUseCaseProvider);
  }

  public static CampaignModelMapper provideInstance(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider) {
    // Resolves the device utilities first and the use case second, matching the mapper's
    // constructor order.
    return new CampaignModelMapper(deviceUtilsProvider.get(),
        getSeasonalShelfUseCaseProvider.get());
  }

  public static CampaignModelMapper_Factory create(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<GetSeasonalShelfUseCase> getSeasonalShelfUseCaseProvider) {
    return new CampaignModelMapper_Factory(deviceUtilsProvider, getSeasonalShelfUseCaseProvider);
  }

  /**
   * Builds the mapper directly from values that are already resolved, with no providers involved.
   */
  public static CampaignModelMapper newCampaignModelMapper(DeviceUtils deviceUtils, GetSeasonalShelfUseCase getSeasonalShelfUseCase) {
    return new CampaignModelMapper(deviceUtils, getSeasonalShelfUseCase);
  }
}
