/*
 * Deletes expired shopping-list items in the background and reports them to tracking. It sends one
 * deletion event per item whose clipping expiry date has already passed, then runs the
 * repository's deleteExpiredItems call, then sends one expired-offers menu event. Errors from any
 * step end the chain and are logged through Hipster.e.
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
import java.util.Calendar

class DeleteExpiredItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * The Disposable is dropped, so run returns at once and the work runs on the io scheduler.
     */
    @SuppressLint("CheckResult")
    fun run() {
        // now is fixed once, before subscribing, so every item is compared with the same moment.
        val now = Calendar.getInstance().time

        // An item is tracked only if expireDate is strictly before now, and a null expireDate
        // counts as not expired; for example, a date yesterday is tracked but a date later today
        // is not. deleteExpiredItems runs once after all events, even if none matched.
        shoppingListRepository.getShoppingListItems()
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.clipping.expireDate?.before(now) ?: false }
            .doOnNext {
                trackingEventNotifier.notifyEvent(
                    ShoppingListItemDeletedFromOfferEvent(
                        it.clipping.brochureId ?: 0,
                        it.id,
                        it.title,
                        it.clipping.offerId,
                        ShoppingListOfferEventSource.DELETE_EXPIRED_OFFERS_BUTTON,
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
            .flatMapCompletable { shoppingListRepository.deleteExpiredItems() }
            .doOnComplete {
                trackingEventNotifier.notifyEvent(ShoppingListMenuDelete(ShoppingListMenuDelete.Element.DELETE_EXPIRED_OFFERS_BUTTON))
            }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { },
                { error -> Hipster.e(error, "Could not delete expired items") }
            )
    }
}
