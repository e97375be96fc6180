/*
 * Reports a retailer filter press as a ShoppingListPublisherFilterClick event, either after
 * loading the brochure on the io scheduler to get its publisher, or at once when no brochure is
 * given.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListPublisherFilterClick

/**
 * The use case takes care of all the required functionality which takes place when the
 * user presses a retailer filter button in the Shopping List Overview screen.
 */
class TrackRetailerFilterUseCase(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val brochuresRepository: BrochuresRepository,
    private val schedulersProvider: SchedulersProvider
) {

    fun run(
        brochureId: Long?,
        tabPosition: Int,
        position: Int
    ) {
        // The let block returns the subscription's Disposable, which is never null, so the run
        // branch below runs only when brochureId is null; a failed load sends no event.
        brochureId?.let {
            brochuresRepository.loadBrochure(it)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.io())
                .subscribe({ brochures ->
                    val event = ShoppingListPublisherFilterClick(
                        brochures.publisher?.id.toString(),
                        tabPosition
                    )

                    trackingEventNotifier.notifyEvent(event)
                }, { })
        } ?: run {
            // With no brochure there is no publisher to look up, so the event carries a null
            // publisher and tab position 0 instead of tabPosition.
            val event = ShoppingListPublisherFilterClick(
                null,
                0
            )

            trackingEventNotifier.notifyEvent(event)
        }
    }
}
