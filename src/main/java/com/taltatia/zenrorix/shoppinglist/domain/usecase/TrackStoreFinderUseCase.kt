/*
 * Reports a store finder press as a ShoppingListStoreFinderClick event, tagged with the publisher
 * id of the brochure loaded on the io scheduler; the empty error handler means a failed load sends
 * nothing.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListStoreFinderClick

class TrackStoreFinderUseCase(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val brochuresRepository: BrochuresRepository,
    private val schedulersProvider: SchedulersProvider
) {

    fun run(brochureId: Long) {
        brochuresRepository
            .loadBrochure(brochureId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.io())
            .subscribe({ details ->
                trackingEventNotifier.notifyEvent(
                    ShoppingListStoreFinderClick(details?.publisher?.let {
                        // A missing publisher gives a null id rather than the string "null".
                        it.id.toString()
                    })
                )
            }, { })
    }

}
