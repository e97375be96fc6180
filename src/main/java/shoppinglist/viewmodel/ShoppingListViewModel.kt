/*
 * Assembles the shopping list screen's view model from twenty-one event handlers, the
 * ShoppingListReducer and a ProcessorDispatcher, all handed to BaseViewModel together with
 * ViewState.empty as the starting state. The reducer keeps its own copy of the state and also
 * starts from ViewState.empty, so the two starting points agree; changing one without the other
 * would build the first reduced state on a different base than the one given as initialState.
 * Construction ends by sending a Load event and then a Started event, so loading begins without
 * any call from the view.
 */
package shoppinglist.viewmodel

import app.shoppinglist.state.ShoppingListAction2
import app.shoppinglist.state.ShoppingListEvent
import app.shoppinglist.state.ViewState
import dispatcher.ProcessorDispatcher
import mvi.BaseViewModel
import shoppinglist.handlers.CheckItemHandler
import shoppinglist.handlers.FilterClickHandler
import shoppinglist.handlers.InformationCenterClickViewModelDelegate
import shoppinglist.handlers.InviteToCollaborateClickViewModelDelegate
import shoppinglist.handlers.ItemDeletedHandler
import shoppinglist.handlers.LocationIconClickHandler
import shoppinglist.handlers.MembersCountClickViewModelDelegate
import shoppinglist.handlers.MenuClickViewModelDelegate
import shoppinglist.handlers.OfferItemClickedHandler
import shoppinglist.handlers.OfferItemNotificationHandler
import shoppinglist.handlers.OpenBottomSheetHandler
import shoppinglist.handlers.SearchTextItemClickedHandler
import shoppinglist.handlers.ShoppingItemBookmarkClickViewModelDelegate
import shoppinglist.handlers.ShoppingListAnnouncementDialogShowViewModelDelegate
import shoppinglist.handlers.ShoppingListDialogShowOrDismissViewModelDelegate
import shoppinglist.handlers.ShoppingListEmptyScreenFirstTimeVisibleViewModelDelegate
import shoppinglist.handlers.ShoppingListEmptyScreenGetButtonClickViewModelDelegate
import shoppinglist.handlers.ShoppingListEmptyScreenOfferAddViewModelDelegate
import shoppinglist.handlers.ShoppingListErrorShowOrDismissViewModelDelegate
import shoppinglist.handlers.ShoppingListUpdate2ViewModelDelegate
import shoppinglist.handlers.TextItemClickHandler

/**
 * Each handler parameter has to appear both here and in the handlers list passed to BaseViewModel;
 * a parameter left out of the list is still accepted but never reaches the base class. Several
 * parameter names do not match their types, for example shoppingItemCheckViewModelDelegate holds a
 * CheckItemHandler and shoppingListSuggestionsBarFocusedViewModelDelegate holds a
 * TextItemClickHandler, so go by the type when looking for a handler.
 */
internal class ShoppingListViewModel(
    informationCenterClickViewModelDelegate: InformationCenterClickViewModelDelegate,
    inviteToCollaborateClickViewModelDelegate: InviteToCollaborateClickViewModelDelegate,
    membersCountClickViewModelDelegate: MembersCountClickViewModelDelegate,
    menuClickViewModelDelegate: MenuClickViewModelDelegate,
    shoppingListAnnouncementDialogShowViewModelDelegate: ShoppingListAnnouncementDialogShowViewModelDelegate,
    shoppingItemBookmarkClickViewModelDelegate: ShoppingItemBookmarkClickViewModelDelegate,
    shoppingItemCheckViewModelDelegate: CheckItemHandler,
    shoppingItemDeleteViewModelDelegate: ItemDeletedHandler,
    shoppingListEmptyScreenFirstTimeVisibleViewModelDelegate: ShoppingListEmptyScreenFirstTimeVisibleViewModelDelegate,
    shoppingListEmptyScreenGetButtonClickViewModelDelegate: ShoppingListEmptyScreenGetButtonClickViewModelDelegate,
    shoppingListEmptyScreenOfferAddViewModelDelegate: ShoppingListEmptyScreenOfferAddViewModelDelegate,
    shoppingListErrorShowOrDismissViewModelDelegate: ShoppingListErrorShowOrDismissViewModelDelegate,
    shoppingListFilterClickViewModelDelegate: FilterClickHandler,
    shoppingListLocationIconClickViewModelDelegate: LocationIconClickHandler,
    shoppingListNotificationClickViewModelDelegate: OfferItemNotificationHandler,
    shoppingItemOfferClickViewModelDelegate: OfferItemClickedHandler,
    shoppingItemOpenBottomSheetViewModelDelegate: OpenBottomSheetHandler,
    shoppingItemTextClickViewModelDelegate: SearchTextItemClickedHandler,
    shoppingListUpdateViewModelDelegate: ShoppingListUpdate2ViewModelDelegate,
    shoppingListDialogShowOrDismissViewModelDelegate: ShoppingListDialogShowOrDismissViewModelDelegate,
    shoppingListSuggestionsBarFocusedViewModelDelegate: TextItemClickHandler,
    stateProcessor: ShoppingListReducer,
    processorDispatcher: ProcessorDispatcher,
) : BaseViewModel<ShoppingListEvent, ShoppingListAction2, ViewState>(
    dispatcher = processorDispatcher,
    stateProcessor = stateProcessor,
    initialState = ViewState.empty,
    handlers = listOf(
        informationCenterClickViewModelDelegate,
        inviteToCollaborateClickViewModelDelegate,
        membersCountClickViewModelDelegate,
        menuClickViewModelDelegate,
        shoppingListAnnouncementDialogShowViewModelDelegate,
        shoppingItemBookmarkClickViewModelDelegate,
        shoppingItemCheckViewModelDelegate,
        shoppingItemDeleteViewModelDelegate,
        shoppingListErrorShowOrDismissViewModelDelegate,
        shoppingListFilterClickViewModelDelegate,
        shoppingListEmptyScreenFirstTimeVisibleViewModelDelegate,
        shoppingListEmptyScreenGetButtonClickViewModelDelegate,
        shoppingListEmptyScreenOfferAddViewModelDelegate,
        shoppingListLocationIconClickViewModelDelegate,
        shoppingListNotificationClickViewModelDelegate,
        shoppingItemOfferClickViewModelDelegate,
        shoppingItemOpenBottomSheetViewModelDelegate,
        shoppingItemTextClickViewModelDelegate,
        shoppingListUpdateViewModelDelegate,
        shoppingListDialogShowOrDismissViewModelDelegate,
        shoppingListSuggestionsBarFocusedViewModelDelegate,
    ),
) {
    // Runs after BaseViewModel's constructor has finished, because Kotlin initializes the
    // superclass first, so the dispatcher, reducer and handlers are already in place when these
    // events are sent.
    init {
        // Load goes out before Started, and both are sent on every construction, so each new
        // instance of this view model starts loading again.
        sendEvent(ShoppingListEvent.Load())
        sendEvent(ShoppingListEvent.Started)
    }
}
