/*
 * Supplies TaltatiaAuthenticationSettingsProvider instances from a Context provider and an
 * EncodedImageProvider provider, resolving both on each get().
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaltatiaAuthenticationSettingsProvider_Factory implements Factory<TaltatiaAuthenticationSettingsProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this holds a Provider that yields an EncodedImageProvider when asked, not
   * the interface itself.
   */
  private final Provider<TaltatiaAuthenticationSettingsProvider.EncodedImageProvider> encodedImageProvider;

  public TaltatiaAuthenticationSettingsProvider_Factory(Provider<Context> contextProvider,
      Provider<TaltatiaAuthenticationSettingsProvider.EncodedImageProvider> encodedImageProvider) {
    this.contextProvider = contextProvider;
    this.encodedImageProvider = encodedImageProvider;
  }

  @Override
  public TaltatiaAuthenticationSettingsProvider get() {
    // Every call builds a new settings provider from freshly resolved dependencies.
    return provideInstance(contextProvider, encodedImageProvider);
  }

  public static TaltatiaAuthenticationSettingsProvider provideInstance(Provider<Context> contextProvider,
      Provider<TaltatiaAuthenticationSettingsProvider.EncodedImageProvider> encodedImageProvider) {
    // Arguments are positional, Context first and image provider second, as the constructor
    // declares.
    return new TaltatiaAuthenticationSettingsProvider(contextProvider.get(), encodedImageProvider.get());
  }

  public static TaltatiaAuthenticationSettingsProvider_Factory create(Provider<Context> contextProvider,
      Provider<TaltatiaAuthenticationSettingsProvider.EncodedImageProvider> encodedImageProvider) {
    // Only keeps the two providers; nothing is resolved until get().
    return new TaltatiaAuthenticationSettingsProvider_Factory(contextProvider, encodedImageProvider);
  }

  public static TaltatiaAuthenticationSettingsProvider newTaltatiaAuthenticationSettingsProvider(Context context,
      TaltatiaAuthenticationSettingsProvider.EncodedImageProvider encodedImageProvider) {
    // For callers already holding both dependencies; builds without touching any provider.
    return new TaltatiaAuthenticationSettingsProvider(context, encodedImageProvider);
  }
}
