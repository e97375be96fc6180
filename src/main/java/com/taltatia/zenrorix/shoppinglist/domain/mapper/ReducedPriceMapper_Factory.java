/*
 * Supplies ReducedPriceMapper instances built on an OriginalPriceMapper obtained from a provider.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReducedPriceMapper_Factory implements Factory<ReducedPriceMapper> {
  private final Provider<OriginalPriceMapper> originalPriceMapperProvider;

  public ReducedPriceMapper_Factory(Provider<OriginalPriceMapper> originalPriceMapperProvider) {
    this.originalPriceMapperProvider = originalPriceMapperProvider;
  }

  @Override
  public ReducedPriceMapper get() {
    return provideInstance(originalPriceMapperProvider);
  }

  public static ReducedPriceMapper provideInstance(
      Provider<OriginalPriceMapper> originalPriceMapperProvider) {
    // The provider is asked again on every call, so how many OriginalPriceMapper objects exist
    // depends on the provider passed to create().
    return new ReducedPriceMapper(originalPriceMapperProvider.get());
  }

  public static ReducedPriceMapper_Factory create(
      Provider<OriginalPriceMapper> originalPriceMapperProvider) {
    return new ReducedPriceMapper_Factory(originalPriceMapperProvider);
  }

  /**
   * Builds the mapper directly from an existing OriginalPriceMapper, without any provider.
   */
  public static ReducedPriceMapper newReducedPriceMapper(OriginalPriceMapper originalPriceMapper) {
    return new ReducedPriceMapper(originalPriceMapper);
  }
}
