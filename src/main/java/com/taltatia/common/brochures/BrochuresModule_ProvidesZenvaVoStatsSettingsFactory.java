package com.taltatia.common.brochures;

import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.taltatia.common.utils.ZenvaVoStatsSettingsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ZenvaVoStatsSettings by handing a ZenvaVoStatsSettingsImpl from its provider
 * to BrochuresModule.providesZenvaVoStatsSettings.
 */
public final class BrochuresModule_ProvidesZenvaVoStatsSettingsFactory implements Factory<ZenvaVoStatsSettings> {
  private final BrochuresModule module;

  private final Provider<ZenvaVoStatsSettingsImpl> zenvaVoStatsSettingsImplProvider;

  public BrochuresModule_ProvidesZenvaVoStatsSettingsFactory(BrochuresModule module,
      Provider<ZenvaVoStatsSettingsImpl> zenvaVoStatsSettingsImplProvider) {
    this.module = module;
    this.zenvaVoStatsSettingsImplProvider = zenvaVoStatsSettingsImplProvider;
  }

  @Override
  public final ZenvaVoStatsSettings get() {
    return provideInstance(module, zenvaVoStatsSettingsImplProvider);
  }

  public static ZenvaVoStatsSettings provideInstance(BrochuresModule module,
      Provider<ZenvaVoStatsSettingsImpl> zenvaVoStatsSettingsImplProvider) {
    // The impl provider is queried on every call, so whether each get() shares an instance depends
    // on how that provider is scoped.
    return proxyProvidesZenvaVoStatsSettings(module, zenvaVoStatsSettingsImplProvider.get());
  }

  public static BrochuresModule_ProvidesZenvaVoStatsSettingsFactory create(
      BrochuresModule module,
      Provider<ZenvaVoStatsSettingsImpl> zenvaVoStatsSettingsImplProvider) {
    return new BrochuresModule_ProvidesZenvaVoStatsSettingsFactory(module, zenvaVoStatsSettingsImplProvider);
  }

  public static ZenvaVoStatsSettings proxyProvidesZenvaVoStatsSettings(
      BrochuresModule instance, ZenvaVoStatsSettingsImpl zenvaVoStatsSettingsImpl) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.providesZenvaVoStatsSettings(zenvaVoStatsSettingsImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
