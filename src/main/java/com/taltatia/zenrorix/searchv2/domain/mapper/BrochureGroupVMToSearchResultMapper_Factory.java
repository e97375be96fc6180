/*
 * Builds a BrochureGroupVMToSearchResultMapper for Dagger from a Context, a ValidityFormatter,
 * BrochureViewStatsSettings and an ImageMapper. The constructor and the static create only store
 * the four providers, so nothing is resolved while the object graph is wired. The work happens in
 * get(), which hands the stored providers to provideInstance. That method pulls one value from
 * each provider and passes them to the mapper constructor. The factory caches nothing, so every
 * get() call runs `new` and returns a separate mapper.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import android.content.Context;

import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.repository.brochures.ImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureGroupVMToSearchResultMapper_Factory implements Factory<BrochureGroupVMToSearchResultMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * The providers are stored as given and are not checked, so a null provider only fails with a
   * NullPointerException when get() later calls it.
   */
  public BrochureGroupVMToSearchResultMapper_Factory(Provider<Context> contextProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.contextProvider = contextProvider;
    this.validityFormatterProvider = validityFormatterProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BrochureGroupVMToSearchResultMapper get() {
    return provideInstance(contextProvider, validityFormatterProvider, brochureViewStatsSettingsProvider, imageMapperProvider);
  }

  /**
   * The four provider calls run left to right in constructor-parameter order. If one of them
   * throws, the providers after it are never asked and no mapper is built.
   */
  public static BrochureGroupVMToSearchResultMapper provideInstance(
      Provider<Context> contextProvider, Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new BrochureGroupVMToSearchResultMapper(contextProvider.get(), validityFormatterProvider.get(), brochureViewStatsSettingsProvider.get(), imageMapperProvider.get());
  }

  /**
   * Returns a factory without touching any dependency, which keeps wiring cheap even for a
   * Context-dependent mapper.
   */
  public static BrochureGroupVMToSearchResultMapper_Factory create(
      Provider<Context> contextProvider, Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new BrochureGroupVMToSearchResultMapper_Factory(contextProvider, validityFormatterProvider, brochureViewStatsSettingsProvider, imageMapperProvider);
  }

  /**
   * Takes already resolved instances and skips the providers entirely, for callers that hold the
   * four objects themselves.
   */
  public static BrochureGroupVMToSearchResultMapper newBrochureGroupVMToSearchResultMapper(
      Context context, ValidityFormatter validityFormatter,
      BrochureViewStatsSettings brochureViewStatsSettings, ImageMapper imageMapper) {
    return new BrochureGroupVMToSearchResultMapper(context, validityFormatter, brochureViewStatsSettings, imageMapper);
  }
}
