package com.taltatia.common.cards;

import android.content.Context;

import com.taltatia.common.utils.ZenvaVoStatsSettings;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BrochureCardBinderImpl on every get(), taking the context, Picasso and view-stats
 * settings from their providers.
 */
public final class BrochureCardBinderImpl_Factory implements Factory<BrochureCardBinderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider;

  public BrochureCardBinderImpl_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.zenvaVoStatsSettingsProvider = zenvaVoStatsSettingsProvider;
  }

  @Override
  public final BrochureCardBinderImpl get() {
    return provideInstance(contextProvider, picassoProvider, zenvaVoStatsSettingsProvider);
  }

  public static BrochureCardBinderImpl provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider) {
    // Each provider is queried once per binder, in constructor argument order.
    return new BrochureCardBinderImpl(contextProvider.get(), picassoProvider.get(), zenvaVoStatsSettingsProvider.get());
  }

  public static BrochureCardBinderImpl_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ZenvaVoStatsSettings> zenvaVoStatsSettingsProvider) {
    return new BrochureCardBinderImpl_Factory(contextProvider, picassoProvider, zenvaVoStatsSettingsProvider);
  }

  /**
   * Builds a binder from ready instances without providers. This works only from this package,
   * since the constructor is package-private.
   */
  public static BrochureCardBinderImpl newBrochureCardBinderImpl(Context context, Picasso picasso,
      ZenvaVoStatsSettings zenvaVoStatsSettings) {
    return new BrochureCardBinderImpl(context, picasso, zenvaVoStatsSettings);
  }
}
