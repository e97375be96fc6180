/*
 * Supplies BrochureBottomSheetOffersPresenter objects through Dagger's Factory interface. It holds
 * five Providers: the concrete BrochureBottomSheetOffersInteractor, a SchedulersProvider, the
 * toggle-add-to-shopping-list use case, a TrackingEventNotifier and the offer-impression tracking
 * use case. get() forwards them to provideInstance, which queries each once and builds a new
 * presenter, so every get() produces a distinct presenter. create returns the factory itself.
 * newBrochureBottomSheetOffersPresenter skips the Providers and takes resolved values.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureBottomSheetOffersPresenter_Factory implements Factory<BrochureBottomSheetOffersPresenter> {
  /**
   * This Provider is typed to the concrete interactor class, not
   * BrochureBottomSheetOffersContract.Interactor, so the presenter depends on that implementation.
   * The store-finder presenter factory asks for its contract interface instead.
   */
  private final Provider<BrochureBottomSheetOffersInteractor> bottomSheetInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Shopping-list toggling and impression tracking arrive as separate use cases, not through the
   * interactor.
   */
  private final Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider;

  public BrochureBottomSheetOffersPresenter_Factory(
      Provider<BrochureBottomSheetOffersInteractor> bottomSheetInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider) {
    this.bottomSheetInteractorProvider = bottomSheetInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.toggleAddItemToShoppingListUseCaseProvider = toggleAddItemToShoppingListUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.trackOfferImpressionUseCaseProvider = trackOfferImpressionUseCaseProvider;
  }

  @Override
  public BrochureBottomSheetOffersPresenter get() {
    // No instance is kept between calls, so two get() calls return two different presenter
    // objects.
    return provideInstance(bottomSheetInteractorProvider, schedulersProvider, toggleAddItemToShoppingListUseCaseProvider, trackingEventNotifierProvider, trackOfferImpressionUseCaseProvider);
  }

  public static BrochureBottomSheetOffersPresenter provideInstance(
      Provider<BrochureBottomSheetOffersInteractor> bottomSheetInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider) {
    // Providers are queried in constructor order: interactor, schedulers, toggle use case, event
    // notifier, then impression use case. Any change to the presenter constructor's parameters
    // must be mirrored here, in create and in the static builder.
    return new BrochureBottomSheetOffersPresenter(bottomSheetInteractorProvider.get(), schedulersProvider.get(), toggleAddItemToShoppingListUseCaseProvider.get(), trackingEventNotifierProvider.get(), trackOfferImpressionUseCaseProvider.get());
  }

  public static BrochureBottomSheetOffersPresenter_Factory create(
      Provider<BrochureBottomSheetOffersInteractor> bottomSheetInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider) {
    return new BrochureBottomSheetOffersPresenter_Factory(bottomSheetInteractorProvider, schedulersProvider, toggleAddItemToShoppingListUseCaseProvider, trackingEventNotifierProvider, trackOfferImpressionUseCaseProvider);
  }

  public static BrochureBottomSheetOffersPresenter newBrochureBottomSheetOffersPresenter(
      BrochureBottomSheetOffersInteractor bottomSheetInteractor,
      SchedulersProvider schedulersProvider,
      ToggleAddItemToShoppingListUseCase toggleAddItemToShoppingListUseCase,
      TrackingEventNotifier trackingEventNotifier,
      TrackOfferImpressionUseCase trackOfferImpressionUseCase) {
    // Builds the same way as provideInstance but with no Provider lookups, for callers that
    // already hold all five dependencies.
    return new BrochureBottomSheetOffersPresenter(bottomSheetInteractor, schedulersProvider, toggleAddItemToShoppingListUseCase, trackingEventNotifier, trackOfferImpressionUseCase);
  }
}
