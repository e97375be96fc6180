/*
 * Adds shopping list items in three ways: from a ready database model, from a free-text title, or
 * from an offer found by brochure, page and offer id. Each successful insert sends a
 * ShoppingListItemAddedFromOfferEvent. The title and offer paths first look for an existing item.
 * A checked match is unchecked through CheckItemUseCase and the result is true. An unchecked match
 * fails with ExistingShoppingListItemException. Any other error leads to a fresh insert and the
 * result false. Every chain subscribes on the io scheduler.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.exceptions.ExistingShoppingListItemException
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemAddedFromOfferEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.util.lowestDiscountedPrice
import com.taltatia.zenrorix.util.lowestRegularPrice
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.UUID

class AddShoppingListItemUseCase(
        private val shoppingListRepository: ShoppingListRepository,
        private val brochuresRepository: BrochuresRepository,
        private val offersRepository: OffersRepository,
        private val schedulersProvider: SchedulersProvider,
        private val trackingEventNotifier: TrackingEventNotifier,
        private val checkItemUseCase: CheckItemUseCase
) {

    /**
     * Completes once the repository insert succeeds. Tracking runs as a side effect in doOnSuccess
     * and never changes the result.
     */
    fun run(item: ShoppingListItemDatabaseModel,
            source: ShoppingListOfferEventSource,
            screenName: ShoppingListOfferEventScreenName
    ): Completable {
        return shoppingListRepository.addShoppingListItem(item)
                .doOnSuccess {
                    // The null check reads the passed-in item, but the event is built from `it`,
                    // the model the repository returned after inserting.
                    if (item.clipping.brochureId != null) {
                        // The brochure is loaded in a separate, detached subscription only to read
                        // the publisher id for the event. A load failure is logged and does not
                        // fail the returned Completable.
                        brochuresRepository.loadBrochure(item.clipping.brochureId).subscribeOn(schedulersProvider.io())
                                .subscribe({ brochure ->
                                    trackingEventNotifier.notifyEvent(ShoppingListItemAddedFromOfferEvent(
                                            it.clipping.brochureId ?: 0L,
                                            it.id,
                                            it.title,
                                            it.clipping.offerId,
                                            source = source,
                                            publisherId = brochure.publisher!!.id,
                                            pageNumber = it.clipping.pageNumber,
                                            uuid = it.uuid))
                                }) { t ->
                                    Hipster.e(t, "Could not track offer saved to shopping list").send()
                                }
                    } else {
                        // With no brochure the event is sent at once, with brochureId 0 and no
                        // publisher.
                        trackingEventNotifier.notifyEvent(ShoppingListItemAddedFromOfferEvent(
                                it.clipping.brochureId ?: 0L,
                                it.id,
                                it.title,
                                it.clipping.offerId,
                                source = source,
                                publisherId = null,
                                pageNumber = it.clipping.pageNumber,
                                uuid = it.uuid))

                    }
                }
                .ignoreElement()
                .subscribeOn(schedulersProvider.io())
    }

    fun run(title: String,
            source: ShoppingListOfferEventSource,
            screenName: ShoppingListOfferEventScreenName): Single<Boolean> {
        // Nothing is inserted here until something subscribes. That only happens in the fallback
        // below, so an existing item never causes a duplicate insert. The new item gets a random
        // UUID and a clipping with a null offer id.
        val addToShoppingListSingle = shoppingListRepository
                .addShoppingListItem(ShoppingListItemDatabaseModel(title = title, uuid = UUID.randomUUID().toString(),
                        clipping = Clipping(offerId = null)))
                .doOnSuccess {
                    // A manual item has no brochure, offer or page, so the event uses 0 and nulls
                    // for them.
                    trackingEventNotifier.notifyEvent(ShoppingListItemAddedFromOfferEvent(
                            0,
                            it.id,
                            title,
                            null,
                            source = source,
                            publisherId = null,
                            pageNumber = null,
                            uuid = it.uuid))
                }
                .subscribeOn(schedulersProvider.io())

        val manualItem = shoppingListRepository.getManualItem(title)
                .flatMap {
                    // For example, a checked "Milk" is unchecked and the result is true. An
                    // unchecked "Milk" is rejected with ExistingShoppingListItemException.
                    if (it.isChecked) {
                        checkItemUseCase.run(it.id, false).map { true }
                    } else {
                        // Throwing inside flatMap turns into an onError signal, which
                        // onErrorResumeNext below handles.
                        throw ExistingShoppingListItemException()
                    }
                }
                .onErrorResumeNext {
                    // Every error except ExistingShoppingListItemException reaches this branch.
                    // That includes errors from the lookup and from the uncheck step, and each of
                    // them falls back to inserting a new item.
                    if (it !is ExistingShoppingListItemException) {
                        // False means a new item was added. True, from the branch above, means an
                        // existing item was reused.
                        addToShoppingListSingle.map { false }
                    } else {
                        Single.error(it)
                    }
                }
                .subscribeOn(schedulersProvider.io())

        return manualItem
    }

    fun run(brochureId: Long,
            pageNumber: Int,
            offerId: String,
            source: ShoppingListOfferEventSource,
            screenName: ShoppingListOfferEventScreenName): Single<Boolean> {
        // Brochure and offer load in parallel through zip. If either one fails, the whole insert
        // fails with that error.
        val addToShoppingListSingle = Single
                .zip(brochuresRepository.loadBrochure(brochureId), offersRepository.loadOffer(offerId, brochureId, pageNumber),
                        BiFunction { brochure: BrochureDetails, offer: Offer -> Pair(brochure, offer) })
                .flatMap { (brochure, offer) ->
                    //check if offer has same regular and discounted price
                    // if same, put only original price otherwise both
                    val originalPrice = offer.lowestRegularPrice?.let {
                        // Uses the exact amount when it is present, otherwise the minimum amount
                        // of a price range.
                        it.amount ?: it.minAmount
                    }
                    val reducedPrice = offer.lowestDiscountedPrice?.let {
                        // Elvis binds tighter than !=, so the discounted amount is compared with
                        // originalPrice. For example, 2.99 regular and 2.99 discounted gives
                        // reducedPrice null. 2.99 regular and 1.99 discounted gives 1.99. With no
                        // discounted price the result is also null.
                        if (originalPrice != it.amount ?: it.minAmount) (it.amount ?: it.minAmount) else null
                    }
                    // The image is the first entry of imageUrls, falling back to imageUrl when the
                    // list is empty. The offer's coordinates are stored as Floats to mark the
                    // clipped region on the page. The currency comes from the regular price only.
                    val shoppingListItemToAdd = ShoppingListItemDatabaseModel(
                            title = offer.title,
                            imageUrl = offer.imageUrls.firstOrNull() ?: offer.imageUrl,
                            uuid = UUID.randomUUID().toString(),
                            clipping = Clipping(
                                    publisherId = offer.publisherId,
                                    publisherName = brochure.publisher!!.displayName,
                                    brochureId = brochureId,
                                    pageNumber = pageNumber,
                                    top = offer.coordinatesTopLeftY.toFloat(),
                                    left = offer.coordinatesTopLeftX.toFloat(),
                                    width = offer.coordinatesWidth.toFloat(),
                                    height = offer.coordinatesHeight.toFloat(),
                                    originalPrice = originalPrice,
                                    reducedPrice = reducedPrice,
                                    offerId = offerId,
                                    expireDate = brochure.validUntil,
                                    currency = offer.lowestRegularPrice?.currencyCode))

                    shoppingListRepository
                            .addShoppingListItem(shoppingListItemToAdd)
                            .doOnSuccess {
                                // The event carries the prices as stored on the inserted item. For
                                // a single-priced offer, that means reducedPrice is null.
                                trackingEventNotifier.notifyEvent(ShoppingListItemAddedFromOfferEvent(
                                        brochureId,
                                        it.id,
                                        it.title,
                                        it.clipping.offerId,
                                        source = source,
                                        publisherId = offer.publisherId,
                                        pageNumber = pageNumber,
                                        regularPrice = it.clipping.originalPrice,
                                        reducedPrice = it.clipping.reducedPrice,
                                        uuid = it.uuid))
                            }
                }
                .subscribeOn(schedulersProvider.io())

        // Matches an existing item by offer id. It then follows the same rules as the title path:
        // a checked item is unchecked and the result is true, an unchecked item raises an error,
        // and any other error inserts a new item with the result false.
        val addOfferFromList = shoppingListRepository.findOfferItem(offerId)
                .flatMap {
                    if (it.isChecked) {
                        checkItemUseCase.run(it.id, false).map { true }
                    } else {
                        throw ExistingShoppingListItemException()
                    }
                }
                .onErrorResumeNext {
                    // Any error other than ExistingShoppingListItemException subscribes to the
                    // deferred insert. Only at that point are the brochure and offer loaded.
                    if (it !is ExistingShoppingListItemException)
                        addToShoppingListSingle.map { false }
                    else {
                        Single.error(it)
                    }
                }
                .subscribeOn(schedulersProvider.io())

        return addOfferFromList
    }
}
