/*
 * Wires a SeasonalityRepository and a SchedulersProvider into new SeasonalityUseCase objects for
 * Dagger. The factory stores both providers, and get() routes through the static provideInstance,
 * which resolves them and constructs the use case. create serves callers that hold providers, and
 * newSeasonalityUseCase serves callers that hold finished objects.
 */
package com.taltatia.zenrorix.repository.seasonality;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalityUseCase_Factory implements Factory<SeasonalityUseCase> {
  private final Provider<SeasonalityRepository> seasonalityRepositoryProvider;

  /**
   * The field shares its name with the type it wraps, but it holds a Provider of a
   * SchedulersProvider, not the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public SeasonalityUseCase_Factory(Provider<SeasonalityRepository> seasonalityRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.seasonalityRepositoryProvider = seasonalityRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SeasonalityUseCase get() {
    return provideInstance(seasonalityRepositoryProvider, schedulersProvider);
  }

  public static SeasonalityUseCase provideInstance(
      Provider<SeasonalityRepository> seasonalityRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Both providers are resolved on every call, so each get() yields a separate
    // SeasonalityUseCase.
    return new SeasonalityUseCase(seasonalityRepositoryProvider.get(), schedulersProvider.get());
  }

  public static SeasonalityUseCase_Factory create(
      Provider<SeasonalityRepository> seasonalityRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SeasonalityUseCase_Factory(seasonalityRepositoryProvider, schedulersProvider);
  }

  public static SeasonalityUseCase newSeasonalityUseCase(SeasonalityRepository seasonalityRepository,
      SchedulersProvider schedulersProvider) {
    return new SeasonalityUseCase(seasonalityRepository, schedulersProvider);
  }
}
