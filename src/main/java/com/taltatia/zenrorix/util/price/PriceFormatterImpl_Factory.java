/*
 * Builds PriceFormatterImpl objects from a Context provider. get() resolves the provider once per
 * call and constructs a new formatter, create wraps a provider, and newPriceFormatterImpl takes a
 * context directly.
 */
package com.taltatia.zenrorix.util.price;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFormatterImpl_Factory implements Factory<PriceFormatterImpl> {
  private final Provider<Context> contextProvider;

  public PriceFormatterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceFormatterImpl get() {
    return provideInstance(contextProvider);
  }

  public static PriceFormatterImpl provideInstance(Provider<Context> contextProvider) {
    // No caching: each call reads the provider again and returns a fresh formatter.
    return new PriceFormatterImpl(contextProvider.get());
  }

  public static PriceFormatterImpl_Factory create(Provider<Context> contextProvider) {
    return new PriceFormatterImpl_Factory(contextProvider);
  }

  public static PriceFormatterImpl newPriceFormatterImpl(Context context) {
    return new PriceFormatterImpl(context);
  }
}
