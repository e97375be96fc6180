/*
 * Emits the offer-entered tracking event: run loads the offer through the repository on the io
 * scheduler and sends a BrochureOfferEnter carrying the offer's brochure id, page, id, title,
 * publisher id and brand name, together with the caller's referrer, source and location. Load or
 * notify failures are only logged through Hipster.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferEnter

@ApplicationScope
class TrackOfferShownUseCase(
    private val offersRepository: OffersRepository,
    private val schedulersProvider: SchedulersProvider,
    private val trackingEventNotifier: TrackingEventNotifier
) {

    @SuppressLint("CheckResult")
    fun run(
        offerId: String,
        brochureId: Long,
        page: Int,
        source: String,
        referrer: String,
        latitude: Double,
        longitude: Double
    ) {
        offersRepository.loadOffer(offerId, brochureId, page)
            .subscribeOn(schedulersProvider.io())
            .subscribe({ offer ->
                trackingEventNotifier.notifyEvent(
                    BrochureOfferEnter(
                        offer.brochureId,
                        offer.page,
                        offer.id,
                        offer.title,
                        offer.publisherId,
                        offer.brandName,
                        referrer,
                        source,
                        latitude,
                        longitude
                    )
                )
            }, { e ->
                Hipster.e(e, "Could not track offer enter").send()
            })
    }
}
