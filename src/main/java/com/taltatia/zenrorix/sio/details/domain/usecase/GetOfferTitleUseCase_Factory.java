/*
 * Creates GetOfferTitleUseCase from an offers repository and a schedulers provider, each held
 * behind a Provider. get() forwards both providers to provideInstance, which resolves them in
 * order and builds a new use case on each call. create() stores providers without resolving them.
 * newGetOfferTitleUseCase takes ready instances for callers that skip the provider step.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferTitleUseCase_Factory implements Factory<GetOfferTitleUseCase> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GetOfferTitleUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetOfferTitleUseCase get() {
    return provideInstance(offersRepositoryProvider, schedulersProvider);
  }

  public static GetOfferTitleUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
    // The repository is resolved before the schedulers provider, in the same order as the
    // constructor's parameters.
    return new GetOfferTitleUseCase(offersRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetOfferTitleUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider) {
    // Nothing is resolved here; both providers are called only when get() runs.
    return new GetOfferTitleUseCase_Factory(offersRepositoryProvider, schedulersProvider);
  }

  public static GetOfferTitleUseCase newGetOfferTitleUseCase(OffersRepository offersRepository,
      SchedulersProvider schedulersProvider) {
    return new GetOfferTitleUseCase(offersRepository, schedulersProvider);
  }
}
