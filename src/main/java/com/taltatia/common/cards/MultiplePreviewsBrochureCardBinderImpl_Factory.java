/*
 * Dagger factory that builds MultiplePreviewsBrochureCardBinderImpl from providers of its context,
 * Picasso instance and read-state settings. get and provideInstance resolve each provider at call
 * time and construct a new binder every time, with nothing cached in this class. create only wraps
 * the three providers, and newMultiplePreviewsBrochureCardBinderImpl skips providers and calls the
 * constructor directly with values already in hand.
 */
package com.taltatia.common.cards;

import android.content.Context;

import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplePreviewsBrochureCardBinderImpl_Factory implements Factory<MultiplePreviewsBrochureCardBinderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  public MultiplePreviewsBrochureCardBinderImpl_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
  }

  @Override
  public MultiplePreviewsBrochureCardBinderImpl get() {
    return provideInstance(contextProvider, picassoProvider, brochureViewStatsSettingsProvider);
  }

  public static MultiplePreviewsBrochureCardBinderImpl provideInstance(
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    // Arguments follow the constructor's order: context, Picasso, then settings. The binder then
    // builds its own validity formatter from that context.
    return new MultiplePreviewsBrochureCardBinderImpl(contextProvider.get(), picassoProvider.get(), brochureViewStatsSettingsProvider.get());
  }

  public static MultiplePreviewsBrochureCardBinderImpl_Factory create(
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new MultiplePreviewsBrochureCardBinderImpl_Factory(contextProvider, picassoProvider, brochureViewStatsSettingsProvider);
  }

  public static MultiplePreviewsBrochureCardBinderImpl newMultiplePreviewsBrochureCardBinderImpl(
      Context context, Picasso picasso, BrochureViewStatsSettings brochureViewStatsSettings) {
    return new MultiplePreviewsBrochureCardBinderImpl(context, picasso, brochureViewStatsSettings);
  }
}
