/*
 * Supplies BrochureViewStatsSettingsImpl objects to Dagger, each built from a Context that the
 * held provider hands out; newBrochureViewStatsSettingsImpl builds one from a Context already in
 * hand.
 */
package com.taltatia.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureViewStatsSettingsImpl_Factory implements Factory<BrochureViewStatsSettingsImpl> {
  private final Provider<Context> contextProvider;

  public BrochureViewStatsSettingsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final BrochureViewStatsSettingsImpl get() {
    return provideInstance(contextProvider);
  }

  public static BrochureViewStatsSettingsImpl provideInstance(Provider<Context> contextProvider) {
    // get() comes through here: every call asks the provider for a Context and builds a new
    // instance, so this factory keeps none.
    return new BrochureViewStatsSettingsImpl(contextProvider.get());
  }

  public static BrochureViewStatsSettingsImpl_Factory create(
      Provider<Context> contextProvider) {
    return new BrochureViewStatsSettingsImpl_Factory(contextProvider);
  }

  public static BrochureViewStatsSettingsImpl newBrochureViewStatsSettingsImpl(Context context) {
    return new BrochureViewStatsSettingsImpl(context);
  }
}
