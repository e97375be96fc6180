/*
 * Tracks that a brochure offer was shared: run fetches the offer on the io scheduler, then
 * notifies a BrochureOfferShared event built from the offer's brochure id, page, id and title,
 * together with the caller's referrer, source, optional package name and coordinates. Errors from
 * loading or notifying go to Hipster and are not rethrown.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferShared

@ApplicationScope
class TrackOfferSharedUseCase(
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
        longitude: Double,
        packageName: String? = null
    ) {
        offersRepository.loadOffer(offerId, brochureId, page)
            .subscribeOn(schedulersProvider.io())
            .subscribe({ offer ->
                trackingEventNotifier.notifyEvent(
                    BrochureOfferShared(
                        offer.brochureId,
                        offer.page,
                        offer.id,
                        offer.title,
                        referrer,
                        source,
                        packageName,
                        latitude,
                        longitude
                    )
                )
            }, { e ->
                Hipster.e(e, "Could not track offer enter").send()
            })
    }
}
