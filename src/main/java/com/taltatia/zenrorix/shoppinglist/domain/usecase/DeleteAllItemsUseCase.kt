/*
 * Deletes every shopping-list item in the background and reports it to tracking. It sends one
 * deletion event per item, then runs the repository clear, then sends one delete-all menu event.
 * Any error from the read, a tracking call or the clear stops the chain and is logged through
 * Hipster.e instead of reaching the caller.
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

class DeleteAllItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * The Disposable returned by subscribe is dropped, so run returns at once, the io scheduler
     * does the work, and nothing here can cancel it.
     */
    @SuppressLint("CheckResult")
    fun run() {
        // toList gathers the fanned-out items so clearItems runs once, only after every item event
        // has been sent, and still runs when the list is empty.
        shoppingListRepository.getShoppingListItems()
            .flatMapObservable { Observable.fromIterable(it) }
            .doOnNext {
                trackingEventNotifier.notifyEvent(
                    ShoppingListItemDeletedFromOfferEvent(
                        it.clipping.brochureId ?: 0,
                        it.id,
                        it.title,
                        it.clipping.offerId,
                        ShoppingListOfferEventSource.DELETE_ALL_BUTTON,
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
            .flatMapCompletable { shoppingListRepository.clearItems() }
            .doOnComplete {
                // Sent only when clearItems completes without error.
                trackingEventNotifier.notifyEvent(ShoppingListMenuDelete(ShoppingListMenuDelete.Element.DELETE_ALL_BUTTON))
            }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { },
                { error -> Hipster.e(error, "Could not delete all items") }
            )
    }
}
