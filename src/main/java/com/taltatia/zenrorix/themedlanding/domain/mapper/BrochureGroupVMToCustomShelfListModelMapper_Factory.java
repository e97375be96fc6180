/*
 * Builds the brochure group mapper for Dagger from three providers. get() asks each provider for
 * its value on every call, so each call gives a new mapper. The static helpers build either the
 * factory from providers or the mapper from values that are already resolved.
 */
package com.taltatia.zenrorix.themedlanding.domain.mapper;

import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureGroupVMToCustomShelfListModelMapper_Factory implements Factory<BrochureGroupVMToCustomShelfListModelMapper> {
  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public BrochureGroupVMToCustomShelfListModelMapper_Factory(Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.validityFormatterProvider = validityFormatterProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BrochureGroupVMToCustomShelfListModelMapper get() {
    // Delegates to provideInstance so that get() and the static path build the mapper the same
    // way.
    return provideInstance(validityFormatterProvider, brochureViewStatsSettingsProvider, imageMapperProvider);
  }

  public static BrochureGroupVMToCustomShelfListModelMapper provideInstance(Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    // Providers are resolved in the mapper's constructor order: validity formatter, view-stats
    // settings, then image mapper.
    return new BrochureGroupVMToCustomShelfListModelMapper(validityFormatterProvider.get(),
        brochureViewStatsSettingsProvider.get(),
        imageMapperProvider.get());
  }

  public static BrochureGroupVMToCustomShelfListModelMapper_Factory create(Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new BrochureGroupVMToCustomShelfListModelMapper_Factory(validityFormatterProvider, brochureViewStatsSettingsProvider, imageMapperProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static BrochureGroupVMToCustomShelfListModelMapper newBrochureGroupVMToCustomShelfListModelMapper(ValidityFormatter validityFormatter, BrochureViewStatsSettings brochureViewStatsSettings, ImageMapper imageMapper) {
    return new BrochureGroupVMToCustomShelfListModelMapper(validityFormatter, brochureViewStatsSettings, imageMapper);
  }
}
