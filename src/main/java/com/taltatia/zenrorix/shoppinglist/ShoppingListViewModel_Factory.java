/*
 * Builds ShoppingListViewModel objects from 28 dependencies: a Context, the shopping list use
 * cases, several tracking use cases, a count mapper, a location helper and a search id manager.
 * create or the constructor stores one provider per dependency. get hands them to the static
 * provideInstance, which resolves each provider and calls the view model's constructor.
 * newShoppingListViewModel does the same final step for callers that already hold the resolved
 * objects. Every parameter and argument list here keeps one fixed order, and that order must also
 * match the view model's constructor.
 */
package com.taltatia.zenrorix.shoppinglist;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferClickUseCase;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase;
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.TotalCountMapper;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.AddShoppingListItemUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.CheckItemUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteAllItemsUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteCheckedItemsUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteExpiredItemsUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteShoppingListItemUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetOfferSuggestionUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetOffersAvailabilityUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListSearchSuggestionsUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.GetShoppingListUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteCancelButtonPressUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackDeleteMenuButtonPressUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferLikedUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackOfferUnlikedUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackRetailerFilterUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.TrackStoreFinderUseCase;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.UpdateShoppingListNotificationUseCase;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  /**
   * Context is the only Android platform type among the dependencies. Like every other field, it
   * is resolved again on each get, so the factory's own fields hold only the provider and never a
   * Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Providers rather than values are stored, so building the factory resolves none of the use
   * cases. They are asked for only when get or provideInstance runs.
   */
  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<CheckItemUseCase> checkItemUseCaseProvider;

  private final Provider<GetShoppingListSearchSuggestionsUseCase>
      getShoppingListSearchSuggestionsUseCaseProvider;

  private final Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider;

  private final Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider;

  /**
   * The delete use cases are spread out by the constructor order: single item at position 5,
   * expired items at 7, checked items at 16 and all items at 17. Keep each at its position when
   * editing, since the order is set by the view model's constructor and not by purpose.
   */
  private final Provider<DeleteExpiredItemsUseCase> deleteExpiredItemsUseCaseProvider;

  /**
   * Offer availability at position 8 and offer suggestion at 12 come from the shopping list domain
   * package. The click, impression and engagement tracking use cases are imported from the offers
   * domain package instead.
   */
  private final Provider<GetOffersAvailabilityUseCase> getOffersAvailabilityUseCaseProvider;

  /**
   * This provider is resolved on every get along with the others, so creating a view model always
   * asks it for an object, even if the screen never reaches notification code.
   */
  private final Provider<UpdateShoppingListNotificationUseCase>
      updateShoppingListNotificationUseCaseProvider;

  /**
   * A toggle use case and a plain add use case, at position 6, are both supplied. They are
   * distinct types and are resolved independently of each other.
   */
  private final Provider<ToggleAddItemToShoppingListUseCase>
      toggleAddItemToShoppingListUseCaseProvider;

  private final Provider<TotalCountMapper> totalCountMapperProvider;

  /**
   * The field and its parameters drop the Get prefix of GetOfferSuggestionUseCase, so trace it by
   * type rather than by name. In newShoppingListViewModel it becomes offerSuggestionUseCase, still
   * at position 12.
   */
  private final Provider<GetOfferSuggestionUseCase> offerSuggestionUseCaseProvider;

  /**
   * TrackingEventNotifier comes from the common tracking package, like LocationHelper from the
   * common location package. The other tracking dependencies here are separate use case types.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<TrackStoreFinderUseCase> trackStoreFinderUseCaseProvider;

  private final Provider<TrackRetailerFilterUseCase> trackRetailerFilterUseCaseProvider;

  private final Provider<DeleteCheckedItemsUseCase> deleteCheckedItemsUseCaseProvider;

  private final Provider<DeleteAllItemsUseCase> deleteAllItemsUseCaseProvider;

  /**
   * The menu press and cancel press tracking providers sit next to each other at positions 18 and
   * 19. Their types differ, so swapping them anywhere is caught at compile time.
   */
  private final Provider<TrackDeleteMenuButtonPressUseCase>
      trackDeleteMenuButtonPressUseCaseProvider;

  private final Provider<TrackDeleteCancelButtonPressUseCase>
      trackDeleteCancelButtonPressUseCaseProvider;

  /**
   * Offer tracking is split across the list. Click is at 20; impression, liked and unliked are at
   * 22 to 24; engagement is at 26; brochure impression is at 27, with other dependencies in
   * between. Liked and unliked are imported from the shopping list domain, the rest from the
   * offers domain.
   */
  private final Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider;

  private final Provider<TrackOfferLikedUseCase> trackOfferLikedUseCaseProvider;

  private final Provider<TrackOfferUnlikedUseCase> trackOfferUnlikedUseCaseProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider;

  /**
   * TrackBrochureImpressionUseCase is imported from the general tracking package, not from a
   * domain use case package like the offer tracking types.
   */
  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  /**
   * Last in every list. Adding a dependency means changing the fields, the constructor, get,
   * provideInstance, create and newShoppingListViewModel together, keeping the same position in
   * each. Because all 28 types differ, a mismatch shows up as a compile error rather than a
   * miswired object.
   */
  private final Provider<SearchIdManager> searchIdManagerProvider;

  public ShoppingListViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<CheckItemUseCase> checkItemUseCaseProvider,
      Provider<GetShoppingListSearchSuggestionsUseCase>
          getShoppingListSearchSuggestionsUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider,
      Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider,
      Provider<DeleteExpiredItemsUseCase> deleteExpiredItemsUseCaseProvider,
      Provider<GetOffersAvailabilityUseCase> getOffersAvailabilityUseCaseProvider,
      Provider<UpdateShoppingListNotificationUseCase>
          updateShoppingListNotificationUseCaseProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TotalCountMapper> totalCountMapperProvider,
      Provider<GetOfferSuggestionUseCase> offerSuggestionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackStoreFinderUseCase> trackStoreFinderUseCaseProvider,
      Provider<TrackRetailerFilterUseCase> trackRetailerFilterUseCaseProvider,
      Provider<DeleteCheckedItemsUseCase> deleteCheckedItemsUseCaseProvider,
      Provider<DeleteAllItemsUseCase> deleteAllItemsUseCaseProvider,
      Provider<TrackDeleteMenuButtonPressUseCase> trackDeleteMenuButtonPressUseCaseProvider,
      Provider<TrackDeleteCancelButtonPressUseCase> trackDeleteCancelButtonPressUseCaseProvider,
      Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<TrackOfferLikedUseCase> trackOfferLikedUseCaseProvider,
      Provider<TrackOfferUnlikedUseCase> trackOfferUnlikedUseCaseProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    // Stores the providers unchecked. A null argument is accepted here and surfaces only as a
    // NullPointerException the first time get reaches it, which can be far from where the factory
    // was built.
    this.contextProvider = contextProvider;
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.checkItemUseCaseProvider = checkItemUseCaseProvider;
    this.getShoppingListSearchSuggestionsUseCaseProvider =
        getShoppingListSearchSuggestionsUseCaseProvider;
    this.deleteShoppingListItemUseCaseProvider = deleteShoppingListItemUseCaseProvider;
    this.addShoppingListItemUseCaseProvider = addShoppingListItemUseCaseProvider;
    this.deleteExpiredItemsUseCaseProvider = deleteExpiredItemsUseCaseProvider;
    this.getOffersAvailabilityUseCaseProvider = getOffersAvailabilityUseCaseProvider;
    this.updateShoppingListNotificationUseCaseProvider = updateShoppingListNotificationUseCaseProvider;
    this.toggleAddItemToShoppingListUseCaseProvider = toggleAddItemToShoppingListUseCaseProvider;
    this.totalCountMapperProvider = totalCountMapperProvider;
    this.offerSuggestionUseCaseProvider = offerSuggestionUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.trackStoreFinderUseCaseProvider = trackStoreFinderUseCaseProvider;
    this.trackRetailerFilterUseCaseProvider = trackRetailerFilterUseCaseProvider;
    this.deleteCheckedItemsUseCaseProvider = deleteCheckedItemsUseCaseProvider;
    this.deleteAllItemsUseCaseProvider = deleteAllItemsUseCaseProvider;
    this.trackDeleteMenuButtonPressUseCaseProvider = trackDeleteMenuButtonPressUseCaseProvider;
    this.trackDeleteCancelButtonPressUseCaseProvider = trackDeleteCancelButtonPressUseCaseProvider;
    this.trackOfferClickUseCaseProvider = trackOfferClickUseCaseProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.trackOfferImpressionUseCaseProvider = trackOfferImpressionUseCaseProvider;
    this.trackOfferLikedUseCaseProvider = trackOfferLikedUseCaseProvider;
    this.trackOfferUnlikedUseCaseProvider = trackOfferUnlikedUseCaseProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.trackOfferEngagementUseCaseProvider = trackOfferEngagementUseCaseProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
  }

  /**
   * Each call produces a new ShoppingListViewModel, because provideInstance always invokes its
   * constructor. The factory keeps no instance, so any reuse across calls has to come from
   * whatever holds or calls this factory.
   */
  @Override
  public ShoppingListViewModel get() {
    // Passes the stored fields in declaration order, matching provideInstance's parameters one to
    // one.
    return provideInstance(
        contextProvider,
        getShoppingListUseCaseProvider,
        checkItemUseCaseProvider,
        getShoppingListSearchSuggestionsUseCaseProvider,
        deleteShoppingListItemUseCaseProvider,
        addShoppingListItemUseCaseProvider,
        deleteExpiredItemsUseCaseProvider,
        getOffersAvailabilityUseCaseProvider,
        updateShoppingListNotificationUseCaseProvider,
        toggleAddItemToShoppingListUseCaseProvider,
        totalCountMapperProvider,
        offerSuggestionUseCaseProvider,
        trackingEventNotifierProvider,
        trackStoreFinderUseCaseProvider,
        trackRetailerFilterUseCaseProvider,
        deleteCheckedItemsUseCaseProvider,
        deleteAllItemsUseCaseProvider,
        trackDeleteMenuButtonPressUseCaseProvider,
        trackDeleteCancelButtonPressUseCaseProvider,
        trackOfferClickUseCaseProvider,
        apptimizeWrapperProvider,
        trackOfferImpressionUseCaseProvider,
        trackOfferLikedUseCaseProvider,
        trackOfferUnlikedUseCaseProvider,
        locationHelperProvider,
        trackOfferEngagementUseCaseProvider,
        trackBrochureImpressionUseCaseProvider,
        searchIdManagerProvider);
  }

  /**
   * Static, so code that holds the providers but no factory object can still build a view model.
   * It resolves every provider and then calls the constructor, adding no checks or defaults of its
   * own.
   */
  public static ShoppingListViewModel provideInstance(
      Provider<Context> contextProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<CheckItemUseCase> checkItemUseCaseProvider,
      Provider<GetShoppingListSearchSuggestionsUseCase>
          getShoppingListSearchSuggestionsUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider,
      Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider,
      Provider<DeleteExpiredItemsUseCase> deleteExpiredItemsUseCaseProvider,
      Provider<GetOffersAvailabilityUseCase> getOffersAvailabilityUseCaseProvider,
      Provider<UpdateShoppingListNotificationUseCase>
          updateShoppingListNotificationUseCaseProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TotalCountMapper> totalCountMapperProvider,
      Provider<GetOfferSuggestionUseCase> offerSuggestionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackStoreFinderUseCase> trackStoreFinderUseCaseProvider,
      Provider<TrackRetailerFilterUseCase> trackRetailerFilterUseCaseProvider,
      Provider<DeleteCheckedItemsUseCase> deleteCheckedItemsUseCaseProvider,
      Provider<DeleteAllItemsUseCase> deleteAllItemsUseCaseProvider,
      Provider<TrackDeleteMenuButtonPressUseCase> trackDeleteMenuButtonPressUseCaseProvider,
      Provider<TrackDeleteCancelButtonPressUseCase> trackDeleteCancelButtonPressUseCaseProvider,
      Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<TrackOfferLikedUseCase> trackOfferLikedUseCaseProvider,
      Provider<TrackOfferUnlikedUseCase> trackOfferUnlikedUseCaseProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    // Java evaluates these arguments left to right, so the providers' get methods run in the
    // listed order. If one throws, the objects before it have already been resolved and are
    // discarded, and no view model is built. For example, an exception from
    // locationHelperProvider, the 25th, comes after 24 successful get calls and before the last
    // three are ever asked.
    return new ShoppingListViewModel(
        contextProvider.get(),
        getShoppingListUseCaseProvider.get(),
        checkItemUseCaseProvider.get(),
        getShoppingListSearchSuggestionsUseCaseProvider.get(),
        deleteShoppingListItemUseCaseProvider.get(),
        addShoppingListItemUseCaseProvider.get(),
        deleteExpiredItemsUseCaseProvider.get(),
        getOffersAvailabilityUseCaseProvider.get(),
        updateShoppingListNotificationUseCaseProvider.get(),
        toggleAddItemToShoppingListUseCaseProvider.get(),
        totalCountMapperProvider.get(),
        offerSuggestionUseCaseProvider.get(),
        trackingEventNotifierProvider.get(),
        trackStoreFinderUseCaseProvider.get(),
        trackRetailerFilterUseCaseProvider.get(),
        deleteCheckedItemsUseCaseProvider.get(),
        deleteAllItemsUseCaseProvider.get(),
        trackDeleteMenuButtonPressUseCaseProvider.get(),
        trackDeleteCancelButtonPressUseCaseProvider.get(),
        trackOfferClickUseCaseProvider.get(),
        apptimizeWrapperProvider.get(),
        trackOfferImpressionUseCaseProvider.get(),
        trackOfferLikedUseCaseProvider.get(),
        trackOfferUnlikedUseCaseProvider.get(),
        locationHelperProvider.get(),
        trackOfferEngagementUseCaseProvider.get(),
        trackBrochureImpressionUseCaseProvider.get(),
        searchIdManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same 28 providers in the same order. It only
   * stores them, so calling it resolves nothing until get is used.
   */
  public static ShoppingListViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<CheckItemUseCase> checkItemUseCaseProvider,
      Provider<GetShoppingListSearchSuggestionsUseCase>
          getShoppingListSearchSuggestionsUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider,
      Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider,
      Provider<DeleteExpiredItemsUseCase> deleteExpiredItemsUseCaseProvider,
      Provider<GetOffersAvailabilityUseCase> getOffersAvailabilityUseCaseProvider,
      Provider<UpdateShoppingListNotificationUseCase>
          updateShoppingListNotificationUseCaseProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TotalCountMapper> totalCountMapperProvider,
      Provider<GetOfferSuggestionUseCase> offerSuggestionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackStoreFinderUseCase> trackStoreFinderUseCaseProvider,
      Provider<TrackRetailerFilterUseCase> trackRetailerFilterUseCaseProvider,
      Provider<DeleteCheckedItemsUseCase> deleteCheckedItemsUseCaseProvider,
      Provider<DeleteAllItemsUseCase> deleteAllItemsUseCaseProvider,
      Provider<TrackDeleteMenuButtonPressUseCase> trackDeleteMenuButtonPressUseCaseProvider,
      Provider<TrackDeleteCancelButtonPressUseCase> trackDeleteCancelButtonPressUseCaseProvider,
      Provider<TrackOfferClickUseCase> trackOfferClickUseCaseProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackOfferImpressionUseCase> trackOfferImpressionUseCaseProvider,
      Provider<TrackOfferLikedUseCase> trackOfferLikedUseCaseProvider,
      Provider<TrackOfferUnlikedUseCase> trackOfferUnlikedUseCaseProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<TrackOfferEngagementUseCase> trackOfferEngagementUseCaseProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    // Forwarded unchanged. Each argument lands in the field of the same name through the
    // constructor.
    return new ShoppingListViewModel_Factory(
        contextProvider,
        getShoppingListUseCaseProvider,
        checkItemUseCaseProvider,
        getShoppingListSearchSuggestionsUseCaseProvider,
        deleteShoppingListItemUseCaseProvider,
        addShoppingListItemUseCaseProvider,
        deleteExpiredItemsUseCaseProvider,
        getOffersAvailabilityUseCaseProvider,
        updateShoppingListNotificationUseCaseProvider,
        toggleAddItemToShoppingListUseCaseProvider,
        totalCountMapperProvider,
        offerSuggestionUseCaseProvider,
        trackingEventNotifierProvider,
        trackStoreFinderUseCaseProvider,
        trackRetailerFilterUseCaseProvider,
        deleteCheckedItemsUseCaseProvider,
        deleteAllItemsUseCaseProvider,
        trackDeleteMenuButtonPressUseCaseProvider,
        trackDeleteCancelButtonPressUseCaseProvider,
        trackOfferClickUseCaseProvider,
        apptimizeWrapperProvider,
        trackOfferImpressionUseCaseProvider,
        trackOfferLikedUseCaseProvider,
        trackOfferUnlikedUseCaseProvider,
        locationHelperProvider,
        trackOfferEngagementUseCaseProvider,
        trackBrochureImpressionUseCaseProvider,
        searchIdManagerProvider);
  }

  /**
   * Takes already resolved objects instead of providers, so no get call happens here. The caller
   * alone decides which instances are shared and which are fresh.
   */
  public static ShoppingListViewModel newShoppingListViewModel(
      Context context,
      GetShoppingListUseCase getShoppingListUseCase,
      CheckItemUseCase checkItemUseCase,
      GetShoppingListSearchSuggestionsUseCase getShoppingListSearchSuggestionsUseCase,
      DeleteShoppingListItemUseCase deleteShoppingListItemUseCase,
      AddShoppingListItemUseCase addShoppingListItemUseCase,
      DeleteExpiredItemsUseCase deleteExpiredItemsUseCase,
      GetOffersAvailabilityUseCase getOffersAvailabilityUseCase,
      UpdateShoppingListNotificationUseCase updateShoppingListNotificationUseCase,
      ToggleAddItemToShoppingListUseCase toggleAddItemToShoppingListUseCase,
      TotalCountMapper totalCountMapper,
      GetOfferSuggestionUseCase offerSuggestionUseCase,
      TrackingEventNotifier trackingEventNotifier,
      TrackStoreFinderUseCase trackStoreFinderUseCase,
      TrackRetailerFilterUseCase trackRetailerFilterUseCase,
      DeleteCheckedItemsUseCase deleteCheckedItemsUseCase,
      DeleteAllItemsUseCase deleteAllItemsUseCase,
      TrackDeleteMenuButtonPressUseCase trackDeleteMenuButtonPressUseCase,
      TrackDeleteCancelButtonPressUseCase trackDeleteCancelButtonPressUseCase,
      TrackOfferClickUseCase trackOfferClickUseCase,
      ApptimizeWrapper apptimizeWrapper,
      TrackOfferImpressionUseCase trackOfferImpressionUseCase,
      TrackOfferLikedUseCase trackOfferLikedUseCase,
      TrackOfferUnlikedUseCase trackOfferUnlikedUseCase,
      LocationHelper locationHelper,
      TrackOfferEngagementUseCase trackOfferEngagementUseCase,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
      SearchIdManager searchIdManager) {
    // Passes every argument through unchanged and checks none of them, so a null here reaches the
    // ShoppingListViewModel constructor as is.
    return new ShoppingListViewModel(
        context,
        getShoppingListUseCase,
        checkItemUseCase,
        getShoppingListSearchSuggestionsUseCase,
        deleteShoppingListItemUseCase,
        addShoppingListItemUseCase,
        deleteExpiredItemsUseCase,
        getOffersAvailabilityUseCase,
        updateShoppingListNotificationUseCase,
        toggleAddItemToShoppingListUseCase,
        totalCountMapper,
        offerSuggestionUseCase,
        trackingEventNotifier,
        trackStoreFinderUseCase,
        trackRetailerFilterUseCase,
        deleteCheckedItemsUseCase,
        deleteAllItemsUseCase,
        trackDeleteMenuButtonPressUseCase,
        trackDeleteCancelButtonPressUseCase,
        trackOfferClickUseCase,
        apptimizeWrapper,
        trackOfferImpressionUseCase,
        trackOfferLikedUseCase,
        trackOfferUnlikedUseCase,
        locationHelper,
        trackOfferEngagementUseCase,
        trackBrochureImpressionUseCase,
        searchIdManager);
  }
}
