/*
 * Deletes one shopping list item through the repository and, once the deletion emits the removed
 * item, sends a deletion tracking event as a side effect. run builds the Single on the io
 * scheduler and hooks trackDeletion into doOnSuccess, so tracking happens only after a successful
 * delete and only when the caller subscribes. An item clipped from a brochure needs that brochure
 * loaded first to get its publisher id. Other items are tracked at once with brochure id 0 and no
 * publisher id.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemDeletedFromOfferEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource

import io.reactivex.Single

class DeleteShoppingListItemUseCase(
    private val shoppingListRepository: ShoppingListRepository,
    private val brochuresRepository: BrochuresRepository,
    private val schedulersProvider: SchedulersProvider,
    private val trackingEventNotifier: TrackingEventNotifier,
) {
    /**
     * Nothing is deleted until the returned Single is subscribed. An error from deleteItem skips
     * tracking and goes straight to the subscriber. The subscriber still receives the deleted item
     * after tracking has been triggered.
     */
    fun run(id: Long, source: ShoppingListOfferEventSource, screenName: ShoppingListOfferEventScreenName):
        Single<ShoppingListItemDatabaseModel> {
        return shoppingListRepository.deleteItem(id)
            .doOnSuccess { trackDeletion(it, source, screenName) }
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * The event shape depends on whether the clipping has a brochure id. The brochure path runs in
     * its own subscription, so the returned Single does not wait for it.
     */
    private fun trackDeletion(item: ShoppingListItemDatabaseModel, source: ShoppingListOfferEventSource,
                              screenName: ShoppingListOfferEventScreenName) {
        if (item.clipping.brochureId != null) {
            // If this brochure load fails, the error is only logged and no event is sent. The
            // deletion itself still counts as successful.
            brochuresRepository.loadBrochure(item.clipping.brochureId!!)
                .subscribeOn(schedulersProvider.io())
                .subscribe({ details ->
                    trackingEventNotifier.notifyEvent(ShoppingListItemDeletedFromOfferEvent(
                        item.clipping.brochureId ?: 0, item.id, item.title,
                        item.clipping.offerId, source, screenName, details.publisher!!.id,
                        item.clipping.pageNumber, item.clipping.originalPrice,
                        item.clipping.reducedPrice, item.uuid))
                }, { e -> Hipster.e(e, "Could not load brochure") })
        } else {
            // Without a brochure there is no publisher to look up, so brochure id 0 and a null
            // publisher id are sent.
            trackingEventNotifier.notifyEvent(ShoppingListItemDeletedFromOfferEvent(
                0, item.id, item.title, item.clipping.offerId, source, screenName, null,
                item.clipping.pageNumber, item.clipping.originalPrice,
                item.clipping.reducedPrice, item.uuid))
        }
    }
}
