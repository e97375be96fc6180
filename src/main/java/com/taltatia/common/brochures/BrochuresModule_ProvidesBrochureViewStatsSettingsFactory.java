/*
 * Supplies BrochureViewStatsSettings for Dagger: the module's providesBrochureViewStatsSettings
 * receives a BrochureViewStatsSettingsImpl from its provider and returns it as the interface. The
 * static methods let callers build the factory (create), resolve once from a provider
 * (provideInstance), or call the module directly with an impl they already hold (proxy); get() is
 * provideInstance on the stored module and provider.
 */
package com.taltatia.common.brochures;

import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.BrochureViewStatsSettingsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochuresModule_ProvidesBrochureViewStatsSettingsFactory implements Factory<BrochureViewStatsSettings> {
  private final BrochuresModule module;

  private final Provider<BrochureViewStatsSettingsImpl> brochureViewStatsSettingsImplProvider;

  public BrochuresModule_ProvidesBrochureViewStatsSettingsFactory(BrochuresModule module,
      Provider<BrochureViewStatsSettingsImpl> brochureViewStatsSettingsImplProvider) {
    this.module = module;
    this.brochureViewStatsSettingsImplProvider = brochureViewStatsSettingsImplProvider;
  }

  @Override
  public final BrochureViewStatsSettings get() {
    // Each call asks the impl provider again, and this factory caches nothing between calls.
    return provideInstance(module, brochureViewStatsSettingsImplProvider);
  }

  public static BrochureViewStatsSettings provideInstance(BrochuresModule module,
      Provider<BrochureViewStatsSettingsImpl> brochureViewStatsSettingsImplProvider) {
    return proxyProvidesBrochureViewStatsSettings(module, brochureViewStatsSettingsImplProvider.get());
  }

  public static BrochuresModule_ProvidesBrochureViewStatsSettingsFactory create(
      BrochuresModule module,
      Provider<BrochureViewStatsSettingsImpl> brochureViewStatsSettingsImplProvider) {
    return new BrochuresModule_ProvidesBrochureViewStatsSettingsFactory(module, brochureViewStatsSettingsImplProvider);
  }

  public static BrochureViewStatsSettings proxyProvidesBrochureViewStatsSettings(
      BrochuresModule instance, BrochureViewStatsSettingsImpl brochureViewStatsSettingsImpl) {
    // A null return from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesBrochureViewStatsSettings(brochureViewStatsSettingsImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
