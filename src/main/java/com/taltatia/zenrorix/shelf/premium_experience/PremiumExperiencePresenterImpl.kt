/*
 * Backs one premium card of the shelf, which can be rebound to other brochures as cards are
 * recycled. bind stores the brochure and its position, tracks an impression and loads the
 * brochure's offers, looking up each offer's shopping-list state before the row is shown. Click
 * and scroll handlers read the stored brochure and do nothing once unbind has cleared it. The
 * offer load and the shopping-list toggles share one CompositeDisposable, which bind and unbind
 * clear.
 */
package com.taltatia.zenrorix.shelf.premium_experience

import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.text.PriceFormatter
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shelf.ShelfBrochureViewModel
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureClick
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureScroll
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceOfferClick
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the premium brochure's offers with their shopping-list state, toggles offers on the
 * shopping list and tracks the card's impression, clicks and scrolls.
 */
@Suppress("UNUSED_PARAMETER")
class PremiumExperiencePresenterImpl(
    private val offersRepository: OffersRepository,
    private val shoppingListRepository: ShoppingListRepository,
    settingsStorage: SettingsStorage,
    private val priceFormatter: PriceFormatter,
    private val imageUrlMapper: ImageUrlMapper,
    private val toggleAddItemToShoppingListUseCase: ToggleAddItemToShoppingListUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val schedulersProvider: SchedulersProvider
) : PremiumExperiencePresenter {

    companion object {
        /**
         * Sent as featureName in the impression event and as screenName in the scroll event.
         */
        const val FEATURE_NAME = "shelf"
    }

    private var view: PremiumExperiencePresenter.View? = null
    private var brochure: ShelfBrochureViewModel? = null
    /**
     * Is -1 until the first bind and keeps its last value after unbind.
     */
    private var shelfPosition = -1
    /**
     * clear() rather than dispose() is used, which keeps the container usable for the next bind.
     */
    private val subscriptions = CompositeDisposable()

    override fun setView(view: PremiumExperiencePresenter.View) {
        this.view = view
    }

    override fun bind(brochure: ShelfBrochureViewModel, shelfPosition: Int) {
        // Clearing first stops the previous brochure's load, so its offers cannot land on a
        // recycled card. Pending shopping-list toggles are cancelled as well.
        subscriptions.clear()
        this.brochure = brochure
        this.shelfPosition = shelfPosition
        // The impression is sent on every bind, including rebinding the same brochure.
        trackingEventNotifier.notifyEvent(PremiumExperienceBrochureImpression(
            brochureId = brochure.getId(),
            shelfPosition = shelfPosition,
            publisherId = brochure.getPublisherId(),
            dynamic = brochure.isDynamicBrochure(),
            featureName = FEATURE_NAME,
            format = brochure.getFormat(),
            placement = brochure.getPlacement()
        ))

        // concatMapSingle keeps the server's order and checks one offer at a time. If a single
        // lookup fails, the whole list fails, and the error path hides the row.
        subscriptions.add(offersRepository.loadBrochureOffers(brochure.getId())
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapSingle { offer ->
                shoppingListRepository.isOfferItemAdded(offer.id).map { added -> toModel(offer, added) }
            }
            .toList()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ offers ->
                // A brochure without offers shows as a card without the offer row.
                if (offers.isEmpty()) view?.hideOffers() else view?.showOffers(offers)
            }, { error ->
                Hipster.e(error)
                view?.hideOffers()
            }))
    }

    override fun onBrochureClicked() {
        // After unbind the brochure is null, so late clicks are ignored.
        val brochure = brochure ?: return
        trackingEventNotifier.notifyEvent(
            PremiumExperienceBrochureClick(brochure.getId(), shelfPosition, brochure.getPublisherId()))
        // The brochure opens at page 0 with no offer highlighted.
        view?.openBrochure(brochure, 0, null)
    }

    override fun onOfferClicked(offer: PremiumOfferModel, index: Int) {
        val brochure = brochure ?: return
        trackingEventNotifier.notifyEvent(PremiumExperienceOfferClick(
            brochure.getId(), shelfPosition, brochure.getPublisherId(), offer.id, index.toString()))
        view?.openBrochure(brochure, offer.page, offer.id)
    }

    override fun onAddToShoppingListClicked(offer: PremiumOfferModel) {
        // The toggle does not depend on the bound brochure and runs even after unbind. Its result
        // is the new in-list state, which replaces the offer on the card.
        subscriptions.add(toggleAddItemToShoppingListUseCase.run(
            offer.id, offer.brochureId, offer.page,
            ShoppingListOfferEventSource.PREMIUM_PANEL_ON_SHELF,
            ShoppingListOfferEventScreenName.PREMIUM_PANEL_ON_SHELF
        )
            .observeOn(schedulersProvider.ui())
            .subscribe({ added ->
                view?.updateOffer(offer.copy(isInShoppingList = added))
            }, { Hipster.e(it) }))
    }

    override fun onOffersScrolled() {
        val brochure = brochure ?: return
        trackingEventNotifier.notifyEvent(PremiumExperienceBrochureScroll(
            brochureId = brochure.getId(),
            shelfPosition = shelfPosition,
            publisherId = brochure.getPublisherId(),
            screenName = FEATURE_NAME
        ))
    }

    override fun unbind() {
        // The view and shelfPosition stay as they were; only the brochure and the running work are
        // dropped.
        subscriptions.clear()
        brochure = null
    }

    /**
     * The price is the first priced deal's amount in its currency; a price range or a deal
     * without amount shows the server's display text.
     */
    private fun toModel(offer: Offer, isInShoppingList: Boolean): PremiumOfferModel {
        // Only the first deal that has a price counts. Example: with deals [no price, 1.99 EUR,
        // not a range], 1.99 is formatted in EUR; if that price were a range, displayAmount would
        // be shown instead.
        val price = offer.deals.firstOrNull { it.price != null }?.price
        val priceText = price?.let {
            val amount = it.amount
            if (amount != null && !it.isRange) priceFormatter.formatPrice(amount, it.currencyCode) else it.displayAmount
        }
        return PremiumOfferModel(
            id = offer.id,
            brochureId = offer.brochureId,
            page = offer.page,
            title = offer.title,
            imageUrl = imageUrlMapper.map(offer.imageUrl, ImagePolicyGroup.OFFER_THUMBNAIL),
            price = priceText,
            isInShoppingList = isInShoppingList
        )
    }
}
