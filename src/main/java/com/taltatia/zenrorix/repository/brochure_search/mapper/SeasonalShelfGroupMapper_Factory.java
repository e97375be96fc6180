/*
 * Builds SeasonalShelfGroupMapper, which depends on a SeasonalShelfNetworkMapper; the single
 * provider is held until get() or provideInstance() runs and is then asked for that dependency, so
 * each group mapper receives whatever the provider yields at that moment.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalShelfGroupMapper_Factory implements Factory<SeasonalShelfGroupMapper> {
  private final Provider<SeasonalShelfNetworkMapper> seasonalShelfNetworkMapperProvider;

  public SeasonalShelfGroupMapper_Factory(
      Provider<SeasonalShelfNetworkMapper> seasonalShelfNetworkMapperProvider) {
    this.seasonalShelfNetworkMapperProvider = seasonalShelfNetworkMapperProvider;
  }

  @Override
  public SeasonalShelfGroupMapper get() {
    return provideInstance(seasonalShelfNetworkMapperProvider);
  }

  public static SeasonalShelfGroupMapper provideInstance(
      Provider<SeasonalShelfNetworkMapper> seasonalShelfNetworkMapperProvider) {
    // A new group mapper is constructed per call; whether the network mapper inside is shared
    // depends on the provider passed to create().
    return new SeasonalShelfGroupMapper(seasonalShelfNetworkMapperProvider.get());
  }

  public static SeasonalShelfGroupMapper_Factory create(
      Provider<SeasonalShelfNetworkMapper> seasonalShelfNetworkMapperProvider) {
    return new SeasonalShelfGroupMapper_Factory(seasonalShelfNetworkMapperProvider);
  }

  public static SeasonalShelfGroupMapper newSeasonalShelfGroupMapper(
      SeasonalShelfNetworkMapper seasonalShelfNetworkMapper) {
    return new SeasonalShelfGroupMapper(seasonalShelfNetworkMapper);
  }
}
