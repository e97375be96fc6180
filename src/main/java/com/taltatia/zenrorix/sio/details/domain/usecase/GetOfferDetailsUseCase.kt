/*
 * Builds the offer-details screen list by zipping three lookups (the brochure, the offer, and
 * whether the offer is already in the shopping list) into an OfferDetailsModel with a Clipping,
 * then mapping it to list items on the io scheduler. The result is exposed through a
 * MediatorLiveData. Each resource the load emits is forwarded as is. Once a loaded resource
 * arrives, a second source from the shopping list repository rewrites the buttons item's added
 * flag on every emission, so the list keeps following later adds and removes. Values are set with
 * postValue, so they reach observers on the main thread.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.toLiveDataResource
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.sio.details.domain.mapper.OfferDetailsToListItemMapper
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsModel
import com.taltatia.zenrorix.util.lowestDiscountedPrice
import com.taltatia.zenrorix.util.lowestPrice
import com.taltatia.zenrorix.util.lowestRegularPrice

import io.reactivex.Single
import io.reactivex.functions.Function3

class GetOfferDetailsUseCase(
    private val offersRepository: OffersRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val brochuresRepository: BrochuresRepository,
    private val schedulersProvider: SchedulersProvider,
    private val offerDetailsToListItemMapper: OfferDetailsToListItemMapper
) {

    /**
     * brochureId and pageNumber go to both the brochure and offer lookups, and offerId goes to the
     * offer lookup and both shopping list queries.
     */
    fun run(offerId: String, brochureId: Long, pageNumber: Int): LiveData<Resource<List<OfferDetailsListItemModel>>> {
        // Owns every value the caller sees; the load result and the later shopping list updates
        // both post into it.
        val outerResult = MediatorLiveData<Resource<List<OfferDetailsListItemModel>>>()
        // zip emits only when all three Singles succeed, and the whole load fails if any one of
        // them fails.
        val offerDetailsSingle = Single.zip(
            brochuresRepository.loadBrochure(brochureId),
            offersRepository.loadOffer(offerId, brochureId, pageNumber),
            shoppingListRepository.isOfferItemAdded(offerId),
            Function3 { brochure: BrochureDetails, offer: Offer, isOfferAddedToShoppingList: Boolean ->
                val preCalculatedBestPrice = offer.lowestRegularPrice?.amount ?: offer.lowestRegularPrice?.minAmount
                // Each best price takes amount and falls back to minAmount when amount is null.
                // For example, a regular price with no amount and minAmount 1.49 gives 1.49. A
                // discounted price equal to it is later dropped to null.
                val preCalculatedDiscountBestPrice = offer.lowestDiscountedPrice?.amount ?: offer.lowestDiscountedPrice?.minAmount
                // The offer's main image always comes first in images. The publisher name falls back
                // to brandName when the brochure has no publisher.
                OfferDetailsModel(
                    id = offer.id,
                    brochureId = offer.brochureId,
                    macroMessage = offer.macroMessage,
                    page = offer.page,
                    name = offer.title,
                    images = listOf(offer.imageUrl).plus(offer.imageUrls),
                    publisherId = offer.publisherId,
                    publisherName = brochure.publisher?.displayName ?: offer.brandName,
                    linkOuts = offer.linkOuts,
                    products = offer.products,
                    deals = offer.deals,
                    isAddedToShoppingList = isOfferAddedToShoppingList,
                    clipping = Clipping(
                        offer.publisherId,
                        brochure.publisher?.displayName ?: offer.brandName,
                        offer.brochureId,
                        offer.page,
                        offer.coordinatesTopLeftY.toFloat(),
                        offer.coordinatesTopLeftX.toFloat(),
                        offer.coordinatesWidth.toFloat(),
                        offer.coordinatesHeight.toFloat(),
                        offer.id,
                        brochure.validUntil,
                        preCalculatedBestPrice,
                        // the discount price is only kept when it differs from the regular price
                        preCalculatedDiscountBestPrice.takeIf { it != preCalculatedBestPrice },
                        offer.lowestPrice?.currencyCode,
                        false,
                        false
                    )
                )
            }
        )
            .map { offerDetailsModel -> offerDetailsToListItemMapper.map(offerDetailsModel) }
            .subscribeOn(schedulersProvider.io())
        // The error mapper pairs a fixed title with the exception's localized message. This
        // callback runs for every resource the converted Single emits, not only the loaded one.
        outerResult.addSource(
            offerDetailsSingle.toLiveDataResource {
                "Could not load offer" to it.localizedMessage
            }
        ) { resource ->
            outerResult.postValue(resource)
            // The shopping list source is attached only after data exists, because the update
            // below rewrites that loaded list.
            if (resource is Resource.LoadedResource) {
                // keep the buttons item in sync with the shopping list state of this offer
                outerResult.addSource(shoppingListRepository.findOfferItemObservable(offerId)) {
                    // A null item means the offer is not in the shopping list.
                    val isOfferAdded = it != null
                    // Each emission starts again from the originally loaded list. Only
                    // ButtonsItemModel entries are copied with the new flag, and all other items
                    // are kept as they are.
                    val updatedList = resource.data.map { listItem ->
                        when (listItem) {
                            is OfferDetailsListItemModel.ButtonsItemModel -> listItem.copy(isAddedToShoppingList = isOfferAdded)
                            else -> listItem
                        }
                    }
                    // Replaces the earlier loaded value with the list carrying the current added
                    // state.
                    outerResult.postValue(Resource.LoadedResource(updatedList))
                }
            }
        }
        // Nothing loads until the returned LiveData is observed, because MediatorLiveData
        // subscribes to its sources only while active.
        return outerResult
    }
}
