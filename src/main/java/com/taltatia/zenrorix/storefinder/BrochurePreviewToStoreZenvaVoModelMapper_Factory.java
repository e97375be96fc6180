package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached. Every get() builds a new mapper and reads both providers again, so their own
 * scoping decides whether the formatter and settings are shared.
 */
public final class BrochurePreviewToStoreZenvaVoModelMapper_Factory implements Factory<BrochurePreviewToStoreZenvaVoModelMapper> {
  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider;

  public BrochurePreviewToStoreZenvaVoModelMapper_Factory(
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider) {
    this.validityFormatterProvider = validityFormatterProvider;
    this.zenvaVoStatsSettingsProvider = zenvaVoStatsSettingsProvider;
  }

  @Override
  public BrochurePreviewToStoreZenvaVoModelMapper get() {
    return provideInstance(validityFormatterProvider, zenvaVoStatsSettingsProvider);
  }

  public static BrochurePreviewToStoreZenvaVoModelMapper provideInstance(
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider) {
    // Argument order must match the mapper's constructor: validity formatter first, then
    // view-stats settings.
    return new BrochurePreviewToStoreZenvaVoModelMapper(validityFormatterProvider.get(), zenvaVoStatsSettingsProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get().
   */
  public static BrochurePreviewToStoreZenvaVoModelMapper_Factory create(
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider) {
    return new BrochurePreviewToStoreZenvaVoModelMapper_Factory(validityFormatterProvider, zenvaVoStatsSettingsProvider);
  }

  /**
   * Skips the providers entirely when both dependencies are already at hand.
   */
  public static BrochurePreviewToStoreZenvaVoModelMapper newBrochurePreviewToStoreZenvaVoModelMapper(
      ValidityFormatter validityFormatter, ZenvaVoStatsSettings zenvaVoStatsSettings) {
    return new BrochurePreviewToStoreZenvaVoModelMapper(validityFormatter, zenvaVoStatsSettings);
  }
}
