/*
 * Sends offer impression events, reporting each offer only once while it stays in successive
 * lists. The generic run compares the given collection with the offer ids remembered from the
 * previous call. It emits an OfferImpression for each new offer through the single-event run, then
 * replaces the remembered ids with the whole collection. The single-event run checks the shopping
 * list first, but only for the shopping_planner screen, and relabels offers already added.
 */
package com.taltatia.zenrorix.offers.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.tracking.events.OfferImpression
import io.reactivex.Observable

class TrackOfferImpressionUseCase(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val shoppingListRepository: ShoppingListRepository
) {
    /**
     * Offer ids of the collection from the last generic run call; this state lives in the
     * instance, so deduplication spans calls on the same instance only.
     */
    private val previousVisibleOfferIds: MutableList<String> = mutableListOf()

    @SuppressLint("CheckResult")
    fun <T : OfferImpressionTrackingType> run(
        list: Collection<T>,
        positionFinder: (T) -> Int?,
        clearPrevious: Boolean,
        screenName: String
    ) {

        if (clearPrevious) previousVisibleOfferIds.clear()
        // The filter reads this copy, which keeps the previous call's ids while the completion
        // step rewrites the live list.
        val existingItems = ArrayList(previousVisibleOfferIds)

        Observable.fromIterable(list)
            .filter {
                // Example: remembered ids [a, b] and a new list [b, c] send only c, and the
                // remembered ids then become [b, c].
                !existingItems.contains(it.predicateField)
            }
            .subscribe({ type ->
                run(toOfferImpression(type, screenName, positionFinder))
            }, { error ->
                track(error)
            }, {
                // Clearing before refilling drops offers that left the list, so they are reported
                // again if they come back.
                previousVisibleOfferIds.clear()
                list.forEach {
                    previousVisibleOfferIds.add(it.predicateField)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun run(offerImpression: OfferImpression) {
        if (offerImpression.screenName == "shopping_planner") {
            shoppingListRepository
                .isOfferItemAdded(offerImpression.offerId)
                .subscribe({ isAddedToList ->
                    trackingEventNotifier.notifyEvent(if (isAddedToList) {
                        offerImpression.copy(
                            format = "ad_format__offer_card",
                            placement = "ad_placement__shopping_planner"
                        )
                    } else {
                        offerImpression
                    })
                }, { error ->
                    track(error)
                })
        } else {
            trackingEventNotifier.notifyEvent(offerImpression)
        }
    }

    private fun track(e: Throwable?) {
        e?.let {
            Hipster.e(it)
        } ?: Hipster.e("TrackOfferImpressionUseCase has failed.")
    }

    /**
     * The offer id comes from predicateField, and the position comes from the caller's
     * positionFinder and may be null.
     */
    private fun <T : OfferImpressionTrackingType> toOfferImpression(
        type: T,
        screenName: String,
        positionFinder: (T) -> Int?
    ) = OfferImpression(
        offerId = type.predicateField,
        brochureId = type.trackedBrochureId,
        publisherId = type.trackedPublisherId,
        screenName = screenName,
        position = positionFinder(type),
        isDynamic = type.trackedIsDynamicBrochure,
        format = type.format,
        placement = type.placement
    )
}
