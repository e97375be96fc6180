/*
 * Supplies SeasonalShelfNetworkMapper, which needs no dependencies; the static INSTANCE factory is
 * shared, yet get(), provideInstance() and newSeasonalShelfNetworkMapper() each construct a fresh
 * mapper.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper;

import dagger.internal.Factory;

public final class SeasonalShelfNetworkMapper_Factory implements Factory<SeasonalShelfNetworkMapper> {
  private static final SeasonalShelfNetworkMapper_Factory INSTANCE = new SeasonalShelfNetworkMapper_Factory();

  @Override
  public SeasonalShelfNetworkMapper get() {
    return provideInstance();
  }

  public static SeasonalShelfNetworkMapper provideInstance() {
    return new SeasonalShelfNetworkMapper();
  }

  public static SeasonalShelfNetworkMapper_Factory create() {
    return INSTANCE;
  }

  public static SeasonalShelfNetworkMapper newSeasonalShelfNetworkMapper() {
    return new SeasonalShelfNetworkMapper();
  }
}
