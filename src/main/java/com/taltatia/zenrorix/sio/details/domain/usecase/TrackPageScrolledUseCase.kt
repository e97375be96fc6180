/*
 * Tracks a scroll in the offer gallery: run loads the offer on the io scheduler and sends an
 * OfferGalleryPageScrolled event with the offer's id, brochure id and publisher id plus the
 * caller's source, and errors are logged through Hipster.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.brochure_viewer.OfferGalleryPageScrolled

@ApplicationScope
class TrackPageScrolledUseCase(
    private val offersRepository: OffersRepository,
    private val schedulersProvider: SchedulersProvider,
    val trackingEventNotifier: TrackingEventNotifier
) {

    @SuppressLint("CheckResult")
    fun run(offerId: String, brochureId: Long, page: Int, source: String) {
        // The page argument only selects which offer to load, since the event has no page field;
        // here the offer id comes first in the event, unlike the other offer events.
        offersRepository.loadOffer(offerId, brochureId, page)
            .subscribeOn(schedulersProvider.io())
            .subscribe({ offer ->
                trackingEventNotifier.notifyEvent(
                    OfferGalleryPageScrolled(
                        offer.id,
                        offer.brochureId,
                        offer.publisherId,
                        source
                    )
                )
            }, { e ->
                Hipster.e(e, "Could not track TrackPageScrolledUseCase").send()
            })
    }
}
