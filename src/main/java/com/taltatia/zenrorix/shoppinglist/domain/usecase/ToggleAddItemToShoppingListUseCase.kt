package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.util.highestPrice
import com.taltatia.zenrorix.util.lowestDiscountedPrice
import com.taltatia.zenrorix.util.lowestRegularPrice
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.UUID

class ToggleAddItemToShoppingListUseCase(
    private val brochuresRepository: BrochuresRepository,
    private val offersRepository: OffersRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val addShoppingListItemUseCase: AddShoppingListItemUseCase,
    private val deleteShoppingListItemUseCase: DeleteShoppingListItemUseCase,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Adds an offer to the shopping list if absent, otherwise removes it.
     *
     * @param offerId The id of the offer
     * @param brochureId The id of the corresponding brochure
     * @param page The page index of the corresponding brochure with the added item
     * @param source Identifier of the source screen for the tracking events
     * @param screenName Screen name for the tracking events
     * @return The offer state after the toggle.
     *   True, if the offer was added to the shopping list. False, if the offer was removed from
     *   the shopping list.
     */
    fun run(
        offerId: String, brochureId: Long, page: Int,
        source: ShoppingListOfferEventSource,
        screenName: ShoppingListOfferEventScreenName
    ): Single<Boolean> {
        // The lookup runs on io and the result arrives on ui. Presence is checked first so the
        // same offer id is never stored twice through this path.
        return shoppingListRepository.isOfferItemAdded(offerId)
            .observeOn(schedulersProvider.computation())
            .flatMap { isAddedToShoppingList ->
                if (isAddedToShoppingList) {
                    // Remove Item from Shopping List
                    val itemId = shoppingListRepository.findOfferItem(offerId).blockingGet().id
                    // Removal goes by the stored item's id, not the offer id. The emitted false
                    // means the offer is no longer listed.
                    deleteShoppingListItemUseCase.run(itemId, source, screenName)
                        .map { false }
                } else {
                    // Add Item to Shopping List; true is reported once the add completes
                    Single.zip(brochuresRepository.loadBrochure(brochureId),
                        offersRepository.loadOffer(offerId, brochureId, page),
                        BiFunction<BrochureDetails, Offer, Pair<BrochureDetails, Offer>> { brochure, offer ->
                            brochure to offer
                        })
                        .flatMapCompletable { (brochure, offer) ->
                            val regularPrice = offer.lowestRegularPrice
                                ?.let { it.amount ?: it.minAmount }

                            // Range prices have no single amount, so the lower bound stands in for
                            // both prices.
                            val discountedPrice = offer.lowestDiscountedPrice
                                ?.let { it.amount ?: it.minAmount }

                            val offerName = offer.title
                            // With no offer images, the brochure image is used, which may also be
                            // null.
                            val offerImageUrl = offer.imageUrls.firstOrNull()
                                ?: offer.imageUrl

                            // Each add gets a fresh random id, so removing and re-adding an offer
                            // creates a new item.
                            val shoppingListItemId = UUID.randomUUID().toString()

                            // The discount is kept only when it differs from the regular price.
                            // Regular 2.99 and discounted 2.99 gives no discount, while discounted
                            // 1.99 is kept. A brochure without a publisher throws here; the error is
                            // logged below and reaches the caller.
                            val clipping = Clipping(
                                offer.publisherId, brochure.publisher!!.displayName,
                                brochureId, page, offer.coordinatesTopLeftY.toFloat(), offer.coordinatesTopLeftX.toFloat(), offer.coordinatesWidth.toFloat(), offer.coordinatesHeight.toFloat(),
                                offerId, brochure.validUntil,
                                regularPrice, discountedPrice.takeIf { it != regularPrice },
                                offer.highestPrice?.currencyCode,
                                false, false
                            )

                            addShoppingListItemUseCase.run(
                                ShoppingListItemDatabaseModel(
                                    title = offerName, imageUrl = offerImageUrl, clipping = clipping,
                                    uuid = shoppingListItemId
                                ),
                                source, screenName
                            )
                        }
                        .doOnError { Hipster.e(it) }.subscribeOn(schedulersProvider.io())
                        // Errors in the add above are logged and then reach the caller.
                        .andThen(Single.just(true))
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    /**
     * Adds an offer to the shopping list if absent, otherwise removes it.
     *
     * @param name The name of the offer to be added
     * @param imageUrl The URL of the offer banner image
     * @param clipping The clipping with the offer
     * @param source Identifier of the source screen for the tracking events
     * @param screenName Screen name for the tracking events
     * @return The offer state after the toggle.
     *   True, if the offer was added to the shopping list. False, if the offer was removed from
     *   the shopping list or the clipping has no offer id.
     */
    fun run(
        name: String,
        imageUrl: String,
        clipping: Clipping,
        source: ShoppingListOfferEventSource,
        screenName: ShoppingListOfferEventScreenName
    ): Single<Boolean> {

        // Without an offer id there is nothing to look up, so false is returned and storage is
        // untouched.
        val offerId = clipping.offerId ?: return Single.just(false)

        return shoppingListRepository.isOfferItemAdded(offerId)
            .observeOn(schedulersProvider.computation())
            .flatMap { isAddedToShoppingList ->
                if (isAddedToShoppingList) {
                    // Remove Item from Shopping List
                    val itemId = shoppingListRepository.findOfferItem(offerId).blockingGet().id
                    deleteShoppingListItemUseCase.run(itemId, source, screenName)
                        .map { false }
                } else {
                    // Add Item to Shopping List
                    val shoppingListItemId = UUID.randomUUID().toString()
                    // Here true is emitted only after the add completes, and an add error reaches
                    // the caller instead of being logged.
                    addShoppingListItemUseCase.run(
                        ShoppingListItemDatabaseModel(
                            uuid = shoppingListItemId, title = name,
                            imageUrl = imageUrl, clipping = clipping
                        ),
                        source, screenName
                    )
                        .andThen(Single.just(true))
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }
}
