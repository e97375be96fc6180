/*
 * Presents the offers panel shown inside a brochure viewer. Setting a brochure id loads that
 * brochure's offers on the io scheduler, then on the ui scheduler either hands them to the view or
 * hides the view. Expanding the panel creates a screen id and collapsing drops it, so offer
 * tracking happens only between expanded() and collapsed(). Clip, like and unlike actions go to
 * the shopping-list use case or the tracking notifier. setView must run before a brochure id is
 * set or offersViewed is called, because those paths read the lateinit view.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.sio.bottomsheet.offers.domain.model.BottomSheetSmallOfferModel
import com.taltatia.zenrorix.tracking.events.OfferImpression
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLikeSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLiked
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnliked
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureScroll
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates
import java.util.UUID

class BrochureBottomSheetOffersPresenter(
    internal val bottomSheetInteractor: BrochureBottomSheetOffersInteractor,
    internal val schedulersProvider: SchedulersProvider,
    private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val trackOfferImpressionUseCase: TrackOfferImpressionUseCase
) : BrochureBottomSheetOffersContract.Presenter {

    // -1 means "no brochure": such a value is rejected and triggers no loading
    private var currentBrochureId: Long by Delegates.vetoable(-1L) { _, _, newValue ->
        if (newValue != -1L) {
            // Disposing the earlier load first means that when the brochure changes quickly, an
            // older result cannot overwrite the offers of the newer brochure.
            loadBrochureOffersDisposable?.dispose()
            loadBrochureOffersDisposable = bottomSheetInteractor.loadBrochureOffers(newValue)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ smallOffers ->
                    if(smallOffers.isNullOrEmpty()) {
                        // A null or empty result hides the view rather than showing an empty list.
                        view.hideSelf()
                    } else {
                        view.setOffers(smallOffers)
                    }
                }, { e ->
                    view.hideSelf()
                    // A failed load also hides the view, and the error is only logged.
                    Hipster.e(e)
                })
        }
        // Returning false for -1 vetoes the change, so the stored id keeps its old value. For
        // example, after setBrochureId(42) and then setBrochureId(-1), getBrochureId() still
        // returns 42.
        newValue != -1L
    }

    override fun getBrochureId(): Long = currentBrochureId

    override fun setBrochureId(brochureId: Long) {
        currentBrochureId = brochureId
    }

    /**
     * Non-null only while expanded, and offersViewed sends no events while it is null.
     */
    private var screenId: String? = null
    private lateinit var view: BrochureBottomSheetOffersContract.View
    private var toggleAddItemToShoppingListDisposable: Disposable? = null
    private var loadBrochureOffersDisposable: Disposable? = null
    /**
     * Holds the last reported visible set, replaced as a whole on each report rather than added
     * to.
     */
    private val previouslyVisibleOfferIds = mutableListOf<String>()

    override fun setView(view: BrochureBottomSheetOffersContract.View) {
        this.view = view
    }

    override fun init() {
        // Resets the seen set but leaves screenId as it is.
        previouslyVisibleOfferIds.clear()
    }

    override fun destroy() {
        // The view reference is kept; only the pending subscriptions are cancelled.
        toggleAddItemToShoppingListDisposable?.dispose()
        loadBrochureOffersDisposable?.dispose()
    }

    override fun offersViewed(
        offersIds: List<String>,
        offersPositions: List<Int>,
        brochureId: Long,
        page: Long,
        isVisible: Boolean,
        adPlacement: String?,
        adFormat: String?
    ) {
        // Offers missing from the last reported set. For example, previous [a, b] and now [b, c]
        // gives [c].
        val unseenOfferIds = offersIds.mapNotNull { id ->
            if (previouslyVisibleOfferIds.contains(id)) {
                null
            } else {
                id
            }
        }

        val screenId = this.screenId
        if (screenId != null) {
            if (unseenOfferIds.isNotEmpty()) {
                // Because the set is replaced, showing [a, b], then [b, c], then [a, b] again
                // counts a as unseen on the third call.
                previouslyVisibleOfferIds.run {
                    clear()
                    addAll(offersIds)
                }

                // Once anything is new, impressions go out for every visible offer, not just the
                // unseen ones. Position is 1-based, and offersPositions must be at least as long
                // as offersIds. publisherId falls back to -1 when the view holds no offer with
                // that id.
                offersIds.forEachIndexed { index, id ->
                    trackOfferImpressionUseCase.run(
                        OfferImpression(
                            offerId = id,
                            brochureId = brochureId,
                            publisherId = view.offers.firstOrNull { it.id == id }?.publisherId ?: -1L,
                            screenName = "brochure_viewer_premium_panel",
                            position = offersPositions[index] + 1,
                            format = adFormat ?: "ad_format__offer_card",
                            placement = adPlacement ?: "ad_placement__bv_premium_panel"
                        )
                    )
                }
            }

            // The scroll event fires on every call while expanded, even when nothing new is
            // visible. It uses the brochureId argument, not currentBrochureId.
            trackingEventNotifier.notifyEvent(
                PremiumExperienceBrochureScroll(brochureId, publisherId = view.offers.firstOrNull()?.publisherId ?: -1L, screenName = "brochure_viewer_premium_panel")
            )
        }
    }

    override fun collapsed() {
        // Clearing here means offers seen before a collapse are reported again after the next
        // expand.
        screenId = null
        previouslyVisibleOfferIds.clear()
    }

    override fun expanded() {
        // A fresh id for each expansion, and only whether it is null is read here.
        screenId = UUID.randomUUID().toString()
    }

    override fun onOfferClip(offer: BottomSheetSmallOfferModel, alreadyPinned: Boolean) {
        // Cancels any unfinished toggle, so only the latest click's request keeps running.
        toggleAddItemToShoppingListDisposable?.dispose()
        toggleAddItemToShoppingListDisposable = toggleAddItemToShoppingListUseCase.run(
            offerId = offer.id,
            brochureId = offer.brochureId,
            page = offer.page,
            source = ShoppingListOfferEventSource.PREMIUM_PANEL_INSIDE_BV,
            screenName = ShoppingListOfferEventScreenName.PREMIUM_PANEL_INSIDE_BV
        ).subscribe({ }) {
            // Success needs no handling, and a failure is logged and sent.
            Hipster.e(it, "Could not save offer from premium experience panel").send()
        }
    }

    override fun onOfferLiked(singleItemOffer: BottomSheetSmallOfferModel) {
        // Liking shows the added-to-list feedback before tracking. Unliking only tracks.
        view.showOfferAddedToShoppingList()
        trackingEventNotifier.notifyEvent(
            BrochureOfferLiked(
                brochureId = singleItemOffer.brochureId,
                offerId = singleItemOffer.id,
                source = BrochureOfferLikeSource.BROCHURE_VIEWER,
                tags = singleItemOffer.tags,
                categories = singleItemOffer.categories,
                heartAnimated = false,
                advertiserId = singleItemOffer.publisherId
            )
        )
    }

    override fun onOfferUnliked(singleItemOffer: BottomSheetSmallOfferModel) {
        trackingEventNotifier.notifyEvent(
            BrochureOfferUnliked(
                brochureId = singleItemOffer.brochureId,
                offerId = singleItemOffer.id,
                source = BrochureOfferLikeSource.BROCHURE_VIEWER,
                tags = singleItemOffer.tags,
                categories = singleItemOffer.categories,
                heartAnimated = false,
                advertiserId = singleItemOffer.publisherId
            )
        )
    }
}
