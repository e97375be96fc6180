/*
 * Reports brochure impressions for a visible list, skipping brochures already reported by the
 * previous call. Each new item becomes an event through BrochureImpressionGenerateUseCase and goes
 * to notifyEvent. For shopping planner impressions, notifyEvent first asks the shopping list
 * repository whether the brochure is clipped. When the stream completes, the whole list replaces
 * the remembered ids, and forceTrackAll clears them first so every item is reported again.
 */
package com.taltatia.zenrorix.tracking

import android.annotation.SuppressLint

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.tracking.events.BrochureImpression
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression

import io.reactivex.Completable
import io.reactivex.Observable

class TrackBrochureImpressionUseCase(
        private val trackingEventNotifier: TrackingEventNotifier,
        private val shoppingListRepository: ShoppingListRepository,
        private val brochureImpressionGenerateUseCase: BrochureImpressionGenerateUseCase
) {

    /**
     * Ids of the list from the last completed run. They are shared across calls, and run is
     * synchronized so two runs cannot interleave their updates.
     */
    private val previousVisibleBrochureIds = mutableListOf<Long>()

    @SuppressLint("CheckResult")
    @Synchronized
    fun <T: BrochureImpressionTrackingType> run(list: Collection<T>,
                                                positionFinder: (impressionTrackingType: T) -> Int,
                                                impressionSource: String,
                                                forceTrackAll: Boolean) {

        if (forceTrackAll) {
            previousVisibleBrochureIds.clear()
        }

        // A snapshot copy, so the filter reads a fixed set while the completion callback rewrites
        // the live list.
        val previousVisibleItems = ArrayList(previousVisibleBrochureIds)
        val newItemsForTrack = Observable.fromIterable(list)
                .filter { !previousVisibleItems.contains(it.predicateField) }

        newItemsForTrack.subscribe({
            val trackingEvent = brochureImpressionGenerateUseCase.run(it, positionFinder, impressionSource)

            notifyEvent(trackingEvent)
        }, {
            it?.let { Hipster.e(it) } ?: Hipster.e("TrackBrochureImpressionUseCase has failed.")
        }, {
            // Example: previous ids [1, 2] and list ids [2, 3] report only 3, and the stored ids
            // then become [2, 3].
            previousVisibleBrochureIds.clear()
            list.forEach {
                previousVisibleBrochureIds.add(it.predicateField)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun <K: TrackingEvent> notifyEvent(event: K) {
        when(event) {
            is BrochureImpression -> {
                // Shopping planner impressions for a clipped brochure are sent with the shopping
                // planner placement and the card-page format. Unclipped ones keep their own
                // placement and format.
                if (event.featureName == "shopping_planner") {
                    shoppingListRepository.isItemExists(event.brochureId)
                        .subscribe({
                            send(event.mediaCopy(it.isClipped()))
                        }, {
                            it?.let { Hipster.e(it) } ?: Hipster.e("TrackBrochureImpressionUseCase has failed.")
                        })
                } else {
                    send(event)
                }
            }
            is PremiumExperienceBrochureImpression -> {
                send(event)
            }
        }
    }

    private fun BrochureImpression.mediaCopy(isClipped: Boolean) =
        (PlacementFormatContainer(placement, format)
            .takeUnless { isClipped }
            ?: PlacementFormatContainer(
                placement = MediaPackagesManager.PLACEMENT_SHOPPING_PLANNER,
                format = MediaPackagesManager.AD_FORMAT_BROCHURE_CARD_PAGE))
                .let { copy(placement = it.placement, format = it.format) }

    private data class PlacementFormatContainer(val placement: String?, val format: String?)

    @SuppressLint("CheckResult")
    private fun send(trackingEvent: TrackingEvent) {
        /**
         * Runs the notifier inside a Completable, so an exception it throws is logged instead of
         * reaching the caller.
         */
        Completable.fromCallable { trackingEventNotifier.notifyEvent(trackingEvent) }
                .subscribe({}, {
                    it?.let { Hipster.e(it) } ?: Hipster.e("TrackBrochureImpressionUseCase has failed.")
                })
    }
}
