/*
 * Dagger factory for BrochureCardBinderImpl: it keeps one provider per constructor argument, and
 * on each get() it takes one value from each provider and builds a binder from them. The static
 * create wraps the providers into a factory, and newBrochureCardBinderImpl builds a binder from
 * ready values without providers.
 */
package com.taltatia.common.cards;

import android.content.Context;

import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureCardBinderImpl_Factory implements Factory<BrochureCardBinderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  public BrochureCardBinderImpl_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
  }

  @Override
  public final BrochureCardBinderImpl get() {
    // Nothing is cached here: two get() calls give two binders, each with its own
    // DaysValidityFormatter.
    return provideInstance(contextProvider, picassoProvider, brochureViewStatsSettingsProvider);
  }

  public static BrochureCardBinderImpl provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new BrochureCardBinderImpl(contextProvider.get(), picassoProvider.get(), brochureViewStatsSettingsProvider.get());
  }

  public static BrochureCardBinderImpl_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new BrochureCardBinderImpl_Factory(contextProvider, picassoProvider, brochureViewStatsSettingsProvider);
  }

  /**
   * Builds a binder from three values the caller already holds; the call reaches the
   * package-private constructor from this class in the same package.
   */
  public static BrochureCardBinderImpl newBrochureCardBinderImpl(Context context, Picasso picasso,
      BrochureViewStatsSettings brochureViewStatsSettings) {
    return new BrochureCardBinderImpl(context, picasso, brochureViewStatsSettings);
  }
}
