/*
 * Creates OfferSearchViewModel instances for Dagger from six dependencies: five use cases and a
 * SchedulersProvider. The factory stores one Provider per dependency. get() forwards them to
 * provideInstance(), which resolves each one and calls the view model constructor. create() only
 * wraps providers, and newOfferSearchViewModel() builds from objects that are already resolved.
 */
package com.taltatia.zenrorix.searchv2;

import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.searchv2.domain.usecase.GetOfferSearchResultsUseCase;
import com.taltatia.zenrorix.searchv2.domain.usecase.TrackSearchOffersScrollUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListItemsUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferSearchViewModel_Factory implements Factory<OfferSearchViewModel> {
  /**
   * All six fields are final and set once in the constructor, and their order mirrors the view
   * model constructor's parameter list.
   */
  private final Provider<GetOfferSearchResultsUseCase> getOfferSearchResultsUseCaseProvider;

  private final Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider;

  private final Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider;

  private final Provider<TrackSearchOffersScrollUseCase> trackSearchOffersScrollUseCaseProvider;

  private final Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider;

  /**
   * Like the other five providers, it is resolved only when a view model is built, not when the
   * factory is created.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public OfferSearchViewModel_Factory(
      Provider<GetOfferSearchResultsUseCase> getOfferSearchResultsUseCaseProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider,
      Provider<TrackSearchOffersScrollUseCase> trackSearchOffersScrollUseCaseProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.getOfferSearchResultsUseCaseProvider = getOfferSearchResultsUseCaseProvider;
    this.toggleAddItemToShoppingListUseCaseProvider = toggleAddItemToShoppingListUseCaseProvider;
    this.getShoppingListItemsUseCaseProvider = getShoppingListItemsUseCaseProvider;
    this.trackSearchOffersScrollUseCaseProvider = trackSearchOffersScrollUseCaseProvider;
    this.trackOfferImpressionUseCaseProvider = trackOfferImpressionUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferSearchViewModel get() {
    // Returns a new view model on every call, because the factory keeps no instance. Whether the
    // view model or its dependencies are shared is decided by the providers' bindings and by
    // whoever calls get().
    return provideInstance(getOfferSearchResultsUseCaseProvider, toggleAddItemToShoppingListUseCaseProvider, getShoppingListItemsUseCaseProvider, trackSearchOffersScrollUseCaseProvider, trackOfferImpressionUseCaseProvider, schedulersProvider);
  }

  public static OfferSearchViewModel provideInstance(
      Provider<GetOfferSearchResultsUseCase> getOfferSearchResultsUseCaseProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider,
      Provider<TrackSearchOffersScrollUseCase> trackSearchOffersScrollUseCaseProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Each provider is asked once, in argument order, immediately before construction. If any
    // provider throws, no view model is built.
    return new OfferSearchViewModel(getOfferSearchResultsUseCaseProvider.get(), toggleAddItemToShoppingListUseCaseProvider.get(), getShoppingListItemsUseCaseProvider.get(), trackSearchOffersScrollUseCaseProvider.get(), trackOfferImpressionUseCaseProvider.get(), schedulersProvider.get());
  }

  public static OfferSearchViewModel_Factory create(
      Provider<GetOfferSearchResultsUseCase> getOfferSearchResultsUseCaseProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<GetShoppingListItemsUseCase> getShoppingListItemsUseCaseProvider,
      Provider<TrackSearchOffersScrollUseCase> trackSearchOffersScrollUseCaseProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Builds a factory without resolving anything, so the dependencies stay lazy until get() is
    // called.
    return new OfferSearchViewModel_Factory(getOfferSearchResultsUseCaseProvider, toggleAddItemToShoppingListUseCaseProvider, getShoppingListItemsUseCaseProvider, trackSearchOffersScrollUseCaseProvider, trackOfferImpressionUseCaseProvider, schedulersProvider);
  }

  public static OfferSearchViewModel newOfferSearchViewModel(
      GetOfferSearchResultsUseCase getOfferSearchResultsUseCase,
      ToggleAddItemToShoppingListUseCase toggleAddItemToShoppingListUseCase,
      GetShoppingListItemsUseCase getShoppingListItemsUseCase,
      TrackSearchOffersScrollUseCase trackSearchOffersScrollUseCase,
      TrackOfferImpressionUseCase trackOfferImpressionUseCase,
      SchedulersProvider schedulersProvider) {
    // Skips the providers entirely for callers that already hold all six objects. The arguments go
    // to the constructor in the same order as in provideInstance().
    return new OfferSearchViewModel(getOfferSearchResultsUseCase, toggleAddItemToShoppingListUseCase, getShoppingListItemsUseCase, trackSearchOffersScrollUseCase, trackOfferImpressionUseCase, schedulersProvider);
  }
}
