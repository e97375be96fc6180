package com.taltatia.zenrorix.themedlanding.domain.mapper;

import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureGroupVMToCustomShelfListModelMapper_Factory implements Factory<BrochureGroupVMToCustomShelfListModelMapper> {
  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  public BrochureGroupVMToCustomShelfListModelMapper_Factory(Provider<ValidityFormatter> validityFormatterProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.validityFormatterProvider = validityFormatterProvider;
    this.zenvaVoStatsSettingsProvider = zenvaVoStatsSettingsProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BrochureGroupVMToCustomShelfListModelMapper get() {
    return provideInstance(validityFormatterProvider, zenvaVoStatsSettingsProvider, imageMapperProvider);
  }

  public static BrochureGroupVMToCustomShelfListModelMapper provideInstance(Provider<ValidityFormatter> validityFormatterProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new BrochureGroupVMToCustomShelfListModelMapper(validityFormatterProvider.get(),
        zenvaVoStatsSettingsProvider.get(),
        imageMapperProvider.get());
  }

  public static BrochureGroupVMToCustomShelfListModelMapper_Factory create(Provider<ValidityFormatter> validityFormatterProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new BrochureGroupVMToCustomShelfListModelMapper_Factory(validityFormatterProvider, zenvaVoStatsSettingsProvider, imageMapperProvider);
  }

  public static BrochureGroupVMToCustomShelfListModelMapper newBrochureGroupVMToCustomShelfListModelMapper(ValidityFormatter validityFormatter, ZenvaVoStatsSettings zenvaVoStatsSettings, ImageMapper imageMapper) {
    return new BrochureGroupVMToCustomShelfListModelMapper(validityFormatter, zenvaVoStatsSettings, imageMapper);
  }
}
