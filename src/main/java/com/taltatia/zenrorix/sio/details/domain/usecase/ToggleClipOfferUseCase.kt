/*
 * Toggles an offer in or out of the shopping list through ToggleAddItemToShoppingListUseCase,
 * tagging both source and screen as offer details. After the toggle succeeds, it sends a clipped
 * or unclipped tracking event depending on the returned Boolean. Errors from the toggle pass
 * through without any tracking, and the caller still receives the Boolean.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipped
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnclipped

import io.reactivex.Single

class ToggleClipOfferUseCase(
    private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    private val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * latitude and longitude may be null and go into the tracking event unchanged. referrer and
     * brochureSource are also only used for tracking.
     */
    fun run(
        name: String,
        imageUrl: String,
        clipping: Clipping,
        referrer: String,
        brochureSource: String,
        latitude: Double?,
        longitude: Double?
    ): Single<Boolean> {
        // Nothing is toggled or tracked until the Single is subscribed, and each new subscription
        // toggles and tracks again.
        return toggleAddItemToShoppingListUseCase.run(
            name,
            imageUrl,
            clipping,
            ShoppingListOfferEventSource.OFFER_DETAILS,
            ShoppingListOfferEventScreenName.OFFER_DETAILS
        ).doOnSuccess { isOfferAdded ->
            if (isOfferAdded) {
                // true means the offer is now in the list. brochureId, pageNumber and offerId must
                // be non-null; otherwise the non-null assertion throws inside doOnSuccess, which
                // turns the Single into an error after the toggle has already happened.
                trackingEventNotifier.notifyEvent(
                    BrochureOfferClipped(
                        clipping.brochureId!!,
                        clipping.pageNumber!!,
                        clipping.offerId!!,
                        name,
                        referrer,
                        brochureSource,
                        BrochureOfferClipSource.OFFER_DETAILS,
                        latitude,
                        longitude
                    )
                )
            } else {
                // false means the offer was removed, and the unclipped event carries the same
                // fields as the clipped one.
                trackingEventNotifier.notifyEvent(
                    BrochureOfferUnclipped(
                        clipping.brochureId!!,
                        clipping.pageNumber!!,
                        clipping.offerId!!,
                        name,
                        referrer,
                        brochureSource,
                        BrochureOfferClipSource.OFFER_DETAILS,
                        latitude,
                        longitude
                    )
                )
            }
        }
    }

}
