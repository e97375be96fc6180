/*
 * Creates a TaltatiaApiSecretKeyImageProvider from a Context provider, one new instance per get.
 * Static helpers build an instance from a provider or from a plain Context.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaltatiaApiSecretKeyImageProvider_Factory implements Factory<TaltatiaApiSecretKeyImageProvider> {
  /**
   * Asked for a Context on each get, so every instance uses the Context current at that moment.
   */
  private final Provider<Context> contextProvider;

  public TaltatiaApiSecretKeyImageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TaltatiaApiSecretKeyImageProvider get() {
    // Returns a new provider on every call, and each one opens its own Resources.
    return provideInstance(contextProvider);
  }

  public static TaltatiaApiSecretKeyImageProvider provideInstance(Provider<Context> contextProvider) {
    return new TaltatiaApiSecretKeyImageProvider(contextProvider.get());
  }

  public static TaltatiaApiSecretKeyImageProvider_Factory create(Provider<Context> contextProvider) {
    // Wraps the provider without calling it; nothing is created until get.
    return new TaltatiaApiSecretKeyImageProvider_Factory(contextProvider);
  }

  public static TaltatiaApiSecretKeyImageProvider newTaltatiaApiSecretKeyImageProvider(Context context) {
    // Builds directly from a ready Context, skipping the provider.
    return new TaltatiaApiSecretKeyImageProvider(context);
  }
}
