/*
 * Supplies TotalCountMapper instances for dependency injection from a Context and a
 * PriceFormatter. get() calls provideInstance, which reads both providers at call time and
 * constructs a fresh mapper each time. create() builds the factory, and newTotalCountMapper skips
 * providers for callers that hold both values.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import android.content.Context;

import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalCountMapper_Factory implements Factory<TotalCountMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public TotalCountMapper_Factory(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public TotalCountMapper get() {
    return provideInstance(contextProvider, priceFormatterProvider);
  }

  public static TotalCountMapper provideInstance(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    // The context provider is called before the formatter provider; neither value is cached
    // between calls.
    return new TotalCountMapper(contextProvider.get(), priceFormatterProvider.get());
  }

  public static TotalCountMapper_Factory create(Provider<Context> contextProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new TotalCountMapper_Factory(contextProvider, priceFormatterProvider);
  }

  /**
   * Direct construction with ready values, used when no providers are available.
   */
  public static TotalCountMapper newTotalCountMapper(Context context,
      PriceFormatter priceFormatter) {
    return new TotalCountMapper(context, priceFormatter);
  }
}
