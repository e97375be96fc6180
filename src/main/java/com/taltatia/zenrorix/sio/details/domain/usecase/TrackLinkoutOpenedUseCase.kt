/*
 * Sends a linkout-click tracking event for a brochure offer: run looks up the offer through the
 * repository on the io scheduler and, once it arrives, builds a BrochureOfferLinkoutClick from the
 * offer's own fields plus the caller's link, context and location values, then hands it to the
 * tracking notifier. Load or notify failures are logged and sent through Hipster instead of
 * reaching the caller.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLinkoutClick

@ApplicationScope
class TrackLinkoutOpenedUseCase(
    private val offersRepository: OffersRepository,
    private val schedulersProvider: SchedulersProvider,
    private val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * The returned subscription is not kept, hence the suppression; run returns at once, the event
     * is sent later, and it cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    fun run(
        linkName: String,
        url: String,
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
                    BrochureOfferLinkoutClick(
                        offer.brochureId,
                        offer.page,
                        offer.id,
                        offer.title,
                        offer.publisherId,
                        offer.brandName,
                        linkName,
                        url,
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
