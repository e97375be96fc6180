/*
 * Supplies GetOfferDetailsUseCase with five dependencies: the offers, shopping list and brochures
 * repositories, a schedulers provider and an OfferDetailsToListItemMapper. The factory keeps a
 * Provider for each one. get() hands all five providers to provideInstance, which pulls one value
 * from each and builds a new use case on every call. create() wraps providers without resolving
 * them. newGetOfferDetailsUseCase accepts ready instances and skips providers altogether. Of the
 * five providers, only the mapper's provider produces an object from this same package.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.sio.details.domain.mapper.OfferDetailsToListItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferDetailsUseCase_Factory implements Factory<GetOfferDetailsUseCase> {
  /**
   * Each provider field is final and assigned only in the constructor, so the set of dependencies
   * a factory resolves is fixed once it is built.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OfferDetailsToListItemMapper> offerDetailsToListItemMapperProvider;

  public GetOfferDetailsUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<OfferDetailsToListItemMapper> offerDetailsToListItemMapperProvider) {
    // No null checks are made here; a missing provider only fails when get() calls it.
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.offerDetailsToListItemMapperProvider = offerDetailsToListItemMapperProvider;
  }

  @Override
  public GetOfferDetailsUseCase get() {
    // get() adds nothing of its own, so provideInstance and get() always build identically wired
    // use cases.
    return provideInstance(offersRepositoryProvider, shoppingListRepositoryProvider, brochuresRepositoryProvider, schedulersProvider, offerDetailsToListItemMapperProvider);
  }

  public static GetOfferDetailsUseCase provideInstance(Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<OfferDetailsToListItemMapper> offerDetailsToListItemMapperProvider) {
    // The arguments are evaluated left to right: offers repository, shopping list repository,
    // brochures repository, schedulers, then mapper. The five parameter types all differ, so a
    // reordering that no longer matches the constructor fails to compile instead of miswiring
    // silently.
    return new GetOfferDetailsUseCase(offersRepositoryProvider.get(), shoppingListRepositoryProvider.get(), brochuresRepositoryProvider.get(), schedulersProvider.get(), offerDetailsToListItemMapperProvider.get());
  }

  public static GetOfferDetailsUseCase_Factory create(Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<OfferDetailsToListItemMapper> offerDetailsToListItemMapperProvider) {
    // The factory is only built here; none of its providers are called until get() runs.
    return new GetOfferDetailsUseCase_Factory(offersRepositoryProvider, shoppingListRepositoryProvider, brochuresRepositoryProvider, schedulersProvider, offerDetailsToListItemMapperProvider);
  }

  public static GetOfferDetailsUseCase newGetOfferDetailsUseCase(OffersRepository offersRepository,
      ShoppingListRepository shoppingListRepository, BrochuresRepository brochuresRepository,
      SchedulersProvider schedulersProvider, OfferDetailsToListItemMapper offerDetailsToListItemMapper) {
    // Pass-through to the constructor for callers that already hold resolved dependencies, with no
    // Provider indirection.
    return new GetOfferDetailsUseCase(offersRepository, shoppingListRepository, brochuresRepository, schedulersProvider, offerDetailsToListItemMapper);
  }
}
