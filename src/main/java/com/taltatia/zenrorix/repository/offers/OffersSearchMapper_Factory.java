/*
 * Supplies OffersSearchMapper for Dagger. The mapper needs no arguments, so create() always
 * returns the one stateless INSTANCE, yet every get() still builds a new mapper.
 */
package com.taltatia.zenrorix.repository.offers;

import dagger.internal.Factory;

public final class OffersSearchMapper_Factory implements Factory<OffersSearchMapper> {
  private static final OffersSearchMapper_Factory INSTANCE = new OffersSearchMapper_Factory();

  @Override
  public final OffersSearchMapper get() {
    return provideInstance();
  }

  public static OffersSearchMapper provideInstance() {
    return new OffersSearchMapper();
  }

  public static OffersSearchMapper_Factory create() {
    return INSTANCE;
  }

  public static OffersSearchMapper newOffersSearchMapper() {
    return new OffersSearchMapper();
  }
}
