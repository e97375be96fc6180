/*
 * Builds GetPageOverviewUseCase instances for the Dagger graph from two injected providers, one
 * for the brochures repository and one for the schedulers. The factory only holds the providers.
 * On each get() it asks both for a value and passes the results to the use case constructor, so
 * whether the repository is shared depends on how those providers are scoped. Static helpers build
 * either the factory or the use case directly.
 */
package com.taltatia.zenrorix.sio.overview.domain.usecase;

import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPageOverviewUseCase_Factory implements Factory<GetPageOverviewUseCase> {
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GetPageOverviewUseCase_Factory(Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetPageOverviewUseCase get() {
    // Delegates to the static provideInstance so the instance path and the static path build the
    // use case the same way.
    return provideInstance(brochuresRepositoryProvider, schedulersProvider);
  }

  public static GetPageOverviewUseCase provideInstance(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetPageOverviewUseCase(brochuresRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetPageOverviewUseCase_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetPageOverviewUseCase_Factory(brochuresRepositoryProvider, schedulersProvider);
  }

  /**
   * Skips providers entirely; the caller supplies dependencies that are already resolved.
   */
  public static GetPageOverviewUseCase newGetPageOverviewUseCase(
      BrochuresRepository brochuresRepository, SchedulersProvider schedulersProvider) {
    return new GetPageOverviewUseCase(brochuresRepository, schedulersProvider);
  }
}
