/*
 * Dagger factory for BrochurePreviewToStoreBrochureViewModelMapper. It keeps the two providers it
 * was created with. Each get asks both providers for a value and constructs a new mapper, so
 * whether the formatter and settings are shared depends on the providers alone. The static methods
 * do the same construction, either from providers or from ready values.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochurePreviewToStoreBrochureViewModelMapper_Factory implements Factory<BrochurePreviewToStoreBrochureViewModelMapper> {
  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  public BrochurePreviewToStoreBrochureViewModelMapper_Factory(
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    this.validityFormatterProvider = validityFormatterProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
  }

  @Override
  public BrochurePreviewToStoreBrochureViewModelMapper get() {
    // Nothing is cached here; every call yields a new mapper instance.
    return provideInstance(validityFormatterProvider, brochureViewStatsSettingsProvider);
  }

  public static BrochurePreviewToStoreBrochureViewModelMapper provideInstance(
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    // Each provider is asked once per mapper: the formatter first, then the settings.
    return new BrochurePreviewToStoreBrochureViewModelMapper(validityFormatterProvider.get(), brochureViewStatsSettingsProvider.get());
  }

  public static BrochurePreviewToStoreBrochureViewModelMapper_Factory create(
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new BrochurePreviewToStoreBrochureViewModelMapper_Factory(validityFormatterProvider, brochureViewStatsSettingsProvider);
  }

  public static BrochurePreviewToStoreBrochureViewModelMapper newBrochurePreviewToStoreBrochureViewModelMapper(
      ValidityFormatter validityFormatter, BrochureViewStatsSettings brochureViewStatsSettings) {
    // For callers that already hold both dependencies and need no providers.
    return new BrochurePreviewToStoreBrochureViewModelMapper(validityFormatter, brochureViewStatsSettings);
  }
}
