/*
 * Reports that a brochure offer was closed: run loads the offer by id, brochure and page on the io
 * scheduler and passes a BrochureOfferExit built from it to the tracking notifier, logging any
 * load or notify error through Hipster.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferExit

@ApplicationScope
class TrackOfferClosedUseCase(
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
                    BrochureOfferExit(
                        offer.brochureId,
                        offer.page,
                        offer.id,
                        offer.title,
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
