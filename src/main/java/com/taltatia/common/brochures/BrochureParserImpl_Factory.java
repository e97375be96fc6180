/*
 * Dagger factory that builds BrochureParserImpl from providers of its three dependencies. The
 * providers are stored at creation and only resolved when an instance is requested.
 */
package com.taltatia.common.brochures;

import android.content.Context;

import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.utils.BrochureViewStatsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves all three providers again and constructs a new parser, so any sharing of
 * instances has to come from scoping outside this class.
 */
public final class BrochureParserImpl_Factory implements Factory<BrochureParserImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public BrochureParserImpl_Factory(
      Provider<Context> contextProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.contextProvider = contextProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  @Override
  public BrochureParserImpl get() {
    return
        provideInstance(contextProvider, brochureViewStatsSettingsProvider, locationFormatterProvider);
  }

  /**
   * Resolves the providers in constructor-argument order, Context first, and passes the values
   * straight to the constructor.
   */
  public static BrochureParserImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    return new BrochureParserImpl(
        contextProvider.get(), brochureViewStatsSettingsProvider.get(), locationFormatterProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static BrochureParserImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    return new BrochureParserImpl_Factory(
        contextProvider,
        brochureViewStatsSettingsProvider,
        locationFormatterProvider);
  }

  /**
   * Builds a parser from values the caller already holds, bypassing the providers.
   */
  public static BrochureParserImpl newBrochureParserImpl(
      Context context,
      BrochureViewStatsSettings brochureViewStatsSettings,
      LocationFormatterContract locationFormatter) {
    return new BrochureParserImpl(context, brochureViewStatsSettings, locationFormatter);
  }
}
