/*
 * Supplies OriginalPriceMapper instances, which need no dependencies, so one shared factory serves
 * all callers.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import dagger.internal.Factory;

public final class OriginalPriceMapper_Factory implements Factory<OriginalPriceMapper> {
  /**
   * Holds no state, so create() can return this one instance; get() still builds a new mapper each
   * time.
   */
  private static final OriginalPriceMapper_Factory INSTANCE = new OriginalPriceMapper_Factory();

  @Override
  public OriginalPriceMapper get() {
    return provideInstance();
  }

  public static OriginalPriceMapper provideInstance() {
    return new OriginalPriceMapper();
  }

  public static OriginalPriceMapper_Factory create() {
    return INSTANCE;
  }

  public static OriginalPriceMapper newOriginalPriceMapper() {
    return new OriginalPriceMapper();
  }
}
