package com.taltatia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() creates a new instance, and with it a new database helper. Sharing one instance
 * depends on how the binding is scoped.
 */
public final class ZenvaVoStatsSettingsImpl_Factory implements Factory<ZenvaVoStatsSettingsImpl> {
  private final Provider<Context> contextProvider;

  public ZenvaVoStatsSettingsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ZenvaVoStatsSettingsImpl get() {
    return provideInstance(contextProvider);
  }

  public static ZenvaVoStatsSettingsImpl provideInstance(Provider<Context> contextProvider) {
    return new ZenvaVoStatsSettingsImpl(contextProvider.get());
  }

  public static ZenvaVoStatsSettingsImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ZenvaVoStatsSettingsImpl_Factory(contextProvider);
  }

  /**
   * Lets code in this package build an instance directly from a Context without a provider.
   */
  public static ZenvaVoStatsSettingsImpl newZenvaVoStatsSettingsImpl(Context context) {
    return new ZenvaVoStatsSettingsImpl(context);
  }
}
