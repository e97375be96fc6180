/*
 * Handles a heart tap on a shelf offer. It may first record that the like onboarding was seen,
 * then asks ToggleAddItemToShoppingListUseCase to toggle the offer in the shopping list. On the UI
 * scheduler it turns the returned liked state into a liked or unliked tracking event, and failures
 * are only logged. The caller holds the returned Disposable and decides when to dispose it.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.offers.domain.model.OfferListModel
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.tracking.ImpressionTrackingType
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLikeSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLiked
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnliked
import com.taltatia.settings.AppSettings
import io.reactivex.disposables.Disposable

class TrackOfferFavoriteClickUseCase(
    private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    private val appSettings: AppSettings,
    private val schedulersProvider: SchedulersProvider,
    private val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * Toggles the offer in the shopping list and sends a like/unlike tracking event for the result
     **/
    fun run(
        offerItem: OfferListModel,
        source: ShoppingListOfferEventSource
    ): Disposable {
        // Mark the offer like onboarding as seen when the shopper taps a highlighted heart
        val premiumOfferItem = offerItem as? ShelfListItemModel.ShelfPremiumOfferItem
        // Only ShelfPremiumOfferItem carries drawAttentionToHeart, so other offer types never
        // touch the onboarding flag; the flag is set before the toggle runs, so it stays set even
        // if the toggle fails.
        if (premiumOfferItem != null && premiumOfferItem.drawAttentionToHeart) {
            appSettings.preferences.hasSeenOfferLikeOnboarding = true
        }

        // The toggle is keyed by the offer id, brochure id and page, and observeOn moves both
        // callbacks onto the UI scheduler.
        return toggleAddItemToShoppingListUseCase
            .run(
                clipId = offerItem.id,
                brochureId = offerItem.brochureId,
                page = offerItem.page,
                source = source
            )
            .observeOn(schedulersProvider.ui)
            .subscribe(
                { isLiked ->
                    if (isLiked == true) {
                        // Any value other than true, including null if the toggle emits one, goes
                        // to the unliked branch; tags, categories and isFirstClick come only from
                        // a premium item and are null or false for other offers.
                        trackingEventNotifier.notifyEvent(
                            BrochureOfferLiked(
                                brochureId = offerItem.brochureId,
                                offerId = offerItem.id,
                                likeSource = BrochureOfferLikeSource.SHELF,
                                tags = ((offerItem as? ShelfListItemModel.ShelfPremiumOfferItem)?.tags),
                                offerLabels = ((offerItem as? ShelfListItemModel.ShelfPremiumOfferItem)?.categories),
                                isFirstClick = (offerItem as? ShelfListItemModel.ShelfPremiumOfferItem)?.drawAttentionToHeart ?: false,
                                publisherId = (offerItem as ImpressionTrackingType).publisherId,
                            )
                        )
                    } else {
                        // Carries the same fields as the liked event, so a change to one event's
                        // fields usually belongs in both.
                        trackingEventNotifier.notifyEvent(
                            BrochureOfferUnliked(
                                brochureId = offerItem.brochureId,
                                offerId = offerItem.id,
                                likeSource = BrochureOfferLikeSource.SHELF,
                                tags = ((offerItem as? ShelfListItemModel.ShelfPremiumOfferItem)?.tags),
                                offerLabels = ((offerItem as? ShelfListItemModel.ShelfPremiumOfferItem)?.categories),
                                isFirstClick = (offerItem as? ShelfListItemModel.ShelfPremiumOfferItem)?.drawAttentionToHeart ?: false,
                                publisherId = (offerItem as ImpressionTrackingType).publisherId,
                            )
                        )
                    }
                },
                {
                    // On error no tracking event is sent, and the onboarding flag set above is not
                    // rolled back.
                    Hipster.e(it, message = "Could not toggle suggested offer to the shopping list").send()
                }
            )

    }
}
