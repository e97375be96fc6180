/*
 * Deletes the checked shopping-list items in the background and reports them to tracking. It sends
 * one deletion event per checked item, then runs the repository's deleteCheckedItems call, then
 * sends one archived-delete menu event. Errors from any step end the chain and are logged through
 * Hipster.e.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemDeletedFromOfferEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListMenuDelete
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import io.reactivex.Observable

class DeleteCheckedItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * subscribe's Disposable is dropped, so run returns immediately while the work runs on the io
     * scheduler and cannot be cancelled here.
     */
    @SuppressLint("CheckResult")
    fun run() {
        // Only items with isChecked true reach the event step; for example, three items with one
        // checked give one event. deleteCheckedItems receives nothing from this filtered list:
        // toList only makes it wait until all events are sent, and it runs even when no item is
        // checked.
        shoppingListRepository.getShoppingListItems()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.isChecked }
            .doOnNext {
                trackingEventNotifier.notifyEvent(
                    ShoppingListItemDeletedFromOfferEvent(
                        it.clipping.brochureId ?: 0,
                        it.id,
                        it.title,
                        it.clipping.offerId,
                        ShoppingListOfferEventSource.DELETE_ARCHIVED_BUTTON,
                        ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER,
                        it.clipping.publisherId,
                        it.clipping.pageNumber,
                        it.clipping.originalPrice,
                        it.clipping.reducedPrice,
                        it.uuid
                    )
                )
            }
            .toList()
            .flatMapCompletable { shoppingListRepository.deleteCheckedItems() }
            .doOnComplete {
                // Runs only after deleteCheckedItems completes without error.
                trackingEventNotifier.notifyEvent(ShoppingListMenuDelete(ShoppingListMenuDelete.Element.DELETE_ARCHIVED_BUTTON))
            }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { },
                { error -> Hipster.e(error, "Could not delete checked items") }
            )
    }
}
