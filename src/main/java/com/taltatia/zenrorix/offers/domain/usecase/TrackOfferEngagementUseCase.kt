/*
 * Forwards BrochureOfferClick events to the TrackingEventNotifier, and can first ask
 * ShoppingListRepository whether the offer is already on the shopping list. If it is, a copy
 * relabelled with the shopping-planner format and placement is sent instead. The disposable field
 * holds the pending repository lookup, which each new checked call cancels.
 */
package com.taltatia.zenrorix.offers.domain.usecase

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClick
import io.reactivex.disposables.Disposable

class TrackOfferEngagementUseCase(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val shoppingListRepository: ShoppingListRepository
) {

    var disposable: Disposable? = null

    fun run(brochureOfferClick: BrochureOfferClick) {
        trackingEventNotifier.notifyEvent(brochureOfferClick)
    }

    fun run(brochureOfferClick: BrochureOfferClick, checkShoppingList: Boolean) {
        // Disposing first means an earlier unfinished lookup never sends its event, so only the
        // latest checked click gets tracked.
        disposable?.dispose()
        if (checkShoppingList) {
            disposable = shoppingListRepository.isOfferItemAdded(brochureOfferClick.offerId)
                .subscribe({ isOfferAddedToShoppingList ->
                    run(
                        if (isOfferAddedToShoppingList) {
                            brochureOfferClick.copy(
                                format = "ad_format__offer_card",
                                placement = "ad_placement__shopping_planner"
                            )
                        } else {
                            brochureOfferClick
                        }
                    )
                },
                    {
                        // On a failed lookup the click goes untracked, and the error is reported
                        // with the event's text.
                        Hipster.e(it, "Can not track \"BrochureOfferClick\":%s", brochureOfferClick.toString()).send()
                    })
        }
    }
}
